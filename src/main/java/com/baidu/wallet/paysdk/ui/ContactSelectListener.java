/*
 * Handles a tap in the contact list of LightappBrowseActivity, where entry 0 is the contact's name
 * and the later entries are phone numbers. A tapped number has its spaces and dashes removed and
 * is passed, together with the name, to the activity's contacts callback.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ContactSelectListener implements AdapterView.OnItemClickListener {

    final LightappBrowseActivity activity;

    ContactSelectListener(LightappBrowseActivity lightappBrowseActivity) {
        activity = lightappBrowseActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // item 0 holds the contact name, the following items hold phone numbers
        if (position > 0 && position < activity.mContactList.size()) {
            String phoneNum = activity.mContactList.get(position);
            // For example, "1 23-45" becomes "12345" after both replacements.
            phoneNum = phoneNum.replace(" ", "");
            phoneNum = phoneNum.replace("-", "");
            activity.mContactsCallback.onContactsSelected(0, new String[] {
                    activity.mContactList.get(0), phoneNum }, "");
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
