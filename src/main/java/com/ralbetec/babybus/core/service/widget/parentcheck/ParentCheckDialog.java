/*
 * Gates an action behind a multiplication question that a parent answers on a ten-key digit pad.
 * initViews binds the views, shows the warning and the optional HTML remarks, and generates the
 * first question. Each digit tap goes through onClick to checkAnswer, which compares it with the
 * product one digit at a time. A correct two-digit answer dismisses the dialog after 300 ms and
 * calls onConfirm. A wrong digit calls onError, blocks input for 100 ms and swaps in a new
 * question, while close, back and outside taps call onCancel. The callback is called without null
 * checks, so one must be supplied.
 */
package com.ralbetec.babybus.core.service.widget.parentcheck;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

import java.util.Random;

public class ParentCheckDialog extends Dialog implements View.OnClickListener {

    /**
     * Hint texts meant for the warning and remarks slots. Remarks text is rendered through
     * Html.fromHtml, so font tags there colour parts of it, and an empty string hides the remarks
     * line.
     */
    public static final String NON_WIFI_DOWNLOAD_HINT = "<font color = '#ff6d78'>非wifi</font>环境下载将产生<font color = '#ff6d78'>流量费用</font>";
    public static final String DOWNLOAD_BLANK_HINT = "";
    public static final String LOW_STORAGE_HINT = "手机剩余<font color = '#ff6d78'>空间不足500M</font>";
    public static final String DOWNLOAD_LIMIT_HINT = "已在<font color = '#ff6d78'>1小时</font>内下载<font color='#ff6d78'>超过15款</font>应用";
    public static final String CONFIRM_PARENT_HINT = "请家长确认身份哦";
    public static final String ENTER_SETTINGS_HINT = "输入答案，进入家长设置";
    public static final String SETTINGS_BLANK_HINT = "";
    public static final String NON_WIFI_PLAY_HINT = "<font color = '#ff6d78'>非wifi</font>环境播放/缓存将产生<font color = '#ff6d78'>流量费用</font>";
    public static final String PLAY_BLANK_HINT = "";

    /**
     * False while the error icon is showing; onClick drops every tap until the delayed task sets
     * it back.
     */
    private boolean inputEnabled;

    /**
     * Also checked in onTouchEvent, so an outside tap both cancels through the framework and
     * reports onCancel.
     */
    private boolean canceledOnTouchOutside;

    private Context context;

    private boolean wasDismissed;

    /**
     * Operands of the current question, each in 4..9 with lowerOperand <= upperOperand;
     * checkAnswer derives the expected answer from their product.
     */
    private int lowerOperand;

    private int upperOperand;

    private ImageView closeButton;

    private ImageView errorIcon;

    private TextView digitView1;

    private TextView digitView2;

    private TextView digitView3;

    private TextView digitView4;

    private TextView digitView5;

    private TextView digitView6;

    private TextView digitView7;

    private TextView digitView8;

    private TextView digitView9;

    private TextView digitView0;

    private TextView questionView;

    private TextView answerView;

    private ConfirmCallback callback;

    private TextView warningView;

    private TextView remarksView;

    private String warningText;

    private String remarksText;

