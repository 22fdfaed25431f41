/* Stand-in for the NetworkBench (tingyun) APM agent, which no registry serves: trace calls do nothing. */
package com.networkbench.agent.impl.instrumentation;

public class NBSEventTraceEngine {
    public static void onClickEventEnter(Object view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(Object view, int position, Object listener) {
    }

    public static void onItemClickExit() {
    }

    public static void onPostCreateEvent(String name) {
    }

    public static void onPostResumeEvent(String name) {
    }
}
