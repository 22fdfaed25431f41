/*
 * Robolectric tests that build the bind-card screens, attach each click listener or span through
 * the Screens helpers, and check what it does: the dialog it closes, the screen it finishes, the
 * fields it changes and the calls it records. Calls land either in the screen's own calls list,
 * which is fresh per activity, or in singleton lists such as the PayController calls and the
 * request cache. Those singletons are shared with other tests, so the assertions against them read
 * only the last entry.
 */
package com.baidu.wallet.paysdk.ui;

import static com.baidu.wallet.paysdk.ui.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.paysdk.bindcard.SignBindCardController;
import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;
import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse.CertificateTypeInfo;
import com.baidu.wallet.paysdk.datamodel.PayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** BindCardBaseActivity and BindCardImplActivity. */
@RunWith(RobolectricTestRunner.class)
public class BindCardScreensTest {
    @Test
    public void changeCardEndsTheSignFlow() {
        BindCardBaseActivity screen = screen(BindCardBaseActivity.class);
        dismisses(screen, 35, new BindCardBaseChangeClickListener(screen));
        assertEquals(asList("updateChangeCard"), screen.calls);
        assertFalse(screen.isFinishing());
        // With the default controller the listener records updateChangeCard and only closes dialog
        // 35. Once a SignBindCardController is installed, the same listener finishes the screen
        // and records nothing, so the log stays at one entry.
        screen.mBindCardController = new SignBindCardController();
        click(screen, new BindCardBaseChangeClickListener(screen));
        assertTrue(screen.isFinishing());
        assertEquals(1, screen.calls.size());
    }

    @Test
    public void checkSendsTheMktSolutionOnce() {
        BindCardBaseActivity screen = screen(BindCardBaseActivity.class);
        PayRequest request = new PayRequest();
        // The check listener reads the pay request from the cache under this key, so the mkt
        // solution it copies can be seen on this object afterwards.
        BeanRequestCache.getInstance().addBeanRequestToCache("key_pay_request", request);
        screen.showDialog(35);
        // With no mCardInfoUpdateContent the click builds no checkCardInfoBean and leaves dialog
        // 35 open.
        click(screen, new BindCardBaseCheckClickListener(screen));
        assertNull(screen.checkCardInfoBean);
        assertTrue(showing(screen, 35));

        // Once the update content carries "m1", the click copies it onto the cached request. It
        // builds the bean with the screen as callback, shows dialog -2 and closes 35.
        screen.mCardInfoUpdateContent = new ErrorContentResponse();
        screen.mCardInfoUpdateContent.mkt_solution = "m1";
        click(screen, new BindCardBaseCheckClickListener(screen));
        assertEquals("m1", request.mktSolution);
        assertSame(screen, screen.checkCardInfoBean.callback);
        assertTrue(showing(screen, -2));
        assertFalse(showing(screen, 35));
        // The second click adds a second execBean to the same bean object. A replaced bean would
        // hold only one entry, so the assertion proves the bean is reused.
        click(screen, new BindCardBaseCheckClickListener(screen));
        assertEquals(asList("execBean", "execBean"), screen.checkCardInfoBean.calls);

        // The update listener closes dialog -2 and passes the screen and the update content to
        // PayController's updateCardInfoPay.
        dismisses(screen, -2, new BindCardBaseUpdateClickListener(screen));
        assertEquals(asList("updateCardInfoPay", screen, screen.mCardInfoUpdateContent),
                last(PayController.getInstance().calls));
        dismisses(screen, 3, new BindCardBaseDismissClickListener(screen));
    }

    @Test
    public void errorsAreHandledByCode() {
        BindCardImplActivity screen = screen(BindCardImplActivity.class);
        // These four listeners only close their dialogs; with the default errorCode the error
        // listener records nothing either.
        dismisses(screen, 50, new BindCardImplAlertClickListener(screen));
        dismisses(screen, 3, new BindCardImplDismissClickListener(screen));
        dismisses(screen, 33, new BindCardImplCloseClickListener(screen));
        dismisses(screen, 33, new BindCardImplErrorClickListener(screen));
        assertTrue(screen.calls.isEmpty());
        // Code 100027 makes the error listener record handleErrorContent.
        screen.errorCode = 100027;
        dismisses(screen, 33, new BindCardImplErrorClickListener(screen));
        // Code 100028 records reenterCardInfo true instead, while the retry listener below records
        // reenterCardInfo false.
        screen.errorCode = 100028;
        dismisses(screen, 33, new BindCardImplErrorClickListener(screen));
        dismisses(screen, 3, new BindCardImplRetryClickListener(screen));
        assertEquals(asList("handleErrorContent", "reenterCardInfo true", "reenterCardInfo false"), screen.calls);
    }

