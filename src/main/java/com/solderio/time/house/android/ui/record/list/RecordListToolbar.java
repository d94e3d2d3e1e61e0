/*
 * Shows the record list's top bar: the baby's name and age, the upload queue count, and a back
 * control. It changes appearance as the list scrolls. Views are bound in `onFinishInflate`, so the
 * setters can be used only after inflation. `setBaby` fills the titles and, for a negative baby
 * id, hides the upload menu through `setIsLogin`. `applyScrollAlpha` maps a scroll offset to a 0–1
 * fraction that fades in the title and background and fades out the back control.
 */
package com.solderio.time.house.android.ui.record.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.ui.record.list.upload.UploadState;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.color.ColorUtils;
import com.solderio.time.house.android.vo.Baby;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

/**
 * The fields below stay null until `ButterKnife.bind` runs.
 */
public class RecordListToolbar extends RelativeLayout {
    @BindView(R.id.rel_record_list_toolbar)
    View toolbarLayout;
    @BindView(R.id.imv_record_list_back_icon)
    ImageView navigationBackIconView;
    @BindView(R.id.txv_record_list_back_text)
    TextView navigationBackTextView;
    @BindView(R.id.lin_record_list_back)
    View navigationBackLayout;
    @BindView(R.id.lin_record_list_title)
    View babyNameTitleLayout;
    @BindView(R.id.txv_record_list_title)
    TextView babyNameTitle;
    @BindView(R.id.txv_record_list_sub_title)
    TextView babyNameSubTitle;
    @BindView(R.id.txv_record_list_uploading_count)
    TextView uploadingCountView;
    @BindView(R.id.imv_record_list_upload_doing)
    ImageView uploadingDoingView;
    @BindView(R.id.lin_record_list_upload_menu)
    View uploadingMenuLayout;
    @BindView(R.id.imv_record_list_shadow)
    ImageView bottomShadow;

    public RecordListToolbar(Context context) {
        super(context);
    }

    public RecordListToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordListToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here because the child views exist only once inflation has finished.
        ButterKnife.bind(this);
    }

    public void setStatusBarHeight(int height) {
        // The cast requires the toolbar's parent to be a FrameLayout; any other parent throws a
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.topMargin = height;
        setLayoutParams(layoutParams);
    }

    /**
     * INVISIBLE rather than GONE keeps the menu's space in the layout, so the toolbar does not
     * shift when login state changes.
     */
    public void setIsLogin(boolean isLogin) {
        if (isLogin) {
            uploadingMenuLayout.setVisibility(VISIBLE);
        } else {
            uploadingMenuLayout.setVisibility(INVISIBLE);
        }
    }

    public void setBaby(Baby baby) {
        if (baby == null) {
            return;
        }
        // A negative baby id only hides the upload menu; nothing here shows it again for a
        // non-negative id.
        if (baby.getBabyID() < 0) {
            setIsLogin(false);
        }
        // The null checks allow `setBaby` to be called before the views are bound; the title is
        // then skipped.
        if (babyNameTitle != null) {
            babyNameTitle.setText(baby.getNickName());
        }
        if (babyNameSubTitle != null) {
            // The age text is computed against the current time at the moment of the call, so it
            // is not refreshed later on its own.
            String ageDesc = BabyDateUtils.getBabyAgeDesc(baby.getBirthday(), System.currentTimeMillis());
            babyNameSubTitle.setText(ageDesc);
        }
    }

    public void setRecordUploadState(UploadState uploadState) {
        // A null state or a queue position of zero or less clears the count, removes its left
        // padding and hides the uploading icon.
        if (uploadState == null || uploadState.getQueuePosition() <= 0) {
            uploadingCountView.setText("");
            uploadingCountView.setPadding(0, 0, 0, 0);
            uploadingDoingView.setVisibility(GONE);
        } else {
            int count = uploadState.getQueuePosition();
            // Counts are capped for display; for example, 1500 shows as "999+" and 42 shows as
            // "42".
            uploadingCountView.setText(count > 999 ? "999+" : String.valueOf(count));
            uploadingCountView.setPadding(DeviceUtils.dpToPx(5.0f), 0, 0, 0);
            uploadingDoingView.setVisibility(VISIBLE);
        }
    }

    // Fades the title and background in as the scroll offset grows to 202.
    public void applyScrollAlpha(int scrollAlpha) {
        // Negative offsets stay at 0 and offsets above 202 are capped. For example, 101 gives
        // alpha 0.5 and titleAlpha 0.5, and the back background gets 0.25 as its first `argb`
        // argument.
        double scrollAlphaValue = 0;
        if (scrollAlpha > 0) {
            scrollAlphaValue = Math.min(scrollAlpha, 202);
        }
        float alpha = (float) (scrollAlphaValue / 202);
        float titleAlpha = 1 - alpha;
        babyNameTitleLayout.setAlpha(alpha);
        // The cast requires the back layout's background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) navigationBackLayout.getBackground();
        drawable.setColor(
                ColorUtils.argb(
                        titleAlpha / 2,
                        0,
                        0,
                        0));
        int brightness = ColorUtils.rgb(
                titleAlpha,
                titleAlpha,
                titleAlpha);
        // The same `titleAlpha` value sets the icon filter and the text color, so the icon and
        // label change together.
        navigationBackIconView.setColorFilter(brightness, PorterDuff.Mode.MULTIPLY);
        navigationBackTextView.setTextColor(brightness);
        toolbarLayout.setBackgroundColor(ColorUtils.argb(alpha, 1, 1, 1));
        // The shadow appears only at alpha 1, that is, once the offset reaches 202.
        bottomShadow.setVisibility(alpha >= 1 ? VISIBLE : INVISIBLE);
    }
}
