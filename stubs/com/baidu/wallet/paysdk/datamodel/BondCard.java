/* Stand-in for the Baidu wallet SDK's bound card (billing; not served). */
package com.baidu.wallet.paysdk.datamodel;

public class BondCard {
    public String account_no;
}
