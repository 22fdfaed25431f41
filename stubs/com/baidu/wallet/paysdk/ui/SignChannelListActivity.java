/* Stand-in for the Baidu wallet SDK's sub-bank list screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.baidu.wallet.paysdk.datamodel.SignBank;

import java.util.List;

public class SignChannelListActivity extends PayBaseActivity {
    boolean canSelect = true;
    BindFastRequest bindRequest = new BindFastRequest();

    static class BankListAdapter {
        final SignChannelListActivity outer;
        final List<SignBank> bankList;

        BankListAdapter(SignChannelListActivity outer, List<SignBank> bankList) {
            this.outer = outer;
            this.bankList = bankList;
        }
    }
}
