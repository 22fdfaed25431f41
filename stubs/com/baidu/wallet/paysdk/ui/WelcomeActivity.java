/* Stand-in for the Baidu wallet SDK's welcome screen (billing; not served): a plain activity with its input field. */
package com.baidu.wallet.paysdk.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.baidu.wallet.core.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    View inputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViews(inputView = new EditText(this));
    }
}
