/*
 * Dismisses dialog 17 and empties the password input so the user can type again, without
 * refreshing the pay view.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PwdCheckResetClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    PwdCheckResetClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // 点击重新输入
        // 关闭弹出框
        GlobalUtils.safeDismissDialog(activity,
                17);
        // Unlike the retry listener, only the input is cleared here; refreshPayView is not called.
        activity.clearPasswordInput();
        NBSEventTraceEngine.onClickEventExit();
    }
}
