/*
 * Records a "selectOtherPayType" statistics event tagged "from_youqian_cannot_pay", dismisses
 * dialog 36, and then calls gotoSelectPayWay with 101 on the pay activity.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 选择其他支付方式
 */
@NBSInstrumented
class PwdPayOtherTypeClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    PwdPayOtherTypeClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        PayStatisticsUtil
                .onEvent(activity, "selectOtherPayType", "",
                        "from_youqian_cannot_pay");
        GlobalUtils.safeDismissDialog(activity,
                36);
        // This is the same gotoSelectPayWay call that the select-pay-way listeners make, but this
        // path leaves the cached pay request untouched instead of clearing its Mkt solution.
        PayController.getInstance().gotoSelectPayWay(
                101, activity);
        NBSEventTraceEngine.onClickEventExit();
    }
}
