/* Stand-in for the QQ Wallet open-pay SDK (com.tencent.mobileqq.openpay; billing, not served): there is no QQ app here. */
package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mobileqq.openpay.data.pay.PayApi;

/** The api looks for the QQ app with the package manager; with no QQ app it has nothing to send to. */
public class OpenApiFactory {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static IOpenApi getInstance(final Context context, final String appId) {
        return new IOpenApi() {
            @Override
            public boolean isMobileQQInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isMobileQQSupportApi(String api) {
                return isMobileQQInstalled() && "pay".equals(api);
            }

            /** No QQ wallet answers here, so the request is not sent. */
            @Override
            public boolean execApi(PayApi api) {
                return false;
            }
        };
    }
}
