/*
 * Confirms payment from ConfirmPayOrderActivity by notifying the shared PayController singleton
 * and then closing the activity without a transition animation.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ConfirmPayClickListener implements View.OnClickListener {

    final ConfirmPayOrderActivity activity;

    ConfirmPayClickListener(ConfirmPayOrderActivity confirmPayOrderActivity) {
        activity = confirmPayOrderActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The controller is told before the activity finishes, so it acts while this screen still
        // exists.
        PayController.getInstance().onConfirmPay();
        activity.finishWithoutAnim();
        NBSEventTraceEngine.onClickEventExit();
    }
}
