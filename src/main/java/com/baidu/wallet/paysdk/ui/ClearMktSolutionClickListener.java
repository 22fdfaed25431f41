/*
 * On click, calls clearMktSolution on the pay request cached under "key_pay_request", dismisses
 * dialog 34, and then calls gotoSelectPayWay with 101 on the held activity.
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
 * 清空营销方案并重新选择支付方式的对话框
 */
@NBSInstrumented
class ClearMktSolutionClickListener implements View.OnClickListener {
    /**
     * Pay activity that owns dialog 34 and is passed on to gotoSelectPayWay.
     */
    final PayBaseActivity activity;

    ClearMktSolutionClickListener(PayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        ((PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache(
                "key_pay_request")).clearMktSolution();
        // Runs after clearMktSolution on the cached request, so the cleared state is already in
        // place when gotoSelectPayWay is called.
        GlobalUtils.safeDismissDialog(activity, 34);
        PayController.getInstance().gotoSelectPayWay(
                101, activity);
        NBSEventTraceEngine.onClickEventExit();
    }
}
