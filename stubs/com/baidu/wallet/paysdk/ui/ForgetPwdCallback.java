/* Stand-in for the Baidu wallet SDK's callback of the forgotten password flow (billing; not served): nothing tells it here. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.base.controllers.PasswordController;

class ForgetPwdCallback implements PasswordController.PwdListener {
    final ForgetPwdClickListener listener;

    ForgetPwdCallback(ForgetPwdClickListener listener) {
        this.listener = listener;
    }
}
