/*
 * Social platforms that can be configured as share targets.
 */
package com.norronor.share;

public enum ShareChannel {
    Weixin,
    WeixinCycle,
    Weibo,
    QQ,
    QZONE,
    Baidu
}
