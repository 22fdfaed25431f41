/* Stand-in for the Baidu wallet SDK's password manager screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import android.app.Activity;

import com.baidu.wallet.core.BaseActivity;

public class PwdManagerActivity extends BaseActivity {
    final Activity activity = this;

    void refreshData() {
        calls.add("refreshData");
    }
}
