/* Stand-in for React Native (com.facebook.react): its bridge needs native libraries that no JVM loads. */
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

/** Builds every module of the packages into one React context, as the bridge does at start. */
public class ReactInstanceManager {
    private final Context mApplicationContext;
    private final List<ReactPackage> mPackages;
    private ReactApplicationContext mCurrentReactContext;

    ReactInstanceManager(Context applicationContext, List<ReactPackage> packages) {
        mApplicationContext = applicationContext;
        mPackages = packages;
    }

    public void createReactContextInBackground() {
        if (mCurrentReactContext != null) {
            return;
        }
        // The context is built at once on the calling thread, while React Native builds it on a
        // background thread and loads the JS bundle.
        ReactApplicationContext context = new ReactApplicationContext(mApplicationContext);
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : mPackages) {
            modules.addAll(reactPackage.createNativeModules(context));
        }
        context.initializeWithModules(modules);
        mCurrentReactContext = context;
    }

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    public List<ViewManager> createAllViewManagers(ReactApplicationContext catalystApplicationContext) {
        List<ViewManager> allViewManagers = new ArrayList<>();
        for (ReactPackage reactPackage : mPackages) {
            allViewManagers.addAll(reactPackage.createViewManagers(catalystApplicationContext));
        }
        return allViewManagers;
    }

    public void onHostResume(Activity activity) {
        createReactContextInBackground();
        mCurrentReactContext.onHostResume(activity);
    }

    public void onHostDestroy(Activity activity) {
        if (mCurrentReactContext != null && mCurrentReactContext.getCurrentActivity() == activity) {
            mCurrentReactContext.onHostResume(null);
        }
    }
}
