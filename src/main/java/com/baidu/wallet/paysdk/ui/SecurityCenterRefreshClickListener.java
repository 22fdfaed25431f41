/*
 * Dismisses dialog 3 on the security center activity and then calls refreshData to reload the
 * page.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 刷新页面
 */
@NBSInstrumented
class SecurityCenterRefreshClickListener implements View.OnClickListener {
	final SecurityCenterActivity activity;

	SecurityCenterRefreshClickListener(SecurityCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// 关闭弹出框
		GlobalUtils.safeDismissDialog(activity,
				3);
		// Runs after safeDismissDialog, on the same activity whose dialog was just closed.
		activity.refreshData();
		NBSEventTraceEngine.onClickEventExit();
	}
}
