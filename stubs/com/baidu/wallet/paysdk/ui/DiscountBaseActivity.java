/* Stand-in for the Baidu wallet SDK's discount screen base (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import android.content.Context;

public class DiscountBaseActivity extends PayBaseActivity {
    final Context mContext = this;

    String getCouponEventValue(boolean select) {
        return select ? "1" : "0";
    }

    void doCalcPayAmount(DiscountViewTag tag) {
        calls.add("doCalcPayAmount");
    }

    /** The tag of a coupon's view. */
    static class DiscountViewTag {
        boolean isEnable;
        boolean isSelected;
        String disbaleTips;
    }
}
