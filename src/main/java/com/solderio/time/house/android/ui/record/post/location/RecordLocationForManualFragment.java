/*
 * Lets the user type a keyword, search places in the city of the device's current location, and
 * return the chosen place to the hosting activity as its result. The location comes from the
 * shared LocationLiveData, either at once or through an observer, and is kept in currentPoi;
 * searchPoi does nothing until that is set. Submitting a search resets paging and clears the list,
 * and each load-more request asks for the next page. onPoiSearched appends only responses that
 * belong to the latest query. When the first page is empty, a dialog offers to use the typed text
 * as a custom place at the current coordinates.
 */
package com.solderio.time.house.android.ui.record.post.location;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.ralbetec.babybus.android.babytime.databinding.FragmentRecordLocationForManualBinding;

import java.util.List;

public class RecordLocationForManualFragment extends BaseFragment
        implements PoiSearch.OnPoiSearchListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in onCreateView; every view access in this class goes through getValue() on it.
     */
    FragmentScopedHolder<FragmentRecordLocationForManualBinding> bindingHolder;
    DataBindingComponent dataBindingComponent = new FragmentImageLoaderProvider(this);
    //下标为0
    private int pageNum;
    private String searchKeyword;
    /**
     * The most recent query sent; onPoiSearched compares responses against it so that replies to
     * earlier searches are dropped.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private RecordLocationForMapAdapter adapter;
    /**
     * Null until a location fix succeeds; its title holds the city name, which searchPoi uses as
     * the query's city.
     */
    private PoiItem currentPoi;

    public static RecordLocationForManualFragment newInstance() {
        return new RecordLocationForManualFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRecordLocationForManualBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_location_for_manual, container, false, dataBindingComponent);
        bindingHolder = new FragmentScopedHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the LiveData already holds a location it is used at once; otherwise an observer waits
        // for one and stays registered, so every later fix replaces currentPoi.
        AMapLocation location = LocationLiveData.getInstance(NineteenConfig.getContext()).getValue();
        if (location == null) {
            LocationLiveData.getInstance(NineteenConfig.getContext()).observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    handleLocation((AMapLocation) o);
                }

                public void handleLocation(@Nullable AMapLocation location) {
                    if (location != null) {
                        if (location.getErrorCode() == 0) {
                            LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                            // The id "0" marks the device location, and the city becomes the title
                            // that searchPoi passes as the search city.
                            PoiItem currentLocation = new PoiItem("0", point, location.getCity(), "");
                            currentPoi = currentLocation;
                        } else {
                            // On a failed fix the list shows the empty state with the
                            // location-failure text; currentPoi keeps its earlier value, so
                            // searches still do nothing while it is null.
                            bindingHolder.getValue().setEmptyState(true);
                            bindingHolder.getValue().setQuery(getString(R.string.lable_location_fail));
                        }
                    } else {
                        bindingHolder.getValue().setEmptyState(true);
                        bindingHolder.getValue().setQuery(getString(R.string.lable_location_fail));
                    }
                }
            });
        } else if (location.getErrorCode() == 0) {
            LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
            PoiItem currentLocation = new PoiItem("0", point, location.getCity(), "");
            currentPoi = currentLocation;
        } else {
            bindingHolder.getValue().setEmptyState(true);
            bindingHolder.getValue().setQuery(getString(R.string.lable_location_fail));
        }
    }


    @Override
    public void onDestroy() {
        // Removes the observers this fragment registered on the shared LiveData instance as the
        // fragment goes away.
        LocationLiveData.getInstance(NineteenConfig.getContext()).removeObservers(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the search; if the request fails, onPoiSearched steps it
        // back. For example, 1 becomes 2, the request fails and it returns to 1, so a retry asks
        // for page 2 again.
        pageNum++;
        searchPoi();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the field adapter's data, not the adapter passed in as a parameter.
        PoiItem poiItem = (PoiItem) this.adapter.getData().get(position);
        finishWithResult(poiItem);
    }

    private void finishWithResult(PoiItem poiItem) {
        // The caller must unwrap two levels: the KEY_RESULT_BUNDLE extra on the intent, then the
        // KEY_RECORD_LOCATION_SELECT parcelable inside that bundle.
        Bundle params = new Bundle();
        params.putParcelable("KEY_RECORD_LOCATION_SELECT", poiItem);
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_BUNDLE", params);
        getActivity().setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void setupViews() {
        adapter = new RecordLocationForMapAdapter();
        bindingHolder.getValue().recyclerView.setLayoutManager(new LinearLayoutManager(NineteenConfig.getContext()));
        bindingHolder.getValue().recyclerView.setAdapter(adapter);
        bindingHolder.getValue().recyclerView.addItemDecoration(new ManualLocationDividerDecoration(NineteenConfig.getContext()));
        adapter.setOnLoadMoreListener(this, bindingHolder.getValue().recyclerView);
        adapter.setOnItemClickListener(this);
        // Load more stays off until the list is long enough to fill the screen; onPoiSearched
        // turns it back on after a page with results arrives.
        adapter.disableLoadMoreIfNotFullPage();

        bindingHolder.getValue().searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves the event
                // unconsumed for every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = bindingHolder.getValue().searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        searchKeyword = keyword;
                        // A new keyword restarts at page 0 and clears the old rows, so pages from
                        // two keywords never mix in the list.
                        pageNum = 0;
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        searchPoi();
                    } else {
                        ToastUtils.showShortImmediateRes(R.string.toast_input_search_location);
                    }
                }
                return false;
            }
        });
    }

    /**
     * 开始进行poi搜索
     */
    protected void searchPoi() {
        // No search is sent without a keyword or before the location is known, since the location
        // supplies the city.
        if (TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        if (currentPoi == null) return;
        /**
         *  第一个参数:查询字符串
         *  第二个参数:查询类型
         *  第三个参数:城市
         */
        query = new PoiSearch.Query(searchKeyword, "", currentPoi.getTitle());
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查询页码

        // The query field is already replaced at this point even when no request is sent, so a
        // late reply to the previous query will no longer match it.
        if (currentPoi.getLatLonPoint() != null) {

            poiSearch = new PoiSearch(NineteenConfig.getContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any result code other than 1000 is treated as a failed request.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // A reply whose query differs from the latest one is dropped without changing the
                // list or the load-more state.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        bindingHolder.getValue().setEmptyState(false);
                        adapter.addData(poiItems);
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreComplete();
                    } else {
                        // An empty page on an empty list means the keyword found nothing at all,
                        // so the empty state and the dialog appear. An empty page after earlier
                        // results means the end was reached, so load more is switched off.
                        if (adapter.getData().size() == 0) {
                            bindingHolder.getValue().setEmptyState(true);
                            bindingHolder.getValue().setQuery(getString(R.string.lable_no_search_result));
                            showNoResultDialog();
                        } else {
                            adapter.setEnableLoadMore(false);
                            adapter.loadMoreComplete();
                        }
                    }
                }
            } else {
                adapter.loadMoreEnd(false);
                ToastUtils.showShortImmediateRes(R.string.sorry_no_search_data);
            }
        } else {
            // The page index is stepped back so the next load-more asks for the same page again;
            // the check keeps it from going below 0.
            if (pageNum > 0) {
                pageNum--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * The positive button returns a custom place named after the trimmed search text, at
     * currentPoi's coordinates and with its snippet; it does nothing while currentPoi is null. The
     * negative button only closes the dialog so the user can search again.
     */
    private void showNoResultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.lable_tips);
        builder.setMessage(getString(R.string.dialog_message_set_location, bindingHolder.getValue().searchEdit.getText().toString().trim()));
        builder.setPositiveButton(R.string.lable_good, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (currentPoi != null) {
                    PoiItem poiItem = new PoiItem(
                            String.valueOf(System.currentTimeMillis()),
                            currentPoi.getLatLonPoint(),
                            bindingHolder != null && bindingHolder.getValue() != null ? bindingHolder.getValue().searchEdit.getText().toString().trim() : "",
                            currentPoi.getSnippet()
                    );
                    finishWithResult(poiItem);
                }
            }
        });
        builder.setNegativeButton(R.string.lable_search_again, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private class ManualLocationDividerDecoration extends YDividerItemDecoration {

        public ManualLocationDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int index) {
            // An index equal to the data size is one row past the last place, so that row gets a
            // fully transparent bottom line while place rows get a semi-transparent gray one of
            // width 1.
            if (index == adapter.getData().size()) {
                return new DividerBuilder().setBottom(true, 0x00000000, 1, 0, 0).build();
            }
            return new DividerBuilder().setBottom(true, 0x66D8D8D8, 1, 0, 0).build();
        }
    }
}
