/*
 * Drives ReactPayModule.Pay for every channel and checks each JS answer's success, errorCode and
 * errorMessage. pay turns key/value pairs into a params map and records each answer together with
 * the thread that delivered it. assertAnswer polls the main looper for up to five seconds, then
 * requires exactly one answer, delivered on the main thread. WeChat results come through
 * WXPayEntryActivity built from WeChatApp.answer, UnionPay results through onActivityResult on the
 * React activity, and Alipay and Baidu outcomes are set on their SDK classes before paying.
 */
package com.norronor.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.core.DebugConfig;
import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.elvano.wxapi.WXPayEntryActivity;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.norronor.WeChatApp;
import com.norronor.pay.channel.BaiduPay;
import com.norronor.pay.channel.QQWalletPay;
import com.norronor.pay.channel.WechatPay;
import com.norronor.pay.emums.PayChannel;
import com.norronor.pay.model.AliPayResult;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final List<Map<String, Object>> js = new ArrayList<>();
    /**
     * Runs in step with js: the thread each answer arrived on, removed together with it.
     */
    private final List<Thread> threads = new ArrayList<>();
    private ReactNativeActivity activity;
    private ReactPayModule module;

    @Before
    public void start() {
        activity = AppStart.start().get();
        module = AppStart.module(activity, ReactPayModule.class);
    }

    /**
     * Restores the Alipay result status and the Baidu pay state code after each test, so a success
     * status set in one test does not carry into the next.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatus("6001");
        BaiduWallet.getInstance().setPayStateCode(2);
    }

    /** Pays with the given key/value pairs as JS would. */
    private void pay(String... keyValues) {
        WritableNativeMap params = new WritableNativeMap();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.putString(keyValues[i], keyValues[i + 1]);
        }
        module.Pay(params, args -> {
            js.add(((ReadableMap) args[0]).toHashMap());
            threads.add(Thread.currentThread());
        });
    }

    /** Waits (a worker thread may answer) for the one answer JS got since the last check. */
    private void assertAnswer(boolean success, String errorCode, String errorMessage) throws InterruptedException {
        // The wait ends when an answer arrives or after five seconds; the sleep gives a worker
        // thread time to post its result to the main looper.
        for (long end = System.currentTimeMillis() + 5000; js.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, js.size());
        Map<String, Object> answer = js.remove(0);
        assertEquals(success, answer.get("success"));
        assertEquals(errorCode, answer.get("errorCode"));
        assertEquals(errorMessage, answer.get("errorMessage"));
        // Whatever thread the channel worked on, the callback into JS must have run on the main
        // looper's thread.
        assertSame(Looper.getMainLooper().getThread(), threads.remove(0));
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void aliPay() throws Exception {
        // With no Alipay client installed, even valid params fail with the not-installed code.
        pay("channel", "1", "sign", "order");
        assertAnswer(false, "alipay.not.install", "未安装支付宝客户端");
        install("com.eg.android.AlipayGphone");
        pay("channel", "1");
        // With the client present, a missing sign fails at parameter parsing.
        assertAnswer(false, "pay.error", "参数解析失败");
        pay("channel", "1", "sign", "order");
        assertAnswer(false, "pay.error", "支付失败");
        // Status 9000 gives success with null code and message, while 8000 gives success with
        // empty strings, so the two statuses produce different answers.
        PayTask.setResultStatus("9000");
        pay("channel", "1", "sign", "order");
        assertAnswer(true, null, null);
        PayTask.setResultStatus("8000");
        pay("channel", "1", "sign", "order");
        assertAnswer(true, "", "");
    }

    /**
     * After handing on the response, the entry activity must finish itself.
     */
    private void weChatPays(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        ActivityController<WXPayEntryActivity> entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                WeChatApp.answer(WXPayEntryActivity.class, resp)).setup();
        assertTrue(entry.get().isFinishing());
    }

    @Test
    public void weChatPay() throws Exception {
        pay("channel", "2");
        assertAnswer(false, "wechat.not.install", "未安装微信客户端");

        WeChatApp.install();
        pay("channel", "2", "appId", "wxapp", "partnerId", "p1", "prepayId", "wx42", "package", "Sign=WXPay",
                "nonceStr", "n1", "timeStamp", "1700000000", "sign", "s1");
        // The pay request leaves as an activity start to WeChat carrying prepayId, and no answer
        // exists until a response comes back.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("wx42", sent.getStringExtra("_wxapi_payreq_prepayid"));
        assertTrue(js.isEmpty());
        weChatPays(0);
        assertAnswer(true, null, null);
        // The handler is cleared after a result: a second response reaches no one.
        weChatPays(0);
        assertTrue(js.isEmpty());

        // Later payments need only a sign, and the response's errCode alone decides the answer:
        // user cancel maps to pay.cancel, and a common error maps to pay.error.
        pay("channel", "2", "sign", "s1");
        weChatPays(PayResp.ErrCode.ERR_USER_CANCEL);
        assertAnswer(false, "pay.cancel", "支付取消");
        pay("channel", "2", "sign", "s1");
        weChatPays(PayResp.ErrCode.ERR_COMM);
        assertAnswer(false, "pay.error", "支付失败");
    }

    private void unionPayAnswers(String payResult) {
        // The module takes its result from onActivityResult with request code 10 and a pay_result
        // string of success, cancel or fail.
        shadowOf(activity).callOnActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", payResult));
    }

    @Test
    public void unionPay() throws Exception {
        pay("channel", "3");
        assertAnswer(false, "pay.error", "参数解析失败");

        pay("channel", "3", "sign", "tn42");
        // With the UnionPay plugin absent, paying shows an install prompt instead of answering;
        // the payment stays pending, and a later activity result still completes it.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("完成购买需要安装银联支付控件，是否安装？", shadowOf(prompt).getMessage().toString());
        assertTrue(js.isEmpty());
        unionPayAnswers("success");
        assertAnswer(true, null, null);
        // A second result after the answer reaches no one, the same once-only rule as WeChat.
        unionPayAnswers("success");
        assertTrue(js.isEmpty());

        pay("channel", "3", "sign", "tn42");
        unionPayAnswers("cancel");
        assertAnswer(false, "pay.cancel", "支付取消");
        pay("channel", "3", "sign", "tn42");
        unionPayAnswers("fail");
        assertAnswer(false, "pay.error", "支付失败");
    }

    @Test
    public void qqWalletPay() throws Exception {
        pay("channel", "4", "sign", "s1");
        assertAnswer(false, "qqwallet.not.install", "未安装QQ钱包客户端");
    }

    @Test
    public void channelsThatFailedInitReportIt() {
        List<String> errorCodes = new ArrayList<>();
        PayResultHandler handler = result -> errorCodes.add(result.toWritableMap().getString("errorCode"));
        // Channels paid without a successful init answer before pay returns, with their init error
        // codes in call order.
        new QQWalletPay(activity, null, "qwallet42").pay(activity, new HashMap<>(), handler);
        new WechatPay().pay(activity, new HashMap<>(), handler);
        assertEquals(Arrays.asList("wallet.init.error", "wechat.init.error"), errorCodes);

        // A release build keeps the Baidu wallet on its real environment.
        try (MockedStatic<DebugConfig> debugConfig = Mockito.mockStatic(DebugConfig.class)) {
            // Constructing BaiduPay must never call DebugConfig.getInstance; the static mock
            // records calls only inside this try block.
            new BaiduPay(activity);
            debugConfig.verify(DebugConfig::getInstance, Mockito.never());
        }
    }

    @Test
    public void baiduPay() throws Exception {
        // Baidu's starting state code ends in plain failure, while code 0 gives success with an
        // empty code and message.
        pay("channel", "5", "sign", "order");
        assertAnswer(false, "pay.error", "支付失败");
        BaiduWallet.getInstance().setPayStateCode(0);
        pay("channel", "5", "sign", "order");
        assertAnswer(true, "", "");
    }

    @Test
    public void channelRules() throws Exception {
        // An unknown number and a missing channel both give channel.error.
        pay("channel", "9");
        assertAnswer(false, "channel.error", "支付渠道错误");
        pay();
        assertAnswer(false, "channel.error", "支付渠道错误");
        // Known to PayChannel but registered by no one.
        pay("channel", "mockpay-app");
        // A channel that PayChannel recognizes but that no service is registered for fails as a
        // pay initialization error.
        assertAnswer(false, "pay.error", "支付初始化失败");

        // A channel registered both ways is paid through UnionPay.
        List<String> reached = new ArrayList<>();
        // Registering a PayService for UNIONPAY_APP does not replace the module's own UnionPay
        // handling: channel 3 without a sign still fails parsing, and the service is never called.
        PayManager.getInstance().regist(PayChannel.UNIONPAY_APP, new PayService() {
            @Override
            public void init(Context mContext, Object... obj) {
            }

            @Override
            public boolean checkSupport(Context mContext) {
                return true;
            }

            @Override
            public void pay(Context mContext, Map<String, Object> arg, PayResultHandler handler) {
                reached.add("pay service");
            }
        });
        pay("channel", "3");
        assertAnswer(false, "pay.error", "参数解析失败");
        assertTrue(reached.isEmpty());
    }

    @Test
    public void aliPayResultReadsTheStatus() {
        // AliPayResult takes the value inside resultStatus={...} wherever that key appears. A
        // missing key, a null string or an unclosed brace gives null, and the word resultStatus
        // inside another field's value does not count.
        assertEquals("9000", new AliPayResult("resultStatus={9000};result={partner=\"2088\";sign=\"x\"};memo={}").getResultStatus());
        assertEquals("4000", new AliPayResult("memo={系统繁忙};result={};resultStatus={4000}").getResultStatus());
        assertNull(new AliPayResult("result={resultStatus};memo={}").getResultStatus());
        assertNull(new AliPayResult(null).getResultStatus());
        assertNull(new AliPayResult("resultStatus={6001").getResultStatus());
    }
}
