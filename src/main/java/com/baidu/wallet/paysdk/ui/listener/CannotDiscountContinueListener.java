/*
 * Continues a payment on the SMS page after a discount could not be applied. If the pay response
 * carries a marketing solution, the click copies it onto the cached pay request and sends a
 * card-check request through the owner's smsBean, with the activity as the callback. It then
 * resets the SMS input and restarts the countdown. The owner's fields are read and written
 * directly, so a bean created here is reused on later clicks.
 */
package com.baidu.wallet.paysdk.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.beans.CardCheckBean;
import com.baidu.wallet.paysdk.beans.PayBeanFactory;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.baidu.wallet.paysdk.ui.WalletSmsActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CannotDiscountContinueListener implements View.OnClickListener {

    /**
     * Page whose activity, payResponse, smsBean and smsView this listener uses; smsBean is also
     * assigned here while it is still null.
     */
    final PaySmsPage owner;

    CannotDiscountContinueListener(PaySmsPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayStatisticsUtil
                .onEvent(owner.activity, "cannotDiscountContinue", "");
        // With no response or no marketing solution, only the trace calls and the event run, so
        // the click changes nothing on screen.
        if (owner.payResponse != null && owner.payResponse.mkt_solution != null) {
            if (owner.smsBean == null) {
                // Creates the card-check bean with type 5 only on first use and stores it on the
                // owner, so each later click reuses that instance.
                owner.smsBean = (CardCheckBean) PayBeanFactory
                        .getInstance().getBean(owner.activity, 5, "WalletSmsActivity");
            }
            PayRequest payRequest = (PayRequest) BeanRequestCache.getInstance()
                    .getBeanRequestFromCache("key_pay_request");
            // The solution is placed on the request cached under key_pay_request before the bean
            // executes.
            payRequest.setMktSolution(owner.payResponse.mkt_solution);
            PayStatisticsUtil.onEventStart(owner.activity, "@cardCheck", "");
            // The cast requires the owner's activity to be a WalletSmsActivity, which receives the
            // bean's response.
            owner.smsBean.setResponseCallback((WalletSmsActivity) owner.activity);
            owner.smsBean.execBean();
            // Shows the dialog with id 0 and then dismisses the one with id 65315, both through
            // the safe helpers.
            GlobalUtils.safeShowDialog(owner.activity, 0, "");
            GlobalUtils.safeDismissDialog(owner.activity, 65315);
            // The tip is applied only when getButtonTip returns non-empty text; otherwise the
            // current button text stays.
            if (owner.smsView != null) {
                String s = owner.getButtonTip();
                if (!TextUtils.isEmpty(s)) {
                    owner.smsView.updateButtonTip(s);
                }
            }
            if (owner.smsView != null) {
                // Clears any code typed earlier before the countdown starts again for the new
                // request.
                owner.smsView.clearSmsEditText();
                owner.smsView.doStartCountDown();
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
