/* Stand-in for the Baidu wallet SDK's web view screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

public class WebViewActivity extends BaseWebViewActivity {
}