    @Test
    public void clearButtonsEmptyAndFocusTheirField() {
        BindCardImplActivity screen = screen(BindCardImplActivity.class);
        BindCardImplActivity.UserInfoView user = screen.mUserInfoView;
        BindCardImplActivity.CardInfoView card = screen.mCardInfoView;
        // Listeners pair by index with the fields below. The last pair clears cvv2 a second time,
        // through the generic ClearTextClickListener that is handed the field directly.
        View.OnClickListener[] clears = {new BindCardImplIdClearListener(screen), new BindCardImplMobileClearListener(screen),
                new BindCardImplTrueNameClearListener(screen), new ClearCvv2ClickListener(screen), new ClearDateClickListener(screen),
                new ClearTextClickListener(screen, card.cvv2)};
        TextView[] fields = {user.id, user.mobile, user.trueName, card.cvv2, card.date, card.cvv2};
        // Each field gets text first, so an empty result shows the listener cleared it, and focus
        // shows it was requested on that field.
        for (int i = 0; i < clears.length; i++) {
            fields[i].setText("6222");
            click(screen, clears[i]);
            assertEquals("", fields[i].getText().toString());
            assertTrue(fields[i].isFocused());
        }
    }

    @Test
    public void certificateTypeChoiceSetsTheIdField() {
        BindCardImplActivity screen = screen(BindCardImplActivity.class);
        CertificateTypeInfo passport = new CertificateTypeInfo();
        passport.description = "护照";
        passport.idInputStatus = 1;
        CertificateTypeInfo other = new CertificateTypeInfo();
        // List order gives the menu positions: passport is row 0 and the default-valued type is
        // row 1.
        screen.mBindCardController.certificateTypeInfos.addAll(asList(passport, other));
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus the mobile field and raise the keyboard, so the next click can be seen hiding it.
        shadowOf(screen).setCurrentFocus(screen.mUserInfoView.mobile);
        imm.showSoftInput(screen.mUserInfoView.mobile, 0);

        CertificateTypeClickListener typeClick = new CertificateTypeClickListener(screen, true, false, true, false, false);
        click(screen, typeClick);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertTrue(screen.mCertificateTypeDialog.isShowing());
        // Picking row 0 closes the dialog and stores the type on both the screen and the
        // controller. It shows the description, and because idInputStatus is 1 it enables the id
        // field and sets its keyboard flags.
        screen.mCertificateTypeDialog.menu.performItemClick(null, 0, 0);
        assertFalse(screen.mCertificateTypeDialog.isShowing());
        assertSame(passport, screen.mCertificateTypeInfo);
        assertSame(passport, screen.mBindCardController.certificateTypeInfo);
        assertEquals("护照", screen.mUserInfoView.certificateType.getText().toString());
        assertTrue(screen.mUserInfoView.id.isEnabled());
        assertArrayEquals(new boolean[] {false, true, false, true, false}, screen.mUserInfoView.id.keyBoardParams);

        // The flags are reset to null so the second choice can show it does not write them: the
        // type with default status disables the id field and leaves the flags null.
        screen.mUserInfoView.id.keyBoardParams = null;
        click(screen, typeClick);
        screen.mCertificateTypeDialog.menu.performItemClick(null, 1, 1);
        assertSame(other, screen.mCertificateTypeInfo);
        assertFalse(screen.mUserInfoView.id.isEnabled());
        assertNull(screen.mUserInfoView.id.keyBoardParams);
    }

    @Test
    public void agreementOpensItsPage() {
        BindCardImplActivity screen = screen(BindCardImplActivity.class);
        AgreementSpan span = new AgreementSpan(screen, "https://127.0.0.1/agreement", "协议");
        // The span's url and title travel as the jump_url and webview_title_string extras.
        Intent intent = opensWebView(screen, span);
        assertEquals("https://127.0.0.1/agreement", intent.getStringExtra("jump_url"));
        assertEquals("协议", intent.getStringExtra("webview_title_string"));
        TextPaint paint = new TextPaint();
        span.updateDrawState(paint);
        // The span draws in grey 0xff999999 with an underline.
        assertEquals(0xff999999, paint.getColor());
        assertTrue(paint.isUnderlineText());
    }
}
