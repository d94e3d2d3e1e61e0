/*
 * Keeps at most one RadioButton checked among every radio button below a LinearLayout, however
 * deeply nested. When a child view is added, attach walks it recursively, gives each unnamed
 * button a generated id and hooks childListener to it. A button being checked by touch, or a call
 * to check(), goes to setCheckedId. setCheckedId records the id, walks the whole tree to set each
 * button's checked state, and then tells the group listener. protectFromCheckedChange is raised
 * during that walk so that the setChecked calls it makes do not re-enter setCheckedId.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose radio buttons may sit inside nested layouts: checking one unchecks the
 * others anywhere below the group.
 */
public class WrapRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(WrapRadioGroup group, @IdRes int checkedId);
    }

    /**
     * View.NO_ID while nothing is checked; check(View.NO_ID) returns to that state, since no
     * attached button keeps NO_ID as its id.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Ignores buttons turning off and any change caused by uncheckOthers itself, so only a button
     * turning on reports its id.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (buttonView, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(buttonView.getId());
    };

    public WrapRadioGroup(Context context) {
        super(context);
    }

    public WrapRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        attach(child);
    }

    /**
     * Ids are generated so setCheckedId can tell buttons apart. If an added subtree holds two
     * already checked buttons, the later one wins, because its setCheckedId unchecks the earlier
     * one.
     */
    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            // This replaces any checked-change listener the button already had.
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    public void check(@IdRes int id) {
        // Re-checking the current id does nothing and does not notify again; NO_ID always passes,
        // so clearing always walks the tree and notifies.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        setCheckedId(id);
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        protectFromCheckedChange = true;
        uncheckOthers(this, id);
        protectFromCheckedChange = false;
        // The listener runs only after every button already shows the new state.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, id);
            }
        }
    }
}
