/*
 * React Native module, registered in JS as ReactLogin, that starts a third-party login through
 * LoginManager. The channel number from the JS params is mapped to a LoginChannel. Each outcome is
 * wrapped in a LoginResultDo and passed to the JS callback as a map, with success false and a
 * message on error.
 */
package com.norronor.login;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.norronor.login.enmus.LoginChannel;

public class ReactLoginModule extends ReactContextBaseJavaModule {

    private static final String REACT_NAME = "ReactLogin";

    public ReactLoginModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    /**
     * 第三方登录
     * @param params
     * channel    登录渠道 数字
     *
     * @param callback
     * success 登录成功 或 失败
     * result  登录结果
     * errorMessage 错误信息
     *
     */
    @ReactMethod
    public void Login(ReadableMap params,final Callback callback){
        // Null when the params have no channel key, or whatever LoginChannel.from returns for that
        // number.
        final LoginChannel channel = getChannel(params);

        // A missing or unmapped channel is reported without touching LoginManager.
        if(channel == null){
            callback.invoke(new LoginResultDo(false,null,"请检查登录渠道是否正确").toWritableMap());
        }else{
            // A React Native Callback can be invoked only once, so each branch below builds
            // exactly one result map for it.
            LoginManager.getInstance().Login(channel, new LoginCallBack() {
                @Override
                public void onLoginSuccess(String loginDo) {
                    callback.invoke(new LoginResultDo(true,loginDo,null).toWritableMap());
                }

                @Override
                public void onLoginError(String errorMsg) {
                    callback.invoke(new LoginResultDo(false,null,errorMsg).toWritableMap());
                }
            });
        }

    }


    public LoginChannel getChannel(ReadableMap params){
        // hasKey is checked first so a missing channel yields null instead of reading an absent
        // key.
        return !params.hasKey("channel") ? null : LoginChannel.from(params.getInt("channel"));
    }

}
