/*
 * Closes dialog 37 on the pay activity when clicked; the select-pay-way listener closes the same
 * id before moving on.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 取消
 */
@NBSInstrumented
class PwdPayDismissClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    PwdPayDismissClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the dismissal runs here; the password input and the pay view are left as they were.
        GlobalUtils.safeDismissDialog(activity,
                37);
        NBSEventTraceEngine.onClickEventExit();
    }
}
