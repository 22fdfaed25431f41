/*
 * Receives the outcome of one login: a result string or an error message.
 */
package com.norronor.login;

public interface LoginCallBack {

    void onLoginSuccess(String loginDo);

    void onLoginError(String errorMsg);

}
