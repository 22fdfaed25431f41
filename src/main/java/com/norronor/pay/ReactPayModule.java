/*
 * Exposes payment to React Native under the name ReactPay. Pay reads the channel from the
 * JavaScript parameters, forwards all parameters to PayManager along with the current activity,
 * and returns the PayResult to JavaScript as a map through the callback.
 */
package com.norronor.pay;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.norronor.pay.emums.PayChannel;
import com.norronor.pay.model.PayResult;

import java.util.HashMap;

public class ReactPayModule extends ReactContextBaseJavaModule{

    private static final String REACT_NAME="ReactPay";

    public ReactPayModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void Pay(ReadableMap params, final Callback callback){
        PayChannel channel=getPayChannel(params);
        // A missing or unknown channel answers the callback with a channel error without touching
        // PayManager.
        if(channel==null){
            PayResult msg=new PayResult(false,"channel.error","支付渠道错误");
            callback.invoke(msg.toWritableMap());
            return;
        }
        ReadableNativeMap p=(ReadableNativeMap)params;
        // The whole map, including the channel key, becomes the channel's payment arguments, so
        // keys such as sign come straight from JavaScript.
        HashMap<String,Object> args=p.toHashMap();
        PayManager.getInstance().Pay(channel,this.getCurrentActivity(),args,new PayResultHandler() {
            @Override
            public void onResult(PayResult msg) {
                callback.invoke(msg.toWritableMap());
            }
        });
    }

    private PayChannel getPayChannel(ReadableMap params){
        if(!params.hasKey("channel")) return null;
        return PayChannel.from(params.getString("channel"));
    }
}
