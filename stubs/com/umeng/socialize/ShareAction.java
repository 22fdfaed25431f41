/* Stand-in for the Umeng share SDK (com.umeng.socialize; not served): no platform app is installed here. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * open() shows the board, a list dialog of the display list whose pick calls the board listener.
 * share() has no platform SDK to hand the share to, so it reports to its listener that the
 * platform app is not installed; each share asked for is kept so a check can read it.
 */
public class ShareAction {

    /**
     * onStart and onError both run inside share(), before it returns, whereas the SDK reports the
     * outcome only after the platform app answers; onResult and onCancel are never called.
     */
    private static final List<ShareAction> shared = Collections.synchronizedList(new ArrayList<ShareAction>());

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private String subject;
    private UMWeb media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void open() {
        final SHARE_MEDIA[] list = displayList;
        String[] names = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            names[i] = list[i].getShowWord();
        }
        // A plain AlertDialog stands in for the SDK's own share board.
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (boardListener != null) {
                    boardListener.onclick(new SnsPlatform(list[which]), list[which]);
                }
            }
        }).show();
    }

    public void share() {
        shared.add(this);
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new Throwable((platform == null ? "" : platform.getShowWord()) + "未安装"));
        }
    }

    /** The shares asked for so far, oldest first. */
    public static List<ShareAction> getShared() {
        return shared;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public String getSubject() {
        return subject;
    }

    public UMWeb getMedia() {
        return media;
    }
}
