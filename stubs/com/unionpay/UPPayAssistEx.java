/* Stand-in for the UnionPay UPPayAssistEx (billing; not served): the pay plug-in is not installed here. */
package com.unionpay;

import android.content.Context;

/** With no plug-in, startPay answers -1 (plug-in not installed) and nothing is started. */
public class UPPayAssistEx {

    private static final int PLUGIN_NOT_INSTALLED = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_INSTALLED;
    }

    /** There is no plug-in package to install. */
    public static boolean installUPPayPlugin(Context context) {
        return false;
    }
}
