/*
 * Tests the click and dismiss listeners that BindCardPage hands to its dialogs. Each case builds a
 * fresh page through page(), which caches the shared PayRequest under key_pay_request and gives
 * the page an empty ErrorContentResponse. The listener is then driven through click or dismisses.
 * Its effects are read back from the page's smsBean and smsView, the activity's dialogs and
 * finishing state, PayStatisticsUtil.events and the calls PayController recorded. payCalls and
 * request are shared by every page built in one test, so payCalls is cleared wherever only one
 * case's calls may count.
 */
package com.baidu.wallet.paysdk.ui.listener;

import static com.baidu.wallet.paysdk.ui.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.view.View;

import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.baidu.wallet.paysdk.datamodel.BondCard;
import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;
import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse;
import com.baidu.wallet.paysdk.datamodel.PayRequest;
import com.baidu.wallet.paysdk.ui.WalletSmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The listeners of PaySmsPage's and BindCardPage's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SmsPagesTest {
    /**
     * Same list object that PayController records its calls into, so entries from earlier pages in
     * a test stay until cleared; last(payCalls) reads the newest one.
     */
    private final List<List<Object>> payCalls = PayController.getInstance().calls;
    private final PayRequest request = new PayRequest();

    private BindCardPage page() {
        // Cached before the page is built so the listeners find this request under
        // key_pay_request; the mkt solution is reset to m0 so that a later m1 or null can only
        // come from a listener.
        BeanRequestCache.getInstance().addBeanRequestToCache("key_pay_request", request);
        request.setMktSolution("m0");
        BindCardPage page = new BindCardPage(screen(WalletSmsActivity.class));
        page.payResponse = new ErrorContentResponse();
        return page;
    }

    @Test
    public void cannotDiscountContinueChecksTheCardAgain() {
        // Runs the same checks for both listeners: i 0 is CannotDiscountContinueListener and i 1
        // is CannotDiscountSmsListener, which differ here only in that the second records
        // prepareRequest before execBean.
        for (int i = 0; i < 2; i++) {
            BindCardPage page = page();
            View.OnClickListener listener = i == 0 ? new CannotDiscountContinueListener(page) : new CannotDiscountSmsListener(page);
            // First click, before any mkt_solution or smsView is set: only the statistics event is
            // recorded and no sms bean is made.
            click(page.activity, listener);
            assertNull(page.smsBean);
            assertEquals("cannotDiscountContinue", last(PayStatisticsUtil.events));

            // Second round: with mkt_solution m1, an sms view holding a code and button text, and
            // dialog 65315 showing, the click copies m1 into the request, runs a bean with the
            // activity as callback, shows dialog 0 in place of 65315, clears the code and disables
            // the button.
            page.payResponse.mkt_solution = "m1";
            page.smsView = new PaySmsPage.SmsView(page.activity);
            page.smsView.code.setText("123456");
            page.smsView.button.setText("old");
            page.activity.showDialog(65315);
            click(page.activity, listener);
            assertEquals("m1", request.mktSolution);
            assertSame(page.activity, page.smsBean.callback);
            assertEquals(i == 0 ? asList("execBean") : asList("prepareRequest", "execBean"), page.smsBean.calls);
            assertTrue(showing(page.activity, 0));
            assertFalse(showing(page.activity, 65315));
            assertEquals("old", page.smsView.button.getText().toString());
            assertEquals("", page.smsView.code.getText().toString());
            assertFalse(page.smsView.button.isEnabled());

            // A third click with buttonTip set shows that the tip, not the old text, then becomes
            // the button's text.
            page.buttonTip = "重新发送";
            click(page.activity, listener);
            assertEquals("重新发送", page.smsView.button.getText().toString());
        }
    }

    @Test
    public void otherPayWaysCloseThePage() {
        // listener, dialog it closes (0: none), whether it reopens selection, whether it drops the mkt solution
        for (int i = 0; i < 5; i++) {
            BindCardPage page = page();
            // The cases are rebuilt inside the loop because each listener must hold that round's
            // fresh page.
            Object[][] cases = {
                    {new ClearMktOtherPayListener(page), 0, true, true},
                    {new ClearMktSolutionPayListener(page), 65317, true, true},
                    {new OtherPayTypeGotoListener(page), 65315, true, false},
                    {new OtherPayTypeCancelListener(page), 65316, false, false},
                    {new OtherPayTypeDismissListener(page), 65315, false, false},
            };
            payCalls.clear();
            // A non-zero dialog id means the listener is attached to that dialog and fired through
            // dismisses; 0 means a plain click.
            int dialog = (Integer) cases[i][1];
            if (dialog != 0) {
                dismisses(page.activity, dialog, (View.OnClickListener) cases[i][0]);
            } else {
                click(page.activity, (View.OnClickListener) cases[i][0]);
            }
            assertTrue(page.activity.isFinishing());
            // Compares whether the only recorded call is gotoSelectPayWay with 102 and the
            // activity; for a false case any other list, such as an empty one, passes.
            assertEquals(cases[i][2], payCalls.equals(asList(asList("gotoSelectPayWay", 102, page.activity))));
            // True when the listener cleared the request's mkt solution from m0 to null.
            assertEquals(cases[i][3], request.mktSolution == null);
        }
        // DismissDialogListener on dialog 65317 is the one dismissal here that leaves the activity
        // running.
        BindCardPage page = page();
        dismisses(page.activity, 65317, new DismissDialogListener(page));
        assertFalse(page.activity.isFinishing());
    }

    @Test
    public void updateCardInfoContinuesWithThePayResponse() {
        BindCardPage page = page();
        // Continue path: records the statistics event, passes the page's own payResponse to
        // updateCardInfoPay and finishes the activity.
        dismisses(page.activity, 65316, new UpdateCardInfoContinueListener(page));
        assertEquals("updateCardinfoContinue", last(PayStatisticsUtil.events));
        assertEquals(asList("updateCardInfoPay", page.activity, page.payResponse), last(payCalls));
        assertTrue(page.activity.isFinishing());

        // Bind path, run without and with card info: i 0 leaves cardInfo null, so the cached
        // BindFastRequest carries no bond card; i 1 sets a BondCard that must come through as the
        // same object.
        for (int i = 0; i < 2; i++) {
            page = page();
            page.cardInfo = i == 0 ? null : new GetCardInfoResponse();
            BondCard card = new BondCard();
            if (page.cardInfo != null) {
                page.cardInfo.mBondCard = card;
            }
            dismisses(page.activity, 65316, new UpdateCardInfoBindListener(page));
            // Read back by the request id of a new BindFastRequest, so the listener has to cache
            // its request under that same id.
            BindFastRequest cached = (BindFastRequest) BeanRequestCache.getInstance()
                    .getBeanRequestFromCache(new BindFastRequest().getRequestId());
            // mBindFrom is 2 in both rounds, whether or not card info exists.
            assertEquals(2, cached.mBindFrom);
            assertSame(i == 0 ? null : card, cached.mBondCard);
            assertEquals(asList("updateCardInfoPay", page.activity, page.payResponse), last(payCalls));
            assertTrue(page.activity.isFinishing());
        }
    }
}
