/* Stand-in for the Umeng share SDK (com.umeng.socialize; not served): no platform app is installed here. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** No platform activity is started here, so no activity result is one of a share's. */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
