/* Stand-in for the Baidu wallet SDK's card binding screen base (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.paysdk.beans.CheckCardInfoBean;
import com.baidu.wallet.paysdk.bindcard.BindCardController;
import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;

public class BindCardBaseActivity extends PayBaseActivity {
    BindCardController mBindCardController = new BindCardController();
    ErrorContentResponse mCardInfoUpdateContent;
    CheckCardInfoBean checkCardInfoBean;

    void updateChangeCard() {
        calls.add("updateChangeCard");
    }
}
