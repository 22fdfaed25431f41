/*
 * Adapts the Tencent QQ SDK to the LoginService contract: init creates the Tencent instance, Login
 * starts the SDK login with the activity as its listener, and loginRequestCallBack delivers the
 * outcome. The pending LoginCallBack is held between Login and loginRequestCallBack and cleared
 * once it has been answered, so each login reports at most once.
 */
package com.norronor.login.channel;

import android.app.Activity;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.norronor.login.LoginCallBack;
import com.norronor.login.LoginService;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

@NBSInstrumented
public class QQLogin implements LoginService {


    private LoginCallBack callBack;

    private final String SCOPE="snsapi_userinfo";

    private Activity mActivity;

    private Tencent mTencent;

    private IUiListener iUiListener;

    public QQLogin(){

    }

    public QQLogin(Activity activity,String appId){
        init(activity,appId);
    }

    @Override
    public void init(Activity activity, String appId, Object... objs) {
        mActivity=activity;
        mTencent= Tencent.createInstance(appId, activity.getApplicationContext());
    }

    @Override
    public void loginRequestCallBack(boolean isSuccess, Object obj, String errorCode){
        // A result that arrives with no pending login is ignored, for example a second report for
        // the same request.
        if(callBack==null) return;
        if(!isSuccess){
            callBack.onLoginError(errorCode);
            callBack=null;
            return;
        }
        if(obj==null){
            callBack.onLoginError("登录失败");
            callBack=null;
            return;
        }

        try {
            Gson gson = new Gson();
            // A successful response object is serialized to JSON with Gson and handed to the
            // callback as a string.
            String json = NBSGsonInstrumentation.toJson(gson, obj);
            callBack.onLoginSuccess(json);
            callBack=null;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void Login(LoginCallBack callBack) {
        this.callBack=callBack;
        // The activity is passed to the SDK as its IUiListener, so an activity that does not
        // implement that interface is refused before any SDK call.
        if(!IUiListener.class.isAssignableFrom(mActivity.getClass())){
            this.callBack.onLoginError("QQ登录初始化失败，请检查配置");
            this.callBack=null;
            return;
        }
        // A missing Tencent instance and an already valid session both take the same error branch
        // as a non-listener activity.
        if (mTencent!=null && !mTencent.isSessionValid()) {
            mTencent.login(mActivity,SCOPE, (IUiListener) mActivity);
        }else{
            this.callBack.onLoginError("QQ登录初始化失败，请检查配置");
            this.callBack=null;
            return;
        }

    }

}
