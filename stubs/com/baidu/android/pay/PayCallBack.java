/* Stand-in for the Baidu wallet SDK's pay callback (billing; not served). */
package com.baidu.android.pay;

public interface PayCallBack {
    void onPayResult(int stateCode, String payDesc);

    boolean isHideLoadingDialog();
}
