/* Stand-in for the Baidu wallet SDK's callback of the fingerprint registration (billing; not served): nothing tells it here. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.fido.fingerprint.FidoAndroid;

class FingerprintRegisterCallback implements FidoAndroid.FidoCallback {
    final FingerprintToggleClickListener listener;

    FingerprintRegisterCallback(FingerprintToggleClickListener listener) {
        this.listener = listener;
    }
}
