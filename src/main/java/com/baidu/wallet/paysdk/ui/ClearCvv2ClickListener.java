/*
 * Clears the CVV2 input on the bind-card screen and moves focus back to it, so the user can type a
 * new value right away.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ClearCvv2ClickListener implements View.OnClickListener {

    final BindCardImplActivity activity;

    ClearCvv2ClickListener(BindCardImplActivity bindCardImplActivity) {
        activity = bindCardImplActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The input view is fetched from mCardInfoView on each call rather than being cached.
        activity.mCardInfoView.getCvv2InputView().setText("");
        activity.mCardInfoView.getCvv2InputView().requestFocus();
        NBSEventTraceEngine.onClickEventExit();
    }
}
