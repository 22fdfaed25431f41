/* Stand-in for the Baidu wallet SDK's password-free payment screen (billing; not served): a plain activity with its options. */
package com.baidu.wallet.paysdk.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class PassWordFreeActivity extends BaseActivity {
    final Activity mAct = this;
    int mSelectedIndex = -1;
    TitleBar mTitleBar;
    View mSwitchView;
    LinearLayout mOptionLayout;
    View mOptionTipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOptionLayout = new LinearLayout(this);
        for (int i = 0; i < 3; i++) {
            View option = new View(this);
            option.setTag(i);
            mOptionLayout.addView(option);
        }
        View divider = new View(this);
        divider.setId(ResUtils.id(this, "face_layout_divier"));
        setContentViews(mTitleBar = new TitleBar(this), mSwitchView = new View(this), mOptionLayout,
                mOptionTipView = new View(this), divider);
    }

    /** Marks the option whose tag is the selected index. */
    void refreshOptionViews() {
        for (int i = 0; i < mOptionLayout.getChildCount(); i++) {
            View option = mOptionLayout.getChildAt(i);
            option.setSelected(option.getTag().equals(mSelectedIndex));
        }
    }

    /** Its notice dot says there are changes to save. */
    static class TitleBar extends LinearLayout {
        final View notify;

        TitleBar(Context context) {
            super(context);
            addView(notify = new View(context));
            notify.setVisibility(GONE);
        }

        void setRightImgZone2NotifyVisibility(int visibility) {
            notify.setVisibility(visibility);
        }
    }
}
