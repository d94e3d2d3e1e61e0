/*
 * Fragment for the empty face detection state, with one button whose label and action depend on
 * babyId. newInstance stores babyId in the arguments and onCreate reads it back. onCreateView
 * binds views through ButterKnife and sets the label, and onDestroyView releases that binding.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;

public class FaceDetectEmptyFragment extends BaseFragment {
    private long babyId = 0l;
    public FaceDetectEmptyFragment() {
        // Required empty public constructor
    }

    /**
     * Create the fragment through this method: onCreate reads "babyId" from getArguments(), which
     * the empty constructor leaves null.
     */
    public static FaceDetectEmptyFragment newInstance(long babyId) {
        Bundle args = new Bundle();
        args.putLong("babyId", babyId);
        FaceDetectEmptyFragment fragment = new FaceDetectEmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        babyId = getArguments().getLong("babyId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.ralbetec.babybus.android.babytime.R.layout.face_detect_empty_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A babyId of 0 selects the create-album label; any other value selects the confirm label.
        if (babyId == 0l) {
            createAlbum.setText(getResources().getString(com.ralbetec.babybus.android.babytime.R.string.face_detect_create_album_btn));
        } else {
            createAlbum.setText(getResources().getString(com.ralbetec.babybus.android.babytime.R.string.face_detect_empty_confirm_btn));
        }
        return view;
    }

    Unbinder unbinder;

    @BindView(R.id.create_album)
    TextView createAlbum;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.create_album)
    public void onViewClicked() {
        // Same split as the label: 0 starts the create-baby guide, and any other id closes the
        // host activity.
        if (babyId == 0l) {
            ActivityLauncher.launchGuideCreateBaby(activity);
        } else {
            activity.finish();
        }
    }
}
