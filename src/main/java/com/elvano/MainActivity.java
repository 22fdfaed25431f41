/*
 * Starts the app and leaves all work to MainActivityRunnable.
 */
package com.elvano;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher splash: posts a MainActivityRunnable, which opens ReactNativeActivity and finishes this
 * activity.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting lets onCreate return before MainActivityRunnable runs on the main looper.
        new Handler(getMainLooper()).post(new MainActivityRunnable(this));
    }
}
