/*
 * Shows the recommend page of one song column as a list. loadData takes the recommend page
 * Observable from SongRecommendListViewModel and turns it into adapter items with
 * RecordListHelper.buildSongList on an IO thread. It applies the result on the main thread,
 * switching the list between content and error states. Pull-to-refresh calls loadData again, which
 * first disposes the previous subscription. Long-pressing an item dispatches on its runtime type
 * to video playback, a tab switch in the host activity, or the recent play list. All subscriptions
 * sit in one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.EliteListEntity;
import com.solderio.time.house.android.entity.EliteListItemEntity;
import com.solderio.time.house.android.entity.MediaRecommendListItemEntity;
import com.solderio.time.house.android.entity.RecommendListEntity;
import com.solderio.time.house.android.entity.SongAdapterBean;
import com.solderio.time.house.android.entity.SubjectListEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.SongRecAdapter;
import com.solderio.time.house.android.ui.adapter.ItemClickListener;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.RecordListHelper;
import com.solderio.time.house.android.vo.SongColumnEntity;
import com.solderio.time.house.android.widgets.RecyclerViewPlus;
import com.velravan.android.network.NineteenBaseResponse;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SongRecommendListFragment extends BaseFragment
{

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SongRecommendListViewModel viewModel;
    @BindView(R.id.recycler_view_plus)
    RecyclerViewPlus recyclerView;
    /**
     * The current load, kept so that a new load can cancel it.
     */
    DisposableObserver<NineteenBaseResponse<List<SongAdapterBean>>> listObserver;
    private SongRecAdapter adapter;
    /**
     * Owns every active load, so onDestroyView can cancel them all in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static SongRecommendListFragment newInstance(SongColumnEntity column) {
        Bundle args = new Bundle();
        // Fragment arguments survive recreation by the system, so the column travels in the Bundle
        // rather than in a field.
        args.putParcelable("KEY_SONG_COLUMN", column);

        SongRecommendListFragment fragment = new SongRecommendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        // Injected before super.onCreate, so viewModelFactory is ready when onViewCreated builds
        // the view model.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstance);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_song_recommend_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loadData runs, because a response is written straight into
        // it.
        initRecyclerView();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SongRecommendListViewModel.class);

        // Runs only after viewModel is assigned, which loadData needs.
        loadData();

    }

    private void loadData() {
        // Disposing the old observer stops it from delivering an older response after a newer
        // request has started. Removing it keeps the composite from holding dead entries.
        if (listObserver != null) {
            listObserver.dispose();
            disposables.remove(listObserver);
        }
        // buildSongList converts the raw recommend page into a response that carries the adapter's
        // bean list. The request and the conversion run on the IO scheduler, and results come back
        // on the main thread because the observer touches views.
        listObserver = viewModel.getRecommendList()
                .flatMap(RecordListHelper::buildSongList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createListObserver());
        disposables.add(listObserver);
    }

    private DisposableObserver<NineteenBaseResponse<List<SongAdapterBean>>> createListObserver() {
        return new DisposableObserver<NineteenBaseResponse<List<SongAdapterBean>>>()
        {
            @Override
            public void onNext(NineteenBaseResponse<List<SongAdapterBean>> response) {
                handleResponse(response);
            }

            public void handleResponse(NineteenBaseResponse<List<SongAdapterBean>> response) {
                String resultCode = response.getResultCode();
                // Only the code "0" counts as success: the items are replaced and the content is
                // shown. Any other code shows the error state.
                if (resultCode.equals("0")) {
                    adapter.replaceItems(response.getData());
                    recyclerView.showContent(false);
                } else {
                    recyclerView.showError();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // After onError this observer is finished, so a refresh must go through loadData,
                // which builds a new one.
                recyclerView.showError();
            }

            @Override
            public void onComplete() {
            }
        };
    }


    private void initRecyclerView() {
        // Only pull-to-refresh is enabled, and each response replaces all items.
        recyclerView.setEnableLoadmore(false);
        //add adapter
        adapter = new SongRecAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A pull-to-refresh reruns the full load, cancelling any load still in flight.
        recyclerView.setOnRefreshListener(refreshView -> {
            loadData();
        });
        adapter.setClickListener(new ItemClickListener.SimpleItemClickListener<SongAdapterBean>()
        {
            @Override
            public void onItemLongClick(View itemView, int position, Object data) {
                if (data instanceof RecommendListEntity) {
                    RecommendListEntity recommendListEntity = (RecommendListEntity) data;
                    ActivityLauncher.launchVideoPlay(activity, recommendListEntity.getTopicID(), 0);

                } else if (data instanceof SubjectListEntity) {
                    SubjectListEntity subjectListEntity = (SubjectListEntity) data;
                    ActivityLauncher.launchVideoPlay(activity, subjectListEntity.getTopicID(), 0
                    );
                } else if (data instanceof EliteListEntity) {
                    EliteListEntity eliteListEntity = (EliteListEntity) data;

                    // The tab switch happens only when the host is SongMainActivity; in any other
                    // host the press does nothing.
                    if (getActivity() instanceof SongMainActivity) {
                        ((SongMainActivity) getActivity()).setCurrentTab(eliteListEntity.getColumnID());
                    }

                } else if (data instanceof EliteListItemEntity) {
                    EliteListItemEntity eliteListItemEntity = (EliteListItemEntity) data;
                    ActivityLauncher.launchVideoPlay(activity, eliteListItemEntity.getId(),
                            eliteListItemEntity.getNo());

                } else if (data instanceof MediaRecommendListItemEntity) {
                    MediaRecommendListItemEntity mediaRecommendListItemEntity = (MediaRecommendListItemEntity) data;
                    ActivityLauncher.launchVideoPlay(activity, mediaRecommendListItemEntity
                            .getSongHead().getTopicID(), mediaRecommendListItemEntity.getNo());
                } else {
                    // Any other data, including null, opens the recent play list and reports a
                    // statistics event.
                    ActivityLauncher.launchRecentPlayList(activity);
                    StatsReporter.reportActionEvent(R.string.event_type_babybus_song, R.string
                            .event_name_babybus_song_play_history);

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request in flight so no response touches destroyed views. Clearing keeps
        // the CompositeDisposable usable for requests from a recreated view.
        disposables.clear();
    }
}
