/*
 * Reduces the active connection to one of three kinds whose integer code is what JS receives: 0
 * for none, 1 for wifi, 2 for any other connected type.
 */
package com.cynenix.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the type of the current connection; JS receives the type's code.
 */
public class NetWorkUtil {

    public enum NetWorkType {
        NONE(0), WIFI(1), MOBILE(2);

        private final int code;

        NetWorkType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * A connection that is not connected counts as none; any type other than wifi counts as
     * mobile.
     */
    public static NetWorkType getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts the same as no active network, so the method
        // always returns one of the three kinds and never null.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetWorkType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkType.WIFI : NetWorkType.MOBILE;
    }
}
