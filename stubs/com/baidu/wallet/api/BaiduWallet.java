/* Stand-in for the Baidu wallet SDK's BaiduWallet (billing; not served): it answers unpaid unless a test sets another state code. */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.android.pay.PayCallBack;

/** There is no wallet to pay in, so doPay answers with the state code set here: 2 (failed, not paid) by default. */
public class BaiduWallet {
    private static final BaiduWallet instance = new BaiduWallet();

    private Context context;
    private int payStateCode = 2;

    public static BaiduWallet getInstance() {
        return instance;
    }

    public void initWallet(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Only a test's own call may set a paid state (0). */
    public void setPayStateCode(int stateCode) {
        payStateCode = stateCode;
    }

    public void doPay(Context context, String orderInfo, PayCallBack callBack) {
        int stateCode = this.context == null ? 2 : payStateCode;
        callBack.onPayResult(stateCode, stateCode == 0 ? "支付成功" : "支付失败");
    }
}
