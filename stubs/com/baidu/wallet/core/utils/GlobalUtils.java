/* Stand-in for the Baidu wallet SDK's GlobalUtils (billing; not served): the plain Android calls for dialogs, toasts and the keyboard. */
package com.baidu.wallet.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public final class GlobalUtils {
    /** Shows the screen's managed dialog id; its onCreateDialog gets msg under "msg". */
    public static void safeShowDialog(Activity activity, int id, String msg) {
        if (!activity.isFinishing()) {
            Bundle args = new Bundle();
            args.putString("msg", msg);
            activity.showDialog(id, args);
        }
    }

    /** dismissDialog throws for an id that was never shown; that is not an error here. */
    public static void safeDismissDialog(Activity activity, int id) {
        try {
            activity.dismissDialog(id);
        } catch (IllegalArgumentException e) {
            // never shown
        }
    }

    public static void toast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Context context) {
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
