/* Stand-in for Umeng push (com.umeng.message): the real aar fails JVM verification under Robolectric and registers only through Umeng's servers and Android native libraries. */
package com.umeng.message.entity;

import java.util.Map;

/** A pushed message: what a click on it opens, and the sender's extra key/values. */
public class UMessage {
    /**
     * Only two fields here; the SDK's message has many more.
     */
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String after_open;
    public Map<String, String> extra;
}
