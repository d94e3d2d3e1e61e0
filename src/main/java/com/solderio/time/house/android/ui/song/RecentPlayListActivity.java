/*
 * Shows the recently played video records in a list, lets the user tap a row to start playback,
 * and offers an edit mode in which rows can be checked and deleted after a confirmation dialog.
 * onCreate injects the ViewModel factory, binds views and calls setupRecordList, which builds the
 * adapter and observes the records LiveData from RecentPlayListViewModel. Each emission either
 * fills the adapter or shows the empty layout, then refreshes the options menu. The toolbar clear
 * item toggles editMode, which shows or hides the bottom select/delete bar. Row and checkbox taps
 * update the adapter's checked state, the select-all label and the delete button style.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.RecentPlayListAdapter;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.VideoRecordBean;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solderio.time.house.android.component.AppInitializer;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Whole-row taps arrive in onItemClick and taps on a row's checkbox arrive in onItemChildClick;
 * both keep the adapter's checked map, the select-all label and the delete button in step.
 */
public class RecentPlayListActivity extends ToolBarActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by the app component at the start of onCreate and read only in setupRecordList.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.lin_recent_menu)
    LinearLayout linRecentMenu;
    @BindView(R.id.lin_recent_play_empty)
    LinearLayout linRecentPlayEmpty;
    /**
     * Kept as a field so onDestroy can detach the observer registered in setupRecordList.
     */
    LiveData<List<VideoRecordBean>> records;
    @BindView(R.id.rv_recent_play)
    RecyclerView rvRecentPlay;
    @BindView(R.id.txv_recent_delete)
    TextView txvRecentDelete;
    @BindView(R.id.txv_recent_select)
    TextView txvRecentSelect;
    private RecentPlayListAdapter adapter;
    /**
     * Mirrored into the adapter through setEditMode; toggleEditMode flips it and
     * deleteCheckedRecords resets it to false.
     */
    private boolean editMode = false;
    private RecentPlayListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come first, because setupRecordList passes viewModelFactory to
        // ViewModelProviders.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_play_list);
        // Views must be bound before setupRecordList, which uses rvRecentPlay right away.
        ButterKnife.bind(this);
        setupRecordList();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_recent_player;
    }

    @Override
    protected void onDestroy() {
        // records is assigned only in setupRecordList during onCreate. This drops every observer tied
        // to this activity.
        records.removeObservers(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recent_video_clear, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_video_clear);

        // In edit mode the clear item shows the menu_cancle text so a second tap leaves edit mode;
        // otherwise it shows the delete icon.
        if (editMode) {
            menuItem.setTitle(getString(R.string.menu_cancle));
        } else {
            menuItem.setIcon(R.drawable.btn_nav_delete);
        }

        // adapter is null until setupRecordList runs. The clear item is hidden whenever the list holds
        // no rows.
        if (adapter != null) {

            menuItem.setVisible(adapter.getData().size() > 0);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_video_clear) {
            toggleEditMode();
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the checkbox child is handled. The checkbox has already toggled itself, so its
        // current state is copied into the adapter. When every row is checked the label switches
        // to the select_all_false text, so the next tap on it unchecks all, matching
        // onRecentSelectAll.
        if (view.getId() == R.id.cb_video_list_check) {
            this.adapter.setChecked(position, ((CheckBox) view).isChecked());
            if (this.adapter.isAllChecked()) {
                txvRecentSelect.setText(getString(R.string.lable_download_manager_select_all_false));
            } else {
                txvRecentSelect.setText(getString(R.string.lable_download_manager_select_all));
            }
            updateDeleteButtonStyle();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In edit mode a row tap flips that row's checkbox by hand and stores the new value, doing
        // the same work as a direct checkbox tap. Outside edit mode it opens playback for the
        // record's topic id.
        if (editMode) {
            CheckBox checkBox = view.findViewById(R.id.cb_video_list_check);
            boolean isChecked = checkBox.isChecked();
            checkBox.setChecked(!isChecked);
            this.adapter.setChecked(position, !isChecked);

            if (this.adapter.isAllChecked()) {
                txvRecentSelect.setText(getString(R.string.lable_download_manager_select_all_false));
            } else {
                txvRecentSelect.setText(getString(R.string.lable_download_manager_select_all));
            }
            updateDeleteButtonStyle();
        } else {
            VideoRecordBean recordBean = (VideoRecordBean) this.adapter.getData().get(position);
            ActivityLauncher.launchVideoPlay(this,recordBean.getTopicId(),0);
        }
    }


    /**
     * 根据是否有选中的项切换删除按钮的样式
     */
    private void updateDeleteButtonStyle() {
        // adapter is null before setupRecordList and the bound view is null after unbinding, so
        // styling is skipped in either case.
        if (adapter == null || txvRecentDelete == null) {
            return;
        }
        // Any checked row gives white text on the btn_ok_on background; with none checked the text
        // is black_1 on the dark grey background.
        if (adapter.isAnyChecked()) {
            txvRecentDelete.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            txvRecentDelete.setBackgroundResource(R.drawable.btn_ok_on);
        } else {
            txvRecentDelete.setTextColor(ContextCompat.getColor(this, R.color.black_1));
            txvRecentDelete.setBackgroundResource(R.drawable.btn_gray_dark_corner);
        }
    }

    /**
     * Wires the adapter and both click listeners, configures the RecyclerView, then observes the
     * records. Because the observer is registered with this activity as lifecycle owner, callbacks
     * arrive only while the activity is active.
     */
    private void setupRecordList() {
        adapter = new RecentPlayListAdapter();
        adapter.setOnItemChildClickListener(this);
        rvRecentPlay.setLayoutManager(new LinearLayoutManager(NineteenConfig.getContext()));
        rvRecentPlay.addItemDecoration(new RecentPlayDividerDecoration(this));
        rvRecentPlay.setAdapter(adapter);
        rvRecentPlay.addItemDecoration(new DividerItemDecoration(NineteenConfig.getContext(), 0));
        adapter.setOnItemClickListener(this);

        //从ViewModel中获取数据
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecentPlayListViewModel.class);
        records = viewModel.getRecords();
        records.observe(this, new Observer<List<VideoRecordBean>>() {
            @Override
            public void onChanged(@Nullable List<VideoRecordBean> list) {
                // A null or empty list clears the adapter and shows the empty layout. A non-empty
                // list goes to setNewData. Both paths refresh the menu so the clear item follows the
                // row count.
                if (list == null || list.size() < 1) {//没有数据的情况
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    showEmptyLayout();
                } else {//有数据的情况
                    linRecentPlayEmpty.setVisibility(View.GONE);
                    rvRecentPlay.setVisibility(View.VISIBLE);
                    adapter.setNewData(list);
                }
                invalidateOptionsMenu();
            }
        });
    }


    /**
     * 显示空数据布局，隐藏列表
     *
     */
    private void showEmptyLayout() {
        // Both views are checked for null because this may run after bindings are cleared.
        if (linRecentPlayEmpty != null) {
            linRecentPlayEmpty.setVisibility(View.VISIBLE);
        }
        if (rvRecentPlay != null) {
            rvRecentPlay.setVisibility(View.GONE);
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * Walks the adapter's map of position to checked flag and collects the records at positions
     * flagged true. For example, a map {0:true, 2:false, 3:true} yields the records at positions 0
     * and 3. The result follows the map's entry order, not necessarily row order.
     */
    private ArrayList<VideoRecordBean> getCheckedRecords() {
        ArrayList<Map.Entry<Integer, Boolean>> entries = new ArrayList<>(this.adapter.getCheckedMap().entrySet());
        ArrayList<VideoRecordBean> checkedRecords = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            Integer position = entry.getKey();
            boolean checked = entry.getValue();
            if (checked) {
                checkedRecords.add((VideoRecordBean) adapter.getData().get(position));
            }
        }
        return checkedRecords;
    }

    /**
     * The checked records must be collected before clearChecked runs, otherwise the list handed to
     * the ViewModel would be empty. Afterwards edit mode ends and the menu is rebuilt so the clear
     * item shows its icon again.
     */
    private void deleteCheckedRecords() {
        ArrayList<VideoRecordBean> selectedList = getCheckedRecords();
        hideMenu();
        adapter.clearChecked();
        // deleteRecords hands this list to the repository's deleteVideoRecords.
        viewModel.deleteRecords(selectedList);

        editMode = false;
        adapter.setEditMode(editMode);
        supportInvalidateOptionsMenu();
    }

    private void toggleEditMode() {
        // With no rows there is nothing to edit: a toast is shown and editMode keeps its value.
        if (adapter.getData().size() == 0) {
            ToastUtils.showShortImmediateRes(R.string.toast_download_manager_nodata);
            return;
        }
        editMode = !editMode;
        // Checks are cleared on entering and on leaving edit mode, so each edit session starts
        // with nothing selected.
        adapter.clearChecked();
        if (editMode) {
            supportInvalidateOptionsMenu();
            showMenu();
            adapter.setEditMode(editMode);
        } else {
            supportInvalidateOptionsMenu();
            hideMenu();
            adapter.setEditMode(editMode);
        }
    }

    /**
     * The label is reset to select-all because toggleEditMode has just cleared every check; the
     * bar then slides in from the bottom.
     */
    private void showMenu() {
        updateDeleteButtonStyle();
        txvRecentSelect.setText(getString(R.string.lable_download_manager_select_all));
        linRecentMenu.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(NineteenConfig.getContext(), R.anim.slide_in_bottom);
        linRecentMenu.startAnimation(animation);
    }

    /**
     * 按钮区消失
     */
    private void hideMenu() {
        // Restyles the delete button before hiding the bar, then plays the slide-out animation.
        updateDeleteButtonStyle();
        linRecentMenu.setVisibility(View.GONE);
        Animation hiddenAction = AnimationUtils.loadAnimation(NineteenConfig.getContext(), R.anim.slide_out_bottom);
        linRecentMenu.startAnimation(hiddenAction);
    }

    @OnClick(R.id.txv_recent_delete)
    public void onRecentDelete(View v) {
        // A tap with nothing checked does nothing, so the confirmation dialog only appears when at
        // least one record would be deleted.
        if (getCheckedRecords().size() == 0) {
            return;
        }

        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this);
        // Confirming runs deleteCheckedRecords, which removes the checked records. Cancel does
        // nothing.
        builder.setTitle(R.string.lable_tips)
                .setContentRes(R.string.dialog_message_delete_tips)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.delete)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(di -> deleteCheckedRecords())
                .setNegButtonClickListener(di -> {
                }).showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.txv_recent_select)
    public void onRecentSelectAll(View v) {
        // Acts as a toggle: if every row is checked it unchecks all, otherwise it checks all; the
        // label then names what the next tap will do.
        if (adapter.isAllChecked()) {
            adapter.checkAll(false);
            txvRecentSelect.setText(getString(R.string.lable_download_manager_select_all));
        } else {
            adapter.checkAll(true);
            txvRecentSelect.setText(getString(R.string.lable_download_manager_select_all_false));
        }
        updateDeleteButtonStyle();
    }

    /**
     * Gives every row the same bottom divider; getDividers ignores the position it is passed.
     */
    private class RecentPlayDividerDecoration extends YDividerItemDecoration {

        public RecentPlayDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            return new DividerBuilder()
                    .setBottom(true, 0xFFD8D8D8, 1, 0, 0)
                    .build();
        }
    }
}
