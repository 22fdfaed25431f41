/*
 * Gives React Native the app's own environment and video modules, each made on the given
 * application context, and no view managers.
 */
package com.elvano;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.elvano.module.ReactEnvModule;
import com.elvano.module.ReactVideoModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RNPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // ReactEnvModule gives JS the same web domain that LoginService uses for its cookie.
        return Arrays.<NativeModule>asList(new ReactEnvModule(reactContext), new ReactVideoModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
