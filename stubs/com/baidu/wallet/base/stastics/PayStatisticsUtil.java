/* Stand-in for the Baidu wallet SDK's PayStatisticsUtil (billing; not served): events are kept in order, not sent. */
package com.baidu.wallet.base.stastics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PayStatisticsUtil {
    /** The ids of the events, in the order they came. */
    public static final List<String> events = new ArrayList<String>();

    public static void onEvent(Context context, String id, String value) {
        events.add(id);
    }

    public static void onEvent(Context context, String id, String value, String extra) {
        events.add(id);
    }

    public static void onEventStart(Context context, String id, String value) {
        events.add(id);
    }
}
