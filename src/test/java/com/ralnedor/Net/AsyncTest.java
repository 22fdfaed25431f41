/*
 * Runs the Async request builder against a local JDK HttpServer that plays the gateway at /gw. The
 * server records each request as a Seen, with params decoded from the query or from a url-encoded
 * body, and answers by the pampasCall parameter from the answers map, defaulting to a plain
 * success. Before each test, NetWorkConfig.register points the app config at that server, and
 * await polls the main looper until the handler runs. Tests check signing, HTTP methods, file
 * upload, result decoding, errors and session rules, partly by reading AsyncPersistence's private
 * state through reflection.
 */
package com.ralnedor.Net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AsyncTest {

    /**
     * Sent as params: the private keyword field comes through, and page arrives as "2", so the
     * getter's value wins over the field's 0.
     */
    static class Query {
        private String keyword = "跑步";
        private int page;

        public int getPage() {
            return 2;
        }
    }

    static class User {
        String name;
        int age;
    }

    /** One request as the gateway saw it. */
    static class Seen {
        String method;
        String contentType;
        String body;
        /**
         * Kept sorted so that signing can be recomputed in key order.
         */
        Map<String, String> params = new TreeMap<>();
    }

    /**
     * Records the arguments of the last execute call; await polls done.
     */
    static class Handler<T> extends AsyncResponseHandler<T> {
        boolean done;
        Boolean success;
        T result;
        ResponseError error;

        @Override
        public void execute(Boolean success, T result, ResponseError error) {
            this.done = true;
            this.success = success;
            this.result = result;
            this.error = error;
        }
    }

    /**
     * The time that server.time answers with; later timestamps are derived from it.
     */
    private static final String SERVER_TIME = "20200102030405";
    private HttpServer server;
    /**
     * Synchronized because the server's handler thread adds entries while the test thread reads
     * them.
     */
    private final List<Seen> seen = Collections.synchronizedList(new ArrayList<Seen>());
    private final Map<String, String> answers = new HashMap<>();
    private AsyncConfig config;

    @Before
    public void startGateway() throws Exception {
        // Every test answers server.time, so timestamped requests can sync against it.
        answers.put("server.time", "{\"success\":true,\"result\":{\"time\":\"" + SERVER_TIME + "\"}}");
        // Port 0 takes any free port, and the real port is read back to build the gateway url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gw", exchange -> {
            Seen s = new Seen();
            s.method = exchange.getRequestMethod();
            s.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            s.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String form = exchange.getRequestURI().getRawQuery();
            // A url-encoded body replaces the query as the parameter source; multipart bodies are
            // not parsed, so uploads are checked through the body text.
            if (s.contentType != null && s.contentType.startsWith("application/x-www-form-urlencoded")) {
                form = s.body;
            }
            for (String pair : form == null ? new String[0] : form.split("&")) {
                String[] kv = pair.split("=", 2);
                // A pair without '=' is kept with an empty value.
                s.params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            seen.add(s);
            // Unknown calls, including those without pampasCall, get {"success":true}.
            String call = s.params.get("pampasCall");
            byte[] out = answers.getOrDefault(call, "{\"success\":true}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        NetWorkConfig.register("http://127.0.0.1:" + server.getAddress().getPort() + "/gw", "key1", "secret1");
        config = NetWorkConfig.getAppAsyncConfig();
    }

    @After
    public void stopGateway() {
        server.stop(0);
    }

    private static void await(Handler<?> handler) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds, running posted callbacks each round.
        for (int i = 0; i < 500 && !handler.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer", handler.done);
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private Seen lastCall(String call) {
        synchronized (seen) {
            // The search runs newest first, so repeated calls to the same method return the latest
            // request.
            for (int i = seen.size() - 1; i >= 0; i--) {
                if (call.equals(seen.get(i).params.get("pampasCall"))) {
                    return seen.get(i);
                }
            }
        }
        return null;
    }

    /** The gateway's rule: md5 of the sorted key=value pairs joined by &, then the secret. */
    private static void assertSigned(Seen s) throws Exception {
        Map<String, String> params = new TreeMap<>(s.params);
        // sign itself is left out of the text being hashed.
        String sign = params.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        // For example, params a=1 and b=2 hash the text "a=1&b=2secret1", and the digest is
        // written as 32 lowercase hex digits, zero-padded.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "secret1").getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), sign);
    }

    @Test
    public void getIsSignedAndParsedIntoTheReturnClass() throws Exception {
        answers.put("user.info", "{\"success\":true,\"result\":{\"name\":\"Ann\",\"age\":3}}");
        Handler<User> h = new Handler<>();
        // paramaterIs sends the Query object's values as params, and returnClassIs decodes the
        // result into a User.
        Async.get(config).method("user.info").paramaterIs(new Query()).returnClassIs(User.class).execute(h);
        await(h);

        assertTrue(h.success);
        assertEquals("Ann", h.result.name);
        assertEquals(3, h.result.age);
        Seen s = lastCall("user.info");
        assertEquals("GET", s.method);
        assertEquals("key1", s.params.get("appKey"));
        assertEquals("跑步", s.params.get("keyword"));
        assertEquals("2", s.params.get("page"));
        // timestamp has fourteen digits, the same shape as SERVER_TIME.
        assertTrue(s.params.get("timestamp").matches("\\d{14}"));
        assertSigned(s);

        // the first timed request also asked server.time (here or in an earlier test); its answer,
        // moved on by the time since it came, is the timestamp of later requests
        Object serverTime = field(AsyncPersistence.class, "timestamp").get(null);
        // The loop runs at least 50 rounds, then up to 500 while the stored server time is still
        // null, so the server.time answer has landed before it is changed.
        for (int i = 0; i < 50 || (i < 500 && field(serverTime.getClass(), "timestamp").get(serverTime) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Moving the local reference ten minutes back makes the next timestamp SERVER_TIME plus
        // ten minutes: 20200102030405 becomes 20200102031405.
        field(serverTime.getClass(), "lastLocalTimestamp").setLong(serverTime, System.currentTimeMillis() - 10 * 60 * 1000);
        Handler<User> again = new Handler<>();
        // No params are set here, so signing covers only the fixed ones.
        Async.get(config).method("user.info").execute(again);
        await(again);
        assertEquals("20200102031405", lastCall("user.info").params.get("timestamp"));
        assertSigned(lastCall("user.info"));
    }

    @Test
    public void postPutDeleteAndFileReachTheGatewayWithTheirMethods() throws Exception {
        String[] expected = {"POST", "PUT", "DELETE"};
        // Each builder sends its own HTTP method; params come from a map, and the int 7 arrives as
        // text.
        Async[] requests = {Async.post(config), Async.put(config), Async.delete(config)};
        for (int i = 0; i < requests.length; i++) {
            Handler<Object> h = new Handler<>();
            requests[i].method("m" + i).paramaterIs(Collections.singletonMap("id", 7)).execute(h);
            await(h);
            Seen s = lastCall("m" + i);
            assertEquals(expected[i], s.method);
            assertEquals("7", s.params.get("id"));
            assertSigned(s);
        }

        File file = File.createTempFile("upload", ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("file body".getBytes(StandardCharsets.UTF_8));
        }
        // after a restart the session id is only in the preferences, read through the given context
        AsyncPersistence.setSessionId(RuntimeEnvironment.getApplication(), "s7");
        // Clearing the cached field forces the read to go through the preferences.
        field(AsyncPersistence.class, "sessionId").set(null, null);
        Handler<Object> h = new Handler<>();
        Async.postFile(RuntimeEnvironment.getApplication(), file, config).method("file.upload").needLogin(true).execute(h);
        await(h);
        // The last request overall is taken because multipart bodies are not parsed into params,
        // so lastCall could not find it by pampasCall.
        Seen s = seen.get(seen.size() - 1);
        assertTrue(s.body.contains("s7"));
        assertEquals("POST", s.method);
        assertTrue(s.contentType.startsWith("multipart/form-data"));
        // The file part is named file and keeps the temp file's name.
        assertTrue(s.body.contains("name=\"file\"; filename=\"" + file.getName() + "\""));
        assertTrue(s.body.contains("file body"));
        assertTrue(s.body.contains("file.upload"));
    }

    @Test
    public void answersReachTheHandlerByReturnClassAndErrors() throws Exception {
        answers.put("user.info", "{\"success\":true,\"result\":{\"name\":\"Ann\",\"age\":3}}");
        Handler<String> text = new Handler<>();
        // With String as the return class, result comes back as raw JSON text.
        Async.get(config).method("user.info").returnClassIs(String.class).execute(text);
        await(text);
        assertEquals("{\"name\":\"Ann\",\"age\":3}", text.result);

        Handler<HashMap<String, Object>> map = new Handler<>();
        // With no return class, result is decoded into a map.
        Async.get(config).method("user.info").execute(map);
        await(map);
        assertEquals("Ann", map.result.get("name"));

        // A non-JSON body fails with the generic request-error message.
        answers.put("user.info", "<html>busy</html>");
        Handler<Object> notJson = new Handler<>();
        Async.get(config).method("user.info").execute(notJson);
        await(notJson);
        assertFalse(notJson.success);
        assertEquals("请求异常", notJson.error.errorMessage);

        // a login-only call sends the stored sid; an expired session clears it
        AsyncPersistence.setSessionId(null, "s1");
        answers.put("order.list", "{\"success\":false,\"error\":\"session.id.expired\",\"errorMessage\":\"请重新登录\"}");
        Handler<Object> expired = new Handler<>();
        Async.get(config).method("order.list").needLogin(true).execute(expired);
        await(expired);
        assertEquals("s1", lastCall("order.list").params.get("sid"));
        assertFalse(expired.success);
        assertNull(expired.result);
        assertEquals("session.id.expired", expired.error.errorCode);
        assertEquals("请重新登录", expired.error.errorMessage);
        // session.id.expired clears the stored id to the empty string, not to null.
        assertEquals("", AsyncPersistence.getSessionId(null));

        // with no sid, no request is made
        int before = seen.size();
        Handler<Object> noLogin = new Handler<>();
        Async.get(config).method("order.list").needLogin(true).execute(noLogin);
        // done is already true without awaiting, because no request is made.
        assertTrue(noLogin.done);
        assertFalse(noLogin.success);
        assertEquals("user.not.login", noLogin.error.errorCode);
        // The pause gives any stray request time to arrive, so an unchanged count shows none was
        // sent.
        Thread.sleep(200);
        assertEquals(before, seen.size());
    }
}
