/* Stand-in for React Native (com.facebook.react): its bridge needs native libraries that no JVM loads. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the native modules and the current activity. The JS side is a record: each call made on a
 * JavaScriptModule is kept as a JSCall that a check can read.
 */
public class ReactContext extends ContextWrapper {

    /** One call that native code made on the JS side. */
    public static class JSCall {
        public final Class<? extends JavaScriptModule> module;
        public final String method;
        public final List<Object> args;

        JSCall(Class<? extends JavaScriptModule> module, String method, Object[] args) {
            this.module = module;
            this.method = method;
            this.args = args == null ? Collections.emptyList() : Arrays.asList(args);
        }
    }

    private List<NativeModule> mNativeModules = new ArrayList<>();
    private final List<JSCall> mJSCalls;
    private Activity mCurrentActivity;

    public ReactContext(Context base) {
        super(base);
        mJSCalls = Collections.synchronizedList(new ArrayList<JSCall>());
    }

    protected ReactContext(Context base, ReactContext sharedWith) {
        super(base);
        mNativeModules = sharedWith.mNativeModules;
        mJSCalls = sharedWith.mJSCalls;
    }

    public void initializeWithModules(List<NativeModule> nativeModules) {
        mNativeModules.addAll(nativeModules);
    }

    public List<NativeModule> getNativeModules() {
        return Collections.unmodifiableList(mNativeModules);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        for (NativeModule module : mNativeModules) {
            if (nativeModuleInterface.isInstance(module)) {
                return nativeModuleInterface.cast(module);
            }
        }
        return null;
    }

    public <T extends JavaScriptModule> T getJSModule(final Class<T> jsInterface) {
        return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    mJSCalls.add(new JSCall(jsInterface, method.getName(), args));
                    return null;
                }));
    }

    public List<JSCall> getJSCalls() {
        return mJSCalls;
    }

    public void onHostResume(Activity activity) {
        // This only stores the activity, while React Native's ReactContext also tells its
        // lifecycle listeners that the host resumed.
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public boolean startActivityForResult(Intent intent, int code, Bundle bundle) {
        Activity activity = getCurrentActivity();
        // With no current activity this stub returns false, while React Native's ReactContext
        // asserts that an activity is present.
        if (activity == null) {
            return false;
        }
        activity.startActivityForResult(intent, code, bundle);
        return true;
    }
}
