/*
 * Starts Umeng push for the application and turns its events into local umeng-push broadcasts,
 * which ReactPushModule forwards to JS. A successful registration broadcasts the device token
 * under the token extra. Each of the four notification click actions runs the default handler
 * first, then broadcasts the message's extra map as a JSON string. The Application passed to init
 * is the context for every later broadcast, so init must run before any push events are expected.
 */
package com.pellelix.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class PushManager {

    public static void init(final Application context) {
        // onAppStart is called before register, on the same PushAgent instance.
        PushAgent.getInstance(context).onAppStart();
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                Intent intent = new Intent("umeng-push");
                // ReactPushModule checks for this token extra to pick the pushRegist event.
                intent.putExtra("token", deviceToken);
            localBroadcastManager.sendBroadcast(intent);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure is only logged; nothing is broadcast, so JS gets no pushRegist from
                // this path.
                Log.d("umeng token error",s);
            }
        });

        PushAgent.getInstance(context).setNotificationClickHandler(new UmengNotificationClickHandler(){

            @Override
            public void dealWithCustomAction(Context mcontext, UMessage msg) {
                // The default handling runs before the broadcast, in this and the next three
                // overrides.
                super.dealWithCustomAction(mcontext, msg);
                sendAction(msg);
            }

            @Override
            public void openActivity(Context mcontext, UMessage msg) {
                super.openActivity(mcontext, msg);
                sendAction(msg);
            }

            @Override
            public void launchApp(Context mcontext, UMessage msg) {
                super.launchApp(mcontext, msg);
                sendAction(msg);
            }

            @Override
            public void openUrl(Context mcontext, UMessage msg) {
                super.openUrl(mcontext, msg);
                sendAction(msg);
            }

            // Each click action shares this path; any exception is caught and printed, so a bad
            // message drops only its own broadcast.
            public void sendAction(UMessage msg){
                try {
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                    Intent intent = new Intent("umeng-push");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The message's extra map becomes a JSONObject so it can travel as a single
                    // string extra.
                    JSONObject obj = new JSONObject(msg.extra);
                    intent.putExtra("UMessage", NBSJSONObjectInstrumentation.toString(obj));
                    localBroadcastManager.sendBroadcast(intent);
                }catch (Exception  e){
                    e.printStackTrace();
                }
            }
        });
    }


    public static String getDeviceToken(Context mContext) {
        // Read from the push agent on each call; ReactPushModule uses it at startup to re-send a
        // token that is already known.
        return PushAgent.getInstance(mContext).getRegistrationId();
    }
}
