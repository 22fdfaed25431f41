/* Stand-in for the Baidu wallet SDK's password pay screen (billing; not served): a plain activity with its password field. */
package com.baidu.wallet.paysdk.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.baidu.wallet.base.widget.SafeScrollView;

public class PwdPayActivity extends PayBaseActivity {
    View switchView;
    View keyboardView;
    SafeScrollView keyboardHelper;
    EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyboardHelper = new SafeScrollView(this);
        keyboardHelper.addView(passwordInput = new EditText(this));
        setContentViews(switchView = new View(this), keyboardView = new View(this), keyboardHelper);
        keyboardView.setVisibility(View.GONE);
    }

    void clearPasswordInput() {
        passwordInput.setText("");
    }

    void refreshPayView() {
        calls.add("refreshPayView");
    }
}
