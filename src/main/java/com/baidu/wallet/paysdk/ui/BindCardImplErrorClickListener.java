/*
 * Closes dialog 33 and then acts on the activity's stored errorCode. Code 100027 passes the stored
 * errorContent to handleErrorContent, and 100028 calls reenterCardInfo with true. Any other code
 * ends after the dismissal.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardImplErrorClickListener implements View.OnClickListener {

	final BindCardImplActivity activity;

	BindCardImplErrorClickListener(BindCardImplActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		GlobalUtils.safeDismissDialog(activity, 33);
		if (activity.errorCode == 100027) {
			activity.handleErrorContent(activity.errorContent);
		} else if (activity.errorCode == 100028) {
			activity.reenterCardInfo(true);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
