/* Stand-in for the Baidu wallet SDK's order confirm screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

public class ConfirmPayOrderActivity extends PayBaseActivity {
}
