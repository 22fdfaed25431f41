/* Stand-in for the Umeng share SDK (com.umeng.socialize; not served): no platform app is installed here. */
package com.umeng.socialize.media;

import android.app.Activity;

/** The activity Weibo returns to after a share: a plain activity here. */
public class WBShareCallBackActivity extends Activity {
}
