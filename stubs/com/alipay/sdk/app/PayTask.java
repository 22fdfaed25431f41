/* Stand-in for the Alipay SDK's PayTask (billing; not served): it answers unpaid unless a test sets another status. */
package com.alipay.sdk.app;

import android.app.Activity;

/** There is no Alipay app to pay in, so pay() answers with the status set here: 6001 (not paid) by default. */
public class PayTask {

    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Only a test's own call may set a paid status. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * Ignores both arguments; the real PayTask pays orderInfo through Alipay before answering.
     */
    public String pay(String orderInfo, boolean showLoading) {
        String status = resultStatus;
        String memo = "6001".equals(status) ? "用户中途取消" : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={}";
    }
}
