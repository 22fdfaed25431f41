/* Stand-in for the Baidu wallet SDK's base screen (billing; not served): a plain activity whose managed dialogs are plain dialogs. */
package com.baidu.wallet.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity {
    /** The screens' methods that have nothing to show here record their calls. */
    public final List<String> calls = new ArrayList<String>();

    public Activity getActivity() {
        return this;
    }

    public void finishWithoutAnim() {
        finish();
        overridePendingTransition(0, 0);
    }

    /** Every dialog id gets a plain dialog. */
    @Override
    protected Dialog onCreateDialog(int id) {
        return new Dialog(this);
    }

    /** Titled with the message GlobalUtils.safeShowDialog passes. */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        dialog.setTitle(args == null ? null : args.getString("msg"));
    }

    /** Lays the views out in a column as the screen's content. */
    protected LinearLayout setContentViews(View... views) {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            column.addView(view);
        }
        setContentView(column);
        return column;
    }
}
