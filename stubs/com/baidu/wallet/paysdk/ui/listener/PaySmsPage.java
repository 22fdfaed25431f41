/* Stand-in for the Baidu wallet SDK's SMS check page (billing; not served): the state its dialogs' listeners use. */
package com.baidu.wallet.paysdk.ui.listener;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.paysdk.beans.CardCheckBean;
import com.baidu.wallet.paysdk.datamodel.ErrorContentResponse;

class PaySmsPage {
    final BaseActivity activity;
    ErrorContentResponse payResponse;
    CardCheckBean smsBean;
    SmsView smsView;
    String buttonTip;

    PaySmsPage(BaseActivity activity) {
        this.activity = activity;
    }

    String getButtonTip() {
        return buttonTip;
    }

    /** The SMS code field and the button that sends a code, closed for a minute after each send. */
    static class SmsView {
        final EditText code;
        final TextView button;

        SmsView(Context context) {
            code = new EditText(context);
            button = new TextView(context);
        }

        void updateButtonTip(String tip) {
            button.setText(tip);
        }

        void clearSmsEditText() {
            code.setText("");
        }

        void doStartCountDown() {
            button.setEnabled(false);
            button.postDelayed(new Runnable() {
                @Override
                public void run() {
                    button.setEnabled(true);
                }
            }, 60000);
        }
    }
}
