/* Stand-in for the NetworkBench (tingyun) APM agent, which no registry serves: trace calls do nothing. */
package com.networkbench.agent.impl.instrumentation;

public @interface NBSInstrumented {
}
