/*
 * Holds app-wide network settings statically: the User-Agent string that Async applies to each
 * client, and a single AsyncConfig built by register. getAppAsyncConfig returns null until
 * register has been called.
 */
package com.ralnedor.Net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class NetWorkConfig {

    private static String userAgent = "";
    private static AsyncConfig netConfig ;


    public static String getUserAgent(){
        return userAgent;
    }

    public static void initUserAgent(Context mContext, String productName)
    {
        final PackageManager pm = mContext.getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(mContext.getPackageName(), 0);
            // Combines device model, device name, OS release, product name and app version name.
            // If the package lookup throws, the previous value stays (empty at first), so Async
            // sets no User-Agent.
            userAgent = "( Android "+ Build.MODEL + " " + Build.DEVICE + " " + Build.VERSION.RELEASE + ") acme:" + productName + ":" + info.versionName;
        }catch (Exception e)
        {
        }
    }


    public static void register(String url,String appKey,String appSecret){
        // Each call replaces the config with a new object. Async instances built from an earlier
        // config keep using it.
        netConfig = new AsyncConfig();
        netConfig.register(appKey,appSecret);
        netConfig.setGatewayURL(url );
    }

    public static AsyncConfig getAppAsyncConfig(){
       return netConfig;
    }
}
