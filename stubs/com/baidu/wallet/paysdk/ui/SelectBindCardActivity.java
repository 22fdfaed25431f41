/* Stand-in for the Baidu wallet SDK's card choice screen (billing; not served): a plain activity with its card list. */
package com.baidu.wallet.paysdk.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

public class SelectBindCardActivity extends PayBaseActivity {
    View closableView;
    int selectedIndex = -1;
    BindCardAdapter cardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardAdapter = new BindCardAdapter(this);
        setContentViews(closableView = new View(this));
    }

    void gotoAddCard() {
        calls.add("gotoAddCard");
    }

    void onCardSelected(int index) {
        calls.add("onCardSelected " + index);
    }

    static class AddCardHolder {
        final SelectBindCardActivity outer;

        AddCardHolder(SelectBindCardActivity outer) {
            this.outer = outer;
        }
    }

    static class BindCardAdapter extends ArrayAdapter<Object> {
        final SelectBindCardActivity outer;

        BindCardAdapter(SelectBindCardActivity outer) {
            super(outer, 0);
            this.outer = outer;
        }
    }
}
