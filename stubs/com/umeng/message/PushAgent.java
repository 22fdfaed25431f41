/* Stand-in for Umeng push (com.umeng.message): the real aar fails JVM verification under Robolectric and registers only through Umeng's servers and Android native libraries. */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * One agent per application. The device token is made on the first registration and stored; like
 * the service's answer it arrives later, on the main thread.
 */
public class PushAgent {
    /**
     * Never contacts Umeng's servers: the token is a local random UUID with its dashes removed,
     * saved in shared preferences, and onFailure is never called.
     */
    private static final String PREFS = "umeng_push_stand_in";
    private static final String KEY_TOKEN = "device_token";
    private static final long REGISTER_DELAY_MS = 500;

    private static PushAgent instance;

    private final Context context;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                String token = getRegistrationId();
                if (token.isEmpty()) {
                    token = UUID.randomUUID().toString().replace("-", "");
                    prefs().edit().putString(KEY_TOKEN, token).commit();
                }
                callback.onSuccess(token);
            }
        }, REGISTER_DELAY_MS);
    }

    /** The stored device token, or "" before the first registration. */
    public String getRegistrationId() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** The handler that receives notification clicks (UmengNotificationClickHandler.handleMessage). */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** Settings of the notification display, which the service does; none is shown here. */
    public void setPushCheck(boolean pushCheck) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
