// Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served): a layout that hosts the children given in XML above a
// chat bar (text input, two right icons with labels, a send button, an emoticon panel kept hidden); its "layout" is
// what opens under the bar for input (the soft keyboard or the panel).
// Send hands the input text to the listener; the soft keyboard is popped and hidden through InputMethodManager.
package cn.hadcn.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.hadcn.keyboard.view.HadEditText;

public class ChatKeyboardLayout extends LinearLayout {

    public enum RecordingAction {
        START
    }

    public interface OnChatKeyBoardListener {
        boolean onLeftIconClicked(View view);

        void onUserDefEmoticonClicked(String tag, String uri);

        void onInputTextChanged(String text);

        boolean onRightIcon1Clicked(View view);

        boolean onRightIcon2Clicked(View view);

        void onSendBtnClick(String text);

        void onRecordingAction(RecordingAction action);

        /** KEYBOARD_STATE_*: the soft keyboard or the emoticon panel opened or closed. */
        void onKeyboardHeightChanged(int state);
    }

    public static final int KEYBOARD_STATE_NONE = 100;
    public static final int KEYBOARD_STATE_BOTH = 103;

    private static final String PREFS = "chat_keyboard_emoticons";

    private final LinearLayout bar;
    private final HadEditText barInput;
    private EditText input;
    private final TextView rightIcon1;
    private final TextView rightIcon2;
    private final Button sendButton;
    private final FrameLayout panel;
    private OnChatKeyBoardListener listener;
    private boolean keyboardPopped;

    public ChatKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        barInput = new HadEditText(context);
        barInput.setMaxLines(4);
        bar.addView(barInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rightIcon1 = new TextView(context);
        rightIcon1.setGravity(Gravity.CENTER);
        rightIcon1.setPadding(pad, 0, pad, 0);
        rightIcon1.setVisibility(GONE);
        rightIcon1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightIcon1Clicked(v);
            }
        });
        bar.addView(rightIcon1);
        rightIcon2 = new TextView(context);
        rightIcon2.setGravity(Gravity.CENTER);
        rightIcon2.setPadding(pad, 0, pad, 0);
        rightIcon2.setText("分享");
        rightIcon2.setVisibility(GONE);
        rightIcon2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightIcon2Clicked(v);
            }
        });
        bar.addView(rightIcon2);
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSendBtnClick(input.getText().toString());
            }
        });
        bar.addView(sendButton);
        panel = new FrameLayout(context);
        panel.setVisibility(GONE);
        setInputEditText(barInput);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addBar();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addBar();
    }

    /** The bar and panel go below the children given in XML (or alone when made in code). */
    private void addBar() {
        if (bar.getParent() != null) return;
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (200 * getResources().getDisplayMetrics().density)));
    }

    // ---- emoticon store ----

    /** True once the emoticon sets were stored for this app. */
    public static boolean isEmoticonsDBInitSuccess(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("init", false);
    }

    /** Stores the emoticon sets (their URIs) and marks the store as made. */
    public static void initEmoticonsDB(Context context, boolean isShowEmoji, List<EmoticonEntity> entities) {
        Set<String> uris = new HashSet<>();
        if (entities != null) {
            for (EmoticonEntity e : entities) uris.add(e.getScheme().toUri(e.getPath()));
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putStringSet("sets", uris).putBoolean("showEmoji", isShowEmoji).putBoolean("init", true).apply();
    }

    // ---- input ----

    public void setOnChatKeyBoardListener(OnChatKeyBoardListener listener) {
        this.listener = listener;
    }

    public EditText getInputEditText() {
        return input;
    }

    /** Uses another EditText (e.g. one in the hosted content) as the input; the bar's own input is hidden. */
    public void setInputEditText(EditText editText) {
        input = editText;
        barInput.setVisibility(editText == barInput ? VISIBLE : GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && input == editText) listener.onInputTextChanged(s.toString());
            }
        });
    }

    public void clearInputArea() {
        input.setText("");
    }

    public void setShowRightIcon(boolean show) {
        rightIcon1.setVisibility(show ? VISIBLE : GONE);
        rightIcon2.setVisibility(show ? VISIBLE : GONE);
    }

    /** The first right icon: a label and an image shown above it. */
    public void setRightIcon1(int textRes, int iconRes) {
        rightIcon1.setText(textRes);
        rightIcon1.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
    }

    // ---- soft keyboard ----

    public boolean isKeyboardPopped() {
        return keyboardPopped;
    }

    public void popKeyboard() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        keyboardPopped = true;
        panel.setVisibility(GONE);
        if (listener != null) listener.onKeyboardHeightChanged(KEYBOARD_STATE_BOTH);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        keyboardPopped = false;
        if (listener != null) listener.onKeyboardHeightChanged(KEYBOARD_STATE_NONE);
    }

    // ---- the input layout under the bar: the soft keyboard or the emoticon panel ----

    public boolean isLayoutVisible() {
        return keyboardPopped || panel.getVisibility() == VISIBLE;
    }

    public void showLayout() {
        popKeyboard();
    }

    /** Closes the panel and the soft keyboard; the bar stays. */
    public void hideLayout() {
        panel.setVisibility(GONE);
        hideKeyboard();
    }
}
