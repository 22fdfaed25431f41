/*
 * Opens the discount page through the pay controller from the select bound card activity. It
 * passes a SelectBindCardDiscountCallback that is given this listener, and with it the activity
 * field.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectBindCardDiscountClickListener implements View.OnClickListener {

	final SelectBindCardActivity activity;

    SelectBindCardDiscountClickListener( SelectBindCardActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View view ) {
        NBSEventTraceEngine.onClickEventEnter( view, this );
        PayController.getInstance().gotoDiscountPage( activity, new SelectBindCardDiscountCallback( this ) );
        NBSEventTraceEngine.onClickEventExit();
    }
}
