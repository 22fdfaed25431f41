/*
 * Starts a UnionPay payment from the trade number given as sign, using the mode passed in by the
 * caller; this class reports only a missing sign to the handler. When the SDK says its plugin is
 * missing or outdated, a dialog asks the user whether to install it.
 */
package com.norronor.pay.channel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.norronor.pay.PayResultHandler;
import com.norronor.pay.model.PayResult;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

public class UnionPay {

    private final String mMode = "01";

    private PayResultHandler payHandler;

    /**
     * 调起银联支付
     * @param arg 支付参数，sign 为订单号
     * @param mode 银联支付模式
     */
    public void pay(final Context mContext, Map<String, Object> arg, PayResultHandler handler, String mode){
        if(!arg.containsKey("sign") || TextUtils.isEmpty((String)arg.get("sign"))){
            PayResult error=new PayResult(false,"pay.error","参数解析失败");
            handler.onResult(error);
            return;
        }
        String TN =(String) arg.get("sign");

        // The return code is compared with the constants below; any other value, including
        // PLUGIN_VALID, shows no dialog and reports nothing here.
        int ret = UPPayAssistEx.startPay(mContext, null, null, TN, mode);
        if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
            // 需要重新安装控件
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");

            // The negative button carries the confirming label and starts the plugin install; the
            // positive one only dismisses the dialog.
            builder.setNegativeButton("确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UPPayAssistEx.installUPPayPlugin(mContext);
                            dialog.dismiss();
                        }
                    });

            builder.setPositiveButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // An AlertDialog needs an Activity context to be shown.
            builder.create().show();
        }
    }

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;



}
