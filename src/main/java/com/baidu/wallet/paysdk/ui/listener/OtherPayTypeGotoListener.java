/*
 * On the bind-card page, records a selectOtherPayType event, closes dialog 65315 and opens pay-way
 * selection with code 102 before finishing. The cached pay request is left untouched, so any
 * marketing solution on it remains.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OtherPayTypeGotoListener implements View.OnClickListener {

    final BindCardPage owner;

    OtherPayTypeGotoListener(BindCardPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayStatisticsUtil.onEvent(owner.activity, "selectOtherPayType", "");
        GlobalUtils.safeDismissDialog(owner.activity, 65315);
        // Selection is started before finish, so the next screen is already launched when this
        // activity closes.
        PayController.getInstance().gotoSelectPayWay(102, owner.activity);
        owner.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
