/* Stand-in for the Baidu wallet SDK's light app browser (billing; not served): a plain activity with its menu and picked contact. */
package com.baidu.wallet.paysdk.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.baidu.wallet.core.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LightappBrowseActivity extends BaseActivity {
    Dialog mMenuDialog;
    /** The picked contact: the name first, then the numbers. */
    List<String> mContactList = new ArrayList<String>();
    ContactsCallback mContactsCallback;

    /** The light app page that asked for a contact. */
    interface ContactsCallback {
        void onContactsSelected(int status, String[] contact, String msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenuDialog = new Dialog(this);
    }
}
