/*
 * Dismisses dialog 35 and calls gotoSelectPayWay with 101 on the pay activity, leaving the cached
 * pay request as it is.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 选择支付方式的点击事件
 */
@NBSInstrumented
class SelectPayWayClickListener implements View.OnClickListener {
    final PayBaseActivity activity;

    SelectPayWayClickListener(PayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Id 35 is also the dialog that HandleErrorContentClickListener closes on this activity
        // type.
        GlobalUtils.safeDismissDialog(activity,
                35);
        PayController.getInstance().gotoSelectPayWay(
                101, activity);
        NBSEventTraceEngine.onClickEventExit();
    }
}
