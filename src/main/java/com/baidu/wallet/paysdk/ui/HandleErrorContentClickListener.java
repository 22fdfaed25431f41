/*
 * Dismisses dialog 35 and then hands control to the activity's handleErrorContent.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 处理错误内容的点击事件
 */
@NBSInstrumented
class HandleErrorContentClickListener implements View.OnClickListener {
    /**
     * Pay activity that owns dialog 35 and also carries the error handling that runs after the
     * dismissal.
     */
    final PayBaseActivity activity;

    HandleErrorContentClickListener(PayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity,
                35);
        // 在用户点击之后，进行ErrorContent对应的动作
        activity.handleErrorContent();
        NBSEventTraceEngine.onClickEventExit();
    }
}
