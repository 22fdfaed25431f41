/*
 * Dismisses dialog 34 and then hands the pay activity and its mErrorContent to updateCardInfoPay.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 更新卡信息的对话框点击事件
 */
@NBSInstrumented
class UpdateCardInfoClickListener implements View.OnClickListener {
    final PayBaseActivity activity;

    UpdateCardInfoClickListener(PayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity,
                34);
        // mErrorContent is read at click time rather than when the listener is built, so it
        // reflects the activity's current error content.
        PayController.getInstance().updateCardInfoPay(activity,
                activity.mErrorContent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
