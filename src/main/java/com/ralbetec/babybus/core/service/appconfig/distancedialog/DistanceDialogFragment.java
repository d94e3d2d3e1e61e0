/*
 * Full-screen, transparent dialog that shows the distance reminder picture and one or two action
 * buttons, all taken from the distance config held by AppConfigManager. onCreateView inflates the
 * layout, bindViews wires the listeners, and initContent then loads the picture with Glide and
 * decides which button views appear. Button clicks hand the matching DistanceButton to
 * DistanceDialogManager.onButtonClicked, while the close icon and the picture are handled here
 * directly. The manager reads the "no reminder" checkbox through isRemindChecked.
 */
package com.ralbetec.babybus.core.service.appconfig.distancedialog;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.ralbetec.babybus.core.util.ScreenUtils;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.RouterManager;
import com.ralbetec.babybus.core.service.appconfig.AppConfigManager;
import com.ralbetec.babybus.core.service.appconfig.DistanceConfigBean;

import java.util.List;

/**
 * Dialog 距离感弹窗
 */
public class DistanceDialogFragment extends DialogFragment {
    //原图片
    ImageView contentImage;
    //关闭按钮
    ImageView closeButton;
    /**
     * Used only when the config holds exactly one button; button2 and button3 are used when it
     * holds two or more.
     */
    TextView button1;
    //多按钮
    TextView button2;
    TextView button3;
    //遮罩
    FrameLayout rootFrame;
    RelativeLayout rootLayout;
    //不再提示
    CheckBox remindCheckBox;
    /**
     * Label next to the checkbox; tapping it toggles the box.
     */
    TextView noRemindText;

