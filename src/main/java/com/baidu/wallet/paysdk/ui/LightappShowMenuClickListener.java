/*
 * Opens the light-app browser's menu by showing the activity's mMenuDialog. That dialog is not
 * created here, so it must exist before the first click.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class LightappShowMenuClickListener implements View.OnClickListener {

    final LightappBrowseActivity activity;

    LightappShowMenuClickListener(LightappBrowseActivity lightappBrowseActivity) {
        activity = lightappBrowseActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.mMenuDialog.show();
        NBSEventTraceEngine.onClickEventExit();
    }
}
