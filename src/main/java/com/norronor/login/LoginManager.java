/*
 * Process-wide singleton that maps each login channel to its LoginService. Login dispatches a
 * request to the channel's service, and LoginRequestCallBack forwards that channel's later result
 * to the same service.
 */
package com.norronor.login;

import com.norronor.login.enmus.LoginChannel;

import java.util.HashMap;
import java.util.Map;

public class LoginManager {

    private static LoginManager manager;
    private Map<LoginChannel,LoginService> channelMap = new HashMap<>();

    private LoginManager(){}

    public static LoginManager getInstance(){
        if(manager == null){
            manager = new LoginManager();
        }
        return manager;
    }


    /**
     * The first service registered for a channel wins; later registrations for it are ignored.
     */
    public void regist(LoginChannel channel,LoginService service){
        if(!channelMap.containsKey(channel)){
            channelMap.put(channel,service);
        }
    }

    public void Login(LoginChannel channel, LoginCallBack callBack){
        if(channelMap.containsKey(channel)){
            channelMap.get(channel).Login(callBack);
        }else{
            // An unregistered channel fails at once through the caller's callback.
            callBack.onLoginError("请选择正确的登录渠道");
        }
    }


    /**
     * Results for a channel with no registered service are dropped without any callback.
     */
    public void LoginRequestCallBack(LoginChannel channel,boolean loginSuccess, Object loginResult, String errorMessage){
        if(channelMap.containsKey(channel)){
            channelMap.get(channel).loginRequestCallBack(loginSuccess,loginResult,errorMessage);
        }
    }

}
