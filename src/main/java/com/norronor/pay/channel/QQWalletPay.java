/*
 * Pays through the QQ wallet open API. init takes the app id and callback scheme, and pay checks
 * the setup and client support, then fills a PayApi from the payment arguments. The request is
 * executed only if the API's own parameter check passes. Setup and parse failures go straight to
 * the handler, and the handler is stored only after the setup checks have passed.
 */
package com.norronor.pay.channel;

import android.content.Context;

import com.norronor.pay.PayResultHandler;
import com.norronor.pay.PayService;
import com.norronor.pay.model.PayResult;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.pay.PayApi;

import java.util.Map;

public class QQWalletPay implements PayService {

    private IOpenApi openApi;

    private String QQAppID;
    private String callbackScheme;

    private PayResultHandler payHandler;

    /**
     * Fallback serial number, increased after each use by this instance: the first payment without
     * a serialNumber sends "1", the next sends "2".
     */
    int paySerial=1;

    public QQWalletPay(Context mContext,String appid,String scheme){
        init(mContext,appid,scheme);
    }

    @Override
    public void init(Context mContext, Object... args) {
        // init needs two String arguments, the app id and then the callback scheme; otherwise it
        // returns with openApi left null, which pay reports as an init error.
        if(args.length< 2|| !(args[0] instanceof String) || !(args[1] instanceof String)) return;
        this.QQAppID=(String)args[0];
        openApi= OpenApiFactory.getInstance(mContext,QQAppID);
        this.callbackScheme=(String)args[1];
    }

    @Override
    public boolean checkSupport(Context mContext) {
        boolean isInstalled=openApi.isMobileQQInstalled();
        boolean isSupport=openApi.isMobileQQSupportApi("pay");
        return isInstalled&&isSupport;
    }

    @Override
    public void pay(Context mContext, Map<String, Object> payArgs, PayResultHandler handler) {
        if(openApi==null ){
            PayResult error=new PayResult(false,"wallet.init.error","QQ支付初始化失败");
            handler.onResult(error);
            return;
        }
        if(!checkSupport(mContext)){
            PayResult error=new PayResult(false,"qqwallet.not.install","未安装QQ钱包客户端");
            handler.onResult(error);
            return;
        }
        this.payHandler=handler;
        PayApi api = new PayApi();
        try {
            api.appId = QQAppID;
            // A value of the wrong type makes a cast throw ClassCastException, which the catch
            // below reports as a parse failure.
            api.serialNumber =payArgs.containsKey("serialNumber")?(String) payArgs.get("serialNumber"):(""+ paySerial++);
            api.callbackScheme = callbackScheme;

            api.sig = (String) payArgs.get("sign");
            api.tokenId =(String) payArgs.get("tokenId");
            api.pubAcc =payArgs.containsKey("pubAcc")? (String) payArgs.get("pubAcc"): "";
            api.pubAccHint =payArgs.containsKey("pubAccHint")? (String) payArgs.get("pubAccHint"): "";

            api.nonce = (String) payArgs.get("nonce");
            // Timestamp in whole seconds: 1700000000123 milliseconds becomes 1700000000.
            api.timeStamp = System.currentTimeMillis() / 1000;
            api.bargainorId = (String) payArgs.get("bargainorId");  // 财付通商户号
            api.sigType =payArgs.containsKey("signType")? (String) payArgs.get("signType"): "HMAC-SHA1";
        }catch(Exception e){
            PayResult error=new PayResult(false,"pay.error","参数解析失败");
            handler.onResult(error);
            return;
        }
        if (api.checkParams())
            openApi.execApi(api);
        else{
            PayResult error=new PayResult(false,"pay.error","参数解析失败");
            handler.onResult(error);
        }
    }
}
