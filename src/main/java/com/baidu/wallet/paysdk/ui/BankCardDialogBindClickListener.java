/*
 * Handles the bind button in the bank card dialog and picks one of four outcomes from the two
 * flags fixed at construction. When binding is allowed, it either starts a bind for a card that
 * supports authorization and schedules a delayed task, or starts a plain bind with a callback.
 * When binding is not allowed, it shows one of two overflow toasts, chosen by needAuth.
 */
package com.baidu.wallet.paysdk.ui;

import android.os.Handler;
import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.stastics.StatServiceEvent;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BankCardDialogBindClickListener implements View.OnClickListener {

	final BankCardDialog dialog;
	final boolean canBind;
	final boolean needAuth;

	BankCardDialogBindClickListener(BankCardDialog dialog, boolean canBind,
			boolean needAuth) {
		this.dialog = dialog;
		this.canBind = canBind;
		this.needAuth = needAuth;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (canBind) {
			if (needAuth) {
				// 去添加支持鉴权的银行卡
				BaiduPay.getInstance().bindCardAuth(dialog.context);
				// Posts the task 300 ms later on a Handler created on the calling thread, which is
				// the UI thread during a click; the task is given this listener.
				new Handler().postDelayed(new BankCardDialogDelayedTask(
						BankCardDialogBindClickListener.this), 300);
				// 记录日志
				PayStatisticsUtil.onEvent(dialog.context,
						StatServiceEvent.EVENT_AuthorizePay_AddCard, "", "");
			} else {
				// 去添加银行卡
				BaiduPay.getInstance().doBindCard(dialog.context,
						new BankCardDialogBindCallback(BankCardDialogBindClickListener.this));
			}
		} else {
			if (needAuth) {
				GlobalUtils.toast(dialog.context, ResUtils.getString(dialog.context,
						"ebpay_bankcard_overflow_tips2"));
			} else {
				GlobalUtils.toast(dialog.context, ResUtils.getString(dialog.context,
						"ebpay_bankcard_overflow_tips"));
			}
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
