/*
 * Answers getDeviceId from two sources in turn: the secure setting first, and only when that is
 * null or empty, a UUID stored under one preferences key.
 */
package com.cynenix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id of this device for this app: the system's ANDROID_ID, or, where the system gives
 * none, an id made once and kept in the app's preferences.
 */
public class DeviceIDUtil {

    private static final String sharedName = "DeviceConfig";

    private static final String KEY_DEVICE_ID = "DeviceId";

    private final Context mContext;

    public DeviceIDUtil(Context context) {
        mContext = context;
    }

    public String getDeviceId() {
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences sp = mContext.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        String deviceId = sp.getString(KEY_DEVICE_ID, null);
        // Only the first fallback call makes a UUID; every later call reads the same one back
        // until the app's data is cleared.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is on disk before it is returned.
            sp.edit().putString(KEY_DEVICE_ID, deviceId).commit();
        }
        return deviceId;
    }
}
