/* Stand-in for the Baidu wallet SDK's SMS check screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

public class WalletSmsActivity extends PayBaseActivity {
}
