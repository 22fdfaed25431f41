/*
 * Starts the React Native root component only after native setup: environments are registered and
 * one is picked, the network gateway is configured from it, and the social SDKs are initialised.
 * Activity results are then offered to the social SDKs, the QQ SDK and matching modules, and QQ
 * login outcomes go on to LoginManager.
 */
package com.elvano;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cynenix.CyneNixConfig;
import com.cynenix.env.EnvManager;
import com.cynenix.module.base.ReactModuleHandler;
import com.elvano.env.PreReleaseEnv;
import com.elvano.env.ReleaseEnv;
import com.elvano.env.TestEnv;
import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.norronor.SocialConfig;
import com.norronor.login.LoginManager;
import com.norronor.login.enmus.LoginChannel;
import com.ralnedor.Net.NetWorkConfig;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Hosts the React Native screens. It registers the envs, the gateway and the social channels, and
 * is the QQ SDK's login listener.
 */
public class ReactNativeActivity extends ReactActivity implements IUiListener {

    @Override
    protected String getMainComponentName() {
        // Must match the name the JS bundle registers its root component under.
        return "elvano";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All three envs are added before getEnvProperties picks the current one, and the gateway
        // url, key and secret below all come from that single pick.
        EnvManager<Env> envManager = EnvManager.getInstance();
        envManager.addEnvProperties(new TestEnv());
        envManager.addEnvProperties(new ReleaseEnv());
        envManager.addEnvProperties(new PreReleaseEnv());
        Env env = envManager.getEnvProperties(this);
        NetWorkConfig.register(env.networkGatewayUrl(), env.appKey(), env.appSecret());
        NetWorkConfig.initUserAgent(this, CyneNixConfig.getProductName());

        SocialConfig.initWechat(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        SocialConfig.initQQ(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        SocialConfig.initSina(this, "YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
        SocialConfig.initAliPay(this);
        SocialConfig.initUnionPay("00");
        SocialConfig.initQQPay(this, "YOUR_QQ_WALLET_APP_ID", "YOUR_QQ_WALLET_SCHEME");
        SocialConfig.initBaiduPay(this);
        // super.onCreate comes last because it starts React, so this setup is in place before the
        // native modules are created.
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true keeps the menu key from reaching super.onKeyUp.
            EnvManager.getInstance().showEnvChooseDialog(this);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SocialConfig.onActivityResult(this, requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        ReactContext reactContext = getReactInstanceManager().getCurrentReactContext();
        for (NativeModule module : reactContext.getNativeModules()) {
            // A module gets the result only if it implements ReactModuleHandler and its id equals
            // the request code; modules sharing an id would each get it, and resultCode is not
            // passed on.
            if (module instanceof ReactModuleHandler && ((ReactModuleHandler) module).getId() == requestCode) {
                ((ReactModuleHandler) module).resultExecute(data);
            }
        }
    }

    @Override
    public void onComplete(Object result) {
        // These callbacks fire because this activity is passed as the listener to
        // Tencent.onActivityResultData.
        LoginManager.getInstance().LoginRequestCallBack(LoginChannel.QQ, true, result, null);
    }

    @Override
    public void onError(UiError uiError) {
        LoginManager.getInstance().LoginRequestCallBack(LoginChannel.QQ, false, null, uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        LoginManager.getInstance().LoginRequestCallBack(LoginChannel.QQ, false, null, "取消登录");
    }
}
