/* Stand-in for the Baidu wallet SDK's password set screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.core.BaseActivity;

public class PwdSetAndConfirmActivity extends BaseActivity {
}
