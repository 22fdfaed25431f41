/*
 * Holds one login outcome and converts it to the React Native map, keyed success, result and
 * errorMessage, that the JS callback receives.
 */
package com.norronor.login;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

public class LoginResultDo {

    private boolean success;
    private String result;
    private String errorMessage;

    public LoginResultDo(boolean success,String result,String err){
        this.success = success;
        this.result = result;
        this.errorMessage = err;
    }

    /**
     * A new map is built on each call, so each callback invocation gets its own map.
     */
    public WritableMap toWritableMap(){
        WritableMap map = new WritableNativeMap();
        map.putBoolean("success",success);
        map.putString("result",result);
        map.putString("errorMessage",errorMessage);

        return map;
    }

}
