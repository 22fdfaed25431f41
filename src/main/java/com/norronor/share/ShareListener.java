/*
 * Callback contract reporting share success, a message and any error.
 */
package com.norronor.share;

public interface ShareListener {
    public void onResult(boolean isSuccess, String msg, Throwable error);
}
