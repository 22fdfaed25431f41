/*
 * Selects a card row in the bank card dialog: a row whose status is not the string "1" is ignored,
 * while an enabled row is selected and the dialog is closed.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BankCardDialogItemClickListener implements View.OnClickListener {

	final BankCardDialog dialog;
	final int index;

	BankCardDialogItemClickListener(BankCardDialog dialog, int index) {
		this.dialog = dialog;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// 仅状态为"1"的卡可选
		if (!"1".equals(dialog.cardItems.get(index).status)) {
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		// Set before selectCard and dismiss, so any dismissal logic that reads this flag sees
		// false when a card was chosen.
		dialog.cancelOnDismiss = false;
		dialog.selectCard(index);
		dialog.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}
}
