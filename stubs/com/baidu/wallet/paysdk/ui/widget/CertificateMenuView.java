/* Stand-in for the Baidu wallet SDK's certificate type menu (billing; not served): a list of the types; a tap picks one. */
package com.baidu.wallet.paysdk.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse.CertificateTypeInfo;

import java.util.List;

public class CertificateMenuView extends ListView {
    public interface OnCertificateSelectedListener {
        void onCertificateSelected(CertificateTypeInfo info);
    }

    OnCertificateSelectedListener listener;

    public CertificateMenuView(Context context, final List<CertificateTypeInfo> types) {
        super(context);
        setAdapter(new ArrayAdapter<CertificateTypeInfo>(context, android.R.layout.simple_list_item_1, types));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onCertificateSelected(types.get(position));
                }
            }
        });
    }
}
