/*
 * Checks the constants ReactAppInfoModule reports against the app started by AppStart: package
 * name, version name and code, the product name from CyneNixConfig, build type, a system version
 * text and a device id.
 */
package com.cynenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.cynenix.CyneNixConfig;
import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** ReactAppInfo's constants are the running app's values. */
@RunWith(RobolectricTestRunner.class)
public class ReactAppInfoModuleTest {

    @Test
    public void constantsHoldTheRunningAppsValues() {
        ReactNativeActivity activity = AppStart.start().get();
        Map<String, Object> constants = AppStart.module(activity, ReactAppInfoModule.class).getConstants();
        assertEquals("com.elvano", constants.get("packageName"));
        assertEquals("1.3.2", constants.get("appVersion"));
        assertEquals(132, constants.get("appVersionCode"));
        assertEquals(CyneNixConfig.getProductName(), constants.get("appName"));
        assertEquals("release", constants.get("buildType"));
        // The system version text is only checked to contain " Android ", so the text around it
        // may vary.
        assertTrue(((String) constants.get("sysVersion")).contains(" Android "));
        String deviceId = (String) constants.get("deviceId");
        assertFalse(TextUtils.isEmpty(deviceId));
        // A second read of the constants must give the same device id, so the id does not change
        // between reads.
        assertEquals(deviceId, AppStart.module(activity, ReactAppInfoModule.class).getConstants().get("deviceId"));
    }
}
