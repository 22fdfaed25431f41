/*
 * Checks that WBShareActivity and the two WeChat callback activities each report their lifecycle
 * to the shared NBSApplicationStateMonitor: foreground after setup, and not foreground after pause
 * and stop.
 */
package com.elvano.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elvano.WBShareActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CallbackActivitiesTest {

    @Test
    public void eachReportsStartAndStopToTheMonitor() {
        // The activities run one at a time through setup, pause, stop and destroy against the one
        // monitor instance. The class name is the assertion message, so a failure names the
        // activity that broke the rule.
        for (Class<? extends Activity> type : Arrays.asList(WBShareActivity.class, WXEntryActivity.class, WXPayEntryActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            assertTrue(type.getName(), NBSApplicationStateMonitor.getInstance().isForeground());
            controller.pause().stop();
            assertFalse(type.getName(), NBSApplicationStateMonitor.getInstance().isForeground());
            controller.destroy();
        }
    }
}
