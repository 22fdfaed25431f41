/* Stand-in for the Baidu wallet SDK's card info response (billing; not served). */
package com.baidu.wallet.paysdk.datamodel;

public class GetCardInfoResponse {
    public BondCard mBondCard;

    public static class CertificateTypeInfo {
        public String type;
        public String description;
        /** 1: the id is typed in; otherwise the id field is closed. */
        public int idInputStatus;

        @Override
        public String toString() {
            return description;
        }
    }
}
