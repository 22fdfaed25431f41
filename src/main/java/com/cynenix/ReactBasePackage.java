/*
 * Gives React Native five shared native modules in one package, each made fresh on the given
 * application context, and no view managers.
 */
package com.cynenix;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.cynenix.module.ReactAnalyticsModule;
import com.cynenix.module.ReactAppInfoModule;
import com.cynenix.module.ReactBarScanModule;
import com.cynenix.module.ReactDatePickerModule;
import com.cynenix.module.ReactNetInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReactBasePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Any of these that implements ReactModuleHandler gets activity results from
        // ReactNativeActivity, which searches the current React context's module instances for the
        // matching id.
        return Arrays.<NativeModule>asList(
                new ReactAppInfoModule(reactContext),
                new ReactNetInfo(reactContext),
                new ReactDatePickerModule(reactContext),
                new ReactBarScanModule(reactContext),
                new ReactAnalyticsModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
