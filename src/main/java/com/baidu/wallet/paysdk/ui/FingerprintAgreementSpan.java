/*
 * Link span for the fingerprint agreement on FingerprintSwitchActivity. The address comes from the
 * constructor, while the title comes from the string resource
 * "bd_wallet_fingerprint_agreement_name", looked up at click time. Both go to WebViewActivity, and
 * the link is drawn gray and underlined.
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
class FingerprintAgreementSpan extends ClickableSpan {

    final FingerprintSwitchActivity activity;

    final String url;

    FingerprintAgreementSpan(FingerprintSwitchActivity fingerprintSwitchActivity, String url) {
        activity = fingerprintSwitchActivity;
        this.url = url;
    }

    public void onClick(View widget) {
        NBSEventTraceEngine.onClickEventEnter(widget, this);
        Intent intent = new Intent(activity.getActivity(), WebViewActivity.class);
        intent.putExtra("jump_url", url);
        // The title is looked up on each click rather than stored, so it always reflects the
        // current resources.
        intent.putExtra("webview_title_string",
                ResUtils.getString(activity.getActivity(), "bd_wallet_fingerprint_agreement_name"));
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResUtils.getColor(activity.getActivity(), "bd_wallet_text_gray"));
        ds.setUnderlineText(true);
    }
}
