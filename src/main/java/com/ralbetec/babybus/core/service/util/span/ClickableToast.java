/*
 * Shows a toast whose text contains one tappable phrase. The first call builds one static Toast
 * and TextView from the application context, styled like ToastUtils. It also rewrites the Toast's
 * private window parameters by reflection so the window can take touches. Later calls reuse both
 * objects and only replace the text. Tapping the phrase hides the toast before running the
 * caller's ClickAction, and ToastUtils.cancel does not reach this toast.
 */
package com.ralbetec.babybus.core.service.util.span;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbetec.babybus.core.CommonApplication;
import com.ralbetec.babybus.core.util.DensityUtils;
import com.ralbetec.babybus.android.babytime.R;

import java.lang.reflect.Field;

/**
 * 文字部分点击的Toast<br>
 */
public class ClickableToast {

    private static Toast toast;
    private static TextView textView;

    /**
     * 点击文字的Toast
     */
    public static void showClickable(String content, String clickStr, ClickAction action) {
        // The toast field acts as the first-call flag; textView is assigned in the same branch.
        if (toast == null) {
            textView = new TextView(CommonApplication.getContext());
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(0xffffffff);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setBackground(ContextCompat.getDrawable(CommonApplication.getContext(), R.drawable.common_toast));
            ((GradientDrawable) textView.getBackground()).setColor(ContextCompat.getColor(CommonApplication.getContext(), R.color.diff_color_toast_bg));
            toast = Toast.makeText(CommonApplication.getContext(), "", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, DensityUtils.dpToPx(CommonApplication.getContext(), 60.0F));
            toast.setView(textView);

            //通过反射修改Toast的窗口参数
            try {
                Object mTN = getPrivateField(toast, "mTN");
                if (mTN != null) {
                    Object mParams = getPrivateField(mTN, "mParams");
                    if (mParams != null && mParams instanceof WindowManager.LayoutParams) {
                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                        // Assigning flags replaces the Toast's defaults outright. The new set
                        // leaves out FLAG_NOT_TOUCHABLE, so the window receives taps, which the
                        // ClickableSpan below needs.
                        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    }

                }
            } catch (Exception e) {
                // If reflection fails, the toast still shows with its default window parameters.
                e.printStackTrace();
            }
        }

        SpannableStringBuilder spanString = new SpannableStringBuilder(content);
        // clickStr must occur in content, because a missing phrase makes start -1, which setSpan
        // rejects. Only the first occurrence gets the spans.
        int start = content.indexOf(clickStr);
        int end = start + clickStr.length();
        spanString.setSpan(new ForegroundColorSpan(0xAA000000), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // updateDrawState sets only the colour and skips the default link styling, so the phrase
        // gets no link colour or underline.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toast.cancel();
                action.onClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xAA000000); //设置颜色
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it, onClick
        // never fires.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanString);
        toast.show();
    }

    /**
     * 通过反射读取对象中声明的私有字段的值
     *
     * @param object    要读取的对象
     * @param fieldName 字段名
     */
    private static Object getPrivateField(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the object's exact runtime class, not its superclasses.
        // It throws NoSuchFieldException when the field is absent, and the catch in showClickable
        // handles that.
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

}
