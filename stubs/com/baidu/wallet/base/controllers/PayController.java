/* Stand-in for the Baidu wallet SDK's PayController (billing; not served): there is no pay flow here, so it records its calls. */
package com.baidu.wallet.base.controllers;

import android.app.Activity;

import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PayController {
    private static final PayController instance = new PayController();

    /** Each call as [method, arguments...]. */
    public final List<List<Object>> calls = new ArrayList<List<Object>>();

    /** Told the discount page's outcome; no page opens here, so nothing tells it. */
    public interface DiscountCallback {
    }

    public static PayController getInstance() {
        return instance;
    }

    public void gotoSelectPayWay(int from, Activity activity) {
        calls.add(Arrays.<Object>asList("gotoSelectPayWay", from, activity));
    }

    public void updateCardInfoPay(Activity activity, ErrorContentResponse content) {
        calls.add(Arrays.<Object>asList("updateCardInfoPay", activity, content));
    }

    public void onConfirmPay() {
        calls.add(Arrays.<Object>asList("onConfirmPay"));
    }

    public void gotoDiscountPage(Activity activity, DiscountCallback callback) {
        calls.add(Arrays.<Object>asList("gotoDiscountPage", activity, callback));
    }
}
