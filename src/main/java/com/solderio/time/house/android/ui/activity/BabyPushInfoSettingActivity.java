/*
 * Per-baby push notification settings: lists the user's baby relationships, each row with a
 * switch. afterSetup binds views, wires the adapter and then observes the view model's
 * relationships LiveData to fill the list. A switch change calls back into onSwitchChanged, which
 * turns it into a BabyReq for the view model. The view model comes from the injected factory, so
 * injection must happen before afterSetup runs.
 */
package com.solderio.time.house.android.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.viewmodel.BabyPushSettingActivityViewModel;
import com.solderio.time.house.android.ui.adapter.BabyPushInfoSettingAdapter;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.widgets.RecyclerViewPlus;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.jaeger.library.StatusBarUtil;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.widget.TitleCenterToolbar;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 宝宝消息推送设置
 *
 */
public class BabyPushInfoSettingActivity extends ToolBarActivity implements BabyPushInfoSettingAdapter.OnInfoSwitchListener {

    /**
     * Set by ButterKnife.bind in afterSetup; null before that call.
     */
    @BindView(R.id.txv_baby_list)
    RecyclerViewPlus rvBabyList;
    @BindView(R.id.common_toolbar)
    TitleCenterToolbar toolbar;

    /**
     * Filled by the app component in onCreate and read once in afterSetup to obtain the view
     * model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private BabyPushSettingActivityViewModel viewModel;

    private BabyPushInfoSettingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_push_info_setting;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts as back; other items go to the base handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void afterSetup() {
        // Binding comes first because the steps below use rvBabyList and toolbar.
        ButterKnife.bind(this);
        //set status bar
        StatusBarUtil.setTranslucentForImageView(this, 0, null);

        setupToolbar();

        // The adapter is attached and given its listener before observation starts, so the first
        // list delivered can be shown and its switches already report to this activity.
        adapter = new BabyPushInfoSettingAdapter(this);

        // Pull-to-refresh is off; the rows are filled from the LiveData observed below.
        rvBabyList.setEnableRefresh(false);
        rvBabyList.addItemDecoration(new DividerDecoration(NineteenConfig.getContext()));
        rvBabyList.setLayoutManager(new LinearLayoutManager(this));
        rvBabyList.setAdapter(adapter);

        adapter.setListener(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BabyPushSettingActivityViewModel.class);

        // A raw Observer is used, so onChanged casts the value to List<BabyRelationshipQuery>.
        viewModel.getRelationships().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object list) {
                updateList((List<BabyRelationshipQuery>) list);
            }

            public void updateList(@Nullable List<BabyRelationshipQuery> relationships) {
                // Null and an empty list both show the empty state without changing the adapter's
                // items; otherwise content is shown and all items are replaced.
                if (relationships == null || relationships.size() == 0) {
                    rvBabyList.showEmpty();
                } else {
                    rvBabyList.showContent(false);
                    adapter.replaceItems(relationships);
                }
            }
        });
        viewModel.getResult().observe(this, resource -> {
        });
    }

    /**
     * Sets up the toolbar as the action bar with its title and home button.
     */
    private void setupToolbar() {
        // The title is set on the toolbar before it becomes the action bar, and
        // getSupportActionBar is read after setSupportActionBar so that it returns this toolbar's
        // action bar.
        toolbar.setTitle(getString(R.string.title_baby_push_info));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onSwitchChanged(BabyRelationshipQuery query, boolean isOn) {
        // Switching on sends isNotify 1 and switching off sends 0. Each
        // toggle issues one request through the view model.
        BabyReq req = new BabyReq().withBabyID(query.baby.getBabyID()).withIsNotify(isOn ? 1 : 0).withRelationID(query.relationID);
        viewModel.setRequest(req);
    }

    /**
     * Gives every row the same bottom divider, because position is not used; the colour and sizes
     * are the fixed values passed to setBottom.
     */
    private class DividerDecoration extends YDividerItemDecoration {
        public DividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            return new DividerBuilder()
                    .setBottom(true, 0x66D8D8D8, 1f, 15, 0)
                    .build();
        }
    }
}
