/*
 * Checks the whole start-up. MainActivity finishes after starting ReactNativeActivity, and the
 * started activity leaves the app configured. The test then reads the React context from the
 * application's ReactInstanceManager. It checks the chosen env, the network gateway URL, the share
 * channels and the registered native modules and view managers, and prints what it found.
 */
package com.elvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braratra.module.ReactCookiesModule;
import com.cynenix.env.EnvManager;
import com.cynenix.module.ReactAppInfoModule;
import com.cynenix.module.ReactBarScanModule;
import com.elvano.env.ReleaseEnv;
import com.elvano.module.ReactEnvModule;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.norronor.SocialConfig;
import com.norronor.pay.ReactPayModule;
import com.norronor.share.ShareChannel;
import com.pellelix.ReactPushModule;
import com.ralnedor.Net.NetWorkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The launcher opens ReactNativeActivity, which registers envs, gateway, channels and modules. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensReactNativeActivityWithEveryPackagesModules() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the started intent queued, unlike the get that AppStart.start uses.
        assertTrue(main.isFinishing());
        assertEquals(ReactNativeActivity.class.getName(),
                shadowOf(main).peekNextStartedActivity().getComponent().getClassName());

        ReactNativeActivity activity = AppStart.start().get();
        ReactInstanceManager manager = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
        ReactContext context = manager.getCurrentReactContext();
        // The React context's current activity must be the newly started ReactNativeActivity.
        assertEquals(activity, context.getCurrentActivity());

        // Without a debuggable build the env is ReleaseEnv, and the network config takes its
        // gateway URL from it.
        assertTrue(EnvManager.getInstance().getEnvProperties(activity) instanceof ReleaseEnv);
        assertEquals(new ReleaseEnv().networkGatewayUrl(), NetWorkConfig.getAppAsyncConfig().getGatewayURL());
        // The share channels must be these five in this exact order.
        assertEquals(Arrays.asList(ShareChannel.Weixin, ShareChannel.WeixinCycle, ShareChannel.Weibo, ShareChannel.QQ, ShareChannel.QZONE),
                SocialConfig.getShareChannels());

        assertNotNull(context.getNativeModule(ReactEnvModule.class));
        assertNotNull(context.getNativeModule(ReactBarScanModule.class));
        assertNotNull(context.getNativeModule(ReactAppInfoModule.class));
        assertNotNull(context.getNativeModule(ReactPayModule.class));
        assertNotNull(context.getNativeModule(ReactPushModule.class));
        assertNotNull(context.getNativeModule(ReactCookiesModule.class));
        // createAllViewManagers needs a ReactApplicationContext, so the current context is cast;
        // the first manager must be RNAMMapView.
        List<ViewManager> viewManagers = manager.createAllViewManagers((ReactApplicationContext) context);
        // Twelve modules in all, of which only six are named above, so adding or dropping any
        // module changes this count.
        assertEquals(12, context.getNativeModules().size());
        assertEquals("RNAMMapView", viewManagers.get(0).getName());

        // The printed lists put the running activity, each module name and each view manager name
        // in the test output; they assert nothing.
        System.out.println("Activity shown: " + activity.getClass().getName());
        for (NativeModule module : context.getNativeModules()) {
            System.out.println("Native module: " + module.getName());
        }
        for (ViewManager viewManager : viewManagers) {
            System.out.println("View manager: " + viewManager.getName());
        }
    }
}
