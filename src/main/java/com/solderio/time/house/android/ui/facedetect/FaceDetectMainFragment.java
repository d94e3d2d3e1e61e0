/*
 * Start screen for face detection. After ButterKnife binds the fields in onViewCreated, setupViews
 * underlines the about link and starts the image's frame animation. Tapping start stores a
 * preference flag and logs an analytics event, then opens the face-detect screen with this
 * fragment's arguments and closes the host activity. Tapping about opens a web page, and any
 * activity result is passed back to the host as RESULT_OK before the host finishes.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectMainFragment extends BaseFragment {
    @BindView(R.id.image_tv)
    ImageView mImageView;
    @BindView(R.id.start_btn)
    TextView mStartBtn;

    @BindView(R.id.about_tv)
    TextView mAboutTv;

    /**
     * Arguments start as an empty Bundle, which onStartBtnClick forwards unchanged to the
     * face-detect launcher.
     */
    public static FaceDetectMainFragment newInstance() {
        Bundle args = new Bundle();
        FaceDetectMainFragment fragment = new FaceDetectMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_detect_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setupViews, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so even a cancelled result reaches the host
        // as RESULT_OK with whatever data came back, possibly null.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    private void setupViews() {
        mAboutTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaced every paint flag with the underline flag alone, which cleared
        // anti-aliasing, so it is turned back on here.
        mAboutTv.getPaint().setAntiAlias(true);
        // The cast needs the layout's image drawable to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        AnimationDrawable anim = (AnimationDrawable) mImageView.getDrawable();
        anim.start();
    }

    @OnClick(R.id.start_btn)
    public void onStartBtnClick() {
        Prefs.putBoolean("need_show_detect_main_page", false);
        AppsFlyerLib.getInstance().trackEvent(activity, "智能识别", null);
        ActivityLauncher.launchFaceDetect(getActivity(), getArguments());
        getActivity().finish();
    }

    @OnClick(R.id.about_tv)
    public void onAboutTvClick() {
        ActivityLauncher.launchWebBrowser(activity,
                getString(R.string.title_about_recognize),
                "https://app.example/contract/aboutrecognize");
    }
}
