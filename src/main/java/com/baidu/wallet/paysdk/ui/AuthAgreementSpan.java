/*
 * Link span for the authorization agreement in AuthorizeActivity: tapping it opens WebViewActivity
 * on a fixed agreement address, and drawing colors it gray with an underline. It holds no state
 * besides the activity, so every instance behaves the same.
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
class AuthAgreementSpan extends ClickableSpan {

    final AuthorizeActivity activity;

    AuthAgreementSpan(AuthorizeActivity authorizeActivity) {
        activity = authorizeActivity;
    }

    @Override
    public void onClick(View widget) {
        NBSEventTraceEngine.onClickEventEnter(widget, this);
        Intent intent = new Intent(activity.getActivity(), WebViewActivity.class);
        intent.putExtra("jump_url",
                "https://www.wallet-agreements.example/content/mywallet/h5/auth_agreement.html");
        // The key here is "webview_title" and the value is a resource-style name, whereas the
        // other agreement spans pass finished text under "webview_title_string".
        intent.putExtra("webview_title", "bd_wallet_auth_protocol_text_tile");
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResUtils.getColor(activity.getActivity(), "bd_wallet_text_gray"));
        ds.setUnderlineText(true);
    }
}
