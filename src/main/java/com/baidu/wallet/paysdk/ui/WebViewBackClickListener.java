/*
 * Back button for the web view screen: it hides the soft keyboard and then runs the activity's
 * back handling, the same two steps as the base web view listener.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class WebViewBackClickListener implements View.OnClickListener {

	final WebViewActivity activity;

	WebViewBackClickListener(WebViewActivity activity) {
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
