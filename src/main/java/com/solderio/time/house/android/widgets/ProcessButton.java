/*
 * Button-like frame with three looks: normal, loading (a spinning icon and loading text), and
 * unable. init inflates the layout, finds the inner views, reads the colours, texts and
 * backgrounds from XML, and applies the default_state attribute. Each show method sets the label,
 * text colour, background and enabled state of the inner root layout, and updates the loading
 * flag. The loading look also starts the rotation and makes this view unclickable, and showNormal
 * stops the rotation and restores clickability.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

/**
 * Description:自定义按钮，用于平常的按钮显示和加载中显示的刷新动画。
 */
public class ProcessButton extends FrameLayout {

    public ProcessButton(Context context) {
        super(context);
        init(context, null);
    }

    public ProcessButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProcessButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Found by findViews right after inflation. Every show method and text setter depends on these
     * references.
     */
    private TextView statusText;
    private ImageView loadingIcon;
    private FrameLayout rootLayout;

    // 0: 正常状态, 1: 加载数据中, 2: 不可以点击
    private int state = 0;
    /**
     * Set only by showNormal, showLoading and showUnable, and reported by isLoading.
     */
    private boolean loading = false;//判断是否处于加载的状态
    private int normalBackground;
    private int loadingBackground;
    private int unableBackground;
    private String normalText;
    private String loadingText;
    private int normalTextColor;
    private int loadingTextColor;
    private int unableTextColor;

    private OnClickListener clickListener;

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_process_button, this);
        findViews();

        // With null attrs (the one-argument constructor), the array still supplies the defaults
        // below: a red background, white normal text, gray loading and unable text, and null label
        // texts.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ProcessButton);
        if (styledAttrs != null) {
            state = styledAttrs.getInt(R.styleable.ProcessButton_default_state, 0);

            normalBackground = styledAttrs.getResourceId(R.styleable.ProcessButton_normal_background_drawable, R.drawable.btn_red_coner);
            loadingBackground = styledAttrs.getResourceId(R.styleable.ProcessButton_loading_background_drawable, R.drawable.btn_gray_light_coner);
            unableBackground = styledAttrs.getResourceId(R.styleable.ProcessButton_unable_background_drawable, R.drawable.btn_gray_light_coner);

            // A missing text attribute leaves the field null, and TextView shows null as empty
            // text.
            normalText = styledAttrs.getString(R.styleable.ProcessButton_nomal_text);
            loadingText = styledAttrs.getString(R.styleable.ProcessButton_loading_text);

            normalTextColor = styledAttrs.getColor(R.styleable.ProcessButton_normal_text_color, Color.WHITE);
            loadingTextColor = styledAttrs.getColor(R.styleable.ProcessButton_loading_text_color, ContextCompat.getColor(context, R.color.gray_1));
            unableTextColor = styledAttrs.getColor(R.styleable.ProcessButton_unable_text_color, ContextCompat.getColor(context, R.color.gray_1));


        }

        if (styledAttrs != null) {
            styledAttrs.recycle();
        }

        // Values other than 1 and 2 fall back to the normal look.
        switch (state) {
            case 0: // 正常状态
                showNormal();
                break;
            case 1: // 加载数据中
                showLoading();
                break;
            case 2: // 不可以点击
                showUnable();
                break;
            default:
                showNormal();
                break;
        }

    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
    }

    private void findViews() {
        statusText = findViewById(R.id.txv_process_text);
        loadingIcon = findViewById(R.id.imv_process_loading);
        rootLayout = findViewById(R.id.frl_process_root);
    }

    public void showNormal() {

        statusText.setText(normalText);
        statusText.setTextColor(normalTextColor);

        loadingIcon.setVisibility(GONE);
        rootLayout.setBackgroundResource(normalBackground);
        // Enabled state is applied to the inner root layout, while clickability is applied to this
        // view by the animation helpers.
        rootLayout.setEnabled(true);
        loading = false;
        stopLoadingAnimation();
    }

    public void showLoading() {
        statusText.setText(loadingText);
        statusText.setTextColor(loadingTextColor);

        loadingIcon.setVisibility(VISIBLE);
        rootLayout.setBackgroundResource(loadingBackground);
        rootLayout.setEnabled(false);

        loading = true;
        startLoadingAnimation();
    }

    public void showUnable() {
        // Uses the normal text but the unable text colour and background, and disables the inner
        // root layout.
        statusText.setText(normalText);
        statusText.setTextColor(unableTextColor);

        loadingIcon.setVisibility(GONE);
        rootLayout.setBackgroundResource(unableBackground);
        rootLayout.setEnabled(false);
        loading = false;
    }


    public boolean isLoading() {
        return loading;
    }

    private void startLoadingAnimation() {
        if (loadingIcon == null)
            return;

        // Clickability is turned off before the rotation starts, so taps on this view are ignored
        // while loading.
        setClickable(false);

        // The rotation is reloaded from resources on each start and given a linear interpolator
        // for a steady spin.
        Animation anim = AnimationUtils.loadAnimation(loadingIcon.getContext(),
                R.anim.anim_process_loading);
        anim.setInterpolator(new LinearInterpolator());
        if (anim != null) {
            loadingIcon.startAnimation(anim);
        }

    }

    /**
     * Clearing the animation also restores clickability, undoing startLoadingAnimation.
     */
    private void stopLoadingAnimation() {
        loadingIcon.clearAnimation();
        setClickable(true);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

    public String getNormalText() {
        return normalText;
    }

    /**
     * The label is updated immediately, whatever look the button currently has.
     */
    public void setNormalText(String normalText) {
        this.normalText = normalText;
        statusText.setText(this.normalText);
    }

    public String getLoadingText() {
        return loadingText;
    }

    /**
     * This also overwrites the label immediately, even when the button is in its normal look.
     */
    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        statusText.setText(this.loadingText);
    }
}
