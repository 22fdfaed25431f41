/*
 * Follows the same flow as the other-pay listener for the bind-card page, but records no
 * statistics event. It first dismisses dialog 65317, then clears the marketing solution from the
 * cached pay request. Finally it opens pay-way selection with code 102 and finishes the activity.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ClearMktSolutionPayListener implements View.OnClickListener {

    final BindCardPage owner;

    ClearMktSolutionPayListener(BindCardPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The dialog is dismissed before anything else, so it is gone before the activity is
        // finished below.
        GlobalUtils.safeDismissDialog(owner.activity, 65317);
        PayRequest payRequest = (PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache(
                "key_pay_request");
        // Clearing mutates the shared cached request, so any later reader of key_pay_request sees
        // no solution.
        payRequest.clearMktSolution();
        PayController.getInstance().gotoSelectPayWay(102, owner.activity);
        owner.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
