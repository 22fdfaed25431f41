/*
 * Pays through the Alipay SDK. pay validates the setup and the signed order string, runs the
 * blocking PayTask call on a new thread, and posts the raw result back through a Handler. That
 * Handler maps the result status to a PayResult for the stored handler. The PayTask is built only
 * from an Activity, so init must have received one before pay can succeed.
 */
package com.norronor.pay.channel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.norronor.pay.PayResultHandler;
import com.norronor.pay.PayService;
import com.norronor.pay.model.AliPayResult;
import com.norronor.pay.model.PayResult;

import java.util.Map;

public class AliPay implements PayService {

    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;

    private static final String ALIPAY_PACKAGE="com.eg.android.AlipayGphone";

    private PayTask alipayTask;

    private PayResultHandler payHandler;

    /**
     * Created with the no-argument constructor, the Handler is bound to the looper of the thread
     * that builds this object, so results come back on that thread rather than on the payment
     * thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Messages other than SDK_PAY_FLAG still reach the handler, with this failed result
            // carrying an empty code and message.
            PayResult pr=new PayResult(false,"","");
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = new AliPayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        pr=new PayResult(true,null,null);
                    } else if(TextUtils.equals(resultStatus, "8000")){
                        // Status 8000 is also reported as success, but with empty strings instead
                        // of nulls.
                        pr=new PayResult(true,"","");
                    }  else {
                        // 支付失败
                        pr=new PayResult(false,"pay.error","支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
            if(payHandler!=null)
                payHandler.onResult(pr);
        }
    };


    public AliPay(){

    }

    public AliPay(Context mContext){
        this.init(mContext);
    }
    @Override
    public void init(Context mContext, Object... args) {
        if(mContext instanceof Activity){
            alipayTask=new PayTask((Activity) mContext);
        }
    }

    @Override
    public boolean checkSupport(Context mContext) {
        try {
            // Installation is detected by looking up the client package; a NameNotFoundException
            // means it is absent.
            mContext.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void pay(Context mContext, Map<String,Object> payArgs, PayResultHandler handler) {
        // Checks run in order: missing PayTask, client not installed, then an absent or empty
        // sign. Each fails with its own code before the handler is stored.
        if(alipayTask==null ){
            PayResult error=new PayResult(false,"pay.init.error","支付初始化失败");
            handler.onResult(error);
            return;
        }else if(!checkSupport(mContext)){
            PayResult error=new PayResult(false,"alipay.not.install","未安装支付宝客户端");
            handler.onResult(error);
            return;
        }else if(!payArgs.containsKey("sign") || TextUtils.isEmpty((String)payArgs.get("sign"))){
            PayResult error=new PayResult(false,"pay.error","参数解析失败");
            handler.onResult(error);
            return;
        }
        final String sign=(String)payArgs.get("sign");

        this.payHandler=handler;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                String result = alipayTask.pay(sign, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

}
