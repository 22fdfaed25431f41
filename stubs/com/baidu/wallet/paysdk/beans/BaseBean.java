/* Stand-in for the Baidu wallet SDK's request beans (billing; not served): no server here, so a bean records what it was asked to do. */
package com.baidu.wallet.paysdk.beans;

import com.baidu.wallet.core.beans.IBeanResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class BaseBean {
    public IBeanResponseCallback callback;

    /** The bean's steps, in order. */
    public final List<String> calls = new ArrayList<String>();

    public void setResponseCallback(IBeanResponseCallback callback) {
        this.callback = callback;
    }

    public void execBean() {
        calls.add("execBean");
    }
}
