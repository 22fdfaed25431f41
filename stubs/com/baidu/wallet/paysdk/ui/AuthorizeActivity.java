/* Stand-in for the Baidu wallet SDK's authorize screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

public class AuthorizeActivity extends PayBaseActivity {
}
