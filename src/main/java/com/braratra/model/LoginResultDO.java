/*
 * Carries one value, the session id, which LoginService writes as the sid cookie.
 */
package com.braratra.model;

/**
 * JS交给ReactCookies的登录数据，字段按名字从JS的map绑定
 */
public class LoginResultDO {

    /**
     * gateway的sessionId
     */
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
