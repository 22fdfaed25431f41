/*
 * Closes dialog 17 on the password check activity when clicked and does nothing more.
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
class PwdCheckDismissClickListener implements View.OnClickListener {
    /**
     * Activity whose dialog 17 is closed; DialHelpPhoneClickListener dismisses the same id on this
     * activity type before dialing.
     */
    final PwdCheckActivity activity;

    PwdCheckDismissClickListener(PwdCheckActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity,
                17);
        NBSEventTraceEngine.onClickEventExit();
    }
}
