/* Stand-in for the Baidu wallet SDK's card binding SMS page (billing; not served): the state its dialogs' listeners use. */
package com.baidu.wallet.paysdk.ui.listener;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse;

class BindCardPage extends PaySmsPage {
    GetCardInfoResponse cardInfo;

    BindCardPage(BaseActivity activity) {
        super(activity);
    }
}
