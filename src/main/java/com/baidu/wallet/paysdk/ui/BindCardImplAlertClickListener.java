/*
 * Dismisses dialog 50 on the bind card implementation activity and takes no other action; the
 * click is traced between the engine's enter and exit calls.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardImplAlertClickListener implements View.OnClickListener {

	final BindCardImplActivity activity;

	BindCardImplAlertClickListener(BindCardImplActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		GlobalUtils.safeDismissDialog(activity, 50);
		NBSEventTraceEngine.onClickEventExit();
	}
}
