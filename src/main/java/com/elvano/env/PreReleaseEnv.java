/*
 * Profile for the PreRelease environment: returns fixed gateway URL, app key, app secret and
 * community domain strings, which EnvManager registers under value 2.
 */
package com.elvano.env;

import com.elvano.Env;
import com.cynenix.env.EnvEnum;

public class PreReleaseEnv implements Env {
    @Override
    public EnvEnum baseEnvEnum() {
        return EnvEnum.PreRelease;
    }

    @Override
    public String networkGatewayUrl() {
        return "https://api-prepub-community.shop.example/api/gateway";
    }

    @Override
    public String appKey() {
        return "YOUR_APP_KEY";
    }

    @Override
    public String appSecret() {
        return "YOUR_APP_SECRET";
    }

    @Override
    public String domain() {
        // 社区域名
        return "https://mprepub.shop.example";
    }
}
