/*
 * Receives the PayResult of a payment request.
 */
package com.norronor.pay;

import com.norronor.pay.model.PayResult;

/**
 * 支付回调
 */
public interface PayResultHandler {
    void onResult(PayResult msg);
}