    //距离感数据相关
    private DistanceConfigBean distanceConfig;
    private List<DistanceButton> buttonList;
    /**
     * Set only by initContent's single-button branch and null otherwise, which is why the click
     * listener checks it.
     */
    private DistanceButton singleButton;
    /**
     * firstButton and secondButton are set only when the list has two or more entries.
     */
    private DistanceButton firstButton;
    private DistanceButton secondButton;
    //图片加载
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.replaceable_drawable_table_screen_content_default)
            .error(R.drawable.replaceable_drawable_table_screen_content_default);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A full-screen theme without a title bar lets the dialog cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window localWindow = getDialog().getWindow();

        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();

        // Zero dim removes the default darkening behind the dialog, so only the dialog's own views
        // appear over the screen.
        localLayoutParams.dimAmount = 0.0F;

        localWindow.setAttributes(localLayoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resizes the window to the screen on every resume and chooses the argument order by the
        // current orientation.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()), ScreenUtils.getScreenHeight(getActivity()));
        }else{
            getDialog().getWindow().setLayout(ScreenUtils.getScreenHeight(getActivity()), ScreenUtils.getScreenWidth(getActivity()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_distance, container, false);

        // A transparent window background leaves everything visible to the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The views must be bound before initContent, which sets their text and visibility.
        bindViews(view);

        //初始化内容
        initContent();

        return view;
    }

    /**
     * 设置弹窗（图片与按钮）
     */
    private void initContent() {
        // Reads the same config path that the manager checked in canShowOffline.
        distanceConfig = AppConfigManager.getInstance().getAppConfig().getOtherConfig().getDistanceConfig();
        buttonList = distanceConfig.getButtonList();

        // The manager's preloadBackground fetches this same URL, so Glide may serve it from its
        // cache. Placeholder and error both fall back to the default drawable.
        String tableBgPic = distanceConfig.getTableBgPic();
        Glide.with(getActivity())
                .load(tableBgPic)
                .apply(requestOptions)
                .into(contentImage);

        // Exactly one button shows in button1. With two or more, only the first two entries are
        // used and any further ones are ignored. With an empty list, no visibility is changed and
        // no button field is set.
        if (buttonList.size() == 1) {
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button1.setVisibility(View.VISIBLE);
            singleButton = buttonList.get(0);
            button1.setText(singleButton.getButtonContent());
            // A close action gets the grey cancel style; any other code, including
            // DistanceSetting, gets white text on the enter background.
            if (DistanceActions.ACTION_CLOSE_DIALOG.equals(singleButton.getActionCode())) {
                button1.setBackgroundResource(R.drawable.common_table_screen_btn_cacel);
                button1.setTextColor(getResources().getColor(R.color.common_gray_66));
            } else {
                button1.setTextColor(getResources().getColor(R.color.common_white));
                button1.setBackgroundResource(R.drawable.common_table_screen_btn_enter);
            }
        } else if (buttonList.size() >= 2) {
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);

            // Example: the list [CloseDialog, DistanceSetting] gives a grey button2 and a white
            // button3.
            firstButton = buttonList.get(0);
            secondButton = buttonList.get(1);
            button2.setText(firstButton.getButtonContent());
            if (DistanceActions.ACTION_CLOSE_DIALOG.equals(firstButton.getActionCode())) {
                button2.setBackgroundResource(R.drawable.common_table_screen_btn_cacel);
                button2.setTextColor(getResources().getColor(R.color.common_gray_66));
            } else {
                button2.setBackgroundResource(R.drawable.common_table_screen_btn_enter);
                button2.setTextColor(getResources().getColor(R.color.common_white));
            }
            button3.setText(secondButton.getButtonContent());
            if (DistanceActions.ACTION_CLOSE_DIALOG.equals(secondButton.getActionCode())) {
                button3.setBackgroundResource(R.drawable.common_table_screen_btn_cacel);
                button3.setTextColor(getResources().getColor(R.color.common_gray_66));
            } else {
                button3.setBackgroundResource(R.drawable.common_table_screen_btn_enter);
                button3.setTextColor(getResources().getColor(R.color.common_white));
            }
        }
    }

    private void bindViews(View view) {
        //控件绑定
        contentImage = view.findViewById(R.id.common_iv_table_screen_content);
        button1 = view.findViewById(R.id.common_tv_button_1);
        button2 = view.findViewById(R.id.common_tv_button_2);
        button3 = view.findViewById(R.id.common_tv_button_3);
        closeButton = view.findViewById(R.id.common_iv_table_screen_close);
        rootFrame = view.findViewById(R.id.common_fl_root);
        rootLayout = view.findViewById(R.id.common_rl_root);
        remindCheckBox = view.findViewById(R.id.distance_dialog_cb);
        noRemindText = view.findViewById(R.id.distance_dialog_no_remaind);

        //遮罩点击
        rootFrame.setOnClickListener(new View.OnClickListener() {
            // Empty handler, so taps on the mask are consumed and have no effect, including no
            // dismissal.
            @Override
            public void onClick(View view) {
                //do nothing
            }
        });
        //内容窗口点击
        rootLayout.setOnClickListener(null);
        //关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            // Dismisses first, then stores the suppression if the checkbox is ticked, which is the
            // same rule the manager applies to the CloseDialog button.
            @Override
            public void onClick(View view) {
                //关闭窗口
                dismiss();
                //不再提示
                if (isRemindChecked()) {
                    DistanceDialogManager.getInstance().suppressDialog();
                }
            }
        });

        // 单按钮
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (singleButton != null) {
                    // The manager dismisses this fragment and then runs the button's action.
                    DistanceDialogManager.getInstance().onButtonClicked(DistanceDialogFragment.this, singleButton);
                }
            }
        });

        //两个按钮
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (firstButton != null) {
                    DistanceDialogManager.getInstance().onButtonClicked(DistanceDialogFragment.this, firstButton);
                }
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondButton != null) {
                    DistanceDialogManager.getInstance().onButtonClicked(DistanceDialogFragment.this, secondButton);
                }
            }
        });

        noRemindText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the checkbox so that the label works as part of it.
                remindCheckBox.setChecked(!remindCheckBox.isChecked());
            }
        });

        //原图片
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the picture opens the distance setting route and closes the dialog; this
                // path does not look at the checkbox.
                RouterManager.getInstance().buildPostcardFromPath("/videoplay/distance").navigation();
                dismiss();
            }
        });
    }

    /**
     * 不再提醒
     */
    public boolean isRemindChecked() {
        // Returns false while the views are unbound, for example if called before onCreateView.
        if (remindCheckBox != null) {
            return remindCheckBox.isChecked();
        }
        return false;
    }
}
