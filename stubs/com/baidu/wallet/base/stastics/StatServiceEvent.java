/* Stand-in for the Baidu wallet SDK's statistics event ids (billing; not served). */
package com.baidu.wallet.base.stastics;

public final class StatServiceEvent {
    public static final String EVENT_AuthorizePay_AddCard = "AuthorizePay_AddCard";
}
