/*
 * Robolectric tests for the light-app browser, the web view screens and the welcome screen. The
 * back and close listeners must hide the focused field's keyboard and finish the activity. The
 * light-app menu listener must show its dialog, and the contact list listener must turn a list row
 * into a picked contact through the screen's callback.
 */
package com.baidu.wallet.paysdk.ui;

import static com.baidu.wallet.paysdk.ui.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;

import com.baidu.wallet.base.stastics.PayStatisticsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** LightappBrowseActivity, WebViewActivity, BaseWebViewActivity, WelcomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreensTest {
    @Test
    public void backAndCloseHideTheKeyboardAndLeave() {
        LightappBrowseActivity lightapp = screen(LightappBrowseActivity.class);
        // Every listener gets its own fresh activity, because goesBack leaves the screen
        // finishing.
        goesBack(lightapp, new View(lightapp), new LightappBackClickListener(lightapp));
        LightappBrowseActivity closing = screen(LightappBrowseActivity.class);
        goesBack(closing, new View(closing), new LightappCloseClickListener(closing));
        // Only the close listener adds a statistics event; the back listener adds none.
        assertEquals(asList("Light_App_Close"), PayStatisticsUtil.events);
        WebViewActivity web = screen(WebViewActivity.class);
        goesBack(web, new View(web), new WebViewBackClickListener(web));
        BaseWebViewActivity baseWeb = screen(BaseWebViewActivity.class);
        goesBack(baseWeb, new View(baseWeb), new BaseWebViewBackClickListener(baseWeb));
        WelcomeActivity welcome = screen(WelcomeActivity.class);
        // The welcome screen's inputView stands as the focused field whose keyboard must close.
        goesBack(welcome, welcome.inputView, new WelcomeBackClickListener(welcome));
    }

    @Test
    public void menuAndContactPicking() {
        LightappBrowseActivity screen = screen(LightappBrowseActivity.class);
        click(screen, new LightappShowMenuClickListener(screen));
        assertTrue(screen.mMenuDialog.isShowing());

        final List<String[]> picked = new ArrayList<String[]>();
        // The callback fails the test on any status other than 0 and collects every contact it is
        // given.
        screen.mContactsCallback = new LightappBrowseActivity.ContactsCallback() {
            @Override
            public void onContactsSelected(int status, String[] contact, String msg) {
                assertEquals(0, status);
                picked.add(contact);
            }
        };
        // The screen's contact list holds one name followed by one formatted number.
        screen.mContactList.addAll(asList("张三", "138 0013-8000"));
        ListView list = new ListView(screen);
        list.setOnItemClickListener(new ContactSelectListener(screen));
        // Positions 0 and 2 deliver nothing; position 2 lies past the two entries.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 2, 2);
        assertTrue(picked.isEmpty());
        // Position 1 delivers the name with the number reduced to digits, so "138 0013-8000"
        // becomes "13800138000".
        list.performItemClick(null, 1, 1);
        assertArrayEquals(new String[] {"张三", "13800138000"}, picked.get(0));
    }
}
