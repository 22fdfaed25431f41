/* Stand-in for the Baidu wallet SDK's callback of the fingerprint unregistration (billing; not served): nothing tells it here. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.fido.fingerprint.FidoAndroid;

class FingerprintUnregisterCallback implements FidoAndroid.FidoCallback {
    final FingerprintUnregisterClickListener listener;

    FingerprintUnregisterCallback(FingerprintUnregisterClickListener listener) {
        this.listener = listener;
    }
}
