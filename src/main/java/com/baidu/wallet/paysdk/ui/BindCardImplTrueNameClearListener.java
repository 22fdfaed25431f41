/*
 * Clears the true-name field of the bind card view and then requests focus on it, so the user can
 * enter the name again right after tapping the clear control.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardImplTrueNameClearListener implements View.OnClickListener {

	final BindCardImplActivity activity;

	BindCardImplTrueNameClearListener(BindCardImplActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.bindCardView.getTrueNameText().setText("");
		activity.bindCardView
				.getTrueNameText().requestFocus();
		NBSEventTraceEngine.onClickEventExit();
	}
}
