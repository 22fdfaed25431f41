/*
 * Hides the activity's closable view by setting it to GONE, which removes it from the layout
 * instead of only making it invisible; nothing here shows it again.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectBindCardHideClickListener implements View.OnClickListener {

	final SelectBindCardActivity activity;

	SelectBindCardHideClickListener(SelectBindCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.closableView.setVisibility(View.GONE);
		NBSEventTraceEngine.onClickEventExit();
	}
}
