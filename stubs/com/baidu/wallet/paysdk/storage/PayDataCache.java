/* Stand-in for the Baidu wallet SDK's PayDataCache (billing; not served): the running payment's data. */
package com.baidu.wallet.paysdk.storage;

import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;

public class PayDataCache {
    private static final PayDataCache instance = new PayDataCache();

    public ErrorContentResponse payResponse;
    /** Whether the user may bind one more card; not until a test says so. */
    public boolean addBondCardsEnabled;

    public static PayDataCache getInstance() {
        return instance;
    }

    public ErrorContentResponse getPayResponse() {
        return payResponse;
    }

    public boolean enableAddBondCards() {
        return addBondCardsEnabled;
    }
}
