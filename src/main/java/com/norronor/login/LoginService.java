/*
 * Contract for a login channel: setup, starting a login, and receiving its result.
 */
package com.norronor.login;

import android.app.Activity;

public interface LoginService {

    void init(Activity context, String appId, Object...appKey);

    void Login(LoginCallBack callBack);

    void loginRequestCallBack(boolean loginSuccess, Object loginResult, String errorMessage);

}
