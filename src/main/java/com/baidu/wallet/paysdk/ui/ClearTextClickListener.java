/*
 * A generic clear button that empties whichever TextView it was given at construction and then
 * focuses it. The activity reference is stored but not read in onClick.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ClearTextClickListener implements View.OnClickListener {

    final BindCardImplActivity activity;

    final TextView textView;

    ClearTextClickListener(BindCardImplActivity bindCardImplActivity, TextView textView) {
        activity = bindCardImplActivity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Setting "" leaves an empty text in place; focus follows, so typing resumes in this
        // field.
        textView.setText("");
        textView.requestFocus();
        NBSEventTraceEngine.onClickEventExit();
    }
}
