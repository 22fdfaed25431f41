/*
 * Checks the push module's events to JS, read back from the ReactContext's recorded JS calls.
 * events filters emit calls by event name, and advance moves the main looper's clock by whole
 * seconds so timed posts run. A fresh start emits pushRegist with the registration token once,
 * between one and two seconds in. A token stored at application start is sent again fifteen
 * seconds after the module starts. Each notification click action emits notificationAction with
 * the message extra as a JSON string.
 */
package com.pellelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReactPushModuleTest {

    /** The maps JS received with the event, in order. */
    private static List<ReadableMap> events(ReactContext context, String name) {
        List<ReadableMap> found = new ArrayList<>();
        for (ReactContext.JSCall call : context.getJSCalls()) {
            // Only emit calls whose first argument is the event name count; the second argument is
            // the payload map.
            if (call.method.equals("emit") && call.args.get(0).equals(name)) {
                found.add((ReadableMap) call.args.get(1));
            }
        }
        return found;
    }

    private static void advance(long seconds) {
        // idleFor moves the main looper's clock forward and runs everything that falls due in that
        // span, so delays are tested without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstStartSendsTheRegisteredTokenOnce() {
        ReactNativeActivity activity = AppStart.start().get();
        ReactContext context = AppStart.reactContext(activity);

        advance(1);
        // After one second nothing has been sent; by two seconds exactly one event has gone out.
        assertEquals(0, events(context, "pushRegist").size());
        advance(1);
        List<ReadableMap> sent = events(context, "pushRegist");
        assertEquals(1, sent.size());
        String token = PushAgent.getInstance(activity).getRegistrationId();
        // The token must be non-empty and equal to PushAgent's registration id.
        assertFalse(token.isEmpty());
        assertEquals(token, sent.get(0).getString("token"));

        // no token was stored when the module started, so nothing is re-sent
        advance(20);
        assertEquals(1, events(context, "pushRegist").size());
    }

    @Test
    public void aStoredTokenIsSentAgain15sAfterTheModuleStarts() {
        advance(1); // the registration made at the application's start stores the token
        // This is read before the activity starts, because it is the token the module should send
        // again.
        String token = PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegistrationId();
        ReactNativeActivity activity = AppStart.start().get();
        ReactContext context = AppStart.reactContext(activity);

        // Nothing at fourteen seconds and exactly one event at fifteen, so the resend is timed
        // from when the module starts.
        advance(14);
        assertEquals(0, events(context, "pushRegist").size());
        advance(1);
        List<ReadableMap> sent = events(context, "pushRegist");
        assertEquals(1, sent.size());
        assertEquals(token, sent.get(0).getString("token"));
    }

    @Test
    public void eachClickActionSendsTheExtraAsJson() throws Exception {
        ReactNativeActivity activity = AppStart.start().get();
        ReactContext context = AppStart.reactContext(activity);
        Map<String, String> extra = new HashMap<>();
        extra.put("id", "7");
        extra.put("page", "home");
        // All four after_open values take the same path, each click emitting one event.
        String[] actions = {UMessage.NOTIFICATION_GO_CUSTOM, UMessage.NOTIFICATION_GO_ACTIVITY,
                UMessage.NOTIFICATION_GO_APP, UMessage.NOTIFICATION_GO_URL};
        for (String action : actions) {
            UMessage msg = new UMessage();
            msg.after_open = action;
            msg.extra = extra;
            PushAgent.getInstance(activity).getNotificationClickHandler().handleMessage(activity, msg);
        }
        // The emits are recorded only after the main looper runs.
        advance(2);

        List<ReadableMap> sent = events(context, "notificationAction");
        assertEquals(actions.length, sent.size());
        for (ReadableMap event : sent) {
            JSONObject json = new JSONObject(event.getString("UMessage"));
            // The JSON holds exactly the two extra entries and nothing else from the message.
            assertEquals(2, json.length());
            assertEquals("7", json.getString("id"));
            assertEquals("home", json.getString("page"));
        }
    }
}
