/*
 * Robolectric tests for the pay flow screens and the bank card dialog, each clicking a listener
 * through the Screens helpers. Outcomes are read from the dialog state, from the screen's own call
 * log, or from shared singletons: PayController and the bind entry's call lists, PayStatisticsUtil
 * events, PayCallBackManager's cancel counter, PayDataCache flags and the cached pay request.
 * Because those singletons outlive a test, the tests take a baseline, clear the list first, or
 * read only the last entry.
 */
package com.baidu.wallet.paysdk.ui;

import static com.baidu.wallet.paysdk.ui.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.paysdk.PayCallBackManager;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.baidu.wallet.paysdk.datamodel.SignBank;
import com.baidu.wallet.paysdk.storage.PayDataCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * PayBaseActivity, SelectPayWayActivity, AuthorizeActivity, ConfirmPayOrderActivity, DiscountBaseActivity,
 * SelectBindCardActivity, SignChannelListActivity and the bank card dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {
    /**
     * Alias to the PayController singleton's call list, shared by every test in the run.
     */
    private final List<List<Object>> payCalls = PayController.getInstance().calls;

    @Test
    public void abandonAndCancelCloseTheDialogAndReportCancel() {
        // cancelCount is static and keeps growing, so only the change from this baseline is
        // checked.
        int cancels = PayCallBackManager.cancelCount;
        // Cleared so the two abandonPay entries below make up the whole list.
        PayStatisticsUtil.events.clear();
        PayBaseActivity pay = screen(PayBaseActivity.class);
        SelectPayWayActivity way = screen(SelectPayWayActivity.class);
        AuthorizeActivity authorize = screen(AuthorizeActivity.class);
        // The two abandon listeners each log abandonPay, and together with the authorize cancel
        // listener they add three cancels.
        dismisses(pay, 18, new AbandonPayClickListener(pay));
        dismisses(way, 18, new SelectPayWayAbandonClickListener(way));
        assertEquals(asList("abandonPay", "abandonPay"), PayStatisticsUtil.events);
        dismisses(authorize, 18, new AuthorizeCancelClickListener(authorize));
        assertEquals(cancels + 3, PayCallBackManager.cancelCount);

        // These three listeners are checked only for closing dialog 18.
        dismisses(pay, 18, new DismissDialogClickListener(pay));
        dismisses(way, 18, new SelectPayWayDismissClickListener(way));
        dismisses(authorize, 18, new AuthorizeDismissClickListener(authorize));
    }

    @Test
    public void payWayChoiceReopensSelection() {
        PayBaseActivity screen = screen(PayBaseActivity.class);
        // Cleared so the final equality sees just the two calls made here.
        payCalls.clear();
        PayRequest request = new PayRequest();
        request.setMktSolution("m1");
        BeanRequestCache.getInstance().addBeanRequestToCache("key_pay_request", request);
        // The select listener closes dialog 35 and keeps m1; the clear listener closes 34 and
        // nulls it. Both call gotoSelectPayWay with 101 and the screen.
        dismisses(screen, 35, new SelectPayWayClickListener(screen));
        assertEquals("m1", request.mktSolution);
        dismisses(screen, 34, new ClearMktSolutionClickListener(screen));
        assertNull(request.mktSolution);
        assertEquals(asList(asList("gotoSelectPayWay", 101, screen), asList("gotoSelectPayWay", 101, screen)), payCalls);
    }

    @Test
    public void errorContentGoesToUpdateOrHandler() {
        PayBaseActivity screen = screen(PayBaseActivity.class);
        screen.mErrorContent = new ErrorContentResponse();
        // The update listener passes the screen and mErrorContent to PayController and leaves the
        // screen's own log empty.
        dismisses(screen, 34, new UpdateCardInfoClickListener(screen));
        assertEquals(asList("updateCardInfoPay", screen, screen.mErrorContent), last(payCalls));
        assertTrue(screen.calls.isEmpty());
        dismisses(screen, 35, new HandleErrorContentClickListener(screen));
        assertEquals(asList("handleErrorContent"), screen.calls);
    }

    @Test
    public void authAgreementAndConfirm() {
        AuthorizeActivity authorize = screen(AuthorizeActivity.class);
        Intent intent = opensWebView(authorize, new AuthAgreementSpan(authorize));
        assertTrue(intent.getStringExtra("jump_url").endsWith("auth_agreement.html"));
        // This span passes its title under webview_title as a resource name, not under
        // webview_title_string.
        assertEquals("bd_wallet_auth_protocol_text_tile", intent.getStringExtra("webview_title"));

        ConfirmPayOrderActivity confirm = screen(ConfirmPayOrderActivity.class);
        // Confirming records onConfirmPay and finishes the screen.
        click(confirm, new ConfirmPayClickListener(confirm));
        assertEquals(asList("onConfirmPay"), last(payCalls));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void couponRecalculatesOnlyWhenEnabled() {
        DiscountBaseActivity screen = screen(DiscountBaseActivity.class);
        DiscountBaseActivity.DiscountViewTag tag = new DiscountBaseActivity.DiscountViewTag();
        // The new tag is disabled, so the first click only toasts disbaleTips; once isEnable is
        // set, the click logs clickCoupon and recalculates.
        tag.disbaleTips = "not with this card";
        View coupon = new View(screen);
        coupon.setTag(tag);
        coupon.setOnClickListener(new CouponClickListener(screen));
        coupon.performClick();
        assertEquals("not with this card", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.calls.isEmpty());
        tag.isEnable = true;
        coupon.performClick();
        assertEquals("clickCoupon", last(PayStatisticsUtil.events));
        assertEquals(asList("doCalcPayAmount"), screen.calls);
    }

    @Test
    public void cardListHandlers() {
        SelectBindCardActivity screen = screen(SelectBindCardActivity.class);
        View.OnClickListener addCard = new SelectBindCardAddCardClickListener(new SelectBindCardActivity.AddCardHolder(screen));
        click(screen, addCard);
        // With addBondCardsEnabled false the add-card click only toasts; setting the flag lets the
        // next click record gotoAddCard. The flag stays set on the PayDataCache singleton after
        // this test.
        assertEquals("银行卡数量已达上限，无法添加", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.calls.isEmpty());
        PayDataCache.getInstance().addBondCardsEnabled = true;
        click(screen, addCard);

        final int[] changes = {0};
        // The observer counts notifyDataSetChanged calls on the card adapter.
        screen.cardAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Clicking row 2 stores it as selectedIndex, notifies the adapter exactly once and records
        // onCardSelected 2.
        click(screen, new SelectBindCardItemClickListener(screen.cardAdapter, 2));
        assertEquals(2, screen.selectedIndex);
        assertEquals(1, changes[0]);
        assertEquals(asList("gotoAddCard", "onCardSelected 2"), screen.calls);

        click(screen, new SelectBindCardHideClickListener(screen));
        assertEquals(View.GONE, screen.closableView.getVisibility());
        click(screen, new SelectBindCardDiscountClickListener(screen));
        // Only the first two entries of the discount call are checked: the method name and the
        // screen.
        assertEquals(asList("gotoDiscountPage", screen), last(payCalls).subList(0, 2));
    }

    @Test
    public void subBankRowReturnsItsCode() {
        SignChannelListActivity screen = screen(SignChannelListActivity.class);
        SignBank bank = new SignBank();
        bank.bank_code = "0105";
        SignChannelListActivity.BankListAdapter adapter = new SignChannelListActivity.BankListAdapter(screen, Collections.singletonList(bank));
        // Position 1 is past the single bank, and with canSelect false position 0 is ignored.
        // Neither click stores a code or finishes.
        click(screen, new BankListItemClickListener(adapter, 1));
        screen.canSelect = false;
        click(screen, new BankListItemClickListener(adapter, 0));
        assertFalse(screen.isFinishing());
        assertNull(screen.bindRequest.subBankCode);

        screen.canSelect = true;
        // With canSelect true the row's bank_code goes onto bindRequest and into the subbankcode
        // extra with RESULT_OK, then the screen finishes.
        click(screen, new BankListItemClickListener(adapter, 0));
        assertEquals("0105", screen.bindRequest.subBankCode);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("0105", shadowOf(screen).getResultIntent().getStringExtra("subbankcode"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bankCardDialogBindsOrSelects() {
        Activity screen = screen(PayBaseActivity.class);
        BankCardDialog dialog = new BankCardDialog(screen);
        List<List<Object>> bindCalls = BaiduPay.getInstance().calls;
        dialog.show();
        // With both flags true the click calls bindCardAuth with the screen and logs the add-card
        // event. The dialog closes only after the main looper idles 300 ms, so its dismissal is
        // posted with a delay.
        click(screen, new BankCardDialogBindClickListener(dialog, true, true));
        assertEquals(asList("bindCardAuth", screen), last(bindCalls));
        assertEquals("AuthorizePay_AddCard", last(PayStatisticsUtil.events));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(dialog.isShowing());

        // Only the two clicks whose first flag is true are expected to reach the bind call, giving
        // two entries. The two clicks with a false first flag show different limit toasts instead.
        click(screen, new BankCardDialogBindClickListener(dialog, true, false));
        click(screen, new BankCardDialogBindClickListener(dialog, false, true));
        assertEquals("支持授权支付的银行卡数量已达上限", ShadowToast.getTextOfLatestToast());
        click(screen, new BankCardDialogBindClickListener(dialog, false, false));
        assertEquals("绑定的银行卡数量已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(2, bindCalls.size());

        // Clicking item 0 leaves the dialog open with no selection. Item 1 is stored as
        // selectedIndex, turns off cancelOnDismiss and closes the dialog.
        dialog.cardItems.add(new BankCardDialog.CardItem("0"));
        dialog.cardItems.add(new BankCardDialog.CardItem("1"));
        dialog.show();
        click(screen, new BankCardDialogItemClickListener(dialog, 0));
        assertTrue(dialog.isShowing());
        assertEquals(-1, dialog.selectedIndex);
        click(screen, new BankCardDialogItemClickListener(dialog, 1));
        assertEquals(1, dialog.selectedIndex);
        assertFalse(dialog.cancelOnDismiss);
        assertFalse(dialog.isShowing());
    }
}
