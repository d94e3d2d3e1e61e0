/*
 * Shows a paged list of points of interest around a given point so the user can pick a record's
 * location. onCreate reads the point and an optional already-selected POI from the arguments.
 * Without a point, the view shows an empty state. With a point, the list starts with a "hide
 * location" row and the selected POI. Each successful fix from LocationLiveData is added as a row,
 * kept in currentPoi, and its city is used for a 20-per-page AMap POI search within 5000 m of the
 * point. Results arrive in onPoiSearched and are de-duplicated by title. Load-more advances
 * pageNum. Tapping a row hands the POI to the parent RecordLocationSelectFragment.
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
import com.ralbetec.babybus.android.babytime.databinding.RecordLocationForShotBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class RecordLocationForShotFragment extends BaseFragment implements PoiSearch.OnPoiSearchListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    FragmentScopedHolder<RecordLocationForShotBinding> binding;

    private RecordLocationForMapAdapter adapter;

    /**
     * Previously chosen POI. onItemClick compares its title to ignore a tap on the same place.
     */
    private PoiItem selectedPoi;
    /**
     * Centre of the POI search. When it is null, the empty state is shown, the adapter is never
     * created and searchPoi issues no search.
     */
    private LatLonPoint location;

    /**
     * The latest query issued. onPoiSearched drops results whose query does not equal it, so a
     * response to an older request is ignored.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Built from the latest successful fix. searchPoi returns early while it is null, so load-more
     * before the first fix does nothing.
     */
    private PoiItem currentPoi;
    /**
     * Page index sent with each query, starting at 0. It is only advanced by onLoadMoreRequested.
     */
    private int pageNum;

    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    public RecordLocationForShotFragment() {
        // Required empty public constructor
    }


    /**
     * Argument keys must match the ones read in onCreate.
     */
    public static RecordLocationForShotFragment newInstance(LatLonPoint location, PoiItem selectedPoi) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_RECORD_LOCATION_SELECT", selectedPoi);
        bundle.putParcelable("KEY_RECORD_LOCATION_FILE", location);
        RecordLocationForShotFragment fragment = new RecordLocationForShotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves selectedPoi null, so no pre-selected row is added and every row is clickable.
     */
    public static RecordLocationForShotFragment newInstance(LatLonPoint location) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_RECORD_LOCATION_FILE", location);
        RecordLocationForShotFragment fragment = new RecordLocationForShotFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedPoi = arguments.getParcelable("KEY_RECORD_LOCATION_SELECT");
            location = arguments.getParcelable("KEY_RECORD_LOCATION_FILE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecordLocationForShotBinding recordLocationForShotBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_location_for_shot, container, false, bindingComponent);
        binding = new FragmentScopedHolder<>(this, recordLocationForShotBinding);
        return recordLocationForShotBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the empty flag and the message are set on the binding, so the layout switches to
        // its empty presentation.
        if (location == null) {
            binding.getValue().setEmpty(true);
            binding.getValue().setLocation(getString(R.string.lable_no_location_info));
        } else {
            binding.getValue().setEmpty(false);
            setupList();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with this fragment as owner makes LocationLiveData active while the fragment
        // is started, which starts locating, and inactive when it stops, which releases the
        // client.
        LocationLiveData instance = LocationLiveData.getInstance(NineteenConfig.getContext());
        instance.observe(this, new Observer<AMapLocation>() {
            @Override
            public void onChanged(@Nullable AMapLocation aMapLocation) {
                handleLocation(aMapLocation);
            }

            public void handleLocation(@Nullable AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 means a successful fix. Any other code, or a null value, shows
                    // the location-failure message.
                    if (aMapLocation.getErrorCode() == 0) {
                        LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        // A row with id "0" whose title is the city. adapter is null when no point
                        // was given, but searchPoi is still called and returns without searching
                        // because location is null.
                        PoiItem poiItem = new PoiItem("0", latLonPoint, aMapLocation.getCity(), "");
                        if (adapter != null) {
                            adapter.addData(poiItem);
                        }
                        currentPoi = poiItem;
                        searchPoi();
                    } else {
                        binding.getValue().setEmpty(true);
                        binding.getValue().setLocation(getString(R.string.lable_location_fail));
                    }
                } else {
                    binding.getValue().setEmpty(true);
                    binding.getValue().setLocation(getString(R.string.lable_location_fail));
                }
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only code 1000 counts as a completed search. Any other code goes to adapter.loadMoreFail().
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // A result for a superseded query falls through with no adapter call.
                if (poiResult.getQuery().equals(query)) {
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        appendNewPois(poiItems);
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreComplete();
                    } else {
                        // An empty page ends load-more for the current list.
                        adapter.loadMoreEnd(false);
                    }
                }
            } else {
                adapter.loadMoreEnd(false);
                ToastUtils.showShortImmediateRes(R.string.sorry_no_search_data);
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PoiItem poiItem = this.adapter.getData().get(position);
        // Example: selectedPoi titled "Park" and a tapped row titled "Park" returns here, so
        // nothing is sent to the parent.
        if (selectedPoi != null && (poiItem.getTitle().equals(selectedPoi.getTitle()))) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        // Only the RecordLocationSelectFragment parent can receive the choice. Under any other
        // parent the tap is dropped.
        if (parentFragment instanceof RecordLocationSelectFragment) {
            ((RecordLocationSelectFragment) parentFragment).selectPoi(poiItem);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before searching, so the first load-more requests page 1 after page 0.
        pageNum++;
        searchPoi();
    }


    protected void searchPoi() {
        if (currentPoi == null) {
            return;
        }
        // Empty keyword and empty category. The city argument is currentPoi's title, which
        // handleLocation set to the fix's city.
        query = new PoiSearch.Query("", "", currentPoi.getTitle());
        query.setPageSize(20);
        query.setPageNum(pageNum);
        if (location != null) {
            poiSearch = new PoiSearch(NineteenConfig.getContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            // 5000 m radius around the argument point, with results sorted by distance (third
            // argument true).
            poiSearch.setBound(new PoiSearch.SearchBound(location, 5000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    private void setupList() {
        adapter = new RecordLocationForMapAdapter();
        binding.getValue().recyclerView.setLayoutManager(new LinearLayoutManager(NineteenConfig.getContext()));
        binding.getValue().recyclerView.setAdapter(adapter);
        binding.getValue().recyclerView.addItemDecoration(new LocationDividerDecoration(NineteenConfig.getContext()));
        adapter.setOnLoadMoreListener(this, binding.getValue().recyclerView);
        // Always the first row, with id "-1" and no coordinates. Because it is added first, its
        // title also takes part in de-duplication.
        PoiItem hidePoiItem = new PoiItem("-1", null, "不显示位置", "");
        adapter.addData(hidePoiItem);
        // selectedPoi goes through appendNewPois, so it is dropped if its title matches an item
        // already in adapter.getData().
        if (selectedPoi != null) {
            ArrayList<PoiItem> pois = new ArrayList<>();
            pois.add(selectedPoi);
            appendNewPois(pois);
        }
        adapter.setOnItemClickListener(this);
        // Load-more is turned off when the first page does not fill the screen, then turned back
        // on so onLoadMoreRequested can still fire.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEnableLoadMore(true);
    }

    /**
     * Compares each new POI's title against every title already in the adapter and removes matches
     * from the list passed in, which changes the caller's list. Example: data [hide, A] and new
     * [A, B] leave [B] to add. Duplicates within newPois itself are kept.
     */
    private void appendNewPois(List<PoiItem> newPois) {
        List<PoiItem> duplicatePois = new ArrayList<>();
        for (PoiItem oldPoiItem : adapter.getData()) {
            for (PoiItem newPiItem : newPois) {
                if (oldPoiItem.getTitle().equals(newPiItem.getTitle())) {
                    duplicatePois.add(newPiItem);
                }
            }
        }
        newPois.removeAll(duplicatePois);
        adapter.addData(newPois);
    }

    private class LocationDividerDecoration extends YDividerItemDecoration {

        public LocationDividerDecoration(Context context) {
            super(context);
        }

        /**
         * Position adapter.getData().size() is the row after the last POI, which is the adapter's
         * load-more footer when there is no header.
         */
        @Override
        public SideDividers getDividers(int position) {
            // The row at position adapter.getData().size() gets colour 0, which is fully transparent.
            // Every other row gets 0x66D8D8D8, whose alpha byte is 0x66.
            if (position == adapter.getData().size()) {
                return new DividerBuilder().setBottom(true, 0, 1f, 0, 0).build();
            }
            return new DividerBuilder().setBottom(true, 0x66D8D8D8, 1f, 0, 0).build();
        }
    }
}
