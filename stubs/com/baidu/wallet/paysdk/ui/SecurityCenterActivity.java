/* Stand-in for the Baidu wallet SDK's security center screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.core.BaseActivity;

public class SecurityCenterActivity extends BaseActivity {
    int actionType;
    int mode;

    void handleAction() {
        calls.add("handleAction " + actionType);
    }

    void updateMode() {
        calls.add("updateMode " + mode);
    }

    void refreshData() {
        calls.add("refreshData");
    }
}
