/* Stand-in for the Baidu wallet SDK's fingerprint switch screen (billing; not served): a plain activity. */
package com.baidu.wallet.paysdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.IBeanResponseCallback;
import com.baidu.wallet.core.utils.ResUtils;

public class FingerprintSwitchActivity extends BaseActivity implements IBeanResponseCallback {
    static final String BEAN_TAG = "FingerprintSwitchActivity";

    final Activity mAct = this;
    View mSwitchView;
    View mFaceLayout;
    boolean mHasEnrolledFingerprints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View divider = new View(this);
        divider.setId(ResUtils.id(this, "face_layout_divier"));
        setContentViews(mSwitchView = new View(this), mFaceLayout = new View(this), divider);
    }
}
