/* Stand-in for the Baidu wallet SDK's bean response callback (billing; not served): the stand-in beans send no requests, so nothing answers it. */
package com.baidu.wallet.core.beans;

public interface IBeanResponseCallback {
}
