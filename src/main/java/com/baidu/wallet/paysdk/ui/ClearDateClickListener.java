/*
 * Clears the expiry-date input on the bind-card screen and moves focus back to it, so a new date
 * can be typed at once.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ClearDateClickListener implements View.OnClickListener {
    
    final BindCardImplActivity activity;

    ClearDateClickListener(BindCardImplActivity bindCardImplActivity) {
        activity = bindCardImplActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The input view is fetched from mCardInfoView on each call rather than being cached.
        activity.mCardInfoView.getDateInputView().setText("");
        activity.mCardInfoView.getDateInputView().requestFocus();
        NBSEventTraceEngine.onClickEventExit();
    }
}
