/*
 * Retry action: it dismisses dialog 3 and then calls reenterCardInfo with false, unlike the error
 * listener, which passes true for code 100028.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardImplRetryClickListener implements View.OnClickListener {

	final BindCardImplActivity activity;

	BindCardImplRetryClickListener(BindCardImplActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		GlobalUtils.safeDismissDialog(activity, 3);
		activity.reenterCardInfo(false);
		NBSEventTraceEngine.onClickEventExit();
	}
}
