/*
 * Records an "abandonPay" statistics event, dismisses dialog 18 on the held pay activity, and then
 * reports a client cancel through PayCallBackManager.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.PayCallBackManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 放弃支付的对话框点击事件
 */
@NBSInstrumented
class AbandonPayClickListener implements View.OnClickListener {
    final PayBaseActivity activity;

    AbandonPayClickListener(PayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the click trace; the matching exit call at the end wraps every step of this
        // handler.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        PayStatisticsUtil.onEvent(activity, "abandonPay", "");
        GlobalUtils.safeDismissDialog(activity, 18);
        PayCallBackManager.callBackClientCancel();
        NBSEventTraceEngine.onClickEventExit();
    }

}
