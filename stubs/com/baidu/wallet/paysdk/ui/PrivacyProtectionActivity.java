/* Stand-in for the Baidu wallet SDK's privacy screen (billing; not served): a plain activity. It hears the password setting it starts. */
package com.baidu.wallet.paysdk.ui;

import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.core.BaseActivity;

public class PrivacyProtectionActivity extends BaseActivity implements PasswordController.PwdListener {
}
