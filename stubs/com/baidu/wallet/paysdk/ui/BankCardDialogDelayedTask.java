/* Stand-in for the Baidu wallet SDK's delayed close of the bank card dialog (billing; not served): closes it once the binding page is up. */
package com.baidu.wallet.paysdk.ui;

class BankCardDialogDelayedTask implements Runnable {
    final BankCardDialogBindClickListener listener;

    BankCardDialogDelayedTask(BankCardDialogBindClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.dismiss();
    }
}
