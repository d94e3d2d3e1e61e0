/*
 * Lets the user choose which detected face groups belong to one baby and saves that choice. The
 * baby id comes from the fragment arguments; groups load on an IO thread through the view model
 * and fill a three-column grid whose adapter pre-checks groups already bound to that baby. When
 * the finish menu item is chosen, every loaded group is rewritten on the disk executor: checked
 * groups are bound to the baby and removed from its unbind list, unchecked ones lose a binding to
 * it and gain the baby in that list. The activity then finishes with RESULT_OK on the main thread.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.RecordListHelper;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.FaceGroup;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class FaceDetectGroupResultFragment extends BaseFragment {
    /**
     * Argument key read in onCreate; if the bundle is absent, babyId stays 0.
     */
    public final static String CURRENT_BABY_ID_KEY = "CURRENT_BABY_ID";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AppExecutors appExecutors;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.emtpy_layout)
    ViewGroup emptyLayout;
    /**
     * 当前操作的baby id
     */
    private long babyId;

    private FaceDetectGroupResultAdapter groupAdapter;

    private FaceDetectFrgViewModel viewModel;
    private List<FaceGroup> groups = new ArrayList<>();

    /**
     * Cleared in onDestroy, which disposes the pending group load.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public FaceDetectGroupResultFragment() {
    }

    public static FaceDetectGroupResultFragment newInstance(Bundle argument) {
        FaceDetectGroupResultFragment frg = new FaceDetectGroupResultFragment();
        frg.setArguments(argument);
        return frg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected before super.onCreate, so both injected fields are set by the time
        // onViewCreated builds the view model.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            babyId = bundle.getLong(CURRENT_BABY_ID_KEY);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_face_detect_group_result, container, false);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(FaceDetectFrgViewModel.class);


        // The adapter must exist before the load completes, since the success callback hands it
        // the groups.
        setupRecycler();

        disposables.add(loadGroups()
                .subscribe(loaded -> {
                    // An empty result keeps the previous groups and shows the empty layout.
                    if (loaded.isEmpty()) {
                        showEmpty();
                        return;
                    }
                    showGroups();
                    groups = loaded;
                    refreshGroups();
                }, error -> {
                    // A failed load is shown the same way as an empty one.
                    groups.clear();
                    showEmpty();
                }));

    }

    /**
     * The query and mapping run on the IO scheduler; results arrive on the main thread, where the
     * callbacks touch views.
     */
    private Single<List<FaceGroup>> loadGroups() {
        return viewModel.getFaceGroupQueries()
                .map(RecordListHelper::buildFaceGroups)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<FaceGroup> filterGroups(List<FaceGroup> groups) {
        List<FaceGroup> filtered = new ArrayList<>();
        for (FaceGroup group : groups) {
            if (group.bindedBabyId == babyId || group.bindedBabyId == 0) {
                filtered.add(group);
            }
        }

        return filtered;
    }


    /**
     * The adapter receives babyId here, so onCreate must have read it first.
     */
    private void setupRecycler() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        groupAdapter = new FaceDetectGroupResultAdapter(getContext(), babyId);
        mRecyclerView.setAdapter(groupAdapter);
    }

    private void refreshGroups() {
        groupAdapter.replaceItems(groups);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.finish) {
            // The whole save runs on the disk executor; only setting the result and finishing go
            // back to the main thread.
            appExecutors.getDiskIO().execute(() -> {
                LinkedList<Integer> ids = groupAdapter.getCheckedGroupIds();
                if (groups == null) {
                    groups = new ArrayList<>();
                }
                // Every loaded group is rewritten, checked or not.
                for (FaceGroup group : groups) {
                    if (ids.contains(group.groupId)) {
                        group.bindedBabyId = babyId;
                        // Removes this baby from the comma-separated unbind list, e.g. "3,7,12"
                        // with babyId 7 becomes "3,12".
                        if (!TextUtils.isEmpty(group.unbindBabyId)) {
                            List<String> kept = new ArrayList<>();
                            for (String id : TextUtils.split(group.unbindBabyId, ",")) {
                                if (!id.equals(String.valueOf(babyId))) {
                                    kept.add(id);
                                }
                            }
                            group.unbindBabyId = TextUtils.join(",", kept);
                        }
                    } else {
                        // The binding is cleared only when it points at this baby; a group bound
                        // to another baby keeps that binding.
                        if (group.bindedBabyId == babyId) {
                            group.bindedBabyId = 0L;
                        }
                        if (TextUtils.isEmpty(group.unbindBabyId)) {
                            group.unbindBabyId = String.valueOf(babyId);
                        } else {
                            // Appends this baby, e.g. "3" with babyId 7 becomes "3,7".
                            group.unbindBabyId = new StringBuilder(group.unbindBabyId).append(",").append(String.valueOf(babyId)).toString();
                        }
                    }
                    // The group's baby links are deleted first and one link is written back only
                    // if the group is still bound, so this save leaves each group with at most one
                    // link.
                    viewModel.deleteBabyFaceGroupsOfFaceGroup(group.groupId);
                    if (group.bindedBabyId != 0) {
                        BabyFaceGroup babyFaceGroup = new BabyFaceGroup();
                        babyFaceGroup.setBabyID(group.bindedBabyId);
                        babyFaceGroup.setFaceGroupID(group.groupId);
                        viewModel.updateBabyFaceGroup(babyFaceGroup);
                    }
                    viewModel.updateFaceGroup(group);
                }
                appExecutors.getMainThread().execute(() -> {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                });
            });
        }
        // Returns the base result even for the finish item, whose work completes later on the
        // executor.
        return super.onOptionsItemSelected(item);
    }

    public void showEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public void showGroups() {
        mRecyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a load still in flight from calling back after the fragment is
        // destroyed.
        disposables.clear();

    }
}
