/*
 * Extends the environment contract with a gateway URL, an app key, an app secret and a domain.
 */
package com.elvano;

import com.cynenix.env.BaseEnv;

public interface Env extends BaseEnv {
    public String networkGatewayUrl();

    public String appKey();

    public String appSecret();

    public String domain();
}
