/*
 * Add-card row in the bound card list. When the pay data cache allows more bound cards, the outer
 * activity goes to the add-card flow. Otherwise it shows the "ebpay_bank_count_beyond" string as a
 * toast, and no add-card flow starts.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.paysdk.storage.PayDataCache;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectBindCardAddCardClickListener implements View.OnClickListener {

	final SelectBindCardActivity.AddCardHolder holder;

	SelectBindCardAddCardClickListener(SelectBindCardActivity.AddCardHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// 添加银行卡
		if (PayDataCache.getInstance().enableAddBondCards()) {
			holder.outer.gotoAddCard();
		} else {
			GlobalUtils.toast(
					holder.outer.getActivity(),
					ResUtils.getString(holder.outer.getActivity(),
							"ebpay_bank_count_beyond"));
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
