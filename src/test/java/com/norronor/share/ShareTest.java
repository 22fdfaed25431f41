/*
 * Checks ReactShareModule.share from start to finish. Null params show a toast, while full params
 * open a share board dialog listing five platforms. Tapping one hands the Umeng library a
 * ShareAction for that platform, which is then checked for its platform, its text and subject, and
 * a UMWeb built from url, title, content and image.
 */
package com.norronor.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.facebook.react.bridge.WritableNativeMap;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareBoardListsTheChannelsAndSharesThePick() {
        ReactNativeActivity activity = AppStart.start().get();
        ReactShareModule module = AppStart.module(activity, ReactShareModule.class);

        // Null params are rejected with a toast and no exception.
        module.share(null);
        assertEquals("分享参数异常", ShadowToast.getTextOfLatestToast());

        WritableNativeMap params = new WritableNativeMap();
        params.putString("title", "Title");
        params.putString("url", "https://example.org/a");
        params.putString("content", "Content");
        params.putString("image", "https://example.org/a.png");
        module.share(params);
        // The board is shown through the main looper, so the looper must be idled before looking
        // for the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        ListAdapter items = board.getListView().getAdapter();
        List<Object> names = new ArrayList<>();
        // Items are collected in adapter order, and the order matters: index 3 below must be QQ.
        for (int i = 0; i < items.getCount(); i++) {
            names.add(items.getItem(i));
        }
        assertEquals(Arrays.asList("微信", "微信朋友圈", "新浪微博", "QQ", "QQ空间"), names);

        shadowOf(board).clickOnItem(3);
        // getShared lists the shares performed so far; this test relies on it holding only this
        // one.
        ShareAction shared = ShareAction.getShared().get(0);
        assertEquals(SHARE_MEDIA.QQ, shared.getPlatform());
        // title becomes the action's text and content its subject, and the same pair fills the web
        // media's title and description.
        assertEquals("Title", shared.getText());
        assertEquals("Content", shared.getSubject());
        UMWeb web = shared.getMedia();
        assertEquals("https://example.org/a", web.toUrl());
        assertEquals("Title", web.getTitle());
        assertEquals("Content", web.getDescription());
        assertEquals("https://example.org/a.png", web.getThumbImage().getImageUrl());
    }
}
