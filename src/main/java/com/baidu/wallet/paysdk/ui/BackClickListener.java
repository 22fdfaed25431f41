/*
 * Handles the back button of FingerprintSwitchActivity by hiding the soft keyboard and then
 * running the activity's normal back handling.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BackClickListener implements View.OnClickListener {

    final FingerprintSwitchActivity activity;

    BackClickListener(FingerprintSwitchActivity fingerprintSwitchActivity) {
        activity = fingerprintSwitchActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The keyboard is hidden before onBackPressed, while the activity is still in front.
        GlobalUtils.hideKeyboard(activity.getActivity());
        activity.onBackPressed();
        NBSEventTraceEngine.onClickEventExit();
    }
}
