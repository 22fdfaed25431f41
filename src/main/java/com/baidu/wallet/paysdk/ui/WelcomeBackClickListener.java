/*
 * Back button for the welcome screen. It gets the input method service from the activity, hides
 * the keyboard tied to the input view's window token with no flags, and then performs the normal
 * back press.
 */
package com.baidu.wallet.paysdk.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class WelcomeBackClickListener implements View.OnClickListener {

	final WelcomeActivity activity;

	WelcomeBackClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.inputView.getWindowToken(), 0);
		activity.onBackPressed();
		NBSEventTraceEngine.onClickEventExit();
	}
}
