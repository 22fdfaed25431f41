/*
 * Handles a tap on a row of the sub-bank list. The row's bank code is stored on the bind request
 * and returned to the caller as the "subbankcode" extra with RESULT_OK, after which the activity
 * finishes.
 */
package com.baidu.wallet.paysdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BankListItemClickListener implements View.OnClickListener {

	final SignChannelListActivity.BankListAdapter adapter;
	final int position;

	BankListItemClickListener(SignChannelListActivity.BankListAdapter adapter,
			int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);

		// A position at or past the list size skips straight to the exit call, so get(position)
		// below is never out of range on the high side.
		if (position < adapter.bankList.size()) {
			if (!adapter.outer.canSelect) {
				NBSEventTraceEngine.onClickEventExit();
				return;
			}
			adapter.outer.bindRequest
					.setSubBankCode(adapter.bankList.get(position).bank_code);
			Intent resultIntent = adapter.outer.getIntent();
			if (null == resultIntent) {
				resultIntent = new Intent();
			}
			resultIntent.putExtra("subbankcode",
					adapter.bankList.get(position).bank_code);
			adapter.outer.setResult(
					Activity.RESULT_OK,
					resultIntent);
			adapter.outer.finish();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
