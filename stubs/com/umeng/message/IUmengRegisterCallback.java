/* Stand-in for Umeng push (com.umeng.message): the real aar fails JVM verification under Robolectric and registers only through Umeng's servers and Android native libraries. */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
