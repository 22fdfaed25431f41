/* Stand-in for the Baidu wallet SDK's bank card dialog (billing; not served): a plain dialog over its card rows. */
package com.baidu.wallet.paysdk.ui;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BankCardDialog extends Dialog {
    final Context context;
    final List<CardItem> cardItems = new ArrayList<CardItem>();
    boolean cancelOnDismiss = true;
    int selectedIndex = -1;

    BankCardDialog(Context context) {
        super(context);
        this.context = context;
    }

    void selectCard(int index) {
        selectedIndex = index;
    }

    static class CardItem {
        /** "1": the card can pay. */
        final String status;

        CardItem(String status) {
            this.status = status;
        }
    }
}
