/*
 * Handles the change-card choice on the bind card screen. After dismissing dialog 35, it finishes
 * the activity when its controller is a SignBindCardController, and otherwise asks the activity to
 * update for a changed card.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.bindcard.SignBindCardController;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardBaseChangeClickListener implements View.OnClickListener {

	final BindCardBaseActivity activity;

	BindCardBaseChangeClickListener(BindCardBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		GlobalUtils.safeDismissDialog(activity, 35);
		if (activity.mBindCardController instanceof SignBindCardController) {
			activity.finish();
		} else {
			activity.updateChangeCard();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
