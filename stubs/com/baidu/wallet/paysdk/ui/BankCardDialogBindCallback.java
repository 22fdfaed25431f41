/* Stand-in for the Baidu wallet SDK's callback of the card binding (billing; not served): nothing tells it here. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.paysdk.api.BaiduPay;

class BankCardDialogBindCallback implements BaiduPay.BindCardCallback {
    final BankCardDialogBindClickListener listener;

    BankCardDialogBindCallback(BankCardDialogBindClickListener listener) {
        this.listener = listener;
    }
}
