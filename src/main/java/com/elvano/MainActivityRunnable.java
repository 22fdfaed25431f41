/*
 * Opens ReactNativeActivity from the given MainActivity and then finishes that activity, so
 * pressing back does not return to it.
 */
package com.elvano;

import android.content.Intent;

class MainActivityRunnable implements Runnable {
    final MainActivity activity;

    MainActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, ReactNativeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
