/*
 * Closes dialog 18 on the authorize activity when clicked and does nothing else; the dismissal
 * sits between the click trace enter and exit calls.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 关闭对话框
 */
@NBSInstrumented
class AuthorizeDismissClickListener implements View.OnClickListener {
    /**
     * Activity whose dialog is dismissed; it is fixed at construction because the field is final.
     */
    final AuthorizeActivity activity;

    AuthorizeDismissClickListener(AuthorizeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity,
                18);
        NBSEventTraceEngine.onClickEventExit();
    }
}
