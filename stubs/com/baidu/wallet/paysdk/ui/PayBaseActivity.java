/* Stand-in for the Baidu wallet SDK's pay screen base (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;

public class PayBaseActivity extends BaseActivity implements IBeanResponseCallback {
    ErrorContentResponse mErrorContent;

    void handleErrorContent() {
        calls.add("handleErrorContent");
    }
}
