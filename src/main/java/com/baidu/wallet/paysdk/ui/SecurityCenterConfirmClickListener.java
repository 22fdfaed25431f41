/*
 * Confirms an action in the security center: it dismisses dialog 50 and sets actionType to 3
 * before calling handleAction, so that call sees the value 3.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SecurityCenterConfirmClickListener implements View.OnClickListener {
    final SecurityCenterActivity activity;
	SecurityCenterConfirmClickListener(SecurityCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		GlobalUtils.safeDismissDialog(activity, 50);
		activity.actionType = 3;
		activity.handleAction();
		NBSEventTraceEngine.onClickEventExit();
	}
}
