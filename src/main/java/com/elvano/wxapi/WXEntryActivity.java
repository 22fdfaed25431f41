/*
 * WeChat callback activity with NBS tracing around its lifecycle hooks. When a response is an
 * authorisation reply, onResp passes it to LoginManager as a Wechat login before the base class
 * handles it. Other responses go straight to the base class.
 */
package com.elvano.wxapi;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.norronor.login.LoginManager;
import com.norronor.login.enmus.LoginChannel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

@NBSInstrumented
public class WXEntryActivity extends WXCallbackActivity implements TraceFieldInterface {
    public void onPostCreate(Bundle savedInstanceState) {
        // Trace events are keyed by the runtime class name.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Every authorisation reply is passed with true and a null fourth argument.
            LoginManager.getInstance().LoginRequestCallBack(LoginChannel.Wechat, true, resp, null);
        }
        // super.onResp runs for every response, after the login callback when there is one.
        super.onResp(resp);
    }
}
