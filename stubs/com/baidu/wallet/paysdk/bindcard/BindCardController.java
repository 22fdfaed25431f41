/* Stand-in for the Baidu wallet SDK's card binding controller (billing; not served): keeps the certificate types of the form. */
package com.baidu.wallet.paysdk.bindcard;

import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse.CertificateTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class BindCardController {
    /** The types the card's bank takes, and the one chosen. */
    public final List<CertificateTypeInfo> certificateTypeInfos = new ArrayList<CertificateTypeInfo>();
    public CertificateTypeInfo certificateTypeInfo;

    public List<CertificateTypeInfo> getCertificateTypeInfos() {
        return certificateTypeInfos;
    }

    public void setCertificateTypeInfo(CertificateTypeInfo info) {
        certificateTypeInfo = info;
    }

    public int getIdInputStatus(CertificateTypeInfo info) {
        return info.idInputStatus;
    }
}
