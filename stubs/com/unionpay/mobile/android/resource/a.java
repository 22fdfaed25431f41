/* Stand-in for UnionPay's resource class a (billing; not served): c reads assets/data.bin through its class loader. */
package com.unionpay.mobile.android.resource;

public final class a {
}
