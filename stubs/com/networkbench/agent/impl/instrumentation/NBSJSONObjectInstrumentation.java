/* Stand-in for the NetworkBench (tingyun) APM agent, which no registry serves: trace calls do nothing. */
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

/** Does the plain JSONObject call it wraps. */
public class NBSJSONObjectInstrumentation {
    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
