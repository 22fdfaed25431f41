/*
 * Test helper that starts the app as the launcher would and reaches its React Native parts. start
 * sets up MainActivity, idles the main looper so its posted work runs, and takes the intent it
 * started. It then sets up a ReactNativeActivity with that intent. reactContext and module look up
 * the current React context and a native module through the application's ReactNativeHost, so they
 * need start to have run first.
 */
package com.elvano;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the launcher does: MainActivity, then the ReactNativeActivity it opens. */
public final class AppStart {

    /**
     * Only static helpers; it is never instantiated.
     */
    private AppStart() {
    }

    public static ActivityController<ReactNativeActivity> start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next started intent off MainActivity's queue, so it can be read once per
        // start.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ReactNativeActivity.class, next).setup();
    }

    public static ReactContext reactContext(ReactNativeActivity activity) {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
    }

    /**
     * Returns what the current context gives for the type; with no current context yet this throws
     * a NullPointerException.
     */
    public static <T extends NativeModule> T module(ReactNativeActivity activity, Class<T> type) {
        return reactContext(activity).getNativeModule(type);
    }
}
