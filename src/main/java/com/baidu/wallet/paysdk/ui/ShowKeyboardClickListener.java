/*
 * Hides the activity's switchView, shows its keyboardView, and asks its keyboardHelper to show the
 * keyboard for passwordInput, passing that input in both view parameters.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 点击呼出键盘的Listener
 */
@NBSInstrumented
class ShowKeyboardClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    ShowKeyboardClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.switchView.setVisibility(View.GONE);
        activity.keyboardView.setVisibility(View.VISIBLE);
        // The visibility changes are made before showKeyBoard is called.
        activity.keyboardHelper.showKeyBoard(activity.keyboardHelper,
                activity.passwordInput, activity.passwordInput);
        NBSEventTraceEngine.onClickEventExit();
    }
}
