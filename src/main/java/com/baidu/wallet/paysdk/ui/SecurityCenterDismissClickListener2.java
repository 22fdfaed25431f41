package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click handler that closes dialog 50 of the security center screen and does nothing else.
 */
@NBSInstrumented
class SecurityCenterDismissClickListener2 implements View.OnClickListener {

	final SecurityCenterActivity activity;
	SecurityCenterDismissClickListener2(SecurityCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Every click is wrapped in an enter/exit trace pair; keep both calls around any new
		// logic.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		GlobalUtils.safeDismissDialog(activity, 50);
		NBSEventTraceEngine.onClickEventExit();
	}
}
