package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Row click in the bind-card list; position is fixed when the listener is created for that row.
 */
@NBSInstrumented
class SelectBindCardItemClickListener implements View.OnClickListener {

	final SelectBindCardActivity.BindCardAdapter adapterHolder;
	final int position;

	SelectBindCardItemClickListener(SelectBindCardActivity.BindCardAdapter adapterHolder,
			int position) {
		this.adapterHolder = adapterHolder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// The index is stored before the refresh, so the redraw and onCardSelected() both see the
		// new selection.
		adapterHolder.outer.selectedIndex = position;
		adapterHolder.outer.cardAdapter.notifyDataSetChanged();
		adapterHolder.outer
				.onCardSelected(adapterHolder.outer.selectedIndex);
		NBSEventTraceEngine.onClickEventExit();
	}
}
