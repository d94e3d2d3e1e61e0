/*
 * Shows one song column's details as a paged list. The column comes from the fragment arguments,
 * and page numbers pushed into a PublishSubject are turned, one at a time, into requests through
 * SongCommonListViewModel. Responses are handled on the main thread: during pull-to-refresh they
 * replace the list, otherwise they are appended. Refresh resets pageIndex to 0, load-more
 * increments it, and retry rebuilds the subject and chain before asking the list to refresh.
 * Subscriptions live in disposables and are cleared in onDestroyView.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.api.req.ColumnDetailReq;
import com.solderio.time.house.android.api.resp.SongCloumnDetailsListResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.SongCloumnDetailsEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.SongComAdapter;
import com.solderio.time.house.android.ui.adapter.ItemClickListener;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.vo.SongColumnEntity;
import com.solderio.time.house.android.widgets.RecyclerViewPlus;
import com.velravan.android.network.NineteenBaseResponse;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * 歌曲栏目的分页列表
 *
 */
public class SongCommonListFragment extends BaseFragment{


    /**
     * Key under which newInstance stores the column entity and onViewCreated reads it back.
     */
    private static String ENTITY_KEY = "BUNDLE_KEY_ENTITY";
    /**
     * Items requested per page; a page that returns exactly this many items is taken to mean more
     * may follow.
     */
    private static int PAGE_SIZE = 20;
    /**
     * Zero-based page number: set to 0 on refresh and increased by one on each load-more.
     */
    private int pageIndex = 0;
    private SongColumnEntity entity;

    private SongComAdapter adapter;
    /**
     * Created on the first request and reused; only the page index changes between pages.
     */
    private ColumnDetailReq request;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private PublishSubject<Integer> pageSubject;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SongCommonListViewModel viewModel;

    @BindView(R.id.recycler_view_plus)
    RecyclerViewPlus recyclerView;

    public static SongCommonListFragment newInstance(SongColumnEntity entity) {
        Bundle args = new Bundle();
        args.putParcelable(ENTITY_KEY, entity);
        SongCommonListFragment fragment = new SongCommonListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_song_common_list,
                container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arg = getArguments();
        if (arg != null) {
            entity = arg.getParcelable(ENTITY_KEY);
        }

        // Without a column entity nothing is set up and no request is sent, and pageSubject stays
        // null.
        if (entity == null) {
            return;
        }

        initRecyclerView();

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SongCommonListViewModel.class);
        subscribe();
        // The first page is pushed only after subscribe, since a PublishSubject does not replay
        // items sent before something subscribes.
        pageSubject.onNext(pageIndex);
    }

    private void subscribe() {
        pageSubject = PublishSubject.create();
        // serialize lets onNext be called from different callbacks without overlap, and concatMap
        // waits for one page's response before requesting the next, so pages are handled in the
        // order they were asked for.
        disposables.add(pageSubject
                .serialize()
                .concatMap((Function<Integer, Observable<NineteenBaseResponse<SongCloumnDetailsListResp>>>)
                        page -> requestPage((int) page))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createObserver()));
    }

    private Observable<NineteenBaseResponse<SongCloumnDetailsListResp>> requestPage(int page) {
        if (request == null) {
            request = new ColumnDetailReq();
            request.setColumnID(entity.getId());
            request.setPageSize(PAGE_SIZE);
        }
        request.setPageIndex(page);
        return viewModel.fetchColumnDetail(request)
                .subscribeOn(Schedulers.io());
    }

    private DisposableObserver<NineteenBaseResponse<SongCloumnDetailsListResp>> createObserver() {

        return new DisposableObserver<NineteenBaseResponse<SongCloumnDetailsListResp>>() {
            @Override
            public void onNext(NineteenBaseResponse<SongCloumnDetailsListResp> response) {
                handleResponse(response);
            }

            void handleResponse(NineteenBaseResponse<SongCloumnDetailsListResp> response) {
                // Result code "0" counts as success; anything else shows the error view. On
                // success the refreshing state decides between replacing and appending the items.
                if (response.getResultCode().equals("0")) {
                    if (response.getData() != null) {
                        if (recyclerView.isRefreshing()) {
                            adapter.replaceItems(response.getData().getList());
                        } else {
                            adapter.addItems(response.getData().getList());
                        }
                    }

                    // The page-size check decides whether load-more stays available: with
                    // PAGE_SIZE 20, a page of 20 items passes true, a page of 7 passes false.
                    recyclerView.showContent(response.getData() != null && response.getData().getList().size() == PAGE_SIZE);
                } else {
                    recyclerView.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the whole chain, which is why the retry button calls subscribe
                // again instead of just pushing a page.
                recyclerView.showError();
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private void initRecyclerView() {
        adapter = new SongComAdapter(getContext());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_song_com));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setClickListener(new ItemClickListener.SimpleItemClickListener<SongCloumnDetailsEntity>() {
            @Override
            public void onItemClick(View view, int position, SongCloumnDetailsEntity item) {
                if (item != null) {
                    ActivityLauncher.launchVideoPlay(activity, item.getId(), 0);
                }
            }
        });

        // Refresh always goes back to page 0; the response then replaces the list because the view
        // is refreshing.
        recyclerView.setOnRefreshListener(l -> {
            pageIndex = 0;
            pageSubject.onNext(pageIndex);
        });

        recyclerView.setOnLoadMoreListener(l -> {
            pageIndex++;
            pageSubject.onNext(pageIndex);
        });

        // A new subject and chain are built first so that the refresh that follows has a live
        // subscriber.
        recyclerView.setRetryBtnClickListener(v -> {
            subscribe();
            recyclerView.autoRefresh();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the running chain so no response reaches the destroyed view, while
        // leaving the CompositeDisposable usable if the view is created again.
        disposables.clear();
    }
}
