/*
 * Checks that ReactAnalyticsModule forwards events to MobclickAgent.onEvent with the activity as
 * context. The three-argument form with a string map is used when params are given, and the
 * two-argument form when they are null. MobclickAgent's statics are mocked only inside the try
 * block, so no real event is sent and the mocks end when it closes.
 */
package com.cynenix.module;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;

import android.content.Context;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.facebook.react.bridge.WritableNativeMap;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** analyticsEvent hands the event, with its params as a string map or none, to MobclickAgent.onEvent. */
@RunWith(RobolectricTestRunner.class)
public class ReactAnalyticsModuleTest {

    @Test
    public void eventReachesMobclickAgent() {
        ReactNativeActivity activity = AppStart.start().get();
        ReactAnalyticsModule module = AppStart.module(activity, ReactAnalyticsModule.class);
        WritableNativeMap params = new WritableNativeMap();
        params.putString("item", "a");
        params.putString("n", "2");
        try (MockedStatic<MobclickAgent> agent = mockStatic(MobclickAgent.class)) {
            module.analyticsEvent("buy", params);
            // The params must arrive as a map with the same string values, and the form without
            // params must not also be called for the same event.
            agent.verify(() -> MobclickAgent.onEvent(activity, "buy", Map.of("item", "a", "n", "2")));
            agent.verify(() -> MobclickAgent.onEvent(any(Context.class), eq("buy")), never());

            // null params pick the two-argument form, and no map form is called for open.
            module.analyticsEvent("open", null);
            agent.verify(() -> MobclickAgent.onEvent(activity, "open"));
            agent.verify(() -> MobclickAgent.onEvent(any(Context.class), eq("open"), anyMap()), never());
        }
    }
}
