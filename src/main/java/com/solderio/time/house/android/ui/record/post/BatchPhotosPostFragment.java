/*
 * Lists the pending records of one type held by the MediaRecordManager singleton and lets the user
 * edit a record, preview its images or trim its video. It saves and uploads them all from the save
 * menu action. Before each launch (request code 0 for the editor, 2 for image preview, 3 for video
 * trim), the handler stores the row position and record id in MediaRecordManager. onActivityResult
 * reads that stored position and the manager's edited record back to patch the adapter's list, so
 * a result always applies to the row recorded by the most recent launch. Saving goes through
 * BatchPhotosPostViewModel to the repositories, sets the activity result, starts the uploader and
 * finishes the activity.
 */
package com.solderio.time.house.android.ui.record.post;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.home.RecordFileUtils;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.BatchPhotosPostAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.MediaRecordManager;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.BR;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.BatchPhotosPostBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BatchPhotosPostFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private BatchPhotosPostAdapter adapter;
    private BatchPhotosPostViewModel viewModel;
    /**
     * Injected in onCreate and used in onViewCreated to obtain the fragment-scoped
     * BatchPhotosPostViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private BatchPhotosPostBinding binding;
    /**
     * Handed to DataBindingUtil.inflate so the layout's bindings are built with a
     * FragmentImageLoaderProvider created for this fragment.
     */
    private DataBindingComponent bindingComponent=new FragmentImageLoaderProvider(this);

    /**
     * Started at the end of saveRecords, only after the records have been written through the view
     * model.
     */
    @Inject
    RecordUploader2 recordUploader;

    /**
     * These arguments are read back by key in onViewCreated, saveRecords and onItemClick. KEY_RECORD_TYPE
     * decides which records are listed and which editor a row opens.
     */
    public static BatchPhotosPostFragment newInstance(long babyId,long babyBirthday, int recordType) {
        Bundle args = new Bundle();
        args.putLong("KEY_BABY_ID", babyId);
        args.putLong("KEY_BABY_BIRTHDAY", babyBirthday);
        args.putInt("KEY_RECORD_TYPE", recordType);
        BatchPhotosPostFragment fragment = new BatchPhotosPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory and recordUploader are already
        // set when the base class's onCreate runs.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_batch_photos_post, container, false,bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BatchPhotosPostViewModel.class);
        binding.rvBatchList.addItemDecoration(new PhotoDividerDecoration(NineteenConfig.getContext()));
        // The adapter receives the image-tap callback, the baby birthday argument and this
        // fragment; row and child taps come back through the two listener interfaces set just
        // below.
        adapter = new BatchPhotosPostAdapter(new BatchPhotosPostAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(Context context, int position, ImageView imageView, int index, List<String> imageList) {

                // position indexes whatever list the adapter currently shows, which is the
                // filtered cut-video list while the switch is on.
                Record postRecord = adapter.getData().get(position);
                List<RecordFile> recordImageList = postRecord.getFileList();
                // A record without files opens no preview.
                if (recordImageList.size() <= 0) {
                    return;
                }
                // Each RecordFile becomes a MediaItem; path and thumbnail prefer the local file
                // when it exists and fall back to the picture URL, while the original path is
                // always the URL.
                ArrayList<MediaItem> mediaList = new ArrayList<>();
                for (RecordFile item : recordImageList) {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.setId(item.getFileID());
                    mediaItem.setOriginalPath(item.getPicUrl());
                    mediaItem.setPath(FileUtils.isFileExists(item.getLocalPath()) ? item.getLocalPath() : item.getPicUrl());
                    mediaItem.setThumbnailPath(FileUtils.isFileExists(item.getLocalPath()) ? item.getLocalPath() : item.getPicUrl());
                    mediaItem.setDateTaken(item.getOriginDate());
                    mediaItem.setDateModified(item.getUpdateDate());
                    mediaItem.setWidth(item.getWidth());
                    mediaItem.setHeight(item.getHeight());
                    mediaItem.setLatitude(item.getLatitude());
                    mediaItem.setLongitude(item.getLongitude());
                    mediaItem.setSize(item.getFileSize());
                    mediaItem.setSecret(item.getSecret());
                    mediaList.add(mediaItem);
                }
                // Stored so the request-code-2 branch of onActivityResult can find the row and
                // record to update.
                MediaRecordManager.getInstance().setEditPosition(position, postRecord);
                MediaRecordManager.getInstance().setTargetRecordId(postRecord.getRecordID());
                // index is the tapped image within the record, so the preview opens on that image;
                // 2 is the request code matched in onActivityResult.
                ActivityLauncher.launchImagePreview(activity, BatchPhotosPostFragment.this, index, mediaList, 2);
            }
        },getArguments().getLong("KEY_BABY_BIRTHDAY"),this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.rvBatchList.setAdapter(adapter);
        int recordType = getArguments().getInt("KEY_RECORD_TYPE");
        List<Record> recordList = MediaRecordManager.getInstance().getRecords(recordType);
        // The initial list is every record of this type, unfiltered.
        adapter.setNewData(recordList);
        // Only the video type (REQUEST_CODE_VIDEO) offers the long-video filter. It appears only when at least one long video
        // exists.
        if (recordType == MediaPicker.REQUEST_CODE_VIDEO) {
            int count = MediaRecordManager.getInstance().getLongVideoCount();
            if (count > 0) {
                binding.relCutVideoLayout.setVisibility(View.VISIBLE);
                binding.setVariable(BR.cutVideoCount,count);
                // Starting unchecked keeps the switch consistent with the full list set above.
                binding.sbBatchOnlyCutSwitch.setCheckedImmediately(false);
                binding.sbBatchOnlyCutSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checked shows only the records getCutVideoRecords returns; unchecked
                        // restores the full list of this type.
                        if (isChecked) {
                            adapter.setNewData(MediaRecordManager.getInstance().getCutVideoRecords());
                        } else {
                            adapter.setNewData(MediaRecordManager.getInstance().getRecords(recordType));
                        }
                    }
                });
                // A non-cancelable notice states the long-video count; its button listener does
                // nothing further.
                new AlertDialogFragment.Builder(activity)
                        .setTitle(R.string.lable_video_over_length_title)
                        .setCancelable(false)
                        .setContentRes(R.string.lable_video_over_length_message,count)
                        .setHeaderImage(R.drawable.img_alert_video_cut)
                        .setStyle(AlertDialogFragment.STYLE_CUSTOM).setPosButtonText(R.string.lable_got_it)
                        .setPosButtonClickListener(dialog -> {
                        })
                        .showDialog(getFragmentManager());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menu_save supplies action_save, which onOptionsItemSelected turns into saveRecords.
        inflater.inflate(R.menu.menu_save,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.action_save){
            saveRecords();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; cancels and empty intents change
        // nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(data==null)
            return ;
        // Request code 0 is the post editor launched from onItemClick.
        if (requestCode == 0) {
            // The manager's list is refreshed before the edited record is read back.
            MediaRecordManager.getInstance().updateRecordList();
            Record record = MediaRecordManager.getInstance().getEditedRecord();
            // A null edited record is treated as a deletion: the row at the stored position is
            // dropped, and the remaining rows are rebound so those that moved up show correct
            // positions.
            if (record == null) {
                int position = MediaRecordManager.getInstance().getEditPosition();
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(0,adapter.getData().size());
            } else {
                int position = MediaRecordManager.getInstance().getEditPosition();
                adapter.getData().set(position, record);
                // Sorts newest first by record date. Long.compare(date2, date1) puts a record
                // dated 200 before one dated 100. The whole list is rebound because an edit can
                // change a record's date and therefore its place.
                Collections.sort(adapter.getData(), new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareRecords((Record) o1, (Record) o2);
                    }

                    public int compareRecords(Record o1, Record o2) {
                        long date1 = o1.getRecordDate();
                        long date2 = o2.getRecordDate();
                        return Long.compare(date2, date1);
                    }
                });
                adapter.notifyDataSetChanged();
            }
            // Once no rows remain, the screen closes itself.
            if (adapter.getData().size() == 0) {
                activity.finish();
            }
        }
        // Request code 2 is the image preview. Its returned list replaces the record's files, and
        // each picture is rebuilt with its list index i as order.
        if (requestCode == 2) {
            Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
            if (null != bundle) {
                List<MediaItem> imageList = bundle.getParcelableArrayList("KEY_IMAGE_PREVIEW_LIST");
                List<RecordFile> recordFileList = new ArrayList<>();
                // The edited record is the one stored by setEditPosition before the preview
                // launched.
                Record r = com.solderio.time.house.android.util.MediaRecordManager.getInstance().getEditedRecord();
                if (imageList.size() > 0) {
                    for (int i = 0; i < imageList.size(); i++) {
                        recordFileList.add(RecordFileUtils.fromUnpostedPicture(imageList.get(i), i, r.getRecordID(),
                                com.solderio.time.house.android.util.MediaRecordManager.getInstance().getBabyId(),r.getRecordDate()));
                    }
                    r.setFileList(recordFileList);
                    int position = MediaRecordManager.getInstance().getEditPosition();
                    adapter.getData().set(position, r);
                    adapter.notifyItemChanged(position);
                } else {
                    if (TextUtils.isEmpty(r.getContent())) {
                        int position = com.solderio.time.house.android.util.MediaRecordManager.getInstance().getEditPosition();
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(0,adapter.getData().size());
                        if (adapter.getData().size() == 0) {
                            activity.finish();
                        }
                    } else {
                        r.setFileList(recordFileList);
                        int position = MediaRecordManager.getInstance().getEditPosition();
                        adapter.getData().set(position, r);
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        }

        // Request code 3 is the video trim. The trimmed video becomes the record's only file, at
        // index 0.
        if (requestCode == 3) {
            Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
            if (null != bundle) {
                VideoCuteEntity videoCuteEntity = bundle.getParcelable("KEY_VIDEO_CUTE_INFO");
                Record r = MediaRecordManager.getInstance().getEditedRecord();
                RecordFile recordVideo = RecordFileUtils.fromTranscodedVideo(videoCuteEntity,0,r.getRecordID(),MediaRecordManager.getInstance().getBabyId(),r.getRecordDate());
                List<RecordFile> videoList=new ArrayList<>();
                videoList.add(recordVideo);
                r.setFileList(videoList);
                // Written back to the manager and its list refreshed before the adapter row is
                // replaced, so a later save sees the trimmed file.
                MediaRecordManager.getInstance().setEditedRecord(r);
                MediaRecordManager.getInstance().updateRecordList();
                int position = MediaRecordManager.getInstance().getEditPosition();
                adapter.getData().set(position, r);
                adapter.notifyItemChanged(position);
            }
        }

    }

    /**
     * Saves the manager's full list for this type rather than the adapter's data, so records
     * hidden by the cut-video filter are still saved.
     */
    private void saveRecords() {
        int recordType = getArguments().getInt("KEY_RECORD_TYPE");
        List<Record> recordList = MediaRecordManager.getInstance().getRecords(recordType);
        viewModel.saveRecords(recordList);
        // Stamps the baby's latest record date with the current time, even when the list is empty.
        viewModel.updateRecordDate(getArguments().getLong("KEY_BABY_ID"), System.currentTimeMillis());

        // A result is set only for a non-empty list. It carries the id of the list's last record
        // and whether any record has at least one file; the loop stops at the first record that
        // has one.
        if (recordList.size() > 0) {
            boolean isHasFile = false;
            for (Record record : recordList) {
                if (record.getFileCount() > 0) {
                    isHasFile = true;
                    break;
                }
            }
            Bundle resultBundle = new Bundle();
            resultBundle.putLong("KEY_RECORD_ID", recordList.get(recordList.size() - 1).getRecordID());
            Intent intent = new Intent();
            intent.putExtra("KEY_RESULT_BUNDLE", resultBundle);
            intent.putExtra("KEY_RECORD_HAS_NEW_FILE",isHasFile);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }

        // The post event is always reported; the event map with noteCount is sent only when
        // records exist, so 3 records give the string "3".
        StatsReporter.reportRecordPost();
        if(recordList.size()>0){
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("noteCount", "" + recordList.size());
            StatsReporter.reportEventMap(R.string.event_type_create_record, map);
        }

        //上传日记
        recordUploader.startUploadTask();
        // The activity finishes whether or not anything was saved.
        activity.finish();
    }

    /**
     * A row tap opens the post editor with request code 0. REQUEST_CODE_PHOTO maps to PIC and REQUEST_CODE_VIDEO to VIDEO;
     * any other value stays PIC.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Record postRecord = this.adapter.getData().get(position);
        // Stored so the request-code-0 branch of onActivityResult can update or remove this row.
        com.solderio.time.house.android.util.MediaRecordManager.getInstance().setEditPosition(position, postRecord);
        com.solderio.time.house.android.util.MediaRecordManager.getInstance().setTargetRecordId(postRecord.getRecordID());
        int recordType = getArguments().getInt("KEY_RECORD_TYPE");
        RecordPostEnum recordPostType = RecordPostEnum.PIC;
        switch (recordType) {
            case MediaPicker.REQUEST_CODE_PHOTO:
                recordPostType = RecordPostEnum.PIC;
                break;
            case MediaPicker.REQUEST_CODE_VIDEO:
                recordPostType = RecordPostEnum.VIDEO;
                break;
        }
        long babyId = getArguments().getLong("KEY_BABY_ID");
        // Request code 0 routes the editor's result to the first branch of onActivityResult.
        RecordPostLauncher.launchBatchEditPost(activity, this, babyId, postRecord.getRecordID(), recordPostType, 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the video block are handled; other child views fall through.
        switch (view.getId()){
            case R.id.frl_batch_video_block:

                Record postRecord = this.adapter.getData().get(position);
                List<RecordFile> recordVideoList = postRecord.getFileList();
                // A record without files opens no editor, and only its first file is treated as
                // the video.
                if (recordVideoList.size() <= 0) {
                    return;
                }
                RecordFile recordVideo = recordVideoList.get(0);
                MediaItem mediaVideo = new MediaItem();
                mediaVideo.setId(recordVideo.getFileID());
                mediaVideo.setOriginalPath(recordVideo.getPicUrl());
                mediaVideo.setPath(FileUtils.isFileExists(recordVideo.getLocalPath()) ? recordVideo.getLocalPath() : recordVideo.getPicUrl());
                mediaVideo.setThumbnailPath(FileUtils.isFileExists(recordVideo.getLocalPath()) ? recordVideo.getLocalPath() : recordVideo.getPicUrl());
                mediaVideo.setDateTaken(recordVideo.getOriginDate());
                mediaVideo.setDateModified(recordVideo.getUpdateDate());
                mediaVideo.setWidth(recordVideo.getWidth());
                mediaVideo.setHeight(recordVideo.getHeight());
                mediaVideo.setLatitude(recordVideo.getLatitude());
                mediaVideo.setLongitude(recordVideo.getLongitude());
                mediaVideo.setSize(recordVideo.getFileSize());
                mediaVideo.setSecret(recordVideo.getSecret());

                // Stored so the request-code-3 branch of onActivityResult knows which row receives
                // the trimmed video.
                com.solderio.time.house.android.util.MediaRecordManager.getInstance().setEditPosition(position, postRecord);
                com.solderio.time.house.android.util.MediaRecordManager.getInstance().setTargetRecordId(postRecord.getRecordID());
                ActivityLauncher.launchRecordVideoEdit(activity, this, mediaVideo, 3);

                break;

        }
    }


    /**
     * Gives every row the same bottom-only divider; the position argument does not change the
     * result.
     */
    private class PhotoDividerDecoration extends YDividerItemDecoration {

        public PhotoDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            return new DividerBuilder().setBottom(true, 0xFFF5F5F5, 1f, 0, 0).build();
        }
    }
}
