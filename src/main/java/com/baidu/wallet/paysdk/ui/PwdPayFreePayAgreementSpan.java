/*
 * A clickable text span on the pay activity that opens a fixed agreement page in WebViewActivity,
 * passing its address as "jump_url" and its title as "webview_title_string", and draws the linked
 * text underlined in the "bd_wallet_pwdfree_gray" color.
 */
package com.baidu.wallet.paysdk.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.wallet.core.utils.ResUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PwdPayFreePayAgreementSpan extends ClickableSpan {
    final PwdPayActivity activity;

    PwdPayFreePayAgreementSpan(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The intent is built with the activity's getActivity() context but launched through the
        // activity's own startActivity.
        Intent intent = new Intent(activity.getActivity(), WebViewActivity.class);
        intent.putExtra("jump_url", "https://pay.example/content/mywallet/h5/xemm_eptos.html");
        intent.putExtra("webview_title_string", "\u514d\u5bc6\u652f\u4ed8\u534f\u8bae");
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Overrides the default link look: the color from the resource replaces the paint color, and
     * the underline is set explicitly.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResUtils.getColor(activity.getActivity(), "bd_wallet_pwdfree_gray"));
        ds.setUnderlineText(true);

    }
}
