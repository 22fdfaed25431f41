/*
 * Opens the social SDK's share board listing the configured channels, then shares the given
 * content to whichever platform the user picks. getShareMedias turns the app's ShareChannel
 * configuration into SDK media types; share passes them to the board and, in the click callback,
 * builds a web link with thumbnail from ShareContent and sends it through a second ShareAction
 * bound to the chosen platform.
 */
package com.norronor.share;

import android.app.Activity;

import com.norronor.SocialConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class Share {

    /**
     * Keeps configuration order and drops channels with no mapping, so [Weixin, Baidu, QQ] becomes
     * [WEIXIN, QQ].
     */
    private static SHARE_MEDIA[] getShareMedias() {
        List<SHARE_MEDIA> medias = new ArrayList<>();
        for (ShareChannel channel : SocialConfig.getShareChannels()) {
            if (channel == ShareChannel.Weibo) {
                medias.add(SHARE_MEDIA.SINA);
            } else if (channel == ShareChannel.Weixin) {
                medias.add(SHARE_MEDIA.WEIXIN);
            } else if (channel == ShareChannel.WeixinCycle) {
                medias.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (channel == ShareChannel.QQ) {
                medias.add(SHARE_MEDIA.QQ);
            } else if (channel == ShareChannel.QZONE) {
                medias.add(SHARE_MEDIA.QZONE);
            }
        }
        return medias.toArray(new SHARE_MEDIA[medias.size()]);
    }

    public static void share(final Activity mContext, final ShareContent content, final ShareListener listener) {
        new ShareAction(mContext).setDisplayList(getShareMedias()).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(final SnsPlatform snsPlatform, final SHARE_MEDIA share_media) {
                UMWeb web = new UMWeb(content.url);
                UMImage img = new UMImage(mContext, content.image);
                // The thumbnail is scaled down rather than sent at full size.
                img.compressStyle = UMImage.CompressStyle.SCALE;
                web.setDescription(content.content);
                web.setTitle(content.title);
                web.setThumb(img);
                // A fresh action bound to the tapped platform performs the actual share; the first
                // action only drives the board.
                new ShareAction(mContext).setPlatform(share_media).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).withText(content.title).withSubject(content.content).withMedia(web).share();
            }
        }).open();
    }
}
