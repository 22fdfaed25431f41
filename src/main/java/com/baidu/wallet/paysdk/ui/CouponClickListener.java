/*
 * Handles taps on discount items in DiscountBaseActivity, using the DiscountViewTag stored on each
 * item view. Enabled items log a "clickCoupon" statistics event and trigger a recalculation of the
 * pay amount, while disabled items only show their tip as a toast.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CouponClickListener implements View.OnClickListener {

    final DiscountBaseActivity activity;

    CouponClickListener(DiscountBaseActivity discountBaseActivity) {
        activity = discountBaseActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Every view wired to this listener must carry a DiscountViewTag; a tag of another type
        // throws ClassCastException, and a null tag fails on the field read below.
        DiscountBaseActivity.DiscountViewTag tag = (DiscountBaseActivity.DiscountViewTag) v.getTag();
        if (tag.isEnable) {
            PayStatisticsUtil.onEvent(activity.mContext, "clickCoupon", "",
                    activity.getCouponEventValue(!tag.isSelected));
            activity.doCalcPayAmount(tag);
        } else {
            GlobalUtils.toast(activity.mContext, tag.disbaleTips);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
