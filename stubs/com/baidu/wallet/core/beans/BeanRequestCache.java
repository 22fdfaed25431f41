/* Stand-in for the Baidu wallet SDK's BeanRequestCache (billing; not served): requests kept by key. */
package com.baidu.wallet.core.beans;

import java.util.HashMap;
import java.util.Map;

public class BeanRequestCache {
    private static final BeanRequestCache instance = new BeanRequestCache();

    private final Map<String, Object> requests = new HashMap<String, Object>();

    public static BeanRequestCache getInstance() {
        return instance;
    }

    public void addBeanRequestToCache(String key, Object request) {
        requests.put(key, request);
    }

    public Object getBeanRequestFromCache(String key) {
        return requests.get(key);
    }
}
