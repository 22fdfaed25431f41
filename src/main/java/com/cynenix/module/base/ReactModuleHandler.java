/*
 * Lets ReactNativeActivity hand an activity result to the module that asked for it, matched on
 * getId.
 */
package com.cynenix.module.base;

import android.content.Intent;

/**
 * A module that starts an activity for a result. The activity hands the result to the module
 * whose id equals the request code.
 */
public interface ReactModuleHandler {
    int getId();

    void resultExecute(Intent intent);
}
