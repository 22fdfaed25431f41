package com.norronor.pay;

import android.content.Context;

import java.util.Map;

/**
 * 支付行为
 */
public interface PayService {

    /**
     * 初始化支付渠道
     * @param mContext 上下文对象
     * @param obj 第三方key或其他参数
     */
    void init(Context mContext,Object... obj);

    /**
     * 检查支付服务是否支持
     */
    boolean checkSupport(Context mContext);

    /**
     * 调起支付请求
     * @param mContext 上下文对象
     * @param handler 回调
     */
    void pay(Context mContext,Map<String,Object> arg, PayResultHandler handler);

}
