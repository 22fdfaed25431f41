/*
 * Clears the mobile number field of the bind card view and then gives it focus, so typing can
 * resume in that same field after tapping the clear button.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardImplMobileClearListener implements View.OnClickListener {

	final BindCardImplActivity activity;

	BindCardImplMobileClearListener(BindCardImplActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.bindCardView.getMobileEditText().setText("");
		activity.bindCardView
				.getMobileEditText().requestFocus();
		NBSEventTraceEngine.onClickEventExit();
	}
}
