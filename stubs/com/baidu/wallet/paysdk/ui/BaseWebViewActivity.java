/* Stand-in for the Baidu wallet SDK's web view screen base (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.core.BaseActivity;

public class BaseWebViewActivity extends BaseActivity {
}
