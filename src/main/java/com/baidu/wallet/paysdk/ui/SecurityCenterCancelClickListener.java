/*
 * Handles the security center's cancel tap by dismissing one dialog through GlobalUtils, reporting
 * the click to the NBS trace engine before and after that step.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Cancel button of the security center dialog: closes dialog 50, whose confirm button is
 * SecurityCenterConfirmClickListener, and does nothing else.
 */
@NBSInstrumented
class SecurityCenterCancelClickListener implements View.OnClickListener {

	final SecurityCenterActivity activity;
	SecurityCenterCancelClickListener(SecurityCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Every click is wrapped in an enter/exit trace pair; keep both calls around any new
		// logic.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// The activity is both the context of the dismiss and the owner of dialog 50; this
		// listener only closes that dialog and never shows it.
		GlobalUtils.safeDismissDialog(activity, 50);
		NBSEventTraceEngine.onClickEventExit();
	}
}
