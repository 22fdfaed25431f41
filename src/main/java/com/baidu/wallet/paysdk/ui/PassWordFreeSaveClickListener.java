/*
 * Saves password-free settings only after a password check. A click asks PasswordController to
 * check the password with the source "from_passfree_save", and a PassWordFreeCheckPwdCallback that
 * holds this listener handles the result.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.controllers.PasswordController;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PassWordFreeSaveClickListener implements View.OnClickListener {

    final PassWordFreeActivity activity;

    PassWordFreeSaveClickListener(PassWordFreeActivity passWordFreeActivity) {
        activity = passWordFreeActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Nothing is saved in onClick itself; any change depends on what the check callback does.
        PasswordController.getPassWordInstance().checkPwd(activity.mAct,
                "from_passfree_save", new PassWordFreeCheckPwdCallback(this));
        NBSEventTraceEngine.onClickEventExit();
    }
}
