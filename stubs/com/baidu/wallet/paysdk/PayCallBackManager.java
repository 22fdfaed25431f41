/* Stand-in for the Baidu wallet SDK's PayCallBackManager (billing; not served): counts the cancels it would report to the client. */
package com.baidu.wallet.paysdk;

public class PayCallBackManager {
    /** How many times the client was told the payment was cancelled. */
    public static int cancelCount;

    public static void callBackClientCancel() {
        cancelCount++;
    }
}
