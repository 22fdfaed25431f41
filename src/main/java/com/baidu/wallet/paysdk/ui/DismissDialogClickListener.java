/*
 * Dismisses dialog 18 on the pay activity when clicked, between the trace enter and exit calls,
 * and does nothing else.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 取消dialog的对话框
 */
@NBSInstrumented
class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Activity that owns the dialog; it is set once and never reassigned.
     */
    final PayBaseActivity activity;

    DismissDialogClickListener(PayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity, 18);
        NBSEventTraceEngine.onClickEventExit();
    }
}
