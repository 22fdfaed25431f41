/*
 * React Native module, registered in JS as ReactPushNotification, that relays push events to JS
 * through RCTDeviceEventEmitter. It listens for local umeng-push broadcasts sent by PushManager. A
 * broadcast carrying a token becomes a pushRegist event, and any other becomes a
 * notificationAction event with the message JSON. On creation it also re-sends a token the push
 * agent already holds, after a delay. The receiver is registered in the constructor and
 * unregistered in onCatalystInstanceDestroy, so its lifetime matches the React instance it emits
 * to.
 */
package com.pellelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.pellelix.push.PushManager;

public class ReactPushModule extends ReactContextBaseJavaModule {

    private static final String REACT_NAME = "ReactPushNotification";

    /**
     * Kept for emitting events and for the main looper that the delayed sends run on.
     */
    private ReactContext reactContext;

    public ReactPushModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        // The receiver field is declared at the end of the class but must be set here, before
        // registration uses it.
        mLocalBroadcastReceiver = new LocalBroadcastReceiver();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(reactContext);
        localBroadcastManager.registerReceiver(mLocalBroadcastReceiver, new IntentFilter("umeng-push"));
        checkDeviceToken();
    }

    private void checkDeviceToken() {
        // A null or empty token means none is stored yet; the token then arrives only through the
        // pushRegist broadcast.
        String token = PushManager.getDeviceToken(reactContext);
        if (!TextUtils.isEmpty(token)) {
            final WritableMap params = Arguments.createMap();
            params.putString("token", token);
            // 延迟 15 秒后发送已有的 token
            new Handler(reactContext.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendMessage("pushRegist", params);
                }
            }, 15 * 1000);
        }
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @Override
    public void onCatalystInstanceDestroy() {
        // The receiver is app-wide, so it is dropped with the React instance that it emits to.
        LocalBroadcastManager.getInstance(reactContext).unregisterReceiver(mLocalBroadcastReceiver);
    }


    public class LocalBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent data) {
            final String name;
            final WritableMap params;


            // The token extra tells a registration broadcast apart from a notification click,
            // which carries only UMessage.
            if(data.hasExtra("token")){
                name="pushRegist";
                params = Arguments.createMap();
                String deviceToken = data.getStringExtra("token");

                params.putString("token", deviceToken);
            }else {
                name="notificationAction";
                params = Arguments.createMap();
                // Null if the broadcast has no UMessage extra; the event is still sent with that
                // value.
                String uMessage = data.getStringExtra("UMessage");
                params.putString("UMessage", uMessage);
            }

            // 延迟 1 秒后发送事件
            new Handler(reactContext.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendMessage(name, params);
                }
            }, 1 * 1000);
        }
    }

    private void sendMessage(String message, WritableMap params) {
        // JS receives params under the given event name through DeviceEventEmitter.
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(message, params);
    }

    private ReactPushModule.LocalBroadcastReceiver mLocalBroadcastReceiver;

}
