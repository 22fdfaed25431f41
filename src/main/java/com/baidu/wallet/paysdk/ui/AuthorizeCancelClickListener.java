/*
 * Cancels an authorization: on click it dismisses dialog 18 on the authorize activity and then
 * reports a client cancel through the pay callback manager, with the whole handler traced between
 * the engine's enter and exit calls.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.PayCallBackManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AuthorizeCancelClickListener implements View.OnClickListener {

	final AuthorizeActivity activity;

	AuthorizeCancelClickListener(AuthorizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		GlobalUtils.safeDismissDialog(activity, 18);
		PayCallBackManager.callBackClientCancel();
		NBSEventTraceEngine.onClickEventExit();
	}
}
