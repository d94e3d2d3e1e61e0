/*
 * Hosts two tabs for choosing a record's location and returns the chosen POI to the calling
 * activity. Tab 0 is RecordLocationForShotFragment with the argument point, and tab 1 is
 * RecordLocationForMapFragment. Without a point, the pager opens on tab 1. A child's call to
 * selectPoi, or a result from the manual-input screen with request code 1, puts the POI under
 * KEY_RECORD_LOCATION_SELECT in a bundle stored as KEY_RESULT_BUNDLE, sets RESULT_OK and finishes
 * the activity.
 */
package com.solderio.time.house.android.ui.record.post.location;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.FragmentScopedHolder;
import com.solderio.time.house.android.util.StatsReporter;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordLocationSelectBinding;

import static android.app.Activity.RESULT_OK;

/**
 * A simple {@link Fragment} subclass.
 */
public class RecordLocationSelectFragment extends BaseFragment{

    FragmentScopedHolder<RecordLocationSelectBinding> binding;
    /**
     * The array length sets the page count, and the order must match the positions used in
     * getItem.
     */
    private String[] titles = new String[]{"拍摄位置", "当前位置"};
    /**
     * Point passed to tab 0. When it is null, onViewCreated opens tab 1 instead.
     */
    private LatLonPoint location;
    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    public RecordLocationSelectFragment() {
        // Required empty public constructor
    }

    public static RecordLocationSelectFragment newInstance(LatLonPoint location) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_RECORD_LOCATION_FILE", location);
        RecordLocationSelectFragment fragment = new RecordLocationSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            location = arguments.getParcelable("KEY_RECORD_LOCATION_FILE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecordLocationSelectBinding recordLocationSelectBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_location_select, container, false, bindingComponent);
        binding = new FragmentScopedHolder<>(this, recordLocationSelectBinding);
        return recordLocationSelectBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager so each tab's getParentFragment() returns this fragment,
        // which RecordLocationForShotFragment.onItemClick relies on.
        LocationPagerAdapter pagerAdapter = new LocationPagerAdapter(getChildFragmentManager());
        binding.getValue().viewPager.setAdapter(pagerAdapter);
        binding.getValue().tabLayout.setupWithViewPager(binding.getValue().viewPager);
        // Switching pages only works after the adapter has been set.
        if (location == null) {
            binding.getValue().viewPager.setCurrentItem(1);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_hand_input, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_hand_input) {
            StatsReporter.reportActionEvent(R.string.event_type_record_post, R.string.event_name_record_post_location_manual);
            // Request code 1 is the only code onActivityResult acts on.
            ActivityLauncher.launchRecordLocationManual(activity, this, 1);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves this screen open.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
        if (bundle == null) {
            return;
        }
        // Repackages the POI in the same shape as selectPoi. A missing POI is passed on as null.
        if (requestCode == 1) {
            Bundle bundleResult = new Bundle();
            PoiItem poiItem = bundle.getParcelable("KEY_RECORD_LOCATION_SELECT");
            bundleResult.putParcelable("KEY_RECORD_LOCATION_SELECT", poiItem);
            Intent intent = new Intent();
            intent.putExtra("KEY_RESULT_BUNDLE", bundleResult);
            getActivity().setResult(RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Called by the tab fragments. It ends the host activity, so nothing runs on this screen after
     * it.
     */
    public void selectPoi(PoiItem poiItem) {
        Bundle bundleResult = new Bundle();
        bundleResult.putParcelable("KEY_RECORD_LOCATION_SELECT", poiItem);
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT_BUNDLE", bundleResult);
        getActivity().setResult(RESULT_OK, intent);
        activity.finish();
    }

    private class LocationPagerAdapter extends FragmentPagerAdapter {

        public LocationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment is already cached for the
            // position, so the location is read at that moment.
            if (position == 0) {
                return RecordLocationForShotFragment.newInstance(location);
            }
            return RecordLocationForMapFragment.newInstance();
        }
    }

}
