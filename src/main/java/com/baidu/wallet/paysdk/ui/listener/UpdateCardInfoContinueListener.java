/*
 * On the SMS page, records an updateCardinfoContinue event, closes dialog 65316 and starts the
 * card-info update with the owner's pay response. It then finishes without animation. Unlike the
 * bind-card variant, it caches no BindFastRequest.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class UpdateCardInfoContinueListener implements View.OnClickListener {

    final PaySmsPage owner;

    UpdateCardInfoContinueListener(PaySmsPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayStatisticsUtil.onEvent(owner.activity, "updateCardinfoContinue", "");
        GlobalUtils.safeDismissDialog(owner.activity, 65316);
        // The activity is passed while it is still alive, and it is finished only after the update
        // flow has been started.
        PayController.getInstance().updateCardInfoPay(owner.activity, owner.payResponse);
        owner.activity.finishWithoutAnim();
        NBSEventTraceEngine.onClickEventExit();
    }
}
