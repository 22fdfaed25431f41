/*
 * Shows a dialog with one radio row per environment profile and saves the one the user picks. The
 * constructor first inflates the rows, then checks the row whose enum value matches the value
 * passed in. Tapping a radio button stores that row's value in env and refreshes every row, so
 * only one row is checked at a time. Confirm hands the chosen value to EnvManager, dismisses the
 * dialog and ends the process; cancel only dismisses.
 */
package com.cynenix.env;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cynenix.R;

import java.util.List;

@NBSInstrumented
public class EnvChooseDialog extends Dialog implements android.view.View.OnClickListener {

    private LinearLayout EnvLayout;
    private List<BaseEnv> EnvList;
    /**
     * Integer value of the selected EnvEnum; row tags hold the same getValue() numbers, so the two
     * compare directly.
     */
    private int env;

    public EnvChooseDialog(Context context, List<BaseEnv> EnvList, EnvEnum envEnum) {
        super(context, R.style.Dialog);
        setContentView(R.layout.env_choose_dialog);
        this.EnvList = EnvList;
        this.env = envEnum.getValue();
        Init();
        // Has to run after Init, because it reads the tags of the rows Init added.
        changeChooseStatus();
    }

    private void Init() {
        findViewById(R.id.cancelBtn).setOnClickListener(this);
        findViewById(R.id.confirmBtn).setOnClickListener(this);
        EnvLayout = (LinearLayout) findViewById(R.id.EnvLayout);
        // Clears the layout so its only children are profile rows; changeChooseStatus casts every
        // child's tag to int.
        EnvLayout.removeAllViews();
        for (BaseEnv baseEnv : EnvList) {
            View view = View.inflate(getContext(), R.layout.item_env_layout, null);
            int id = baseEnv.baseEnvEnum().getValue();
            // The radio button's tag is read by onItemClickListener and the row's tag by
            // changeChooseStatus; both hold the same enum value.
            view.findViewById(R.id.EnvRadioBtn).setTag(baseEnv.baseEnvEnum().getValue());
            view.setTag(id);
            ((TextView) view.findViewById(R.id.EnvTitle)).setText(baseEnv.getClass().getSimpleName());
            view.findViewById(R.id.EnvRadioBtn).setOnClickListener(onItemClickListener);
            EnvLayout.addView(view);
        }
    }


    public View.OnClickListener onItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // The tag set in Init is an Integer, unboxed here to become the new selection.
            env = (int) v.getTag();
            changeChooseStatus();
            NBSEventTraceEngine.onClickEventExit();
        }

    };


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (R.id.cancelBtn == v.getId()) {
            dismiss();
        } else if (R.id.confirmBtn == v.getId()) {
            saveEnvConfig(getContext());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void changeChooseStatus() {
        for (int i = 0; i < EnvLayout.getChildCount(); i++) {
            View view = EnvLayout.getChildAt(i);
            RadioButton rbtn = (RadioButton) view.findViewById(R.id.EnvRadioBtn);
            // Example: with env 2, only the row tagged 2 (PreRelease) is checked and every other
            // row is unchecked.
            if (((int) view.getTag()) == env) {
                rbtn.setChecked(true);
            } else {
                rbtn.setChecked(false);
            }
        }
    }

    public void saveEnvConfig(Context mContext) {
        // parseValue turns the int back into its enum before saving; System.exit then ends the
        // process once the preference is committed, so anything built from the old profile is
        // dropped.
        EnvManager.getInstance().saveEnvConfig(mContext, EnvEnum.parseValue(env));
        dismiss();
        System.exit(0);
    }
}
