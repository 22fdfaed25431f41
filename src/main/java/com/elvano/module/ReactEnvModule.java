/*
 * Exposes the active environment to JavaScript as constants of the module named ReactEnv.
 * getConstants gets the current profile from EnvManager, casts it to Env, and publishes its domain
 * plus a numeric env code.
 */
package com.elvano.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.elvano.Env;
import com.cynenix.env.EnvManager;

import java.util.HashMap;
import java.util.Map;

public class ReactEnvModule extends ReactContextBaseJavaModule {

    public static final String REACT_CLASS = "ReactEnv";
    private static final String DOMAIN_KEY = "domain";
    private static final String ENV_KEY = "env";

    public ReactEnvModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();

        // Every registered profile has to implement Env, or this cast throws ClassCastException.
        Env env = (Env) EnvManager.getInstance().getEnvProperties(getReactApplicationContext());
        constants.put(DOMAIN_KEY, env.domain());
        // The code sent to JavaScript is one higher than the EnvEnum value: Test 1, Release 2,
        // PreRelease 3. For example, PreRelease is stored as 2 and sent as 3.
        switch (env.baseEnvEnum()) {
            case Test:
                constants.put(ENV_KEY,1);
                break;
            case Release:
                constants.put(ENV_KEY,2);
                break;
            case PreRelease:
                constants.put(ENV_KEY,3);
                break;
            default:
                constants.put(ENV_KEY,2);
                break;
        }
        return constants;
    }

}
