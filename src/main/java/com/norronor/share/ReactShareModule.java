/*
 * Exposes a React Native method that turns a JS map of share fields into share content and opens
 * the share board on the current activity's UI thread. The bridge calls share, which builds
 * content through getShareContent and hands it to Share.share with no listener.
 */
package com.norronor.share;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class ReactShareModule extends ReactContextBaseJavaModule {

    /**
     * Returned by getName, so JS reaches this module under this name.
     */
    private static final String REACT_NAME = "ReactShare";

    public ReactShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void share(final ReadableMap params) {
        Activity activity = getCurrentActivity();
        // With a non-null map but no current activity, nothing happens.
        if (params == null) {
            Toast.makeText(activity, "分享参数异常",
                    Toast.LENGTH_SHORT).show();
        } else if (activity != null) {
            // Share.share opens the share board, so it is posted to the UI thread rather than run
            // on the bridge thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Share.share(activity, getShareContent(params), null);
                    } catch (Exception e) {
                        // Failures are only logged; String.valueOf turns a null message into
                        // "null".
                        Log.e(REACT_NAME, String.valueOf(e.getMessage()));
                    }
                }
            });
        }
    }

    /**
     * Keys absent from the map leave the matching field at its empty-string default, e.g. {title}
     * alone yields empty url, content and image.
     */
    private ShareContent getShareContent(ReadableMap params) {
        ShareContent shareContent = new ShareContent();
        if (params.hasKey("title")) {
            shareContent.title = params.getString("title");
        }
        if (params.hasKey("url")) {
            shareContent.url = params.getString("url");
        }
        if (params.hasKey("content")) {
            shareContent.content = params.getString("content");
        }
        if (params.hasKey("image")) {
            shareContent.image = params.getString("image");
        }
        return shareContent;
    }
}
