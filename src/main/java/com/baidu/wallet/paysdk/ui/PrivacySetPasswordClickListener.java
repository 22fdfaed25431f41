/*
 * Dismisses dialog 25 and then starts the user password setup through setPasswdByUser, passing the
 * privacy protection activity as both arguments.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 设置密码的Listener
 */
@NBSInstrumented
class PrivacySetPasswordClickListener implements View.OnClickListener {
    final PrivacyProtectionActivity activity;

    PrivacySetPasswordClickListener(PrivacyProtectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // 关闭对话框
        GlobalUtils.safeDismissDialog(activity,
                25);
        // 跳转到设置密码页
        PasswordController.getPassWordInstance().setPasswdByUser(activity,
                activity);
        // The trace closes only after setPasswdByUser returns, so the whole handoff falls inside
        // the traced click.
        NBSEventTraceEngine.onClickEventExit();
    }
}
