/* Stand-in for the Baidu wallet SDK's PayDataCache (billing; not served): the running payment's data. */
package com.baidu.wallet.paysdk.storage;

public class PayDataCache {
    private static final PayDataCache instance = new PayDataCache();

    /** Whether the user may bind one more card; not until a test says so. */
    public boolean addBondCardsEnabled;

    public static PayDataCache getInstance() {
        return instance;
    }

    public boolean enableAddBondCards() {
        return addBondCardsEnabled;
    }
}
