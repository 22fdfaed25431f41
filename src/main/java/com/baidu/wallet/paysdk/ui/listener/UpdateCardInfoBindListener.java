/*
 * Moves from the bind-card page to updating card info. It builds a BindFastRequest with mBindFrom
 * set to 2 and the owner's bound card, then caches that request under its own id. Next it closes
 * dialog 65316 and hands the activity and pay response to the pay controller's card-info update,
 * then finishes without animation.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UpdateCardInfoBindListener implements View.OnClickListener {

    final BindCardPage owner;

    UpdateCardInfoBindListener(BindCardPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayStatisticsUtil.onEvent(owner.activity, "updateCardinfoContinue", "");
        BindFastRequest request = new BindFastRequest();
        request.mBindFrom = 2;
        // Without cardInfo the request is still cached, but mBondCard keeps its default value.
        if (owner.cardInfo != null) {
            request.mBondCard = owner.cardInfo.mBondCard;
        }
        // The request is cached under its own id before updateCardInfoPay runs, so it is already
        // stored when that flow starts.
        BeanRequestCache.getInstance().addBeanRequestToCache(request.getRequestId(), request);
        GlobalUtils.safeDismissDialog(owner.activity, 65316);
        PayController.getInstance().updateCardInfoPay(owner.activity, owner.payResponse);
        // finishWithoutAnim runs last, after the update flow has been started from this activity.
        owner.activity.finishWithoutAnim();
        NBSEventTraceEngine.onClickEventExit();
    }
}
