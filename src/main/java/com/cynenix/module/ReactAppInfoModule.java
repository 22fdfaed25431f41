/*
 * Supplies JavaScript with fixed device and app facts as the constants of the ReactAppInfo module.
 * getConstants builds the map in one pass. It reads the OS description from Build, package data
 * from PackageManager, the product name from CyneNixConfig and the device id from DeviceIDUtil.
 * Two private helpers return null or false on failure instead of throwing, so the constants map is
 * still produced.
 */
package com.cynenix.module;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.cynenix.CyneNixConfig;
import com.cynenix.util.DeviceIDUtil;

import java.util.HashMap;
import java.util.Map;

public class ReactAppInfoModule extends ReactContextBaseJavaModule {

    private static final String REACT_NAME = "ReactAppInfo";

    private static final String SYSTEM_VERSION = "sysVersion";
    private static final String PACKAGE_NAME = "packageName";
    private static final String APP_VERSION = "appVersion";
    private static final String APP_VERSION_CODE = "appVersionCode";
    private static final String APP_NAME = "appName";
    private static final String DEVICE_ID = "deviceId";
    private static final String BUILD_TYPE = "buildType";

    public ReactAppInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        // The string joins model, release and SDK level, so an SDK 30 device on release 11 gives
        // "<model> Android 11 30".
        constants.put(SYSTEM_VERSION, Build.MODEL + " Android " + Build.VERSION.RELEASE + " " + Build.VERSION.SDK_INT); //OS version
        constants.put(PACKAGE_NAME, getReactApplicationContext().getPackageName());
        PackageInfo info = getPackageInfo();
        // If the package lookup failed, the appVersion and appVersionCode keys are left out of the
        // map rather than set to null.
        if (null != info) {
            constants.put(APP_VERSION, info.versionName); //version name
            constants.put(APP_VERSION_CODE, info.versionCode); //version code
        }
        constants.put(APP_NAME, CyneNixConfig.getProductName()); // appName
        DeviceIDUtil idUtil = new DeviceIDUtil(getReactApplicationContext());
        constants.put(DEVICE_ID, idUtil.getDeviceId()); //deviceId

        // buildType reflects the debuggable flag of the installed application, not any build-time
        // constant.
        if (isApkDebugable()) {
            constants.put(BUILD_TYPE, "debug");
        } else {
            constants.put(BUILD_TYPE, "release");
        }
        return constants;
    }

    /**
     * Looks up this app's own package with flags 0, so no optional sections are filled in. Any
     * exception or error leaves the result null.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo info = null;
        PackageManager pm = getReactApplicationContext().getPackageManager();
        try {
            try {
                info = pm.getPackageInfo(getReactApplicationContext().getPackageName(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }
        return info;
    }

    private boolean isApkDebugable() {
        try {
            ApplicationInfo info = getReactApplicationContext().getApplicationInfo();
            // The flag bit is tested alone: if FLAG_DEBUGGABLE is set, the AND is non-zero and the
            // method returns true, whatever other flags are present.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        // Any exception while reading the application info is treated as a release build.
        return false;
    }
}
