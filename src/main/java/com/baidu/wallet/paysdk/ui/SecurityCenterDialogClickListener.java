/*
 * Closes dialog 49 on the security center activity when clicked; the set-mode listener closes the
 * same id but also changes the mode.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SecurityCenterDialogClickListener implements View.OnClickListener {
    /**
     * Activity whose dialog 49 this listener dismisses.
     */
    final SecurityCenterActivity activity;

    SecurityCenterDialogClickListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity,
                49);
        NBSEventTraceEngine.onClickEventExit();
    }
}
