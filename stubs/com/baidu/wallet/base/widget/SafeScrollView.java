/* Stand-in for the Baidu wallet SDK's keyboard scroll view (billing; not served): a ScrollView that shows and hides the soft keyboard. */
package com.baidu.wallet.base.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

public class SafeScrollView extends ScrollView {
    public SafeScrollView(Context context) {
        super(context);
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Focuses edit, shows the keyboard for it and scrolls target into view. */
    public void showKeyBoard(View keyboard, EditText edit, View target) {
        edit.requestFocus();
        imm().showSoftInput(edit, 0);
        scrollTo(0, target.getTop());
    }

    public void dismissKeyBoard(SafeKeyBoardEditText edit) {
        imm().hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }
}
