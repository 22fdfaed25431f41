/* Stand-in for the Baidu wallet SDK's PasswordController (billing; not served): there are no password pages here, so it records its calls. */
package com.baidu.wallet.base.controllers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PasswordController {
    private static final PasswordController instance = new PasswordController();

    /** Each call as [method, arguments...]. */
    public final List<List<Object>> calls = new ArrayList<List<Object>>();

    /** Told a password page's outcome; no page opens here, so nothing tells it. */
    public interface PwdListener {
    }

    public static PasswordController getPassWordInstance() {
        return instance;
    }

    public void editPwd(Context context, PwdListener listener) {
        calls.add(Arrays.<Object>asList("editPwd", context, listener));
    }

    public void fogetPasswd(Context context, PwdListener listener) {
        calls.add(Arrays.<Object>asList("fogetPasswd", context, listener));
    }

    public void checkPwd(Context context, String from, PwdListener listener) {
        calls.add(Arrays.<Object>asList("checkPwd", context, from, listener));
    }

    public void setPasswdByUser(Context context, PwdListener listener) {
        calls.add(Arrays.<Object>asList("setPasswdByUser", context, listener));
    }
}
