/*
 * Forwards analytics events from JavaScript to the Umeng MobclickAgent under the module name
 * ReactAnalytics. analyticsEvent records the event against the current activity, attaching the
 * parameter map as event attributes when one is given.
 */
package com.cynenix.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计
 */
public class ReactAnalyticsModule extends ReactContextBaseJavaModule {
    private static final String REACT_NAME = "ReactAnalytics";

    public ReactAnalyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void analyticsEvent(String eventId, ReadableMap params) {
        // The cast assumes the bridge always passes a ReadableNativeMap here.
        ReadableNativeMap map = (ReadableNativeMap) params;
        // With no map, the event is sent with only its id and no attributes.
        if (map == null || null == map.toHashMap()) {
            MobclickAgent.onEvent(getCurrentActivity(), eventId);
        } else {
            try {
                Gson gson = new Gson();
                // Serialising the bridge map to JSON and parsing it back yields a plain HashMap,
                // which is handed to MobclickAgent as the attribute map.
                String json = gson.toJson(map.toHashMap());
                Map<String, String> pms = gson.fromJson(json, HashMap.class);
                MobclickAgent.onEvent(getCurrentActivity(), eventId, pms);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
