/* Stand-in for the Baidu wallet SDK's callback of the discount page (billing; not served): nothing tells it here. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.base.controllers.PayController;

class SelectBindCardDiscountCallback implements PayController.DiscountCallback {
    final SelectBindCardDiscountClickListener listener;

    SelectBindCardDiscountCallback(SelectBindCardDiscountClickListener listener) {
        this.listener = listener;
    }
}
