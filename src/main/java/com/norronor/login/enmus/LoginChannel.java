/*
 * Maps the integer login channel codes 1 and 2 to QQ and Wechat; from returns null for any other
 * code.
 */
package com.norronor.login.enmus;

public enum LoginChannel {

    QQ(1),
    Wechat(2);


    private int channel;

    LoginChannel(int channel) {
        this.channel = channel;
    }

    public static LoginChannel from(int channel) {
        for (LoginChannel c : LoginChannel.values()) {
            if (c.channel == channel) {
                return c;
            }
        }
        return null;
    }
}
