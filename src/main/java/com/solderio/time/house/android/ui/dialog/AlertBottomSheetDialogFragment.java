/*
 * Shows a bottom sheet with an optional message and up to five tappable text items, reports the
 * tapped item's text, then dismisses. The nested Builder collects items, listeners, a message and
 * a highlighted index, and copies them into a fresh fragment through its setters. All of that
 * state sits in plain fields that setupDialog reads when the dialog is built, so the setters must
 * run before show. Each item row comes from inflating one ViewStub, with spacer views made visible
 * between rows.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

public class AlertBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Filled in setupDialog in layout order vs_0 to vs_4; item i is inflated from stub i, so items
     * beyond the fifth have no stub.
     */
    private List<ViewStub> viewStubs = new ArrayList<>();
    /**
     * Separators space0 to space3; separator i sits below item i and is shown only when another
     * item follows.
     */
    private List<View> spaceViews = new ArrayList<>();
    private List<String> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the item drawn in the danger color; the default -1 matches no loop index, so
     * nothing is highlighted.
     */
    private int dangerIndex = -1;
    private TextView messageView;
    private String message;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static AlertBottomSheetDialogFragment newInstance() {
        Bundle args = new Bundle();

        AlertBottomSheetDialogFragment fragment = new AlertBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Forwards cancel events, such as a back press or a tap outside the sheet, to the caller's
     * listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(),
                R.layout.view_bottom_sheet_dialog_container, null);
        dialog.setContentView(view);

        messageView = view.findViewById(R.id.content);
        // A null or empty message leaves the message view in whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }

        viewStubs.add((ViewStub) view.findViewById(R.id.vs_0));
        viewStubs.add((ViewStub) view.findViewById(R.id.vs_1));
        viewStubs.add((ViewStub) view.findViewById(R.id.vs_2));
        viewStubs.add((ViewStub) view.findViewById(R.id.vs_3));
        viewStubs.add((ViewStub) view.findViewById(R.id.vs_4));

        spaceViews.add(view.findViewById(R.id.space0));
        spaceViews.add(view.findViewById(R.id.space1));
        spaceViews.add(view.findViewById(R.id.space2));
        spaceViews.add(view.findViewById(R.id.space3));

        // Example with three items and dangerIndex 2: stubs 0 to 2 are inflated, space0 and space1
        // become visible, and the third item's text turns the danger color.
        for (int i = 0; i < items.size(); i++) {
            TextView textView = (TextView) viewStubs.get(i).inflate();
            // The item text is kept as the view tag, so onClick can report which entry was tapped
            // without knowing its position.
            textView.setTag(items.get(i));
            textView.setText(items.get(i));
            textView.setOnClickListener(this);
            // Skips the separator after the last item; with a single item no separator is shown.
            if (items.size() != (i + 1)) {
                spaceViews.get(i).setVisibility(View.VISIBLE);
            }
            if (i == dangerIndex) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.dangerous_operation));
            }
        }
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setDangerIndex(int dangerIndex) {
        this.dangerIndex = dangerIndex;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Only inflated item views carry a tag; two items with the same text are reported
        // identically.
        if (v.getTag() != null) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((String) v.getTag());
            }
        }
        // The sheet closes after every click, whether or not a listener is set.
        dismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Queues removal of this fragment before super.show queues the add; any exception from
        // either step, such as showing after the activity saved its state, is printed and
        // swallowed, so the sheet simply does not appear.
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects settings and applies them to a new fragment in showDialog; each call to showDialog
     * creates and shows a separate instance.
     */
    public static class Builder {
        List<String> items = new ArrayList<>();
        OnItemClickListener itemClickListener;
        Context context;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;
        int dangerIndex = -1;
        String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setDangerIndex(int dangerIndex) {
            this.dangerIndex = dangerIndex;
            return this;
        }

        /**
         * Formats the string resource with the given arguments through the builder's Context at
         * call time.
         */
        public Builder setMessage(@StringRes int stringId, Object... format) {
            this.message = context.getString(stringId, format);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public void showDialog(FragmentManager manager) {
            AlertBottomSheetDialogFragment fragment = AlertBottomSheetDialogFragment.newInstance();
            fragment.setItems(items);
            fragment.setOnItemClickListener(itemClickListener);
            fragment.setDangerIndex(dangerIndex);
            fragment.setOnDismissListener(dismissListener);
            fragment.setOnCancelListener(cancelListener);
            fragment.setMessage(message);
            fragment.show(manager, AlertBottomSheetDialogFragment.class.getSimpleName());
        }
    }
}
