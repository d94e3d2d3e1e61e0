/*
 * Shows one level of a nested region list and turns a tap into either a final selection or a step
 * one level deeper. The list comes from the fragment arguments. Each tap adds the tapped entry's
 * ID and name to the partial CitySelectEntity from the arguments. A leaf entry is sent out as an
 * app message with the selection under KEY_CITY_SELECT, the same key
 * UserInfoFragment.onCitySelected reads. An entry with children opens another list holding those
 * children and the extended selection.
 */
package com.solderio.time.house.android.ui.mine.userinfo;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.entity.CityEntity;
import com.solderio.time.house.android.entity.CitySelectEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.CityListAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.CityListBinding;

import java.util.ArrayList;

public class CityListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Passed to the inflate call so the layout's binding adapters get a
     * FragmentImageLoaderProvider built around this fragment.
     */
    DataBindingComponent dataBindingComponent = new FragmentImageLoaderProvider(this);

    private CityListBinding binding;

    CityListAdapter adapter;

    /**
     * Used for the top level: with no KEY_CITY_SELECT argument, buildSelectEntity starts from a
     * new CitySelectEntity and fills the country first.
     */
    public static CityListFragment newInstance(ArrayList<CityEntity> cityList) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("KEY_CITY_LIST", cityList);
        CityListFragment fragment = new CityListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Used for deeper levels: entity holds the levels already chosen, and cityList holds the
     * children of the last chosen entry.
     */
    public static CityListFragment newInstance(CitySelectEntity entity, ArrayList<CityEntity> cityList) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("KEY_CITY_LIST", cityList);
        arguments.putParcelable("KEY_CITY_SELECT", entity);
        CityListFragment fragment = new CityListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_list, container, false, dataBindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CityListAdapter();
        adapter.setOnItemClickListener(this);
        binding.cityList.setLayoutManager(new LinearLayoutManager(context));
        binding.cityList.addItemDecoration(new CityDividerDecoration(context));
        binding.cityList.setAdapter(adapter);
        // Both factory methods set arguments, so a fragment made by them has them here. A null or
        // empty list leaves the adapter without data and the list blank.
        ArrayList<CityEntity> cityList = getArguments().getParcelableArrayList("KEY_CITY_LIST");
        if (cityList != null && cityList.size() > 0) {
            adapter.setNewData(cityList);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes this fragment's own adapter data, so the adapter parameter passed in is
        // not needed.
        CityEntity city = this.adapter.getData().get(position);
        if (city.getSubentry() == null) {
            //没有下级地区，直接发送选择结果
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_CITY_SELECT", buildSelectEntity(city));
            // The bundle travels in msg.obj with what set to APP_MSG_ACTION_CHANGE_CITY, and
            // app.handleMobMessage takes it from here.
            Message msg = Message.obtain();
            msg.what = R.id.APP_MSG_ACTION_CHANGE_CITY;
            msg.obj = bundle;
            app.handleMobMessage(msg);
            return;
        }

        // An entry with children opens another list one level down, carrying the selection built
        // so far.
        ActivityLauncher.launchCityList(activity, buildSelectEntity(city), city.getSubentry());
    }

    /**
     * 产生选择对象
     */
    private CitySelectEntity buildSelectEntity(CityEntity city) {
        CitySelectEntity entity = getArguments().getParcelable("KEY_CITY_SELECT");
        if (entity == null) {
            entity = new CitySelectEntity();
        }
        try {
            // The IDs and name below are set on the object clone() returns, not on the one read
            // from the arguments.
            entity = (CitySelectEntity) entity.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            entity = null;
        }
        // Fills the first level whose ID is still 0 and appends the name after a dash. Example:
        // the arguments hold country 7 named "A" with province 0, and tapping entry 12 named "B"
        // gives province 12 and name "A-B". When all four IDs are already set, the entity comes
        // back with no change.
        if (entity.getCountryID() == 0) {
            //设置国家的ID以及选择结果名称
            entity.withCountryID(city.getID());
            entity.setCityName(city.getName());
        } else if (entity.getProvinceID() == 0) {
            //设置省的ID以及选择结果名称
            entity.withProvinceID(city.getID());
            entity.setCityName(entity.getCityName() + "-" + city.getName());
        } else if (entity.getCityID() == 0) {
            //设置城市的ID以及选择结果名称
            entity.withCityID(city.getID());
            entity.setCityName(entity.getCityName() + "-" + city.getName());
        } else if (entity.getDistrictID() == 0) {
            //设置区县的ID以及选择结果名称
            entity.withDistrictID(city.getID());
            entity.setCityName(entity.getCityName() + "-" + city.getName());
        }
        return entity;
    }


    /**
     * 列表的分割线
     */
    private class CityDividerDecoration extends YDividerItemDecoration {

        public CityDividerDecoration(Context context) {
            super(context);
        }

        /**
         * Every row gets the same bottom divider, 1 wide, inset 15 on the left and 0 on the right,
         * and position is not used.
         */
        @Override
        public SideDividers getDividers(int position) {
            int color = 0x66d8d8d8;
            float width = 1f;
            float leftMargin = 15;
            float rightMargin = 0;
            return new DividerBuilder()
                    .setBottom(true, color, width, leftMargin, rightMargin)
                    .build();
        }
    }
}
