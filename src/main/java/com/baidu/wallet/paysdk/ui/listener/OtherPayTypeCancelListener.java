/*
 * On the SMS page, records a selectOtherPayType event, dismisses dialog 65316 and finishes the
 * activity. Unlike the bind-card variant, it does not open pay-way selection.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OtherPayTypeCancelListener implements View.OnClickListener {

    final PaySmsPage owner;

    OtherPayTypeCancelListener(PaySmsPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayStatisticsUtil.onEvent(owner.activity, "selectOtherPayType", "");
        // Dialog 65316 is dismissed before finish, so it is not left open over a finishing
        // activity.
        GlobalUtils.safeDismissDialog(owner.activity, 65316);
        owner.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
