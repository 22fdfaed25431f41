/*
 * Handles the confirm action in the fingerprint switch flow: it closes dialog 50, starts a
 * user-info request through a bean, and shows a progress dialog.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.beans.PayBeanFactory;
import com.baidu.wallet.paysdk.beans.UserInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FingerprintSwitchConfirmClickListener implements View.OnClickListener {

    final FingerprintSwitchActivity activity;

    FingerprintSwitchConfirmClickListener(FingerprintSwitchActivity fingerprintSwitchActivity) {
        activity = fingerprintSwitchActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity, 50);
        // Bean type 6 is fetched under the activity's BEAN_TAG and cast to UserInfoBean; the
        // activity itself is set as the receiver of the response.
        final UserInfoBean bean = (UserInfoBean) PayBeanFactory.getInstance().getBean(activity.getActivity(), 6, FingerprintSwitchActivity.BEAN_TAG);
        bean.setResponseCallback(activity);
        bean.execBean();
        // Dialog -1 with an empty message is shown only after the request has been issued.
        GlobalUtils.safeShowDialog(activity, -1, "");
        NBSEventTraceEngine.onClickEventExit();
    }
}
