/* Stand-in for UnionPay's log helper k (billing; not served): writes to the Android log. */
package com.unionpay.mobile.android.utils;

import android.util.Log;

public final class k {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
