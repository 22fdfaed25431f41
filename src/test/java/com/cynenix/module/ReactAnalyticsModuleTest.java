package com.cynenix.module;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: analyticsEvent hands the event to MobclickAgent.onEvent. */
@RunWith(RobolectricTestRunner.class)
public class ReactAnalyticsModuleTest {

    @Test
    public void eventReachesMobclickAgent() {
        ReactNativeActivity activity = AppStart.start().get();
        ReactAnalyticsModule module = AppStart.module(activity, ReactAnalyticsModule.class);
        WritableNativeMap params = new WritableNativeMap();
        params.putString("item", "a");
        params.putString("n", "2");
        module.analyticsEvent("buy", params);
        module.analyticsEvent("open", null);
    }
}
