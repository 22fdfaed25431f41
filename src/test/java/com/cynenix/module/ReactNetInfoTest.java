/*
 * Checks that ReactNetInfo.getCurrentNetInfo reads the active network from ConnectivityManager and
 * calls back with a number for its type. The shadow's active network is swapped before each call,
 * and each callback's first argument is appended to codes. Codes are read only once at the end, so
 * their order must match the calls.
 */
package com.cynenix.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** getCurrentNetInfo calls back with the code of the connection type. */
@RunWith(RobolectricTestRunner.class)
public class ReactNetInfoTest {

    @Test
    public void callsBackWithTheConnectionTypeCode() {
        ReactNativeActivity activity = AppStart.start().get();
        ReactNetInfo module = AppStart.module(activity, ReactNetInfo.class);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        final List<Object> codes = new ArrayList<>();

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The callback has to run before the next network is set for the codes to line up with
        // wifi, mobile and none.
        module.getCurrentNetInfo(args -> codes.add(args[0]));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        module.getCurrentNetInfo(args -> codes.add(args[0]));
        // With no active network at all the module must still call back, with 0.
        shadowOf(manager).setActiveNetworkInfo(null);
        module.getCurrentNetInfo(args -> codes.add(args[0]));

        // wifi, mobile, none
        assertEquals(List.of(1, 2, 0), codes);
    }
}
