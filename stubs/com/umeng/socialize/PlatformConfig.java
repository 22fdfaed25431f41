/* Stand-in for the Umeng share SDK (com.umeng.socialize; not served): no platform app is installed here. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/** Keeps the keys of each platform. */
public class PlatformConfig {

    /** The keys of one platform. */
    public static class Platform {
        public final String appId;
        public final String appKey;
        public final String redirectUrl;

        Platform(String appId, String appKey, String redirectUrl) {
            this.appId = appId;
            this.appKey = appKey;
            this.redirectUrl = redirectUrl;
        }
    }

    private static final Map<SHARE_MEDIA, Platform> configs = new HashMap<>();

    public static void setWeixin(String id, String secret) {
        configs.put(SHARE_MEDIA.WEIXIN, new Platform(id, secret, null));
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        configs.put(SHARE_MEDIA.SINA, new Platform(key, secret, redirectUrl));
    }

    public static void setQQZone(String id, String key) {
        configs.put(SHARE_MEDIA.QQ, new Platform(id, key, null));
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return configs.get(media);
    }
}