    /**
     * canceledOnTouchOutside governs both the framework's outside-tap cancel and the onCancel
     * report in onTouchEvent; remarksText may be null or empty.
     */
    public ParentCheckDialog(Context context, ConfirmCallback callback, boolean canceledOnTouchOutside, String warningText, String remarksText) {
        super(context, R.style.common_parent_check_dialog);
        this.inputEnabled = true;
        this.canceledOnTouchOutside = true;
        this.wasDismissed = false;
        this.context = context;
        this.callback = callback;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.warningText = warningText;
        this.remarksText = remarksText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set on the window before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.common_view_parent_check);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(true);
        initViews();
    }

    private void initViews() {
        closeButton = (ImageView) findViewById(R.id.common_iv_close);
        questionView = (TextView) findViewById(R.id.common_tv_check_num);
        answerView = (TextView) findViewById(R.id.common_tv_check_equal);
        errorIcon = (ImageView) findViewById(R.id.common_iv_error);

        warningView = (TextView) findViewById(R.id.common_tv_warning);

        remarksView = (TextView) findViewById(R.id.common_tv_remarks);
        digitView1 = (TextView) findViewById(R.id.common_tv_1);
        digitView2 = (TextView) findViewById(R.id.common_tv_2);
        digitView3 = (TextView) findViewById(R.id.common_tv_3);
        digitView4 = (TextView) findViewById(R.id.common_tv_4);
        digitView5 = (TextView) findViewById(R.id.common_tv_5);
        digitView6 = (TextView) findViewById(R.id.common_tv_6);
        digitView7 = (TextView) findViewById(R.id.common_tv_7);
        digitView8 = (TextView) findViewById(R.id.common_tv_8);
        digitView9 = (TextView) findViewById(R.id.common_tv_9);
        digitView0 = (TextView) findViewById(R.id.common_tv_0);

        // The warning is set as plain text, while the remarks are parsed as HTML, with the legacy
        // mode flag where the API N overload exists.
        warningView.setText(warningText);
        // Null or empty remarks hide the view entirely.
        if (TextUtils.isEmpty(remarksText)) {
            remarksView.setVisibility(View.GONE);
        } else {
            remarksView.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                remarksView.setText(Html.fromHtml(remarksText, Html.FROM_HTML_MODE_LEGACY));
            }else {
                remarksView.setText(Html.fromHtml(remarksText));
            }
        }

        digitView0.setOnClickListener(this);
        digitView1.setOnClickListener(this);
        digitView2.setOnClickListener(this);
        digitView3.setOnClickListener(this);
        digitView4.setOnClickListener(this);
        digitView5.setOnClickListener(this);
        digitView6.setOnClickListener(this);
        digitView7.setOnClickListener(this);
        digitView8.setOnClickListener(this);
        digitView9.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Runs last because it writes into questionView, which is bound above.
        generateQuestion();
    }

    private void generateQuestion() {
        // nextInt(6) + 4 gives 4..9, so the product ranges from 4*4 = 16 to 9*9 = 81 and always
        // has exactly two digits, which checkAnswer relies on.
        lowerOperand = new Random().nextInt(6) + 4;
        upperOperand = new Random().nextInt(6) + 4;
        // Swap so the smaller operand comes first, e.g. 8 and 5 become 5 and 8.
        if (lowerOperand > upperOperand) {
            int temp = lowerOperand;
            lowerOperand = upperOperand;
            upperOperand = temp;
        }
        questionView.setText(lowerOperand + "" + upperOperand + " = ");
    }

    /**
     * Checks one digit at a time against the product string. Example: operands 6 and 7 give "42".
     * Tapping 4 with an empty answer shows "4", then tapping 2 matches the last digit and shows
     * "42". Any mismatch clears the answer and shows the error.
     */
    private void checkAnswer(String number) {
        // onInput fires for every digit tap that gets through onClick, before the digit is judged.
        callback.onInput();
        String str = answerView.getText().toString();
        String multiple = lowerOperand * upperOperand + "";
        if (TextUtils.isEmpty(str)) {
            if (multiple.startsWith(number)) {
                answerView.setText(number);
            } else {
                answerView.setText("");
                showError();
            }
        } else if (str.length() == 1) {
            // The first digit was already checked, so matching the last digit means the whole
            // two-digit product is right.
            if (multiple.endsWith(number)) {
                answerView.setText(multiple);
                // The 300 ms delay leaves the full answer visible before closing; the answer is
                // cleared so a reused dialog starts blank.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ParentCheckDialog.this.dismiss();
                        answerView.setText("");
                        ParentCheckDialog.this.callback.onConfirm();
                    }
                }, 300);
            } else {
                answerView.setText("");
                showError();
            }

        } else {
            // Reached by a tap while the full answer is shown, before the delayed close; it only
            // clears the answer.
            answerView.setText("");
        }
    }

    /**
     * Reports the error, blocks input and shows the icon; after 100 ms the icon hides, input
     * returns and a fresh question replaces the missed one.
     */
    private void showError() {
        callback.onError();
        inputEnabled = false;
        errorIcon.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                errorIcon.setVisibility(View.GONE);
                inputEnabled = true;
                generateQuestion();
            }
        }, 100);
    }

    /**
     * Returns the dialog to a fresh question with an empty answer and input enabled, e.g. before
     * showing it again.
     */
    public void reset() {
        generateQuestion();
        answerView.setText("");
        inputEnabled = true;
    }

    @Override
    public void onBackPressed() {
        // The superclass cancels a cancelable dialog; dismiss and onCancel follow so the callback
        // hears of it.
        super.onBackPressed();
        dismiss();
        callback.onCancel();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog.onTouchEvent only receives touches that no view consumed. The slop-based outside
        // check decides whether to report onCancel before the superclass handles
        // cancel-on-outside.
        if (canceledOnTouchOutside && isTouchOutside(getContext(), event)) {
            callback.onCancel();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Outside means beyond the decor view's bounds by more than the scaled window touch slop, so
     * taps just past the edge still count as inside.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decor = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decor.getWidth() + slop)) || (y > (decor.getHeight() + slop));
    }

    @Override
    public void onClick(View v) {
        // Every tap is ignored while an error is shown, the close button included.
        if (!inputEnabled) {
            return;
        }
        if (v.getId() == R.id.common_tv_1) {
            checkAnswer("1");
        } else if (v.getId() == R.id.common_tv_2) {
            checkAnswer("2");
        } else if (v.getId() == R.id.common_tv_3) {
            checkAnswer("3");
        } else if (v.getId() == R.id.common_tv_4) {
            checkAnswer("4");
        } else if (v.getId() == R.id.common_tv_5) {
            checkAnswer("5");
        } else if (v.getId() == R.id.common_tv_6) {
            checkAnswer("6");
        } else if (v.getId() == R.id.common_tv_7) {
            checkAnswer("7");
        } else if (v.getId() == R.id.common_tv_8) {
            checkAnswer("8");
        } else if (v.getId() == R.id.common_tv_9) {
            checkAnswer("9");
        } else if (v.getId() == R.id.common_tv_0) {
            checkAnswer("0");
        } else if (v.getId() == R.id.common_iv_close) {
            dismiss();
            callback.onCancel();
        }
    }
}
