/*
 * Closes dialog 12 on FingerprintSwitchActivity through GlobalUtils and changes no other state.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DismissFingerprintDialogClickListener implements View.OnClickListener {

    final FingerprintSwitchActivity activity;

    DismissFingerprintDialogClickListener(FingerprintSwitchActivity fingerprintSwitchActivity) {
        activity = fingerprintSwitchActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // This is the same dialog id that FingerprintToggleClickListener opens with showDialog and
        // that FingerprintUnregisterClickListener dismisses.
        GlobalUtils.safeDismissDialog(activity, 12);
        NBSEventTraceEngine.onClickEventExit();
    }
}
