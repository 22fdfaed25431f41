/*
 * Tests that ReactEnvModule's env and domain constants follow the env chosen through EnvManager,
 * and that the env chooser opens from the menu key. Both depend on the debuggable flag of the
 * application info. The test sets that flag on the running activity's ApplicationInfo. After that,
 * saved choices count and the menu key opens an EnvChooseDialog listing the envs with the saved
 * one checked.
 */
package com.elvano.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynenix.R;
import com.cynenix.env.EnvChooseDialog;
import com.cynenix.env.EnvEnum;
import com.cynenix.env.EnvManager;
import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.elvano.env.PreReleaseEnv;
import com.elvano.env.ReleaseEnv;
import com.elvano.env.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** ReactEnv's constants follow the env in use; the chooser picks one in debuggable builds. */
@RunWith(RobolectricTestRunner.class)
public class ReactEnvModuleTest {

    @Test
    public void constantsFollowTheEnvInUse() {
        ReactNativeActivity activity = AppStart.start().get();
        // a saved choice counts only in debuggable builds
        activity.getSharedPreferences("EnvConfig", 0).edit().putInt("Env", EnvEnum.PreRelease.getValue()).commit();
        ReactEnvModule module = AppStart.module(activity, ReactEnvModule.class);
        Map<String, Object> constants = module.getConstants();
        // Without the flag the env code is 2 with the ReleaseEnv domain, even though PreRelease is
        // saved.
        assertEquals(2, constants.get("env"));
        assertEquals(new ReleaseEnv().domain(), constants.get("domain"));

        // getConstants is read again after each save, so the constants follow the current choice,
        // not a value fixed when the module was made.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        EnvManager.getInstance().saveEnvConfig(activity, EnvEnum.PreRelease);
        constants = module.getConstants();
        // Env codes seen here: Test 1, Release 2, PreRelease 3.
        assertEquals(3, constants.get("env"));
        assertEquals(new PreReleaseEnv().domain(), constants.get("domain"));

        EnvManager.getInstance().saveEnvConfig(activity, EnvEnum.Test);
        constants = module.getConstants();
        assertEquals(1, constants.get("env"));
        assertEquals(new TestEnv().domain(), constants.get("domain"));
    }

    @Test
    public void chooserOpensOnlyInDebuggableBuildsAndMovesTheCheck() {
        ReactNativeActivity activity = AppStart.start().get();
        // Before the flag is set, a menu key release opens no dialog.
        activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        assertNull(ShadowDialog.getLatestDialog());

        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Saved as Release so the chooser opens with a known row checked.
        EnvManager.getInstance().saveEnvConfig(activity, EnvEnum.Release);
        activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        EnvChooseDialog dialog = (EnvChooseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LinearLayout rows = dialog.findViewById(R.id.EnvLayout);
        // Three rows in the order Test, Release, PreRelease; rows 0 and 2 are checked by title,
        // and row 1 is the Release row whose radio starts checked.
        assertEquals(3, rows.getChildCount());
        assertEquals("TestEnv", ((TextView) rows.getChildAt(0).findViewById(R.id.EnvTitle)).getText().toString());
        assertEquals("PreReleaseEnv", ((TextView) rows.getChildAt(2).findViewById(R.id.EnvTitle)).getText().toString());
        RadioButton test = rows.getChildAt(0).findViewById(R.id.EnvRadioBtn);
        RadioButton release = rows.getChildAt(1).findViewById(R.id.EnvRadioBtn);
        assertTrue(release.isChecked());

        // Checking one radio unchecks the others, so only one env is selected at a time.
        test.performClick();
        assertTrue(test.isChecked());
        assertFalse(release.isChecked());

        // Cancel closes the dialog without saving: the stored value is still Release, and the -1
        // default would show if nothing were stored.
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(EnvEnum.Release.getValue(), activity.getSharedPreferences("EnvConfig", 0).getInt("Env", -1));
    }
}
