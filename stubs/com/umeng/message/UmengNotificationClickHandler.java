/* Stand-in for Umeng push (com.umeng.message): the real aar fails JVM verification under Robolectric and registers only through Umeng's servers and Android native libraries. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/** Runs the action a clicked message asks for; the default actions do nothing here. */
public class UmengNotificationClickHandler {

    /** A click on the message's notification, as the push service delivers it. */
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.NOTIFICATION_GO_APP.equals(msg.after_open)) {
            launchApp(context, msg);
        } else if (UMessage.NOTIFICATION_GO_URL.equals(msg.after_open)) {
            openUrl(context, msg);
        } else if (UMessage.NOTIFICATION_GO_ACTIVITY.equals(msg.after_open)) {
            openActivity(context, msg);
        } else if (UMessage.NOTIFICATION_GO_CUSTOM.equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void openActivity(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
    }

    public void openUrl(Context context, UMessage msg) {
    }
}
