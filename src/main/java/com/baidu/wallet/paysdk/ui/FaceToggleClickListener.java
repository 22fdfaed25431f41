/*
 * Toggles the face option section on PassWordFreeActivity, with the switch view's selected state
 * deciding the branch. When the switch is on, the click hides the option list, the tip and the
 * divider, then turns the switch off. When it is off, the click shows them, turns the switch on,
 * resets the selected option index to -1 and redraws the options.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.utils.ResUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FaceToggleClickListener implements View.OnClickListener {

    final PassWordFreeActivity activity;

    FaceToggleClickListener(PassWordFreeActivity passWordFreeActivity) {
        activity = passWordFreeActivity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Every toggle makes the title bar's second right-zone notify indicator visible; the null
        // check allows for a missing title bar.
        if (null != activity.mTitleBar) {
            activity.mTitleBar.setRightImgZone2NotifyVisibility(View.VISIBLE);
        }
        if (activity.mSwitchView.isSelected()) {
            activity.mOptionLayout.setVisibility(View.GONE);
            activity.mOptionTipView.setVisibility(View.GONE);
            activity.findViewById(ResUtils.id(activity.mAct, "face_layout_divier"))
                    .setVisibility(View.GONE);
            activity.mSwitchView.setSelected(false);
        } else {

            activity.mOptionLayout.setVisibility(View.VISIBLE);
            activity.mOptionTipView.setVisibility(View.VISIBLE);
            activity.findViewById(ResUtils.id(activity.mAct, "face_layout_divier"))
                    .setVisibility(View.VISIBLE);
            activity.mSwitchView.setSelected(true);
            // Resetting to -1 means no index carries over from before;
            // PassWordFreeTagClickListener later sets it from a tapped view's tag.
            activity.mSelectedIndex = -1;
            activity.refreshOptionViews();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
