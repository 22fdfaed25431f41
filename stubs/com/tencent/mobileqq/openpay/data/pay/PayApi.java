/* Stand-in for the QQ Wallet open-pay SDK (com.tencent.mobileqq.openpay; billing, not served): there is no QQ app here. */
package com.tencent.mobileqq.openpay.data.pay;

import android.text.TextUtils;

/** A pay request; checkParams tells whether every required field is set. */
public class PayApi {
    public String appId;
    public String serialNumber;
    public String callbackScheme;
    public String sig;
    public String tokenId;
    public String pubAcc;
    public String pubAccHint;
    public String nonce;
    public long timeStamp;
    public String bargainorId;
    public String sigType;

    public boolean checkParams() {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(serialNumber) && !TextUtils.isEmpty(callbackScheme)
                && !TextUtils.isEmpty(sig) && !TextUtils.isEmpty(tokenId) && !TextUtils.isEmpty(nonce)
                && timeStamp > 0 && !TextUtils.isEmpty(bargainorId) && !TextUtils.isEmpty(sigType);
    }
}
