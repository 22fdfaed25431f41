/*
 * Closes the light-app browser outright instead of going back a step: it records a
 * "Light_App_Close" statistics event, hides the keyboard, and finishes LightappBrowseActivity.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class LightappCloseClickListener implements View.OnClickListener {

    final LightappBrowseActivity activity;

    LightappCloseClickListener(LightappBrowseActivity lightappBrowseActivity) {
        activity = lightappBrowseActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The event is logged first, while the activity is still running, and only then is the
        // activity finished.
        PayStatisticsUtil.onEvent(activity.getActivity(), "Light_App_Close", "", "");
        GlobalUtils.hideKeyboard(activity.getActivity());
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
