/*
 * Reports a client cancel through PayCallBackManager on click; unlike the abandon listener, it
 * sends no statistics event and dismisses no dialog before cancelling.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.paysdk.PayCallBackManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 取消支付
 */
@NBSInstrumented
class PwdPayCancelClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    PwdPayCancelClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        PayCallBackManager.callBackClientCancel();
        NBSEventTraceEngine.onClickEventExit();
    }
}
