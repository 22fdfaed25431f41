/* Stand-in for the Baidu wallet SDK's DebugConfig (billing; not served): there are no wallet environments here to switch between. */
package com.baidu.wallet.core;

public class DebugConfig {
    private static final DebugConfig instance = new DebugConfig();

    public static DebugConfig getInstance() {
        return instance;
    }

    /** Would point the wallet at its QA environment. */
    public void changeQA() {
    }
}
