/*
 * Shows two filter switches and an optional label: toggling either switch writes a static flag on
 * MediaPicker and then calls MediaPicker.initPicker with this view's context, so the layout and
 * the picker share state only through those static fields. The view fields are filled by
 * ButterKnife in onFinishInflate, so they stay null until inflation finishes, and
 * setNonScreenshotHidden must not be called before then.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.util.MediaPicker;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralbetec.babybus.android.babytime.R;

public class AlbumFilterLayout extends RelativeLayout {

    @BindView(R.id.sb_album_non_screenshot_switch)
    public SwitchButton        nonScreenshotSwitch;
    @BindView(R.id.sb_album_only_non_upload_switch)
    public SwitchButton        nonUploadSwitch;
    @BindView(R.id.txv_album_non_screenshot)
    public TextView            nonScreenshotTxv;

    public AlbumFilterLayout(Context context) {
        super(context);
    }

    public AlbumFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The switch is checked before its listener is attached, so this starting state fires no
        // callback and leaves MediaPicker's flags untouched.
        nonUploadSwitch.setCheckedImmediately(true);
        nonUploadSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is written before initPicker runs, so the re-initialised picker sees
                // the new value.
                MediaPicker.excludePosted = isChecked;
                MediaPicker.initPicker(getContext());
            }
        });

        nonScreenshotSwitch.setCheckedImmediately(true);
        nonScreenshotSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MediaPicker.filterInvalidFiles = isChecked;
                MediaPicker.initPicker(getContext());
            }
        });
    }

    /**
     * The label and its switch are hidden or shown together; GONE removes both from the layout
     * instead of leaving an empty gap.
     */
    public void setNonScreenshotHidden(boolean isHidden){
        nonScreenshotTxv.setVisibility(isHidden ? GONE : VISIBLE);
        nonScreenshotSwitch.setVisibility(isHidden ? GONE : VISIBLE);
    }
}
