/*
 * Shows the song section as a tabbed pager with one page per song column, backed by the column
 * list that SongMainViewModel takes from the repository. Once the view exists, setupViews gets the
 * view model and subscribes to that LiveData. Each Resource update switches the BasicEmptyView
 * between its loading, empty and content states. On a successful non-empty result the columns are
 * copied into the shared columns list, which the inner SongPagerAdapter reads for its page count,
 * titles and page fragments. The retry button and selectColumnById act on that same list and
 * pager.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.loadretry.BasicEmptyView;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.SongColumnEntity;
import com.solderio.time.house.android.widgets.TabLayout;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SongMainFragment extends BaseFragment
{
    /**
     * Assigned in setupViews, so it stays null until the view has been created.
     */
    SongMainViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    Unbinder unbinder;
    @BindView(R.id.bev_song_content)
    BasicEmptyView bevSongContent;
    @BindView(R.id.vp_song_pager)
    ViewPager vpSongPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Shared with SongPagerAdapter. It is cleared and refilled in place on each non-empty success,
     * so the adapter always reads the current list without being recreated.
     */
    private List<SongColumnEntity> columns = new ArrayList<>();
    private SongPagerAdapter pagerAdapter;
    /**
     * Held so that the next subscription can detach observers from the previous LiveData.
     */
    private LiveData<Resource<List<SongColumnEntity>>> columnList;

    public static SongMainFragment newInstance() {
        Bundle args = new Bundle();

        SongMainFragment fragment = new SongMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any base-class
        // setup and before setupViews needs it.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstance);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_song_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @OnClick(R.id.emptyView_retryButton)
    public void onRetryRequestColumnList(View view) {
        // Retry subscribes again to the column list. Every call replaces the previous observer tied
        // to this fragment.
        observeColumnList();
    }

    private void setupViews() {
        // Keeps up to five pages on each side of the current one alive, so switching among nearby
        // columns does not rebuild their fragments.
        vpSongPager.setOffscreenPageLimit(5);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SongMainViewModel.class);

        // Links the tabs to the pager; the tab texts are set later by addTabs once the columns
        // arrive.
        tabLayout.setupWithViewPager(vpSongPager);
        observeColumnList();
    }

    private void observeColumnList() {
        if (columnList != null) {
            columnList.removeObservers(this);
        }
        columnList = viewModel.getColumnList();
        // With the fragment as lifecycle owner, updates arrive only while the fragment is started,
        // and the observer is dropped when the fragment is destroyed.
        columnList.observe(this, new Observer<Resource<List<SongColumnEntity>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<SongColumnEntity>> resource) {
                handleResource(resource);
            }

            public void handleResource(@Nullable Resource<List<SongColumnEntity>> resource) {
                // A null resource is ignored and leaves the current view state as it is.
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            bevSongContent.showLoading();
                            break;
                        case ERROR:
                            bevSongContent.showEmpty();
                            break;
                        case SUCCESS:
                            // Content is shown first, then replaced by the empty state below if
                            // the data is null or empty.
                            bevSongContent.showContent();
                            if (resource.data != null && resource.data.size() > 0) {
                                columns.clear();
                                columns.addAll(resource.data);
                                // The adapter and tabs are set up only on the first non-empty
                                // success. For example, a first result with 3 columns creates the
                                // adapter and labels tabs 0, 1 and 2, while later results only
                                // refresh the pager through notifyDataSetChanged.
                                if (pagerAdapter == null) {
                                    pagerAdapter = new SongPagerAdapter(getChildFragmentManager());
                                    vpSongPager.setAdapter(pagerAdapter);
                                    addTabs(resource.data);
                                }
                                pagerAdapter.notifyDataSetChanged();
                            } else {
                                bevSongContent.showEmpty();
                            }
                            break;
                    }
                }
            }
        });
    }


    public void selectColumnById(int columnId) {
        if (columns == null || columns.size() == 0)
            return;

        // falls back to the first page when no column has the given id
        int pos = 0;
        // Linear search by id: with column ids 4, 7 and 9 and a columnId of 7, the loop stops at i
        // = 1 and the pager moves to the second page.
        for (int i = 0; i < columns.size(); i++) {
            if (columnId == columns.get(i).getId()) {
                pos = i;
                break;
            }
        }
        vpSongPager.setCurrentItem(pos);
    }

    /**
     * Reads the outer columns list directly, so its count and titles follow every refill of that
     * list.
     */
    private class SongPagerAdapter extends FragmentPagerAdapter
    {

        public SongPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return columns.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return columns.get(position).getName();
        }

        /**
         * A column whose isRecommend is 1 gets the recommend list page; any other value gets the
         * common list page. FragmentPagerAdapter calls this only when no fragment exists yet for
         * the position.
         */
        @Override
        public Fragment getItem(int position) {
            SongColumnEntity column = columns.get(position);
            if (column.getIsRecommend() == 1)
                return SongRecommendListFragment.newInstance(column);
            else
                return SongCommonListFragment.newInstance(column);
        }
    }

    /**
     * The parameter shadows the columns field. Each name is set on the tab at the same index as
     * its page.
     */
    private void addTabs(List<SongColumnEntity> columns) {
        if (columns != null) {
            for (int i = 0; i < columns.size(); i++) {
                tabLayout.setTabText(columns.get(i).getName(), i);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so they must not be used after the view is destroyed.
        unbinder.unbind();
    }
}
