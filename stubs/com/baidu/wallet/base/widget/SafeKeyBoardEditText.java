/* Stand-in for the Baidu wallet SDK's safe keyboard field (billing; not served): a plain EditText that keeps its keyboard's params. */
package com.baidu.wallet.base.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

public class SafeKeyBoardEditText extends EditText {
    /** Which fields of the form have a safe keyboard, as last given. */
    public boolean[] keyBoardParams;

    public SafeKeyBoardEditText(Context context) {
        super(context);
    }

    public void initSafeKeyBoardParams(ViewGroup root, SafeScrollView scrollView, boolean[] params, boolean show) {
        keyBoardParams = params;
    }
}
