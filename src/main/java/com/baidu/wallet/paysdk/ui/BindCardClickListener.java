/*
 * Starts card binding on click by passing the manager activity's own activity field to doBindCard
 * on the shared pay instance, with null as the second argument; nothing else happens.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.paysdk.api.BaiduPay;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardClickListener implements View.OnClickListener {
    /**
     * Supplies the activity handed to doBindCard.
     */
    final PwdManagerActivity activity;

    BindCardClickListener(PwdManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        BaiduPay.getInstance().doBindCard(activity.activity, null);
        NBSEventTraceEngine.onClickEventExit();
    }
}
