/*
 * Pays through the Baidu wallet SDK. init configures and starts the wallet, and pay sends the sign
 * value as order info with a callback that keeps the loading dialog hidden. handlepayResult then
 * maps the SDK state code to a PayResult for the stored handler.
 */
package com.norronor.pay.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.baidu.android.pay.PayCallBack;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.core.DebugConfig;
import com.norronor.pay.PayResultHandler;
import com.norronor.pay.PayService;
import com.norronor.pay.model.PayResult;

import java.util.Map;

public class BaiduPay implements PayService {

    private PayResultHandler payHandler;

    public BaiduPay(){

    }

    public BaiduPay(Context mContext){
        init(mContext);
    }

    @Override
    public void init(Context mContext, Object... args) {
        // Only a debuggable build points the wallet at its QA environment.
        if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            DebugConfig.getInstance().changeQA();
        BaiduWallet.getInstance().initWallet(mContext);
    }

    @Override
    public boolean checkSupport(Context mContext) {
        // No client check is made; the wallet is always treated as supported.
        return true;
    }

    @Override
    public void pay(Context mContext, Map<String, Object> payArgs, PayResultHandler handler) {
        // The sign value is passed unchecked, so a missing key yields a null order string.
        String orderInfo = (String) payArgs.get("sign");
        this.payHandler=handler;
        BaiduWallet.getInstance().doPay(mContext, orderInfo, new PayCallBack() {
            @Override
            public void onPayResult(int stateCode, String payDesc) {
                handlepayResult(stateCode, payDesc);
            }

            @Override
            public boolean isHideLoadingDialog() {
                return true;
            }

        });
    }

    private void handlepayResult(int stateCode, String payDesc){
        PayResult pr;
        switch (stateCode){
            case 0:
                // 支付成功
                pr=new PayResult(true,"","");
                break;
            case 2:
                // 支付失败
                pr=new PayResult(false,"pay.error","支付失败");
                break;
            // Every code other than 0 gives the same failure, so code 2 and an unlisted code such
            // as 1 end alike.
            default:
                pr=new PayResult(false,"pay.error","支付失败");
        }
        if(payHandler!=null){
            payHandler.onResult(pr);
        }
    }
}
