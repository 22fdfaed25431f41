/*
 * Records a "modifyPwdLayoutClick" statistics event tagged "modifyPwd", then starts password
 * editing with an EditPwdCallback built around this listener; both calls use the manager
 * activity's activity field.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 修改支付密码的点击Listener
 */
@NBSInstrumented
class ModifyPwdClickListener implements View.OnClickListener {
    final PwdManagerActivity activity;

    ModifyPwdClickListener(PwdManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        PayStatisticsUtil
                .onEvent(activity.activity, "modifyPwdLayoutClick", "",
                        "modifyPwd");
        // The statistics event is sent before editPwd, so it is logged even if the editing flow
        // does not finish.
        PasswordController.getPassWordInstance().editPwd(activity.activity,
                new EditPwdCallback(this));
        NBSEventTraceEngine.onClickEventExit();
    }
}
