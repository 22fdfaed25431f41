/* Stand-in for the Baidu wallet SDK's callback of the password change (billing; not served): nothing tells it here. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.base.controllers.PasswordController;

class EditPwdCallback implements PasswordController.PwdListener {
    final ModifyPwdClickListener listener;

    EditPwdCallback(ModifyPwdClickListener listener) {
        this.listener = listener;
    }
}
