/*
 * Closes dialog 3 on the security center activity and does nothing else, unlike the refresh
 * listener, which closes the same id and then reloads data.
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
class SecurityCenterDismissClickListener implements View.OnClickListener {
    /**
     * Owner of dialog 3; it is fixed at construction.
     */
    final SecurityCenterActivity activity;

    SecurityCenterDismissClickListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // 关闭弹出框
        GlobalUtils.safeDismissDialog(activity,
                3);
        NBSEventTraceEngine.onClickEventExit();
    }
}
