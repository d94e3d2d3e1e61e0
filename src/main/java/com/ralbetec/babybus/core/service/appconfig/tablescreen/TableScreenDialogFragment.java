/*
 * Shows the table screen popup as a full-screen dialog with a transparent, undimmed window, filled
 * from the current table screen config held by AppConfigManager. onCreateView inflates the layout,
 * bindViews looks up the views and wires their listeners, and updateButtons then loads the
 * background picture and shows one or two buttons for the config's button list. Button clicks are
 * passed with their bean to TableScreenDialogManager.handleButtonClick. The back key, a tap on the
 * root layout and the close icon each dismiss the dialog and save the config's verID through the
 * manager.
 */
package com.ralbetec.babybus.core.service.appconfig.tablescreen;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralbetec.babybus.core.CommonApplication;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.core.service.analysis.AnalysisManager;
import com.ralbetec.babybus.core.service.appconfig.AppConfigManager;
import com.ralbetec.babybus.core.util.ScreenUtils;

import java.util.List;

/**
 * 弹窗
 */
public class TableScreenDialogFragment extends DialogFragment {

    /**
     * The same default drawable is used as placeholder while the background picture loads and as
     * the error image if loading fails.
     */
    private RequestOptions imageOptions = new RequestOptions()
            .placeholder(R.drawable.replaceable_drawable_table_screen_content_default)
            .error(R.drawable.replaceable_drawable_table_screen_content_default);

    private TableScreenConfigBean config;
    private List<TableScreenButtonBean> buttonList;
    /**
     * These beans are set only by the branch of updateButtons that matches the list size:
     * singleButtonBean for exactly one entry, the first and second for two or more; the click
     * listeners skip a null bean.
     */
    private TableScreenButtonBean singleButtonBean;
    private TableScreenButtonBean firstButtonBean;
    private TableScreenButtonBean secondButtonBean;

    ImageView contentImage;
    TextView button1;
    TextView button2;
    TextView button3;
    ImageView closeButton;
    FrameLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is created, for the fullscreen
        // no-title theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero leaves the activity behind undarkened; with the transparent
        // background set in onCreateView it shows through around the content.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // In portrait the window is sized with the ScreenUtils width then height; in landscape the
        // same two values are passed in swapped order. Doing this in onResume reapplies the size
        // each time the fragment resumes.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()), ScreenUtils.getScreenHeight(getActivity()));
        } else
            getDialog().getWindow().setLayout(ScreenUtils.getScreenHeight(getActivity()), ScreenUtils.getScreenWidth(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_table_screen, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // bindViews must run before updateButtons, which writes the image, texts and colors into
        // the views that bindViews looks up.
        bindViews(view);
        updateButtons();
        return view;
    }

    private void updateButtons() {
        config = AppConfigManager.getInstance().getAppConfig().getTableScreenConfig();
        buttonList = config.getButtonList();
        Glide
                .with(getActivity())
                .load(config.getTableBgPic())
                .apply(imageOptions)
                .into(contentImage);

        // Example: a single CloseDialog entry shows only button1 in cancel style; three entries
        // show button2 and button3 for the first two and ignore the third. An empty list matches
        // neither branch, so the buttons keep their layout visibility and no bean is set.
        if (buttonList.size() == 1) {
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button1.setVisibility(View.VISIBLE);
            singleButtonBean = buttonList.get(0);
            button1.setText(singleButtonBean.getButtonContent());
            // A CloseDialog action gets the grey cancel style and any other action gets the white
            // enter style; the two-button branch applies the same rule to each button.
            if (TableScreenActionCodes.ACTION_CLOSE_DIALOG.equals(singleButtonBean.getActionCode())) {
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
            firstButtonBean = buttonList.get(0);
            secondButtonBean = buttonList.get(1);
            button2.setText(firstButtonBean.getButtonContent());
            if (TableScreenActionCodes.ACTION_CLOSE_DIALOG.equals(firstButtonBean.getActionCode())) {
                button2.setBackgroundResource(R.drawable.common_table_screen_btn_cacel);
                button2.setTextColor(getResources().getColor(R.color.common_gray_66));
            } else {
                button2.setBackgroundResource(R.drawable.common_table_screen_btn_enter);
                button2.setTextColor(getResources().getColor(R.color.common_white));
            }
            button3.setText(secondButtonBean.getButtonContent());
            if (TableScreenActionCodes.ACTION_CLOSE_DIALOG.equals(secondButtonBean.getActionCode())) {
                button3.setBackgroundResource(R.drawable.common_table_screen_btn_cacel);
                button3.setTextColor(getResources().getColor(R.color.common_gray_66));
            } else {
                button3.setBackgroundResource(R.drawable.common_table_screen_btn_enter);
                button3.setTextColor(getResources().getColor(R.color.common_white));
            }
        }
    }

    private void bindViews(View view) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP handles each back press once, and returning true
                    // consumes it so the dialog's default back handling does not also run.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                        // Saving the verID makes shouldShow refuse this config version next time,
                        // unless the parent-control path allows it.
                        dismissAndSaveVerId();
                        return true;
                    }
                    return false;
                }
            });
        }
        contentImage = (ImageView) view.findViewById(R.id.common_iv_table_screen_content);
        button1 = (TextView) view.findViewById(R.id.common_tv_button_1);
        button2 = (TextView) view.findViewById(R.id.common_tv_button_2);
        button3 = (TextView) view.findViewById(R.id.common_tv_button_3);
        closeButton = (ImageView) view.findViewById(R.id.common_iv_table_screen_close);
        rootLayout = (FrameLayout) view.findViewById(R.id.common_fl_root);
        // A tap on the root layout dismisses the dialog and saves the verID, but records no
        // analytics event.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                dismissAndSaveVerId();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Of the three dismiss paths, only the close icon records the table_click event.
                String analyseTitle = getString(R.string.modulebase_analyse_table_screen);
                AnalysisManager.getInstance().recordEventWithLabels(
                        CommonApplication.getContext(), analyseTitle, "table_click", ""
                );
                dismiss();
                dismissAndSaveVerId();
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager checks the network, dismisses this fragment, saves the verID and
                // then runs the action for the bean.
                if (singleButtonBean != null)
                    TableScreenDialogManager.getInstance().handleButtonClick(TableScreenDialogFragment.this, singleButtonBean);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstButtonBean != null)
                    TableScreenDialogManager.getInstance().handleButtonClick(TableScreenDialogFragment.this, firstButtonBean);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondButtonBean != null)
                    TableScreenDialogManager.getInstance().handleButtonClick(TableScreenDialogFragment.this, secondButtonBean);
            }
        });
    }

    private void dismissAndSaveVerId() {
        // The verID is read again from the current config rather than from the field, then stored
        // under the manager's preference key.
        TableScreenConfigBean config = AppConfigManager.getInstance().getAppConfig().getTableScreenConfig();
        TableScreenDialogManager.getInstance().saveVerId(config.getVerID());
    }

}
