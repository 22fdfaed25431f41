/*
 * Opens the certificate-type picker on the bind-card screen. On a click it closes any focused
 * secure keyboard, dismisses a picker shown earlier, builds a new CertificateTypeDialog anchored
 * to the clicked view, and attaches a CertificateTypeSelectedListener that points back to this
 * listener. The five keyboard flags captured at construction are not used in onClick; the
 * selection listener reads them to set up the ID field's keyboard again.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;

import com.baidu.wallet.base.widget.SafeKeyBoardEditText;
import com.baidu.wallet.paysdk.ui.widget.CertificateTypeDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CertificateTypeClickListener implements View.OnClickListener {

    final BindCardImplActivity activity;

    /**
     * Each flag records whether one input field uses the secure keyboard; the values stay fixed
     * for the listener's lifetime.
     */
    CertificateTypeClickListener(BindCardImplActivity bindCardImplActivity, boolean hasIdKeyboard, boolean hasNameKeyboard, boolean hasCvvKeyboard, boolean hasDateKeyboard, boolean hasPhoneKeyboard) {
        activity = bindCardImplActivity;
        this.hasIdKeyboard = hasIdKeyboard;
        this.hasNameKeyboard = hasNameKeyboard;
        this.hasCvvKeyboard = hasCvvKeyboard;
        this.hasDateKeyboard = hasDateKeyboard;
        this.hasPhoneKeyboard = hasPhoneKeyboard;
    }

    final boolean hasIdKeyboard;
    final boolean hasNameKeyboard;
    final boolean hasCvvKeyboard;
    final boolean hasDateKeyboard;
    final boolean hasPhoneKeyboard;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The cast assumes that any focused field is a SafeKeyBoardEditText.
        if (null != activity.getCurrentFocusEditText()) {
            // 关闭键盘
            activity.mScrollView.dismissKeyBoard((SafeKeyBoardEditText) activity.getCurrentFocusEditText());
        }

        // 设置选项框dialog实例
        if (activity.mCertificateTypeDialog != null) {
            // The old dialog is closed before the field is overwritten, so no shown dialog is left
            // without a reference to dismiss it.
            activity.mCertificateTypeDialog.dismiss();
        }

        // The options are built from the current selection together with the controller's full
        // list of certificate types.
        activity.mCertificateTypeDialog = new CertificateTypeDialog(v,
                activity.buildCertificateTypeList(activity.mCertificateTypeInfo, activity.mBindCardController.getCertificateTypeInfos()));

        // 选项被选中的操作
        activity.mCertificateTypeDialog.setOnCertificateSelectedListener(new CertificateTypeSelectedListener(this));

        // The dialog is shown only after the selection listener is attached, so every pick has a
        // handler.
        activity.mCertificateTypeDialog.show();
        NBSEventTraceEngine.onClickEventExit();
    }
}
