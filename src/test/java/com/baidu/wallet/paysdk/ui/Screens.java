/*
 * Static helpers shared by the screen tests. Each one builds a Robolectric activity, clicks a
 * listener through a throwaway view, and asserts the show-act-check pattern for dialogs, back
 * buttons and web view spans. Dialog checks use the activity's managed dialogs, so a dialog id
 * must be shown through showDialog before it can be found.
 */
package com.baidu.wallet.paysdk.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.Robolectric;

import java.util.List;

/** Builds the wallet's screens and clicks their listeners the way the screens attach them. */
public final class Screens {
    public static <T extends Activity> T screen(Class<T> type) {
        // setup() runs the activity through create, start, postCreate, resume and visible, so its
        // views and system services are ready.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Attaches the listener to a view of the screen and clicks it. */
    public static void click(Activity screen, View.OnClickListener listener) {
        // A bare view is enough: the listeners reach their screen through their own constructor
        // argument, not through the clicked view.
        View button = new View(screen);
        button.setOnClickListener(listener);
        button.performClick();
    }

    public static boolean showing(Activity screen, int dialogId) {
        // The shadow returns null for an id never shown through showDialog, which reads here as
        // not showing.
        Dialog dialog = shadowOf(screen).getDialogById(dialogId);
        return dialog != null && dialog.isShowing();
    }

    /** The listener closes the dialog the screen shows under dialogId. */
    public static void dismisses(Activity screen, int dialogId, View.OnClickListener listener) {
        // showDialog creates the dialog through the activity's onCreateDialog on first use and
        // reuses it for the same id later.
        screen.showDialog(dialogId);
        assertTrue(showing(screen, dialogId));
        click(screen, listener);
        assertFalse(showing(screen, dialogId));
    }

    /** The back button hides the keyboard of the focused field and leaves the screen. */
    public static void goesBack(Activity screen, View field, View.OnClickListener back) {
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(screen).setCurrentFocus(field);
        imm.showSoftInput(field, 0);
        click(screen, back);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertTrue(screen.isFinishing());
    }

    /** The span opens WebViewActivity; its intent. */
    public static Intent opensWebView(Activity screen, ClickableSpan span) {
        span.onClick(new View(screen));
        // Takes the oldest started intent not yet consumed; if the span started nothing, the null
        // intent makes getComponent throw.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T> T last(List<T> calls) {
        // An empty list makes this get(-1) and throw IndexOutOfBoundsException.
        return calls.get(calls.size() - 1);
    }
}
