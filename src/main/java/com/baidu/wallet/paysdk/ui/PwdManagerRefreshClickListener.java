/*
 * Reloads the password manager's data on click by calling refreshData; no dialog is dismissed
 * first.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PwdManagerRefreshClickListener implements View.OnClickListener {
    /**
     * Manager activity whose refreshData runs on each click.
     */
    final PwdManagerActivity activity;

    PwdManagerRefreshClickListener(PwdManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.refreshData();
        NBSEventTraceEngine.onClickEventExit();
    }
}
