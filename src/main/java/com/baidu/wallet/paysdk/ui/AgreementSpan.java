/*
 * Renders an agreement link inside bind-card text and opens it as an in-app web page when tapped.
 * The span keeps the hosting activity, the target address and a title, all fixed at construction.
 * onClick passes the address and title to WebViewActivity as intent extras, and updateDrawState
 * draws the link gray and underlined.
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
class AgreementSpan extends ClickableSpan {

    final BindCardImplActivity activity;

    final String title;

    final String url;

    AgreementSpan(BindCardImplActivity bindCardImplActivity, String url, String title) {
        activity = bindCardImplActivity;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        NBSEventTraceEngine.onClickEventEnter(widget, this);
        Intent intent = new Intent(activity.getActivity(), WebViewActivity.class);
        intent.putExtra("jump_url", url);
        // The title goes in as ready display text under "webview_title_string", unlike
        // AuthAgreementSpan, which passes a resource-style name under "webview_title".
        intent.putExtra("webview_title_string", title);
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResUtils.getColor(activity.getActivity(), "bd_wallet_text_gray"));
        ds.setUnderlineText(true);
    }
    
}
