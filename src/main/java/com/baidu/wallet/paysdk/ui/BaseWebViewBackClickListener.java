/*
 * Back button for the base web view screen: it hides the soft keyboard for the activity and then
 * runs the activity's normal back handling, so the keyboard is gone before the screen goes back.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BaseWebViewBackClickListener implements View.OnClickListener {

	final BaseWebViewActivity activity;

	BaseWebViewBackClickListener(BaseWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		GlobalUtils.hideKeyboard(activity.getActivity());
		activity.onBackPressed();
		NBSEventTraceEngine.onClickEventExit();
	}
}
