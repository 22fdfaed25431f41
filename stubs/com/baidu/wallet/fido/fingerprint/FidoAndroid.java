/* Stand-in for the Baidu wallet SDK's fingerprint (FIDO) service (billing; not served): no wallet account here, so it records registrations. */
package com.baidu.wallet.fido.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FidoAndroid {
    public static final String STAT_FP_REGISTER = "fpRegister";
    public static final String STAT_FP_UNREGISTER = "fpUnregister";

    private static final FidoAndroid instance = new FidoAndroid();

    /** Whether the user has a pay password; none until a test sets one. */
    public boolean pwdSet;

    /** Each call as [method, arguments...]. */
    public final List<List<Object>> calls = new ArrayList<List<Object>>();

    /** Told a registration's outcome; nothing registers here, so nothing tells it. */
    public interface FidoCallback {
    }

    public static FidoAndroid getInstance() {
        return instance;
    }

    public boolean hasPwd() {
        return pwdSet;
    }

    public boolean hasEnrolledFingerprints(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public void register(Activity activity, FidoCallback callback) {
        calls.add(Arrays.<Object>asList("register", activity, callback));
    }

    public void unregister(Activity activity, FidoCallback callback) {
        calls.add(Arrays.<Object>asList("unregister", activity, callback));
    }
}
