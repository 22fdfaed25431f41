/*
 * Lets JavaScript open a video URL in another app by firing an ACTION_VIEW intent from the
 * ReactVideo module.
 */
package com.elvano.module;

import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class ReactVideoModule extends ReactContextBaseJavaModule {
    public static final String REACT_CLASS = "ReactVideo";
    private static final String TYPE = "type";
    private static final String URL = "url";

    public ReactVideoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @ReactMethod
    public void nativeVideo(ReadableMap param) {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);

        // Without a url key the call does nothing.
        if (param.hasKey(URL)) {
            String type = "video/";
            type = type + (param.hasKey(TYPE) ? param.getString(TYPE) : "*");
            Uri uri = Uri.parse(param.getString(URL));
            intent.setDataAndType(uri, type);
            // Started through the React context with request code 0 and no options bundle.
            getReactApplicationContext().startActivityForResult(intent, 0, null);
        }
    }
}
