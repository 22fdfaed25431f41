/*
 * Holds one payment outcome and turns it into the map JS receives.
 */
package com.norronor.pay.model;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

/**
 * Result of one payment as sent to JS: a success flag plus an error code and its message.
 */
public class PayResult {

    private boolean success;
    private String errorCode;
    private String error;

    public PayResult(boolean success,String errorCode,String error){
        this.success = success;
        this.errorCode = errorCode;
        this.error = error;
    }

    public WritableMap toWritableMap(){
        WritableMap map = new WritableNativeMap();
        map.putBoolean("success",success);
        map.putString("errorCode",errorCode);
        // The error field goes out as errorMessage; a null code or message is put as null, so JS
        // always sees all three keys.
        map.putString("errorMessage",error);

        return map;
    }

}
