/* Stand-in for the Baidu wallet SDK's card check bean (billing; not served). */
package com.baidu.wallet.paysdk.beans;

public class CardCheckBean extends BaseBean {
    public void prepareRequest() {
        calls.add("prepareRequest");
    }
}
