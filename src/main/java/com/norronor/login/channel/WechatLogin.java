/*
 * Runs WeChat authorization login through the open SDK: init registers the app id, Login sends a
 * SendAuth request and keeps the callback, and loginRequestCallBack turns the response into either
 * the authorization code or an error. The callback is cleared after each report, so a login
 * answers once.
 */
package com.norronor.login.channel;

import android.app.Activity;

import com.norronor.login.LoginCallBack;
import com.norronor.login.LoginService;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLogin implements LoginService {

    private IWXAPI api;

    private final String SCOPE = "snsapi_userinfo";

    private LoginCallBack callBack;

    private String appId;

    public WechatLogin(){

    }

    public WechatLogin(Activity activity,String key,String secret){
        init(activity, key, secret);
    }

    @Override
    public void init(Activity activity,String key,Object... objs) {
        // The key given to init serves as the WeChat app id, both for creating the API and for
        // registering it.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), key, true);
        api.registerApp(key);
        this.appId = key;
    }

    @Override
    public void loginRequestCallBack(boolean isSuccess,Object obj,String errorCode){
        if(callBack==null)return;
        if (!isSuccess) {
            callBack.onLoginError(errorCode);
            callBack=null;
            return;
        }
        // A response that is not SendAuth.Resp is reported as an error and ends the login, since
        // the callback can answer only once.
        if (!(obj instanceof SendAuth.Resp)) {
            callBack.onLoginError("微信登录失败");
            callBack=null;
            return;
        }
        SendAuth.Resp resp = (SendAuth.Resp) obj;
        // ERR_OK is the only success code. Any other value reports errStr.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            callBack.onLoginError(resp.errStr);
            callBack=null;
            return;
        }
        // On success only the code string from the response is passed on.
        String code=resp.code;
        // 将code返回客户端
        callBack.onLoginSuccess(code);
        callBack=null;
    }

    @Override
    public void Login(LoginCallBack callBack) {
        // Without the API or an installed WeChat client, the error goes straight to the argument;
        // the field is never set, so later responses are ignored.
        if(api!=null && api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = SCOPE;
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
            this.callBack = callBack;
        }else{
            callBack.onLoginError("微信登录初始化失败，请检查配置");
        }
    }


}
