/*
 * Records the tapped position as the outer activity's selectedIndex. It then refreshes the card
 * adapter so the rows are redrawn and reports the selection to onCardSelected.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectBindCardItemClickListener implements View.OnClickListener {

	final SelectBindCardActivity.BindCardAdapter adapter;
	final int position;

	SelectBindCardItemClickListener(SelectBindCardActivity.BindCardAdapter adapter,
			int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// Stored first, so onCardSelected below reads the same index that was just set.
		adapter.outer.selectedIndex = position;
		adapter.outer.cardAdapter.notifyDataSetChanged();
		adapter.outer
				.onCardSelected(adapter.outer.selectedIndex);
		NBSEventTraceEngine.onClickEventExit();
	}
}
