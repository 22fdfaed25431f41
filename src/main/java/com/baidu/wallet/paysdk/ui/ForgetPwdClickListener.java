/*
 * Starts the forgot-password flow on click, passing the manager activity's activity field and a
 * new ForgetPwdCallback built around this listener.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PasswordController;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ForgetPwdClickListener implements View.OnClickListener {
    final PwdManagerActivity activity;

    ForgetPwdClickListener(PwdManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        PasswordController.getPassWordInstance().fogetPasswd(activity.activity,
                new ForgetPwdCallback(this));
        NBSEventTraceEngine.onClickEventExit();
    }
}
