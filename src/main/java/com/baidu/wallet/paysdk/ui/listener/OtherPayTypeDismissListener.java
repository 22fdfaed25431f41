/*
 * On the SMS page, records a selectOtherPayType event, dismisses dialog 65315 and finishes the
 * activity. It differs from the cancel listener only in which dialog id it closes.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OtherPayTypeDismissListener implements View.OnClickListener {

    final PaySmsPage owner;

    OtherPayTypeDismissListener(PaySmsPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayStatisticsUtil.onEvent(owner.activity, "selectOtherPayType", "");
        // The dialog is closed before finish, so it does not outlive the activity.
        GlobalUtils.safeDismissDialog(owner.activity, 65315);
        owner.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
