/*
 * Selects a password-free option. It reads the option index from the tapped view's tag, makes the
 * title bar's notify indicator visible, and redraws the options.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PassWordFreeTagClickListener implements View.OnClickListener {

    final PassWordFreeActivity activity;

    PassWordFreeTagClickListener(PassWordFreeActivity passWordFreeActivity) {
        activity = passWordFreeActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Each option view must carry an Integer tag; a null tag throws NullPointerException when
        // it is unboxed.
        activity.mSelectedIndex = (Integer) v.getTag();
        if (null != activity.mTitleBar) {
            activity.mTitleBar.setRightImgZone2NotifyVisibility(View.VISIBLE);
        }
        activity.refreshOptionViews();
        NBSEventTraceEngine.onClickEventExit();
    }
}
