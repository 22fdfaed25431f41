/*
 * Keeps the web cookie store in step with login: loginSave2Cookie sets sid on the current
 * environment's domain, and removeLoginInfo drops every cookie the app holds, not just sid. Both
 * create the sync manager, change the store, then sync.
 */
package com.braratra.service;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.braratra.model.LoginResultDO;
import com.cynenix.env.EnvManager;
import com.elvano.Env;

/**
 * 把登录信息写成当前环境web域名下的cookie，供web页面使用
 */
public class LoginService {

    public static void loginSave2Cookie(Context context, LoginResultDO loginResultDO) {
        // createInstance must come before CookieSyncManager.getInstance, which fails if no
        // instance has been made; the final sync flushes the change to storage.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(domain(context), "sid=" + loginResultDO.getSid());
        CookieSyncManager.getInstance().sync();
    }

    public static void removeLoginInfo(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 与ReactEnv给JS的domain相同
     */
    private static String domain(Context context) {
        Env env = (Env) EnvManager.getInstance().getEnvProperties(context);
        return env.domain();
    }
}
