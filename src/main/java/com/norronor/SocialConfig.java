/*
 * Wires third-party payment, login and sharing channels into PayManager, LoginManager and the
 * Umeng PlatformConfig, and routes activity results back to them. The init methods are the entry
 * points: initWechat and initQQ register a login service and add share channels, initSina only
 * adds share channels, and the Ali, Union, Baidu and QQ pay methods only register with PayManager.
 * Static fields keep the accumulated share channel list and the WeChat and QQ wallet ids, so other
 * code can read them after the matching init call.
 */
package com.norronor;

import android.app.Activity;
import android.content.Intent;

import com.norronor.login.LoginManager;
import com.norronor.login.channel.QQLogin;
import com.norronor.login.channel.WechatLogin;
import com.norronor.login.enmus.LoginChannel;
import com.norronor.pay.PayManager;
import com.norronor.pay.channel.AliPay;
import com.norronor.pay.channel.BaiduPay;
import com.norronor.pay.channel.QQWalletPay;
import com.norronor.pay.channel.UnionPay;
import com.norronor.pay.channel.WechatPay;
import com.norronor.pay.emums.PayChannel;
import com.norronor.share.ShareChannel;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SocialConfig {

    /**
     * Shared by every init call; setShareAppConfig keeps it free of duplicates and sorted by enum
     * order.
     */
    private static List<ShareChannel> shareChannels = new ArrayList<>();

    private static String wechatId = "";

    private static String QQWalletId = "";

    public static void setShareAppConfig(String id, String secret, ShareChannel... ts) {

        // A null varargs array changes nothing, while an empty one still re-sorts the existing
        // list.
        if (ts != null) {

            for (ShareChannel t : ts) {

                // indexOf compares with equals, which is identity for enum constants, so repeated
                // init calls do not add a channel twice.
                if (shareChannels.indexOf(t) < 0) {
                    shareChannels.add(t);
                }

                // Only Weixin, Weibo and QQ push keys into PlatformConfig; WeixinCycle and QZONE
                // are added to the list with no key set here.
                if (t == ShareChannel.Weixin) {
                    PlatformConfig.setWeixin(id, secret);
                } else if (t == ShareChannel.Weibo) {
                    PlatformConfig.setSinaWeibo(id, secret, null);
                } else if (t == ShareChannel.QQ) {
                    PlatformConfig.setQQZone(id, secret);
                }

            }

            // Enum compareTo follows declaration order; a null entry compares equal to everything
            // and stays roughly where it was added.
            Collections.sort(shareChannels, new Comparator<ShareChannel>() {
                @Override
                public int compare(ShareChannel lhs, ShareChannel rhs) {
                    if (lhs != null && rhs != null) {
                        return lhs.compareTo(rhs);
                    }
                    return 0;
                }
            });
        }

    }

    /**
     * Returns the live static list, so callers see later registrations and share the same
     * instance.
     */
    public static List<ShareChannel> getShareChannels() {
        return shareChannels;
    }



    public static void initAliPay(Activity mContext) {
        PayManager.getInstance().regist(PayChannel.ALIPAY_APP, new AliPay(mContext));
    }

    /**
     * 银联支付
     */
    public static void initUnionPay(String mode) {
        // Union pay goes through registUnion so the mode string reaches PayManager alongside the
        // channel.
        PayManager.getInstance().registUnion(PayChannel.UNIONPAY_APP, new UnionPay(), mode);
    }

    public static void initBaiduPay(Activity mContext) {
        PayManager.getInstance().regist(PayChannel.BadiduPAY_APP, new BaiduPay(mContext));
    }

    public static void initQQPay(Activity mContext, String QQWalletId, String QQWalletScheme) {
        // Stored before registering so getQQWalletId returns it from then on.
        SocialConfig.QQWalletId = QQWalletId;
        PayManager.getInstance().regist(PayChannel.QQPAY_APP, new QQWalletPay(mContext, QQWalletId, QQWalletScheme));
    }


    /**
     * One key serves as the pay, login and share app id, while the secret goes only to login and
     * sharing; LoginManager keeps the first WeChat login service if this runs twice.
     */
    public static void initWechat(Activity mContext, String key, String secret) {
        PayManager.getInstance().regist(PayChannel.WECHATPAY_APP, new WechatPay(mContext, key));
        LoginManager.getInstance().regist(LoginChannel.Wechat, new WechatLogin(mContext, key, secret));
        SocialConfig.wechatId = key;
        setShareAppConfig(key, secret, ShareChannel.Weixin, ShareChannel.WeixinCycle);
    }

    public static void initQQ(Activity mContext, String id, String key) {
        LoginManager.getInstance().regist(LoginChannel.QQ, new QQLogin(mContext, id));
        setShareAppConfig(id, key, ShareChannel.QQ, ShareChannel.QZONE);
    }

    public static void initSina(Activity mContext, String id, String key) {
        setShareAppConfig(id, key, ShareChannel.Weibo);
    }

    public static void onActivityResult(Activity mContext, int requestCode, int resultCode, Intent data) {
        // An intent with a pay_result extra is treated as a union pay result; any other result,
        // including a null intent, goes to UMShareAPI.
        if (data != null && data.hasExtra("pay_result")) {
            PayManager.getInstance().unionPayResultCallBack(requestCode, resultCode, data);
        } else {
            UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Empty string until initWechat has run.
     */
    public static String getWechatId() {
        return wechatId;
    }



    /**
     * Empty string until initQQPay has run.
     */
    public static String getQQWalletId() {
        return QQWalletId;
    }



}
