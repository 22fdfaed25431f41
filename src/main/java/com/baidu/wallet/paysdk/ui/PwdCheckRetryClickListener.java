/*
 * Dismisses dialog 17, clears the password input, and then calls refreshPayView, in that order, so
 * the refresh runs with an empty input.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PwdCheckRetryClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    PwdCheckRetryClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity,
                17);
        activity.clearPasswordInput();
        // This extra refresh is the only step that sets this listener apart from the reset
        // listener.
        activity.refreshPayView();
        NBSEventTraceEngine.onClickEventExit();
    }
}
