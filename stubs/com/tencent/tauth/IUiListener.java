/* Stand-in for the QQ connect SDK (com.tencent.tauth; sign-in, not served): there is no QQ app here. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
