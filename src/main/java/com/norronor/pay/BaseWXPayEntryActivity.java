/*
 * Receives WeChat's callback intents and turns a payment response into one
 * PayManager.payResultCallBack call: success, cancel or failure, each with its own code and
 * message. The IWXAPI is made in onCreate with the id from SocialConfig and reused when a new
 * intent reaches the running activity.
 */
package com.norronor.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norronor.SocialConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The activity WeChat returns to after a payment. A pay response goes to
 * PayManager.payResultCallBack, then the activity finishes.
 */
public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, SocialConfig.getWechatId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored, but the activity finishes all the same.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                PayManager.getInstance().payResultCallBack(true, null, null);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                PayManager.getInstance().payResultCallBack(false, "pay.cancel", "支付取消");
            } else {
                // Every error code other than OK and user cancel lands here with one generic code.
                PayManager.getInstance().payResultCallBack(false, "pay.error", "支付失败");
            }
        }
        finish();
    }
}
