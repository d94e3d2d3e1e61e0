/*
 * Shows the growth records as a scrolling list built by GrowthHistoryController, and opens the
 * edit screen for a tapped record when editing is allowed. The controller and its adapter are
 * created in onViewCreated. setGrowthData stores the edit flag and birthday, then passes the
 * birthday and records to the controller; if the view has not been created yet, the records are
 * not shown.
 */
package com.solderio.time.house.android.ui.growth;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentGrowthHistoryBinding;

import java.util.List;

public class GrowthHistoryFragment extends BaseFragment implements GrowthHistoryController.OnItemClickListener {
    FragmentGrowthHistoryBinding binding;
    GrowthHistoryController controller;

    private boolean canEdit;
    private long birthday;

    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    /**
     * Whenever the adapter inserts items, the list scrolls so that the first inserted position is
     * at the top; this cast requires the list to use a LinearLayoutManager.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            ((LinearLayoutManager) binding.historyList.getLayoutManager()).scrollToPositionWithOffset(
                    positionStart, 0);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_growth_history, container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        controller = new GrowthHistoryController(this, this);
        EpoxyControllerAdapter epoxyControllerAdapter = controller.getAdapter();
        epoxyControllerAdapter.registerAdapterDataObserver(dataObserver);
        binding.historyList.setAdapter(epoxyControllerAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setGrowthData(boolean canEdit, long birthday, List<GrowthInfoQuery> growthInfoQueries) {
        // A null or empty list is ignored entirely, keeping the records, edit flag and birthday
        // already in place.
        if (growthInfoQueries == null || growthInfoQueries.isEmpty()) {
            return;
        }

        this.canEdit = canEdit;
        this.birthday = birthday;
        // Before onViewCreated the flag and birthday are kept but the records are dropped, so a
        // later call is needed to show them.
        if (controller == null) {
            return;
        }
        // The birthday goes in before setData, which starts the model build that reads it.
        controller.setBabyBirthday(birthday);
        controller.setData(growthInfoQueries);
    }

    @Override
    public void onItemClick(View view, GrowthInfoQuery growthInfoQuery) {
        // Taps are ignored when editing is off. Otherwise the edit screen receives the baby ID,
        // the birthday from the last setGrowthData call and the record.
        if (!canEdit) {
            return;
        }
        ActivityLauncher.launchGrowthEdit(activity, this, growthInfoQuery.growthInfo.getBabyID(), birthday, growthInfoQuery);
    }
}
