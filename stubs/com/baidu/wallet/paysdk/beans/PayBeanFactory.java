/* Stand-in for the Baidu wallet SDK's PayBeanFactory (billing; not served): a new bean for each id the screens ask for. */
package com.baidu.wallet.paysdk.beans;

import android.content.Context;

public class PayBeanFactory {
    private static final PayBeanFactory instance = new PayBeanFactory();

    public static PayBeanFactory getInstance() {
        return instance;
    }

    /** 5 checks the card's info, 6 asks for the user's info; tag names the asking screen. */
    public BaseBean getBean(Context context, int id, String tag) {
        switch (id) {
            case 5:
                return new CheckCardInfoBean();
            case 6:
                return new UserInfoBean();
            default:
                return null;
        }
    }
}
