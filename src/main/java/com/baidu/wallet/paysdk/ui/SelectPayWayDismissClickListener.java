/*
 * Dismisses dialog 18 on the pay way activity without reporting a cancel, unlike the abandon
 * listener, which also logs an event and calls back the client.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectPayWayDismissClickListener implements View.OnClickListener {

	final SelectPayWayActivity activity;

	SelectPayWayDismissClickListener(SelectPayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		GlobalUtils.safeDismissDialog(activity, 18);
		NBSEventTraceEngine.onClickEventExit();
	}
}
