/* Stand-in for the QQ connect SDK (com.tencent.tauth; sign-in, not served): there is no QQ app here. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Login has no QQ app to hand over to, so it reports that error to its listener, later on the main
 * thread, as the SDK's answers come back after login returns.
 */
public class Tencent {
    /**
     * Never opens QQ: login always reports error -6 and returns 0, and isSessionValid is always
     * false, unlike the SDK.
     */
    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-6, "QQ未安装", "no QQ app for appId " + mAppId));
            }
        });
        return 0;
    }

    /** No QQ activity ever answers here, so no result is one of the SDK's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
