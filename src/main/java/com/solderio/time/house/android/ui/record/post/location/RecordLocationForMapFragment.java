/*
 * Shows nearby places to choose as a record location. The list starts with a fixed "don't show
 * location" row, then the device location once LocationLiveData supplies it, then pages of places
 * within 5000 metres of that location. A place already selected, passed in the arguments, is added
 * near the top. Rows whose title matches an existing row are filtered out of every page by
 * excludeSelectedPois. A tap is handed to a parent RecordLocationSelectFragment through selectPoi,
 * and does nothing on the already-selected place.
 */
package com.solderio.time.house.android.ui.record.post.location;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.ui.adapter.RecordLocationForMapAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.FragmentScopedHolder;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentRecordLocationForMapBinding;

import java.util.ArrayList;
import java.util.List;

public class RecordLocationForMapFragment extends BaseFragment
        implements PoiSearch.OnPoiSearchListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    FragmentScopedHolder<FragmentRecordLocationForMapBinding> bindingHolder;
    DataBindingComponent dataBindingComponent = new FragmentImageLoaderProvider(this);
    //下标为0
    private int pageNum;

    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private RecordLocationForMapAdapter adapter;
    /**
     * Built from the location fix; its title is the city, which searchPoi uses as the search city,
     * and its point is the centre of the search area.
     */
    private PoiItem currentLocation;
    /**
     * Read from the arguments in onCreate, before setupViews uses it to add and de-duplicate the
     * first rows.
     */
    private PoiItem selectedPoi;

    public static RecordLocationForMapFragment newInstance() {
        return new RecordLocationForMapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRecordLocationForMapBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_location_for_map, container, false, dataBindingComponent);
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            selectedPoi = args.getParcelable("KEY_RECORD_LOCATION_SELECT");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every successful location update appends another location row and starts a search at the
        // current pageNum; a failed fix shows the empty state with the location-failure text.
        LocationLiveData.getInstance(NineteenConfig.getContext()).observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleLocation((AMapLocation) o);
            }

            public void handleLocation(@Nullable AMapLocation location) {
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                        PoiItem currentLocation = new PoiItem("0", point, location.getCity(), "");
                        // The location row is appended after the fixed row and any selected place,
                        // because setupViews has already run by this point.
                        adapter.addData(currentLocation);
                        RecordLocationForMapFragment.this.currentLocation = currentLocation;
                        searchPoi();
                    } else {
                        bindingHolder.getValue().setEmptyState(true);
                        bindingHolder.getValue().setQuery(getString(R.string.lable_location_fail));
                    }
                } else {
                    bindingHolder.getValue().setEmptyState(true);
                    bindingHolder.getValue().setQuery(getString(R.string.lable_location_fail));
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        LocationLiveData.getInstance(NineteenConfig.getContext()).removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a location, searchPoi would send nothing, so load more is switched off instead
        // of waiting for a reply that never comes.
        if (currentLocation == null) {
            adapter.setEnableLoadMore(false);
            return;
        }
        pageNum++;
        searchPoi();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItem poiItem = (PoiItem) this.adapter.getData().get(position);
        if (selectedPoi != null) {
            // Tapping a row with the same title as the already-selected place does nothing, so it
            // cannot be chosen twice.
            if (poiItem.getTitle().equals(selectedPoi.getTitle())) return;
        }
        // The tap is forwarded only when the parent is a RecordLocationSelectFragment; with any
        // other parent it is ignored.
        Fragment fragment = getParentFragment();
        if (fragment instanceof RecordLocationSelectFragment) {
            ((RecordLocationSelectFragment) fragment).selectPoi(poiItem);
        }
    }

    private void setupViews() {
        adapter = new RecordLocationForMapAdapter();
        bindingHolder.getValue().recyclerView.setLayoutManager(new LinearLayoutManager(NineteenConfig.getContext()));
        bindingHolder.getValue().recyclerView.setAdapter(adapter);
        bindingHolder.getValue().recyclerView.addItemDecoration(new MapLocationDividerDecoration(NineteenConfig.getContext()));
        adapter.setOnLoadMoreListener(this, bindingHolder.getValue().recyclerView);
        // This row has id "-1" and no coordinates, and it is always the first row.
        PoiItem poiItem = new PoiItem(
                "-1",
                null,
                "不显示位置",
                ""
        );
        adapter.addData(poiItem);
        // The selected place goes through excludeSelectedPois, so it is not added when its title
        // matches a row already in the list.
        if (selectedPoi != null) {
            List<PoiItem> selectedPois = new ArrayList<>();
            selectedPois.add(selectedPoi);
            excludeSelectedPois(selectedPois);
        }
        adapter.setOnItemClickListener(this);
        adapter.disableLoadMoreIfNotFullPage();
        // Load more is turned back on right after the not-full-page check so the first scroll can
        // fetch nearby places.
        adapter.setEnableLoadMore(true);
    }

    /**
     * 开始进行poi搜索
     */
    protected void searchPoi() {
        if (currentLocation == null) return;
        /**
         *  第一个参数:查询字符串
         *  第二个参数:查询类型
         *  第三个参数:城市
         */
        query = new PoiSearch.Query("", "", currentLocation.getTitle());
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查询页码

        if (currentLocation.getLatLonPoint() != null) {

            poiSearch = new PoiSearch(NineteenConfig.getContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            // The search area is a circle of 5000 metres around the device location.
            poiSearch.setBound(new PoiSearch.SearchBound(currentLocation.getLatLonPoint(), 5000, true));// 设置周边搜索的中心点以及区域
            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();

                    // A page can lose every row to the title filter and still count as a completed
                    // load; only an empty page from the server ends loading.
                    if (poiItems != null && poiItems.size() > 0) {
                        excludeSelectedPois(poiItems);
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                }
            } else {
                adapter.loadMoreEnd(false);
                ToastUtils.showShortImmediateRes(R.string.sorry_no_search_data);
            }
        } else {
            // Any result code other than 1000 counts as a failure; the page index is not stepped
            // back, so a retry asks for the following page.
            adapter.loadMoreFail();
        }
    }

    /**
     * 避免重复选择
     */
    private void excludeSelectedPois(List<PoiItem> allPois) {
        // Each incoming place whose title matches any row already in the list is dropped, and the
        // rest are appended. For example, a page holding A and B while the list already has B
        // appends only A. The passed list is changed in place, and places within the same page are
        // not checked against each other.
        List<PoiItem> found = new ArrayList<>();
        List<PoiItem> currents = adapter.getData();
        for (PoiItem c : currents) {
            for (PoiItem p : allPois) {
                if (c.getTitle().equals(p.getTitle())) {
                    found.add(p);
                }
            }
        }
        allPois.removeAll(found);
        adapter.addData(allPois);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    private class MapLocationDividerDecoration extends YDividerItemDecoration {

        public MapLocationDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int index) {
            // An index equal to the data size is one row past the last place, so that row's bottom
            // line is transparent while place rows get the semi-transparent gray line.
            if (index == adapter.getData().size()) {
                return new DividerBuilder().setBottom(true, 0x00000000, 1, 0, 0).build();
            }
            return new DividerBuilder().setBottom(true, 0x66D8D8D8, 1, 0, 0).build();
        }
    }
}
