/*
 * Tests BridgeHandlerRegister, which keeps registered handlers and binds them to a BridgeWebView.
 * A test registers a PickHandler and calls initHandler with the web view and screen. It then plays
 * the page's side by invoking send on the JavaScript interface the web view added, and reads the
 * answer as the last script the web view evaluated. Handlers that ran end up by id in inUse, the
 * map screen hands out, and doActivityResult routes a result by request code back through it. Each
 * test uses its own handler names and ids.
 */
package com.braratra.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elvano.AppStart;

import io.terminus.xjsbridge.library.BridgeWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Handlers bound to a bridge web view answer the page, and get their activity results. */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerRegisterTest {

    /**
     * Handler whose behaviour the page controls through its data. The data pick starts an
     * ACTION_PICK activity with the handler's id as request code and sends no answer yet; any
     * other data answers at once with success and got plus the data. Every data string is appended
     * to calls in order.
     */
    static class PickHandler extends AbstractBridgeHandler {
        final String name;
        final int id;
        final Activity activity;
        final List<String> calls = new ArrayList<>();

        PickHandler(String name, int id, Activity activity) {
            this.name = name;
            this.id = id;
            this.activity = activity;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public void directExecute(String data, BridgeContextHandler contextHandler, CallBackFunction callBackFunction) {
            calls.add(data);
            if (data.equals("pick")) {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK), id);
            } else {
                callBackFunction.onCallBack(new CallBackResponse(true, "got " + data, null));
            }
        }

        @Override
        public void resultExecute(BridgeContextHandler contextHandler, Intent data, CallBackFunction callBackFunction) {
            // Answers an activity result as a failure whose message is the result's error extra,
            // so a cancelled pick reaches the page as errorMessage.
            callBackFunction.onCallBack(new CallBackResponse(false, null, data.getStringExtra("error")));
        }
    }

    /**
     * Filled by the register as handlers run, keyed by handler id; screen hands it out through
     * getBridgeHandlerMap.
     */
    private final Map<Integer, AbstractBridgeHandler> inUse = new HashMap<>();
    private final BridgeContextHandler screen = new BridgeContextHandler() {
        @Override
        public Map getBridgeHandlerMap() {
            return inUse;
        }
    };

    /** What the page does: calls the JavaScript interface the web view added. */
    private static void pageCalls(BridgeWebView webView, String name, String data, String callbackId) throws Exception {
        // send is looked up by reflection because the interface object's class is not known at
        // compile time; setAccessible lets the call through even when that class is not public.
        Object bridge = shadowOf(webView).getJavascriptInterface(BridgeWebView.JS_INTERFACE);
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, name, data, callbackId);
        // Idling the main looper runs whatever the call posted, so the handler has run and any
        // answer has been evaluated before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the exact script the web view evaluates for an answer, with both arguments quoted as
     * JSON strings; for example cb1 and {} give JS_RESPONSE("cb1","{}").
     */
    private static String sentToPage(String callbackId, String json) {
        return BridgeWebView.JS_RESPONSE + "(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(json) + ")";
    }

    @Test
    public void pageCallRunsHandlerAndGetsJsonAnswer() throws Exception {
        Activity activity = AppStart.start().get();
        PickHandler echo = new PickHandler("echo", 101, activity);
        BridgeHandlerRegister.getInstance().registerHandler(echo);
        BridgeWebView webView = new BridgeWebView(activity);
        BridgeHandlerRegister.getInstance().initHandler(webView, screen);

        pageCalls(webView, "echo", "x", "cb1");
        assertEquals("[x]", echo.calls.toString());
        // After the call the handler sits in inUse under its id 101, and its answer carries the
        // success flag and result text.
        assertSame(echo, inUse.get(101));
        assertEquals(sentToPage("cb1", "{\"success\":true,\"result\":\"got x\"}"),
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void activityResultReachesLatestCall() throws Exception {
        Activity activity = AppStart.start().get();
        PickHandler picker = new PickHandler("picker", 102, activity);
        BridgeHandlerRegister.getInstance().registerHandler(picker);
        BridgeWebView webView = new BridgeWebView(activity);
        BridgeHandlerRegister.getInstance().initHandler(webView, screen);
        // Two pick calls with different callback ids; only the later one, cb2, may be answered by
        // the result.
        pageCalls(webView, "picker", "pick", "cb1");
        pageCalls(webView, "picker", "pick", "cb2");
        assertEquals(102, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        Intent result = new Intent().putExtra("error", "cancelled");
        // Request code 999 matches no handler, so nothing reaches the page; only code 102 routes
        // the result to picker and on to cb2.
        BridgeHandlerRegister.getInstance().doActivityResult(999, screen, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        BridgeHandlerRegister.getInstance().doActivityResult(102, screen, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sentToPage("cb2", "{\"success\":false,\"errorMessage\":\"cancelled\"}"),
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void registerHandlerRefusesBadHandlersAndKeepsBoundName() throws Exception {
        Activity activity = AppStart.start().get();
        BridgeHandlerRegister register = BridgeHandlerRegister.getInstance();
        // null, an id of 0 and an empty name are each refused with IllegalArgumentException; any
        // of them being accepted fails the test.
        for (PickHandler bad : new PickHandler[]{null, new PickHandler("zero", 0, activity), new PickHandler("", 5, activity)}) {
            try {
                register.registerHandler(bad);
                fail("accepted " + bad);
            } catch (IllegalArgumentException expected) {
            }
        }

        // A second handler under a name already bound does not replace it: the later web view
        // still routes dup to the first handler, and the second never runs.
        PickHandler first = new PickHandler("dup", 103, activity);
        register.registerHandler(first);
        register.initHandler(new BridgeWebView(activity), screen);
        PickHandler second = new PickHandler("dup", 104, activity);
        register.registerHandler(second);
        BridgeWebView webView = new BridgeWebView(activity);
        register.initHandler(webView, screen);
        pageCalls(webView, "dup", "y", "cb1");
        assertEquals("[y]", first.calls.toString());
        assertEquals("[]", second.calls.toString());
    }
}
