/* Stand-in for the Baidu wallet SDK's BaiduPay (billing; not served): no card can be bound here, so it records its calls. */
package com.baidu.wallet.paysdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaiduPay {
    private static final BaiduPay instance = new BaiduPay();

    /** Each call as [method, arguments...]. */
    public final List<List<Object>> calls = new ArrayList<List<Object>>();

    /** Told a card binding's outcome; nothing binds here, so nothing tells it. */
    public interface BindCardCallback {
    }

    public static BaiduPay getInstance() {
        return instance;
    }

    public void bindCardAuth(Context context) {
        calls.add(Arrays.<Object>asList("bindCardAuth", context));
    }

    public void doBindCard(Context context, BindCardCallback callback) {
        calls.add(Arrays.<Object>asList("doBindCard", context, callback));
    }
}
