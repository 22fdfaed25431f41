/* Stand-in for the Baidu wallet SDK's card binding request (billing; not served). */
package com.baidu.wallet.paysdk.datamodel;

public class BindFastRequest {
    public int mBindFrom;
    public BondCard mBondCard;
    public String subBankCode;

    public String getRequestId() {
        return "key_bind_fast_request";
    }

    public void setSubBankCode(String subBankCode) {
        this.subBankCode = subBankCode;
    }
}
