/*
 * Gives React Native one native module, ReactCookiesModule, built on the application context the
 * host passes in, and no view managers.
 */
package com.braratra;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.braratra.module.ReactCookiesModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RNWebViewReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new module is made on every call, so each React context gets its own instance.
        return Arrays.<NativeModule>asList(new ReactCookiesModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
