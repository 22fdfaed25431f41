/*
 * Makes the Robolectric package manager and incoming intents look the way the WeChat OpenSDK
 * expects from the WeChat app. install registers a package whose signature and metadata match what
 * the SDK reads, so SDK calls go on to start WeChat activities. answer builds the intent that
 * delivers a serialized BaseResp to a callback activity, together with the message extras the SDK
 * reads. Call install before any path that must see WeChat as present.
 */
package com.norronor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Plays the WeChat app for the real OpenSDK: installed as the SDK checks it, and answering as it does. */
public final class WeChatApp {

    /**
     * The package the SDK looks for; answer also sends it as the answering app's package.
     */
    private static final String PACKAGE = "com.tencent.mm";

    private WeChatApp() {
    }

    /** Installs com.tencent.mm with WeChat's signature (the one the SDK compares), its open SDK level and pay entry. */
    public static void install() throws Exception {
        // The signature is read by reflection from the SDK's own private constant, so the
        // installed package carries exactly the value this SDK build compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        // The app claims the same open SDK level this SDK was built with.
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PACKAGE + ".PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The intent WeChat starts the app's callback activity with to deliver a response. */
    public static Intent answer(Class<?> activity, BaseResp resp) throws Exception {
        Bundle extras = new Bundle();
        // The response writes its own fields into the extras, so the receiving activity can
        // rebuild the same response type and values.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The bytes this SDK method returns for the content, the SDK level and the package go into
        // the checksum extra; the same three values are also put in their own extras below.
        byte[] checksum = (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.a")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, Build.SDK_INT, PACKAGE);
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", checksum);
    }
}
