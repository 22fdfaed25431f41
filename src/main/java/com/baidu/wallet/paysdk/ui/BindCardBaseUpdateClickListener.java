/*
 * Closes dialog -2 on the bind card base activity, then hands the activity and its stored
 * card-info update content to the pay controller to run the card-info update payment.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardBaseUpdateClickListener implements View.OnClickListener {

	final BindCardBaseActivity activity;

	BindCardBaseUpdateClickListener(BindCardBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		GlobalUtils.safeDismissDialog(activity, -2);
		PayController.getInstance().updateCardInfoPay(activity,
				activity.mCardInfoUpdateContent);
		NBSEventTraceEngine.onClickEventExit();
	}
}
