/*
 * Exercises ReactLoginModule.Login from the JS side for QQ, WeChat and bad channels, and checks
 * LoginManager rules directly. Each login passes a callback that turns the first argument into a
 * map and appends it to js. answer idles the main looper and requires exactly one map, so a second
 * answer to the same login would show as a count of two or as a leftover. WeChat flows use
 * WeChatApp to install the app and to deliver responses into WXEntryActivity.
 */
package com.norronor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.elvano.wxapi.WXEntryActivity;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.norronor.WeChatApp;
import com.norronor.login.enmus.LoginChannel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Shared across the logins of one test; answer removes what it returns, so the list is empty
     * between checked logins.
     */
    private final List<Map<String, Object>> js = new ArrayList<>();
    private ReactNativeActivity activity;
    private ReactLoginModule module;

    @Before
    public void start() {
        activity = AppStart.start().get();
        module = AppStart.module(activity, ReactLoginModule.class);
    }

    /**
     * A null channel leaves the key out entirely, which tests the missing-key path rather than a
     * bad value.
     */
    private void login(Integer channel) {
        WritableNativeMap params = new WritableNativeMap();
        if (channel != null) {
            params.putInt("channel", channel);
        }
        module.Login(params, args -> js.add(((ReadableMap) args[0]).toHashMap()));
    }

    /** The one answer JS got since the last call, which is then forgotten. */
    private Map<String, Object> answer() {
        // Answers can be posted to the main looper, so queued work must run before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, js.size());
        return js.remove(0);
    }

    private static void assertAnswer(Map<String, Object> answer, boolean success, String result, String errorMessage) {
        assertEquals(success, answer.get("success"));
        assertEquals(result, answer.get("result"));
        assertEquals(errorMessage, answer.get("errorMessage"));
    }

    private static void weChatAnswers(BaseResp resp) throws Exception {
        // Building and setting up WXEntryActivity with WeChat's answering intent is how a response
        // reaches the SDK handler inside that activity.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.answer(WXEntryActivity.class, resp)).setup();
    }

    @Test
    public void qqLoginAnswersThroughTheActivityOnce() throws Exception {
        login(1);
        // Without QQ installed, the first login fails at once with the QQ-not-installed message.
        assertAnswer(answer(), false, null, "QQ未安装");

        // The activity's own onComplete comes first; the SDK's later error is dropped.
        login(1);
        // onComplete is called on the React activity with a JSON object, and the answer carries
        // that JSON as a string in result; the test checks only that it contains the openid pair.
        activity.onComplete(new JSONObject("{\"openid\":\"42\"}"));
        Map<String, Object> done = answer();
        assertEquals(true, done.get("success"));
        assertTrue((String) done.get("result"), ((String) done.get("result")).contains("\"openid\":\"42\""));
    }

    @Test
    public void weChatLoginSendsSendAuthAndTakesItsResponse() throws Exception {
        login(2);
        // Before install, the module reports the WeChat initialization message at once instead of
        // waiting.
        assertAnswer(answer(), false, null, "微信登录初始化失败，请检查配置");

        WeChatApp.install();
        login(2);
        // The auth request leaves as an activity start aimed at com.tencent.mm, with the scope
        // carried as an extra.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", sent.getStringExtra("_wxapi_sendauth_req_scope"));

        // A response that is not SendAuth's keeps the login waiting.
        weChatAnswers(new SendMessageToWX.Resp());
        // No answer yet: the login stays pending until a SendAuth response arrives.
        assertEquals(0, js.size());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "abc";
        weChatAnswers(resp);
        assertAnswer(answer(), true, "abc", null);

        // Handed to the channel, a response that is not SendAuth's ends the login: JS gets one answer.
        login(2);
        // Handing a SendMessageToWX response straight to LoginManager's callback for the Wechat
        // channel ends the pending login with a failure.
        LoginManager.getInstance().LoginRequestCallBack(LoginChannel.Wechat, true, new SendMessageToWX.Resp(), null);
        assertAnswer(answer(), false, null, "微信登录失败");
        // That login was already answered, so this later SendAuth response is dropped and js stays
        // empty.
        weChatAnswers(resp);
        assertEquals(0, js.size());

        login(2);
        SendAuth.Resp denied = new SendAuth.Resp();
        // With the auth-denied error code, errStr becomes the errorMessage, and the successful
        // response sent afterwards is again ignored.
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        denied.errStr = "用户拒绝授权";
        weChatAnswers(denied);
        assertAnswer(answer(), false, null, "用户拒绝授权");
        weChatAnswers(resp);
        assertEquals(0, js.size());
    }

    @Test
    public void badChannelAndManagerRules() {
        // Channel 9 matches no channel, and a missing channel gives the same message.
        login(9);
        assertAnswer(answer(), false, null, "请检查登录渠道是否正确");
        login(null);
        assertAnswer(answer(), false, null, "请检查登录渠道是否正确");

        List<String> errors = new ArrayList<>();
        LoginCallBack callBack = new LoginCallBack() {
            @Override
            public void onLoginSuccess(String loginDo) {
                errors.add("success " + loginDo);
            }

            @Override
            public void onLoginError(String errorMsg) {
                errors.add(errorMsg);
            }
        };
        // Called directly with a null channel, LoginManager answers through onLoginError before
        // returning.
        LoginManager.getInstance().Login(null, callBack);
        assertEquals("请选择正确的登录渠道", errors.remove(0));

        // A later registration for a channel is ignored: QQ still goes to the QQ SDK.
        LoginManager.getInstance().regist(LoginChannel.QQ, new QQLoginTwin());
        LoginManager.getInstance().Login(LoginChannel.QQ, callBack);
        // After idling, exactly one QQ-not-installed error and no "twin" entry show the first
        // registration kept its place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QQ未安装", errors.remove(0));
        assertEquals(0, errors.size());
    }

    /** A second QQ service whose use would show in the answer. */
    private static class QQLoginTwin implements LoginService {
        @Override
        public void init(android.app.Activity context, String appId, Object... appKey) {
        }

        @Override
        public void Login(LoginCallBack callBack) {
            callBack.onLoginError("twin");
        }

        @Override
        public void loginRequestCallBack(boolean loginSuccess, Object loginResult, String errorMessage) {
        }
    }
}
