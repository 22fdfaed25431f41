/* Stand-in for the Baidu wallet SDK's sub-bank row (billing; not served). */
package com.baidu.wallet.paysdk.datamodel;

public class SignBank {
    public String bank_code;
}
