/* Stand-in for the NetworkBench (tingyun) APM agent, which no registry serves: it counts the started activities, telling foreground from background as the agent's monitor does. */
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    private int activityCount;

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted(String activityName) {
        activityCount++;
    }

    public synchronized void activityStopped(String activityName) {
        activityCount--;
    }

    public synchronized boolean isForeground() {
        return activityCount > 0;
    }
}
