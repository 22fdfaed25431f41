/*
 * Click handler for the bind-card page that only closes the dialog with id 65317 on the owner's
 * activity.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.view.View;

import com.baidu.wallet.core.utils.GlobalUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DismissDialogListener implements View.OnClickListener {

    final BindCardPage owner;

    DismissDialogListener(BindCardPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit trace calls bracket the handler's work, as in every listener here.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        GlobalUtils.safeDismissDialog(owner.activity, 65317);
        NBSEventTraceEngine.onClickEventExit();
    }
}
