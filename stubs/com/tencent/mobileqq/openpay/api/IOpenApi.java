/* Stand-in for the QQ Wallet open-pay SDK (com.tencent.mobileqq.openpay; billing, not served): there is no QQ app here. */
package com.tencent.mobileqq.openpay.api;

import com.tencent.mobileqq.openpay.data.pay.PayApi;

public interface IOpenApi {
    boolean isMobileQQInstalled();

    boolean isMobileQQSupportApi(String api);

    boolean execApi(PayApi api);
}
