/*
 * Exposes two methods to React Native JS under the module name ReactCookies. One turns a JS object
 * into a LoginResultDO and saves it through LoginService; the other asks LoginService to remove
 * the saved login.
 */
package com.braratra.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.braratra.model.LoginResultDO;
import com.braratra.service.LoginService;

@NBSInstrumented
public class ReactCookiesModule extends ReactContextBaseJavaModule {

    private static final String REACT_NAME = "ReactCookies";

    public ReactCookiesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void ayncCookies(ReadableMap data) {
        try {
            // The map goes through JSON, so its keys must match LoginResultDO's field names; Gson
            // leaves out unknown keys. A failed cast, parse or save is only printed, and JS gets
            // no error.
            ReadableNativeMap tmpData = (ReadableNativeMap) data;
            Gson gson = new Gson();
            String tmpDataStr = NBSGsonInstrumentation.toJson(gson, tmpData.toHashMap());
            LoginService.loginSave2Cookie(getReactApplicationContext(), (LoginResultDO) NBSGsonInstrumentation.fromJson(gson, tmpDataStr, LoginResultDO.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @ReactMethod
    public void removeAllCookies() {
        LoginService.removeLoginInfo(getReactApplicationContext());
    }
}
