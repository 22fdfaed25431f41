/* Stand-in for the Baidu wallet SDK's callback of the password check before saving (billing; not served): nothing tells it here. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.base.controllers.PasswordController;

class PassWordFreeCheckPwdCallback implements PasswordController.PwdListener {
    final PassWordFreeSaveClickListener listener;

    PassWordFreeCheckPwdCallback(PassWordFreeSaveClickListener listener) {
        this.listener = listener;
    }
}
