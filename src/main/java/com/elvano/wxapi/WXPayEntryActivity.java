/*
 * Payment callback activity that keeps all payment handling from BaseWXPayEntryActivity and adds
 * only NBS tracing. It reports post-create and post-resume to the trace engine and start and stop
 * to the state monitor, each before the super call.
 */
package com.elvano.wxapi;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.norronor.pay.BaseWXPayEntryActivity;

@NBSInstrumented
public class WXPayEntryActivity extends BaseWXPayEntryActivity implements TraceFieldInterface {
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    public void onStart() {
        // The monitor gets the same runtime class name on start and on stop, so the two reports
        // match up.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
