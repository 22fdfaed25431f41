/*
 * Gives React Native the pay, login and share modules in one package, each made on the given
 * application context, and no view managers.
 */
package com.norronor;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.norronor.login.ReactLoginModule;
import com.norronor.pay.ReactPayModule;
import com.norronor.share.ReactShareModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReactSocialPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // SDK answers reach LoginManager through ReactNativeActivity for QQ login, and PayManager
        // through BaseWXPayEntryActivity for WeChat pay.
        return Arrays.<NativeModule>asList(
                new ReactPayModule(reactContext),
                new ReactLoginModule(reactContext),
                new ReactShareModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
