/*
 * Handles the same continue-without-discount click as the SMS-page listener, but for the bind-card
 * page. When the pay response carries a marketing solution, the click stores it on the cached pay
 * request. It then prepares and executes a card-check bean held on the owner, swaps the dialogs,
 * refreshes the button tip and restarts the SMS countdown. The owner's smsBean is created only
 * once and shared across clicks.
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
class CannotDiscountSmsListener implements View.OnClickListener {

    /**
     * Bind-card page whose activity, payResponse, smsBean, smsView and getButtonTip are used;
     * smsBean is written here when null.
     */
    final BindCardPage owner;

    CannotDiscountSmsListener(BindCardPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PayStatisticsUtil.onEvent(owner.activity, "cannotDiscountContinue", "");
        // Without a response or solution, the click records the event and does nothing more.
        if (owner.payResponse != null && owner.payResponse.mkt_solution != null) {
            if (owner.smsBean == null) {
                // Bean type 5 is fetched once and kept on the owner, so repeated clicks reuse it.
                owner.smsBean = (CardCheckBean) PayBeanFactory.getInstance()
                        .getBean(owner.activity, 5, "WalletSmsActivity");
            }
            PayRequest payRequest = (PayRequest) BeanRequestCache.getInstance()
                    .getBeanRequestFromCache("key_pay_request");
            payRequest.setMktSolution(owner.payResponse.mkt_solution);
            PayStatisticsUtil.onEventStart(owner.activity, "@cardCheck", "");
            // prepareRequest runs before the callback is set and the bean executes; the SMS-page
            // variant calls execBean without it.
            owner.smsBean.prepareRequest();
            owner.smsBean.setResponseCallback((WalletSmsActivity) owner.activity);
            owner.smsBean.execBean();
            GlobalUtils.safeShowDialog(owner.activity, 0, "");
            // Dialog 0 is shown before dialog 65315 is dismissed.
            GlobalUtils.safeDismissDialog(owner.activity, 65315);
            if (owner.smsView != null) {
                String s = owner.getButtonTip();
                // An empty tip leaves the button text unchanged.
                if (!TextUtils.isEmpty(s)) {
                    owner.smsView.updateButtonTip(s);
                }
            }
            if (owner.smsView != null) {
                // The entered code is cleared before a new countdown begins.
                owner.smsView.clearSmsEditText();
                owner.smsView.doStartCountDown();
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
