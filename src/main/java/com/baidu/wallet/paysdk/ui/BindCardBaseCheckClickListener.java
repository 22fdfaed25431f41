/*
 * Submits a card-info check that carries the mkt_solution from the activity's update content, and
 * does nothing when that content or its mkt_solution is null. The check bean is created lazily
 * from the bean factory and kept on the activity for later clicks. The solution is written into
 * the cached pay request, and the activity becomes the response callback. The bean then runs while
 * dialog -2 is shown and dialog 35 is dismissed.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.paysdk.beans.CheckCardInfoBean;
import com.baidu.wallet.paysdk.beans.PayBeanFactory;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindCardBaseCheckClickListener implements View.OnClickListener {

	final BindCardBaseActivity activity;

	BindCardBaseCheckClickListener(BindCardBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (activity.mCardInfoUpdateContent != null
				&& activity.mCardInfoUpdateContent.mkt_solution != null) {
			if (activity.checkCardInfoBean == null) {
				activity.checkCardInfoBean = (CheckCardInfoBean) PayBeanFactory
						.getInstance().getBean(activity.getActivity(),
								5,
								"BindCardBaseActivity");
			}
			((PayRequest) BeanRequestCache.getInstance()
					.getBeanRequestFromCache("key_pay_request"))
					.setMktSolution(activity.mCardInfoUpdateContent.mkt_solution);
			activity.checkCardInfoBean
					.setResponseCallback(activity);
			activity.checkCardInfoBean.execBean();
			GlobalUtils.safeShowDialog(activity, -2, "");
			GlobalUtils.safeDismissDialog(activity, 35);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
