/*
 * Closes dialog 25 on the privacy protection activity when clicked, between the trace calls.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 取消的对话框
 */
@NBSInstrumented
class PrivacyDismissClickListener implements View.OnClickListener {
    /**
     * The set-password listener in this package closes the same id 25 on this activity type, so
     * both buttons act on one dialog.
     */
    final PrivacyProtectionActivity activity;

    PrivacyDismissClickListener(PrivacyProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // 点击取消
        GlobalUtils.safeDismissDialog(activity,
                25);
        NBSEventTraceEngine.onClickEventExit();
    }
}
