/*
 * Dismisses dialog 49, sets the activity's mode field to 2, and then calls updateMode, which
 * therefore sees the new value.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SecurityCenterSetModeClickListener implements View.OnClickListener {
    final SecurityCenterActivity activity;

    SecurityCenterSetModeClickListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity,
                49);
        // The field is written directly, so updateMode must come after it; calling updateMode
        // first would act on the old mode.
        activity.mode = 2;
        activity.updateMode();
        NBSEventTraceEngine.onClickEventExit();
    }
}
