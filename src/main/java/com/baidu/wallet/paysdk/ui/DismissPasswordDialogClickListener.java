/*
 * Closes dialog 50 on FingerprintSwitchActivity through GlobalUtils and changes no other state.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DismissPasswordDialogClickListener implements View.OnClickListener {

    final FingerprintSwitchActivity activity;

    DismissPasswordDialogClickListener(FingerprintSwitchActivity fingerprintSwitchActivity) {
        activity = fingerprintSwitchActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // FingerprintToggleClickListener shows id 50 when hasPwd() is false, and
        // FingerprintSwitchConfirmClickListener also dismisses it.
        GlobalUtils.safeDismissDialog(activity, 50);
        NBSEventTraceEngine.onClickEventExit();
    }
}
