/*
 * Lets the user leave the bind-card page for another payment method. It drops the marketing
 * solution from the cached pay request and records a selectOtherPayType event. Then it opens
 * pay-way selection with code 102 and finishes the activity.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ClearMktOtherPayListener implements View.OnClickListener {

    final BindCardPage owner;

    ClearMktOtherPayListener(BindCardPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayRequest payRequest = (PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache(
                "key_pay_request");
        // The solution is cleared before navigation, so the request reaching pay-way selection no
        // longer carries it.
        payRequest.clearMktSolution();
        PayStatisticsUtil.onEvent(owner.activity, "selectOtherPayType", "");
        PayController.getInstance().gotoSelectPayWay(102, owner.activity);
        // Finishing after gotoSelectPayWay leaves the selection screen in place of this activity.
        owner.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
