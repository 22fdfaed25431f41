/*
 * Same agreement link as the pay screen's span, but bound to the password set-and-confirm
 * activity: a click opens WebViewActivity with fixed "jump_url" and "webview_title_string" extras,
 * and the text is drawn underlined in "bd_wallet_pwdfree_gray".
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
class PwdSetFreePayAgreementSpan extends ClickableSpan {
    final PwdSetAndConfirmActivity activity;

    PwdSetFreePayAgreementSpan(PwdSetAndConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The intent targets WebViewActivity explicitly and uses the activity's getActivity() as
        // its context.
        Intent intent = new Intent(activity.getActivity(), WebViewActivity.class);
        intent.putExtra("jump_url", "https://pay.example/content/mywallet/h5/xemm_eptos.html");
        intent.putExtra("webview_title_string", "\u514d\u5bc6\u652f\u4ed8\u534f\u8bae");
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is read from resources on each draw state update.
        ds.setColor(ResUtils.getColor(activity.getActivity(), "bd_wallet_pwdfree_gray"));
        ds.setUnderlineText(true);
    }
}
