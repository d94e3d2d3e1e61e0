/*
 * Lists the current account's records that are still uploading for one baby and lets the user
 * pause, resume, open or delete them. onViewCreated picks the baby ID and observes the baby. Only
 * once a non-null baby arrives does it observe that baby's uploading records. Each new record list
 * updates the empty view and the overall state button, and is pushed into the controller with a
 * snapshot of the uploader's state. Progress callbacks from the uploader rebuild that snapshot
 * from the controller's current list. Start and pause actions go both to the view model, which
 * writes stored statuses, and to the uploader, which acts on running work.
 */
package com.solderio.time.house.android.ui.record.list.upload;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RecordListDataEntity;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.dialog.AlertBottomSheetDialogFragment;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.helper.UserHelper;
import com.noober.menu.FloatMenu;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordUploadBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecordUploadFragment extends BaseFragment implements
        RecordUploader2.ProgressListener,//上传进度
        RecordUploadListener,//点击事件
        FloatMenu.OnItemClickListener {//菜单点击

    /**
     * Both injected fields are filled in onCreate, before any view callback runs.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    RecordUploader2 recordUploader;

    private RecordUploadViewModel viewModel;
    private RecordUploadBinding binding;
    private RecordUploadController controller;
    /**
     * Set on long press and read by the menu click; onClick unboxes selectedIndex, so a long press
     * must come first.
     */
    private Integer selectedIndex;
    private RecordQuery selectedQuery;
    private LiveData<Baby> babyLiveData;
    private LiveData<List<RecordQuery>> recordsLiveData;

    private long babyId;


    public static RecordUploadFragment newInstance(long babyId) {

        Bundle arguments = new Bundle();
        // The key is read back in onViewCreated.
        arguments.putLong("KEY_BABY_ID", babyId);
        RecordUploadFragment fragment = new RecordUploadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are ready for everything
        // after it.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_upload, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Scoped to the host activity, so the same view model instance is returned while the
        // activity lives.
        viewModel = ViewModelProviders.of(activity, viewModelFactory)
                .get(RecordUploadViewModel.class);

        //最近访问的宝宝id优先于传入的babyid
        Bundle args = getArguments();
        if(args != null){
            babyId = args.getLong("KEY_BABY_ID");
        }

        // A stored recent ID wins over the argument: with an argument of 7 and a stored 9, the
        // baby used is 9; with no stored value (-1), 7 stays.
        long recentBabyId = Prefs.getLong("KEY_RECENT_VISIT_BABY_ID", -1L);
        if(recentBabyId != -1L && babyId != recentBabyId){
            babyId = recentBabyId;
        }

        //配置状态按钮
        setupStateButton();

        //添加viewmodel数据监听器
        if (babyLiveData != null) babyLiveData.removeObservers(this);
        // Earlier observers are removed first, so a recreated view does not leave duplicate baby
        // observers.
        babyLiveData = viewModel.loadBaby(babyId);
        babyLiveData.observe(this, baby -> {
            if (baby != null) {//1.监听到baby变化了

                bindBaby(baby);//1.1 绑定宝宝

                // 2.监听到record变化了
                if (recordsLiveData != null) recordsLiveData.removeObservers(this);
                // Reloaded on each baby emission, with the previous records observer removed so
                // only one list feeds the UI.
                recordsLiveData = viewModel.loadRecordQueries(UserHelper.getAccountId(), babyId);
                recordsLiveData.observe(this, items -> {
                    //2.1 更新空视图和状态按钮
                    updateRecordList(items);

                    //2.2 当前状态传入控制器
                    updateController(items);
                });

            }

        });

        //注册点击和上传进度监听器
        binding.setFragment(this);
        // The fragment becomes the uploader's progress listener.
        recordUploader.setListener(this);
    }

    private void bindBaby(Baby baby) {

        // The controller is created only on the first baby emission; later emissions do not
        // replace the baby held in its data.
        if (controller == null) {

            //创建控制器
            controller = new RecordUploadController(this);//把自己作为控制器的listener传入进去
            binding.recyclerView.setAdapter(controller.getAdapter());

            //为控制器设置宝宝数据
            controller.setData(controller.currentData().withBaby(baby));
        }
    }

    private void updateRecordList(List<RecordQuery> items) {

        // A null list and an empty list are handled alike.
        boolean isEmpty = items == null || items.isEmpty();
        binding.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        binding.stateButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        //用于统计的数字（跟状态无关）
        int remainCount = isEmpty ? 0 : items.size();
        // Both counts are the list size whatever the statuses are.
        int totalCount = isEmpty ? 0 : items.size();

        //如果是上传ing
        if(recordUploader.getPostingRecordId() != 0){
            binding.stateButton.setState(1, remainCount, totalCount);
        }else{
            boolean hasFailedTask = false;
            if (items != null) {
                for (RecordQuery query : items) {
                    if(query.record.getRecordPostStatus() == PostStatusEnum.PAUSED.get()
                            || query.record.getRecordPostStatus() == PostStatusEnum.ERROR.get()){
                        hasFailedTask = true;
                        break;
                    }
                }
            }

            //如果是非上传中，那么决定显示什么状态的按钮，就跟有无失败任务有关了
            if(hasFailedTask){
                binding.stateButton.setState(1, remainCount, totalCount);
            }else{
                binding.stateButton.setState(0, remainCount, totalCount);
            }
        }

    }

    private void updateController(List<RecordQuery> items) {

        // Captures network waits plus the uploader's current record, file count, progress and
        // transcoding state at this moment.
        UploadState uploadState = new UploadState().setWaitingNetwork(UrlOpener.isNetworkUnavailable())
                .setWaitingWifi(UrlOpener.isWaitingForWifi())
                .setUploadingRecordId(recordUploader.getPostingRecordId())
                .setUploadedFileCount(recordUploader.getUploadedCount())
                .setProgress(recordUploader.getTotalProgress())
                .setTranscodingRecordId(recordUploader.getTranscodingRecordId())
                .setTranscodeProgress(recordUploader.getTranscodeProgress());

        // Keeps the stored baby while replacing the list and the upload snapshot.
        RecordListDataEntity listDataEntity = controller
                .currentData()
                .withRecordQueryList(items)
                .withUploadStateInfo(uploadState);

        controller.setData(listDataEntity);

    }

    //上传进度更新通知
    @Override
    public void onProgressChanged() {

        // Progress can arrive before the first baby is bound, while the controller is still null.
        if(controller != null){
            updateController(controller.currentData().getRecordQueryList());
        }
    }

    private void setupStateButton(){

        // Resume is refused with a toast when offline, and deferred to the mobile-data dialog when
        // the upload waits for Wi‑Fi; pause is never gated.
        binding.stateButton.setOnSateButtonClickListener(state -> {
            if (state == 1) {

                if (UrlOpener.isNetworkUnavailable()) {
                    ToastUtils.showShortImmediateRes(R.string.toast_network_error);
                    return;
                }

                if (UrlOpener.isWaitingForWifi()) {

                    if(activity instanceof ToolBarActivity){
                        ((ToolBarActivity)activity).showMobileNetworkUploadDialog();
                    }
                    return;
                }

                resumeUpload();

            } else if (state == 0) {

                pauseUpload();
            }
        });
    }

    //点击状态按钮
    @Override
    public void onUploadControlClick(RecordQuery clickRecordQuery) {

        // The clicked query is resolved to the stored instance so that its status is current;
        // clicks on rows no longer listed are ignored.
        RecordQuery recordQuery = controller.currentItem(clickRecordQuery);
        if (recordQuery == null) return;

        toggleRecordUpload(recordQuery);

    }

    //点击item
    @Override
    public void onItemClick(RecordQuery clickRecordQuery) {

        RecordQuery recordQuery = controller.currentItem(clickRecordQuery);
        if (recordQuery == null) return;

        // The baby ID comes from the clicked query, while the record ID and secret come from the
        // stored one.
        ActivityLauncher.launchRecordDetails(
                getActivity(),
                clickRecordQuery.record.getBabyID(),
                recordQuery.record.getRecordID(),
                recordQuery.record.getSecret(),
                false
        );
    }

    //长按item
    @Override
    public boolean onItemLongClick(RecordQuery clickRecordQuery) {

        FloatMenu popupMenu = new FloatMenu(activity);
        popupMenu.inflate(R.menu.uploading_record_menu);
        popupMenu.setOnItemClickListener(this);
        popupMenu.show(touchPoint);

        // Saved for the menu callback; the index is only checked for being non-negative, and the
        // record itself is looked up again there.
        selectedIndex = controller.indexOfItem(clickRecordQuery);
        selectedQuery = clickRecordQuery;

        return true;
    }

    //删除点击
    @Override
    public void onClick(View anchorItem, int position) {

        // Only the first menu entry (position 0) acts, and only when the long-pressed record was
        // found in the list.
        if (position != 0 || selectedIndex.intValue() < 0 || controller.currentData() == null) return;

        List<RecordQuery> records = controller.currentData().getRecordQueryList();
        if (records == null || records.isEmpty()) return;

        // Looked up again in case the record left the list while the menu was open.
        RecordQuery selected = controller.currentItem(selectedQuery);
        if (selected == null) return;

        showDeleteConfirm(selected);
    }

    private void showDeleteConfirm(RecordQuery record) {

        List<String> actionItems = new ArrayList<>();

        int title = R.string.dialog_message_delete_record2;

        actionItems.add(getString(R.string.lable_delete_confirm2));
        actionItems.add(getString(R.string.bottom_sheet_cancel));

        new AlertBottomSheetDialogFragment.Builder(getContext())
                .setMessage(title)
                .setItems(actionItems)
                .setDangerIndex(0)
                .setOnItemClickListener(item -> {
                    // The chosen entry is recognised by comparing its text with the confirm label.
                    if (item.equals(getString(R.string.lable_delete_confirm2))) {
                        deleteRecord(record);
                    }
                }).showDialog(getFragmentManager());
    }

    /**
     * Order: remove the record, delete local file entries, then drop the record from the
     * uploader.
     */
    private void deleteRecord(RecordQuery record) {

        // Deletion is asked of the repository by baby ID, record ID and secret.
        viewModel.removeRecord(record.record.getBabyID(),
                record.record.getRecordID(), record.record.getSecret());

        viewModel.deleteLocalFiles(record);

        recordUploader.resetRecordIfCurrent(record.record.getRecordID());

    }

    private void resumeUpload() {
        // The button flips to pause-mode at once, keeping the displayed counts, before stored
        // statuses change.
        binding.stateButton.setState(0, binding.stateButton.getRemainCount(), binding.stateButton.getTotalCount());

        //操作本身
        viewModel.resumeAllUploads();
        recordUploader.resetFilter();
    }

    private void pauseUpload() {
        // The button flips to resume-mode at once; the stored statuses are then reset and the
        // uploader is paused.
        binding.stateButton.setState(1, binding.stateButton.getRemainCount(), binding.stateButton.getTotalCount());

        //操作本身
        viewModel.pauseAllUploads();
        recordUploader.pauseAllRecords();
    }

    /**
     * Starts when the record is paused, editing or errored, or while the uploader is busy with another record;
     * otherwise pauses. Network and confirmation checks guard only the start path.
     */
    private void toggleRecordUpload(RecordQuery item) {

        // Worked cases: a PAUSED record starts; the record the uploader is posting right now (same
        // ID) pauses; with an idle uploader (ID 0), an UNPOST record also goes to the pause
        // branch.
        if (item.record.getRecordPostStatus() == PostStatusEnum.PAUSED.get()
                || item.record.getRecordPostStatus() == PostStatusEnum.EDITING.get()
                || item.record.getRecordPostStatus() == PostStatusEnum.ERROR.get()//如果传进来的状态是异常，其实还是要重新上传
                || (recordUploader.getPostingRecordId() != 0
                        && recordUploader.getPostingRecordId() != item.record.getRecordID())) {


            if (UrlOpener.isNetworkUnavailable()) {
                ToastUtils.showShortImmediateRes(R.string.toast_network_error);
                return;
            }

            if (UrlOpener.isWaitingForWifi()) {

                if(activity instanceof ToolBarActivity){
                    ((ToolBarActivity)activity).showMobileNetworkUploadDialog();
                }
                return;
            }

            // The stored status is written before the uploader is told to resume that record.
            viewModel.startRecordUpload(item);

            //用uploader执行
            recordUploader.resumeRecord(item.record.getRecordID());

        } else {

            // The stored status is paused before the uploader stops that record.
            viewModel.pauseRecordUpload(item);

            //用uploader执行
            recordUploader.pauseRecord(item.record.getRecordID());
        }

    }

}
