/*
 * Holds the appKey, appSecret and gateway URL that Async reads for every request. register and
 * setGatewayURL must both be called first, since the getters return null until then.
 */
package com.ralnedor.Net;

public class AsyncConfig {
    /**
     * 分配时为每个应用提供的appKey
     */
    private String appKey;

    /**
     * 分配时为每个应用提供的appSecret
     */
    private String appSecret;

    /**
     * 应用的请求gateway URL
     */
    private String gatewayURL;

    public void register(String appKey, String appSecret){
        this.appKey = appKey;
        this.appSecret = appSecret;

    }

    public void setGatewayURL(String gwurl){
        this.gatewayURL = gwurl;
    }

    /**
     * 获取appkey配置
     * @return
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * 获取appSecret配置
     * @return
     */
    public String getAppSecret() {
        return appSecret;
    }

    /**
     * 获取gateway的URL
     * @return
     */
    public String getGatewayURL() {
        return gatewayURL;
    }
}
