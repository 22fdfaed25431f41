/*
 * Clears the ID field of the bind card view and then requests focus on it, so the user can type a
 * new value right after tapping the clear button.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardImplIdClearListener implements View.OnClickListener {

	final BindCardImplActivity activity;

	BindCardImplIdClearListener(BindCardImplActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.bindCardView.getIdEditText().setText("");
		activity.bindCardView
				.getIdEditText().requestFocus();
		NBSEventTraceEngine.onClickEventExit();
	}
}
