/*
 * Contract for an environment profile: each profile reports which EnvEnum value it stands for.
 */
package com.cynenix.env;

public interface BaseEnv {

    public EnvEnum baseEnvEnum();

}
