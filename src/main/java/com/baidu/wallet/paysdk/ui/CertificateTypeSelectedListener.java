/*
 * Applies a certificate type picked in the dialog that CertificateTypeClickListener opened. It
 * reaches the bind-card activity through that parent listener, closes the dialog, and stores the
 * choice in both the activity and the controller. It then refreshes the ID input area and, when
 * the ID field uses the secure keyboard and is enabled, rebuilds that keyboard's parameters.
 */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse;
import com.baidu.wallet.paysdk.ui.widget.CertificateMenuView;

class CertificateTypeSelectedListener implements CertificateMenuView.OnCertificateSelectedListener {

    final CertificateTypeClickListener parent;

    CertificateTypeSelectedListener(CertificateTypeClickListener certificateTypeClickListener) {
        parent = certificateTypeClickListener;
    }

    @Override
    public void onCertificateSelected(GetCardInfoResponse.CertificateTypeInfo info) {

        // Assumes the activity's dialog field still holds the instance that reported this
        // selection.
        parent.activity.mCertificateTypeDialog.dismiss();

        //更新证件类型
        parent.activity.mCertificateTypeInfo = info;

        //回传更新
        parent.activity.mBindCardController.setCertificateTypeInfo(info);

        // The input status is read from the controller after setCertificateTypeInfo has run, so
        // these two steps must stay in this order.
        parent.activity.mUserInfoView.setIdInputAreaStatus(parent.activity.mBindCardController.getIdInputStatus(parent.activity.mCertificateTypeInfo), false);

        //更新证件界面
        parent.activity.mUserInfoView.updateCertificateType(info);
        
        // The flag array order is name, CVV, date, ID, phone, which differs from the constructor's
        // parameter order; keep this order when editing.
        if (parent.hasIdKeyboard && parent.activity.mUserInfoView.getIdEditText().isEnabled()) {
            // 安全键盘
            parent.activity.mUserInfoView.getIdEditText().initSafeKeyBoardParams(parent.activity.mRootView, parent.activity.mScrollView,
                    parent.activity.getSafeKeyBoardParams(3, new boolean[] { parent.hasNameKeyboard, parent.hasCvvKeyboard,
                            parent.hasDateKeyboard, parent.hasIdKeyboard, parent.hasPhoneKeyboard }), false);
        }

    }
}
