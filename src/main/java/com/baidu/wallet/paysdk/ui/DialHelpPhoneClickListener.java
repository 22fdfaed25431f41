/*
 * Dismisses dialog 17 and then opens the dialer with a "tel:" URI built from the string resource
 * "wallet_base_help_phone_no".
 */
package com.baidu.wallet.paysdk.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 拨打客服电话
 */
@NBSInstrumented
class DialHelpPhoneClickListener implements View.OnClickListener {
    final PwdCheckActivity activity;

    DialHelpPhoneClickListener(PwdCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        GlobalUtils.safeDismissDialog(activity,
                17);
        // ACTION_DIAL only fills in the number in the dialer, and the user still places the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                + ResUtils.getString(activity.getActivity(),
                "wallet_base_help_phone_no")));
        // Started from the check activity itself, while the resource lookup above uses its
        // getActivity() context.
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
