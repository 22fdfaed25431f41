/*
 * Pays through the WeChat open SDK. init creates the API and registers it with the app id. pay
 * checks the setup and the client's supported API level, copies the signed order fields into a
 * PayReq and sends it. Setup and parse failures go directly to the handler, which is stored only
 * after the setup checks pass.
 */
package com.norronor.pay.channel;

import android.content.Context;

import com.norronor.pay.PayResultHandler;
import com.norronor.pay.PayService;
import com.norronor.pay.model.PayResult;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class WechatPay implements PayService {

    private IWXAPI iwxapi;

    private String wechatAppId;

    private PayResultHandler payHandler;

    public WechatPay(){

    }

    public WechatPay(Context mContext,String appid){
        init(mContext,appid);
    }

    @Override
    public void init(Context mContext, Object... args) {
        // init needs a String app id as its first argument; otherwise iwxapi stays null and pay
        // reports an init error.
        if(args.length< 1|| !(args[0] instanceof String)) return;
        wechatAppId=(String)args[0];
        iwxapi= WXAPIFactory.createWXAPI(mContext, wechatAppId,false);
        iwxapi.registerApp(wechatAppId);
    }

    @Override
    public boolean checkSupport(Context mContext) {
        // 微信支付所需的最低SDK版本
        return iwxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    @Override
    public void pay(Context mContext, Map<String, Object> payArgs, PayResultHandler handler) {
        if(iwxapi == null ){
            PayResult error=new PayResult(false,"wechat.init.error","微信支付初始化失败");
            handler.onResult(error);
            return;
        }
        if(!checkSupport(mContext)){
            PayResult error=new PayResult(false,"wechat.not.install","未安装微信客户端");
            handler.onResult(error);
            return;
        }
        this.payHandler=handler;
        PayReq request = new PayReq();
        // All seven fields must be Strings. A number, such as a timeStamp passed as a numeric
        // value, fails its cast and is reported as a parse failure, while a missing key just
        // leaves the field null.
        try {
            request.appId = (String) payArgs.get("appId");
            request.partnerId = (String) payArgs.get("partnerId");
            request.prepayId = (String) payArgs.get("prepayId");
            request.packageValue = (String) payArgs.get("package");
            request.nonceStr = (String) payArgs.get("nonceStr");
            request.timeStamp = (String) payArgs.get("timeStamp");
            request.sign = (String) payArgs.get("sign");
        }catch (Exception e){
            PayResult error=new PayResult(false,"pay.error","参数解析失败");
            handler.onResult(error);
            return;
        }
        iwxapi.sendReq(request);
    }

}
