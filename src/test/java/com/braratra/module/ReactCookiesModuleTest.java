/*
 * Tests ReactCookiesModule against the CookieManager cookies of the domain that ReactEnvModule
 * reports. ayncCookies turns login data into cookies of that domain, and in the result only sid
 * appears in the cookie string. removeAllCookies clears them, and a map that does not fit the
 * login data sets none.
 */
package com.braratra.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.CookieManager;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.elvano.module.ReactEnvModule;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactCookiesModuleTest {

    @Test
    public void loginDataBecomesCookiesOfTheEnvDomainAndRemoveClearsThem() {
        ReactNativeActivity activity = AppStart.start().get();
        ReactCookiesModule cookies = AppStart.module(activity, ReactCookiesModule.class);
        String domain = (String) AppStart.module(activity, ReactEnvModule.class).getConstants().get("domain");

        WritableNativeMap data = new WritableNativeMap();
        data.putString("sid", "s1");
        data.putString("nickName", "Ann");
        cookies.ayncCookies(data);
        // Of the two entries only sid shows, as sid=s1; nickName is not part of the cookie string.
        assertEquals("sid=s1", CookieManager.getInstance().getCookie(domain));

        cookies.removeAllCookies();
        assertNull(CookieManager.getInstance().getCookie(domain));

        // a map that does not bind to the login data is only logged
        WritableNativeMap malformed = new WritableNativeMap();
        // sid is a nested map instead of a string, so the data does not bind; the cookies were
        // already removed, so a null result shows nothing new was set.
        malformed.putMap("sid", new WritableNativeMap());
        cookies.ayncCookies(malformed);
        assertNull(CookieManager.getInstance().getCookie(domain));
    }
}
