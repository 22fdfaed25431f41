/*
 * Reacts to taps on the fingerprint switch on FingerprintSwitchActivity. When the switch is off,
 * it logs a register event and hides the face section. It then either shows dialog 50 if hasPwd()
 * is false, or records enrollment state and starts FIDO registration with a
 * FingerprintRegisterCallback. When the switch is on, it keeps it on and shows dialog 12.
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
class FingerprintToggleClickListener implements View.OnClickListener {

    final FingerprintSwitchActivity activity;

    FingerprintToggleClickListener(FingerprintSwitchActivity fingerprintSwitchActivity) {
        activity = fingerprintSwitchActivity;
    }

    public void onClick(final View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Neither branch flips the switch: the off branch sets it to false again and the on branch
        // sets it to true again.
        if (!activity.mSwitchView.isSelected()) {
            PayStatisticsUtil.onEvent(activity.getActivity(), FidoAndroid.STAT_FP_REGISTER, "");
            activity.mSwitchView.setSelected(false);
            activity.mFaceLayout.setVisibility(View.GONE);
            activity.findViewById(ResUtils.id(activity.mAct, "face_layout_divier")).setVisibility(
                    View.GONE);
            if (!FidoAndroid.getInstance().hasPwd()) {
                GlobalUtils.safeShowDialog(activity, 50, "");
                // The exit trace is recorded before the early return, so each enter still has a
                // matching exit.
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The enrollment state is saved on the activity just before register() is called.
            activity.mHasEnrolledFingerprints = FidoAndroid.getInstance().hasEnrolledFingerprints(activity.getActivity());
            FidoAndroid.getInstance().register(activity, new FingerprintRegisterCallback(this));
        } else {
            activity.mSwitchView.setSelected(true);
            activity.showDialog(12);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
