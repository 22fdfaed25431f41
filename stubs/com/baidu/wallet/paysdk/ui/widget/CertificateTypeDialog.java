/* Stand-in for the Baidu wallet SDK's certificate type dialog (billing; not served): a dialog holding the type menu. */
package com.baidu.wallet.paysdk.ui.widget;

import android.app.Dialog;
import android.view.View;

import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse.CertificateTypeInfo;

import java.util.List;

public class CertificateTypeDialog extends Dialog {
    public final CertificateMenuView menu;

    public CertificateTypeDialog(View anchor, List<CertificateTypeInfo> types) {
        super(anchor.getContext());
        menu = new CertificateMenuView(anchor.getContext(), types);
        setContentView(menu);
    }

    public void setOnCertificateSelectedListener(CertificateMenuView.OnCertificateSelectedListener listener) {
        menu.listener = listener;
    }
}
