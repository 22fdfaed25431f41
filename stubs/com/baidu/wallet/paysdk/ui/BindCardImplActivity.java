/* Stand-in for the Baidu wallet SDK's card binding screen (billing; not served): a plain activity with the form's fields. */
package com.baidu.wallet.paysdk.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.wallet.base.widget.SafeKeyBoardEditText;
import com.baidu.wallet.base.widget.SafeScrollView;
import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;
import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse.CertificateTypeInfo;
import com.baidu.wallet.paysdk.ui.widget.CertificateTypeDialog;

import java.util.List;

public class BindCardImplActivity extends BindCardBaseActivity {
    int errorCode;
    ErrorContentResponse errorContent;
    FrameLayout mRootView;
    SafeScrollView mScrollView;
    UserInfoView mUserInfoView;
    UserInfoView bindCardView;
    CardInfoView mCardInfoView;
    CertificateTypeDialog mCertificateTypeDialog;
    CertificateTypeInfo mCertificateTypeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(mUserInfoView = bindCardView = new UserInfoView(this));
        form.addView(mCardInfoView = new CardInfoView(this));
        mScrollView = new SafeScrollView(this);
        mScrollView.addView(form);
        mRootView = new FrameLayout(this);
        mRootView.addView(mScrollView);
        setContentView(mRootView);
    }

    void handleErrorContent(ErrorContentResponse content) {
        calls.add("handleErrorContent");
    }

    void reenterCardInfo(boolean clear) {
        calls.add("reenterCardInfo " + clear);
    }

    EditText getCurrentFocusEditText() {
        View focus = getCurrentFocus();
        return focus instanceof EditText ? (EditText) focus : null;
    }

    List<CertificateTypeInfo> buildCertificateTypeList(CertificateTypeInfo current, List<CertificateTypeInfo> types) {
        return types;
    }

    /** Which fields of the form have a safe keyboard; the field asking is the one at index. */
    boolean[] getSafeKeyBoardParams(int index, boolean[] hasKeyboard) {
        return hasKeyboard;
    }

    /** Name, certificate type, id and mobile. */
    static class UserInfoView extends LinearLayout {
        final SafeKeyBoardEditText trueName;
        final TextView certificateType;
        final SafeKeyBoardEditText id;
        final SafeKeyBoardEditText mobile;

        UserInfoView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            addView(trueName = new SafeKeyBoardEditText(context));
            addView(certificateType = new TextView(context));
            addView(id = new SafeKeyBoardEditText(context));
            addView(mobile = new SafeKeyBoardEditText(context));
        }

        TextView getTrueNameText() {
            return trueName;
        }

        SafeKeyBoardEditText getIdEditText() {
            return id;
        }

        EditText getMobileEditText() {
            return mobile;
        }

        void setIdInputAreaStatus(int status, boolean focus) {
            id.setEnabled(status == 1);
            if (focus) {
                id.requestFocus();
            }
        }

        void updateCertificateType(CertificateTypeInfo info) {
            certificateType.setText(info.description);
        }
    }

    /** CVV2 and expiry date. */
    static class CardInfoView extends LinearLayout {
        final EditText cvv2;
        final EditText date;

        CardInfoView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            addView(cvv2 = new SafeKeyBoardEditText(context));
            addView(date = new SafeKeyBoardEditText(context));
        }

        EditText getCvv2InputView() {
            return cvv2;
        }

        EditText getDateInputView() {
            return date;
        }
    }
}
