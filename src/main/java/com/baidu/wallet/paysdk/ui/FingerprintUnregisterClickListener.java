/*
 * Handles turning fingerprint payment off. It logs an unregister event, closes dialog 12, hides
 * the face section and its divider, and asks FidoAndroid to unregister with a
 * FingerprintUnregisterCallback that holds this listener.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.fido.fingerprint.FidoAndroid;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FingerprintUnregisterClickListener implements View.OnClickListener {

    final FingerprintSwitchActivity activity;

    FingerprintUnregisterClickListener(FingerprintSwitchActivity fingerprintSwitchActivity) {
        activity = fingerprintSwitchActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        PayStatisticsUtil.onEvent(activity.getActivity(), FidoAndroid.STAT_FP_UNREGISTER, "");
        // Dialog 12 is the one FingerprintToggleClickListener shows when the switch is on.
        GlobalUtils.safeDismissDialog(activity, 12);
        activity.mFaceLayout.setVisibility(View.GONE);
        activity.findViewById(ResUtils.id(activity.mAct, "face_layout_divier")).setVisibility(
                View.GONE);
        // Unregistration starts last, after the dialog and the face section have already been
        // updated.
        FidoAndroid.getInstance().unregister(activity, new FingerprintUnregisterCallback(this));
        NBSEventTraceEngine.onClickEventExit();
    }
}
