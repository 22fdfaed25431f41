/*
 * Maps payment channel codes to enum constants, each holding a code string and a display
 * description, with reverse lookup by code.
 */
package com.norronor.pay.emums;

public enum PayChannel {
    ALIPAY_APP("1", "支付宝app支付"),

    WECHATPAY_APP("2", "微信app支付"),

    UNIONPAY_APP("3", "银联支付"),

    MOCKPAY_APP("mockpay-app", "模拟app支付"),

    QQPAY_APP("4", "qq钱包支付"),

    BadiduPAY_APP("5", "百度支付");

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    PayChannel(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Linear scan comparing codes exactly; returns null when nothing matches, including a null
     * argument, so callers must check.
     */
    public static PayChannel from(String channel) {
        for (PayChannel payChannel : PayChannel.values()) {
            if (payChannel.code.equals(channel)) {
                return payChannel;
            }

        }
        return null;
    }

}
