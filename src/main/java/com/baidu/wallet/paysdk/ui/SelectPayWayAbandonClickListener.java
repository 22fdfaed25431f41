/*
 * Abandons the payment: it logs an "abandonPay" statistics event, dismisses dialog 18 and reports
 * a client cancel through the pay callback manager. These are the same steps as the authorize
 * cancel listener, with the event logged first.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.PayCallBackManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectPayWayAbandonClickListener implements View.OnClickListener {

	final SelectPayWayActivity activity;

	SelectPayWayAbandonClickListener(SelectPayWayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		PayStatisticsUtil.onEvent(activity.mContext, "abandonPay", "");
		GlobalUtils.safeDismissDialog(activity, 18);
		PayCallBackManager.callBackClientCancel();
		NBSEventTraceEngine.onClickEventExit();
	}
}
