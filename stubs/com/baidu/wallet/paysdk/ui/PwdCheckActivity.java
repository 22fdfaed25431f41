/* Stand-in for the Baidu wallet SDK's password check screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

public class PwdCheckActivity extends PayBaseActivity {
}
