/* Stand-in for the Umeng share SDK (com.umeng.socialize; not served): no platform app is installed here. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The activity WeChat returns to: it hands WeChat's intent to the OpenSDK with the Weixin key kept
 * in PlatformConfig, and finishes once a response has been handled.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    /**
     * onResp only finishes the activity, so no share listener hears WeChat's answer, unlike the
     * SDK's activity, which passes it on.
     */
    protected IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformConfig.Platform weixin = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), weixin == null ? null : weixin.appId, false);
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
