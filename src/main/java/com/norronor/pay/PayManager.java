/*
 * Singleton that routes payment requests to registered channel services and relays their results.
 * UnionPay services sit in a separate map that is checked first, and they receive the shared union
 * mode; all other channels are looked up as PayService. The handler of the most recent Pay call is
 * kept in one field shared by all channels. Each result callback delivers to it once and then
 * clears it, so a later result with no pending payment is dropped.
 */
package com.norronor.pay;

import android.content.Context;
import android.content.Intent;

import com.norronor.pay.channel.UnionPay;
import com.norronor.pay.emums.PayChannel;
import com.norronor.pay.model.PayResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付入口类
 */
public class PayManager{

    private static PayManager manager;

    private PayResultHandler payHandler;

    /**
     * Union mode used for every union payment; each registUnion call replaces it, even when the
     * channel is already registered.
     */
    private String unionMode="00";

    private Map<PayChannel,PayService> payChannel=new HashMap<>();

    private Map<PayChannel,UnionPay> unionChannel=new HashMap<>();

    private PayManager(){ }

    public static PayManager getInstance(){
        if(manager==null) manager=new PayManager();
        return manager;
    }

    /**
     * 注册银联支付服务
     * @param channel 银联支付
     * @param payService 银联支付
     * @param mode 银联支付模式
     */
    public void registUnion(PayChannel channel,UnionPay payService,String mode){
        this.unionMode=mode;
        // Registration keeps the first service for a channel; a duplicate registration is ignored.
        if(!unionChannel.containsKey(channel)){
            unionChannel.put(channel,payService);
        }
    }

    /**
     * 注册支付服务
     * @param channel 支付渠道
     * @param payService 支付服务
     */
    public void regist(PayChannel channel,PayService payService){
        if(!payChannel.containsKey(channel)){
            payChannel.put(channel,payService);
        }
    }

    /**
     * 支付请求
     * @param channel 支付渠道
     * @param mContext 上下文环境
     */
    public void Pay(PayChannel channel,Context mContext,HashMap<String,Object> payArgs,PayResultHandler handler){

        if(unionChannel.containsKey(channel)){
            this.payHandler=handler;
            UnionPay payService=unionChannel.get(channel);
            payService.pay(mContext,payArgs,handler,unionMode);
            return;
        }else if(!payChannel.containsKey(channel)){
            handler.onResult(new PayResult(false,"pay.error","支付初始化失败"));
            return;
        }

        this.payHandler=handler;
        PayService payService=payChannel.get(channel);
        payService.pay(mContext,payArgs,handler);

    }

    /**
     * 银联支付回调
     */
    public void unionPayResultCallBack(int requestCode,int resultCode,Intent data){

        if(payHandler!=null){
            // Reads the pay_result extra without regard to case: success gives a successful
            // result, cancel gives a cancel result, and any other value gives a failure.
            String str = data.getExtras().getString("pay_result");
            if(str.equalsIgnoreCase("success")){
                payHandler.onResult(new PayResult(true,null,null));
            }else if(str.equalsIgnoreCase("cancel")){
                payHandler.onResult(new PayResult(false,"pay.cancel","支付取消"));
            }else{
                payHandler.onResult(new PayResult(false,"pay.error","支付失败"));
            }
            payHandler=null;
        }
    }

    /**
     * 支付回调，由支付渠道接收
     * @param isSuccess 支付结果
     * @param errorCode 错误码
     * @param error 错误描述
     */
    public void payResultCallBack(boolean isSuccess,String errorCode,String error){
        if(payHandler!=null){
            payHandler.onResult(new PayResult(isSuccess,errorCode,error));
            payHandler=null;
        }
    }

}
