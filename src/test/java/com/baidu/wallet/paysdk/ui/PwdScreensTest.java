/*
 * Robolectric tests for the password, privacy, security center, fingerprint and password-free
 * screens. Each test clicks one listener or span through the Screens helpers and checks dialogs,
 * visibility, focus, keyboard state and started intents. It also checks the calls recorded on the
 * screen, on PasswordController, PayController, FidoAndroid and the bind entry, and the events
 * kept in PayStatisticsUtil. Those recorders are process-wide singletons, so checks read the last
 * entry, a size against a baseline, or a list cleared just before.
 */
package com.baidu.wallet.paysdk.ui;

import static com.baidu.wallet.paysdk.ui.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.fido.fingerprint.FidoAndroid;
import com.baidu.wallet.paysdk.PayCallBackManager;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.baidu.wallet.paysdk.datamodel.PayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.List;

/**
 * PwdPayActivity, PwdCheckActivity, PwdManagerActivity, PwdSetAndConfirmActivity, PrivacyProtectionActivity,
 * SecurityCenterActivity, FingerprintSwitchActivity, PassWordFreeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdScreensTest {
    /**
     * Alias to the PasswordController singleton's call list, shared across tests.
     */
    private final List<List<Object>> pwdCalls = PasswordController.getPassWordInstance().calls;

    @Test
    public void wrongPasswordDialogClearsTheInput() {
        PwdPayActivity screen = screen(PwdPayActivity.class);
        screen.passwordInput.setText("123456");
        // Both reset and retry close dialog 17 and empty the input; only retry also records
        // refreshPayView.
        dismisses(screen, 17, new PwdCheckResetClickListener(screen));
        assertEquals("", screen.passwordInput.getText().toString());
        assertTrue(screen.calls.isEmpty());
        screen.passwordInput.setText("123456");
        dismisses(screen, 17, new PwdCheckRetryClickListener(screen));
        assertEquals("", screen.passwordInput.getText().toString());
        assertEquals(asList("refreshPayView"), screen.calls);
        dismisses(screen, 37, new PwdPayDismissClickListener(screen));
        // Baseline for the static counter; the cancel listener must add exactly one.
        int cancels = PayCallBackManager.cancelCount;
        click(screen, new PwdPayCancelClickListener(screen));
        assertEquals(cancels + 1, PayCallBackManager.cancelCount);
    }

    @Test
    public void otherPayWaysKeepOrDropTheMktSolution() {
        PwdPayActivity screen = screen(PwdPayActivity.class);
        PayRequest request = new PayRequest();
        request.setMktSolution("m1");
        BeanRequestCache.getInstance().addBeanRequestToCache("key_pay_request", request);
        // The other-type listener closes dialog 36, logs selectOtherPayType, keeps m1 and opens
        // pay way selection with 101.
        dismisses(screen, 36, new PwdPayOtherTypeClickListener(screen));
        assertEquals("selectOtherPayType", last(PayStatisticsUtil.events));
        assertEquals("m1", request.mktSolution);
        assertEquals(asList("gotoSelectPayWay", 101, screen), last(PayController.getInstance().calls));
        // Cleared so the last-entry check below cannot be passed by the call recorded above.
        PayController.getInstance().calls.clear();
        // This listener closes dialog 37, drops the mkt solution and makes the same selection
        // call.
        dismisses(screen, 37, new PwdPaySelectPayWayClickListener(screen));
        assertNull(request.mktSolution);
        assertEquals(asList("gotoSelectPayWay", 101, screen), last(PayController.getInstance().calls));
    }

    @Test
    public void keyboardOpensOverThePasswordField() {
        PwdPayActivity screen = screen(PwdPayActivity.class);
        // The listener hides switchView, shows keyboardView, focuses the password field and raises
        // the soft keyboard.
        click(screen, new ShowKeyboardClickListener(screen));
        assertEquals(View.GONE, screen.switchView.getVisibility());
        assertEquals(View.VISIBLE, screen.keyboardView.getVisibility());
        assertTrue(screen.passwordInput.isFocused());
        assertTrue(shadowOf((InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void freePayAgreementsOpenTheSamePage() {
        PwdPayActivity pay = screen(PwdPayActivity.class);
        PwdSetAndConfirmActivity set = screen(PwdSetAndConfirmActivity.class);
        BaseActivity[] screens = {pay, set};
        // Each span is paired by index with its own screen; both must open the same page with the
        // same title and draw in grey 0xff666666.
        ClickableSpan[] spans = {new PwdPayFreePayAgreementSpan(pay), new PwdSetFreePayAgreementSpan(set)};
        for (int i = 0; i < 2; i++) {
            Intent intent = opensWebView(screens[i], spans[i]);
            assertEquals("https://pay.example/content/mywallet/h5/xemm_eptos.html", intent.getStringExtra("jump_url"));
            assertEquals("免密支付协议", intent.getStringExtra("webview_title_string"));
            TextPaint paint = new TextPaint();
            spans[i].updateDrawState(paint);
            assertEquals(0xff666666, paint.getColor());
        }
    }

    @Test
    public void helpPhoneIsDialled() {
        PwdCheckActivity screen = screen(PwdCheckActivity.class);
        // The help listener closes dialog 17 and starts an ACTION_DIAL intent with a tel: uri.
        dismisses(screen, 17, new DialHelpPhoneClickListener(screen));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        dismisses(screen, 17, new PwdCheckDismissClickListener(screen));
    }

    @Test
    public void passwordManagerStartsItsFlows() {
        PwdManagerActivity screen = screen(PwdManagerActivity.class);
        // Bind card calls the bind entry with the screen and a null second argument. Forget,
        // modify and refresh each leave one recognisable entry, checked by position.
        click(screen, new BindCardClickListener(screen));
        assertEquals(asList("doBindCard", screen, null), last(BaiduPay.getInstance().calls));
        click(screen, new ForgetPwdClickListener(screen));
        assertEquals("fogetPasswd", last(pwdCalls).get(0));
        click(screen, new ModifyPwdClickListener(screen));
        assertEquals("modifyPwdLayoutClick", last(PayStatisticsUtil.events));
        assertEquals(screen, last(pwdCalls).get(1));
        click(screen, new PwdManagerRefreshClickListener(screen));
        assertEquals(asList("refreshData"), screen.calls);
    }

    @Test
    public void privacySetsThePasswordAfterClosing() {
        PrivacyProtectionActivity screen = screen(PrivacyProtectionActivity.class);
        dismisses(screen, 25, new PrivacyDismissClickListener(screen));
        int count = pwdCalls.size();
        // Setting the password closes dialog 25 and adds exactly one call, with the screen passed
        // twice.
        dismisses(screen, 25, new PrivacySetPasswordClickListener(screen));
        assertEquals(count + 1, pwdCalls.size());
        assertEquals(asList("setPasswdByUser", screen, screen), last(pwdCalls));
    }

    @Test
    public void securityCenterDialogs() {
        SecurityCenterActivity screen = screen(SecurityCenterActivity.class);
        // The three action listeners record updateMode 2, handleAction 3 and refreshData; the
        // three below only close dialogs, as the size stays 3.
        dismisses(screen, 49, new SecurityCenterSetModeClickListener(screen));
        dismisses(screen, 50, new SecurityCenterConfirmClickListener(screen));
        dismisses(screen, 3, new SecurityCenterRefreshClickListener(screen));
        assertEquals(asList("updateMode 2", "handleAction 3", "refreshData"), screen.calls);
        dismisses(screen, 49, new SecurityCenterDialogClickListener(screen));
        dismisses(screen, 3, new SecurityCenterDismissClickListener(screen));
        dismisses(screen, 50, new SecurityCenterCancelClickListener(screen));
        assertEquals(3, screen.calls.size());
    }

    /**
     * Looks up the divider by the name passed to ResUtils.id, so the tests can check it is hidden
     * or shown together with the face layout.
     */
    private static View divider(BaseActivity screen) {
        return screen.findViewById(ResUtils.id(screen, "face_layout_divier"));
    }

    @Test
    public void fingerprintToggleRegistersOnlyWithAPassword() {
        FingerprintSwitchActivity screen = screen(FingerprintSwitchActivity.class);
        List<List<Object>> fido = FidoAndroid.getInstance().calls;
        FingerprintToggleClickListener toggle = new FingerprintToggleClickListener(screen);
        // With no password set, the toggle logs the register event, hides the face layout and
        // divider, shows dialog 50 and makes no FidoAndroid call.
        click(screen, toggle);
        assertEquals(FidoAndroid.STAT_FP_REGISTER, last(PayStatisticsUtil.events));
        assertEquals(View.GONE, screen.mFaceLayout.getVisibility());
        assertEquals(View.GONE, divider(screen).getVisibility());
        assertTrue(showing(screen, 50));
        assertTrue(fido.isEmpty());

        // With a password flagged and one enrolled fingerprint on the shadowed manager, the toggle
        // records the enrolment and passes the screen to FidoAndroid.
        FidoAndroid.getInstance().pwdSet = true;
        FingerprintManager fingerprints = screen.getSystemService(FingerprintManager.class);
        ((ShadowFingerprintManager) Shadow.extract(fingerprints)).setDefaultFingerprints(1);
        click(screen, toggle);
        assertTrue(screen.mHasEnrolledFingerprints);
        assertEquals(screen, last(fido).get(1));

        // With the switch already on, the toggle keeps it selected and shows dialog 12 instead of
        // calling FidoAndroid again.
        screen.mSwitchView.setSelected(true);
        click(screen, toggle);
        assertTrue(screen.mSwitchView.isSelected());
        assertTrue(showing(screen, 12));
        assertEquals(1, fido.size());

        // Both views are made visible so the unregister listener can be seen hiding them.
        screen.mFaceLayout.setVisibility(View.VISIBLE);
        divider(screen).setVisibility(View.VISIBLE);
        dismisses(screen, 12, new FingerprintUnregisterClickListener(screen));
        assertEquals(FidoAndroid.STAT_FP_UNREGISTER, last(PayStatisticsUtil.events));
        assertEquals(View.GONE, screen.mFaceLayout.getVisibility());
        assertEquals(View.GONE, divider(screen).getVisibility());
        assertEquals("unregister", last(fido).get(0));
    }

    @Test
    public void fingerprintDialogsAndAgreement() {
        FingerprintSwitchActivity screen = screen(FingerprintSwitchActivity.class);
        // The confirm listener closes dialog 50 and shows dialog -1.
        dismisses(screen, 50, new FingerprintSwitchConfirmClickListener(screen));
        assertTrue(showing(screen, -1));
        dismisses(screen, 12, new DismissFingerprintDialogClickListener(screen));
        dismisses(screen, 50, new DismissPasswordDialogClickListener(screen));
        Intent intent = opensWebView(screen, new FingerprintAgreementSpan(screen, "https://127.0.0.1/fp"));
        assertEquals("https://127.0.0.1/fp", intent.getStringExtra("jump_url"));
        assertEquals("指纹支付服务协议", intent.getStringExtra("webview_title_string"));
        // The switch view stands as the focused field whose keyboard the back listener must hide.
        goesBack(screen, screen.mSwitchView, new BackClickListener(screen));
    }

    @Test
    public void passwordFreeOptions() {
        PassWordFreeActivity screen = screen(PassWordFreeActivity.class);
        View option = screen.mOptionLayout.getChildAt(1);
        // Clicking option 1 selects it, deselects option 0, stores index 1 and shows the title
        // bar's notify view.
        option.setOnClickListener(new PassWordFreeTagClickListener(screen));
        option.performClick();
        assertEquals(1, screen.mSelectedIndex);
        assertEquals(View.VISIBLE, screen.mTitleBar.notify.getVisibility());
        assertTrue(option.isSelected());
        assertFalse(screen.mOptionLayout.getChildAt(0).isSelected());

        FaceToggleClickListener face = new FaceToggleClickListener(screen);
        // Turning face on shows the option layout and divider, resets the selection to -1 and
        // deselects the option. Turning it off hides the layout, the tip and the divider.
        click(screen, face);
        assertTrue(screen.mSwitchView.isSelected());
        assertEquals(View.VISIBLE, screen.mOptionLayout.getVisibility());
        assertEquals(View.VISIBLE, divider(screen).getVisibility());
        assertEquals(-1, screen.mSelectedIndex);
        assertFalse(option.isSelected());
        click(screen, face);
        assertFalse(screen.mSwitchView.isSelected());
        assertEquals(View.GONE, screen.mOptionLayout.getVisibility());
        assertEquals(View.GONE, screen.mOptionTipView.getVisibility());
        assertEquals(View.GONE, divider(screen).getVisibility());

        click(screen, new PassWordFreeSaveClickListener(screen));
        List<Object> check = last(PasswordController.getPassWordInstance().calls);
        // Saving asks PasswordController to check the password with the screen and the
        // from_passfree_save tag; later arguments are not checked.
        assertEquals(asList("checkPwd", screen, "from_passfree_save"), check.subList(0, 3));
        goesBack(screen, screen.mSwitchView, new PassWordFreeBackClickListener(screen));
    }
}
