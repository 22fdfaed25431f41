/* Stand-in for the Baidu wallet SDK's pay way screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import android.content.Context;

public class SelectPayWayActivity extends PayBaseActivity {
    final Context mContext = this;
}
