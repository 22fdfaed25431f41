/*
 * Dismisses dialog 37, calls clearMktSolution on the pay request cached under "key_pay_request",
 * and then calls gotoSelectPayWay with 101.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 选择支付方式
 */
@NBSInstrumented
class PwdPaySelectPayWayClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    PwdPaySelectPayWayClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The order differs from ClearMktSolutionClickListener, which clears the request before
        // dismissing; here the dismissal comes first.
        GlobalUtils.safeDismissDialog(activity,
                37);
        ((PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache(
                "key_pay_request")).clearMktSolution();
        // By the time of this call, the cached request's Mkt solution has already been cleared.
        PayController.getInstance().gotoSelectPayWay(
                101, activity);
        NBSEventTraceEngine.onClickEventExit();
    }
}
