/*
 * Lets the user compose or edit a baby record made of text, pictures or one video, with a record
 * time and an optional place, and saves it through RecordPostViewModel. The Bundle arguments
 * choose one of three flows: a new post, an edit of a stored record that is loaded by ID and
 * marked as editing, or a batch edit that reads and writes a Record held in the MediaRecordManager
 * singleton. Picker, preview, time and location screens return through onActivityResult, keyed by
 * request code, and each result updates the grid adapters and the data-binding fields for time,
 * content, start and end time and place. The debounced save menu item sends control to
 * finishBatchEdit, saveTextOrPicRecord or saveVideoRecord, which build a Record from the adapters,
 * the binding and poiItem and then finish the activity with a result. A chat keyboard layout
 * supplies emoticons, and a soft-keyboard observer plus a weakly held Handler keep its icons and
 * visibility in step with the system keyboard.
 */
package com.solderio.time.house.android.ui.record.post;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.hadcn.keyboard.ChatKeyboardLayout;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.entity.TimeSelectEnum;
import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.home.RecordFileUtils;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.RecordPostImageAdapter;
import com.solderio.time.house.android.ui.adapter.RecordPostVideoAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.MediaRecordManager;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.KeyboardHider;
import com.solderio.time.house.android.util.SoftKeyboardObserver;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.video.VideoCacheManager;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.SpacesItemDecoration;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.device.DeviceUtils;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordPostBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class RecordPostFragment extends BaseFragment implements View.OnFocusChangeListener,
        ChatKeyboardLayout.OnChatKeyBoardListener {
    /**
     * Argument keys. RECORD_IS_EDIT marks an edit of a stored record and RECORD_BATCH_EDIT marks a
     * batch edit of the shared in-memory record; when both are false the fragment posts a new
     * record. The post method is stored under a literal key that onCreate reads back.
     */
    public static final String BABY_ID = "baby_id";
    public static final String RECORD_ID_KEY = "record_id_key";
    public static final String RECORD_IS_EDIT = "record_is_edit";
    public static final String RECORD_TEXT = "record_text";
    public static final String RECORD_IMAGE_LIST = "record_image_list";
    public static final String RECORD_VIDEO_LIST = "record_video_list";
    public static final String RECORD_BATCH_EDIT = "record_batch_edit";

    /**
     * All three are filled by the app component in onCreate; viewModelFactory is used only once,
     * to build the view model in onActivityCreated.
     */
    @Inject
    MediaPicker mediaPicker;
    @Inject
    RecordUploader2 recordUploader;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds both the views and the observable form state that is read back at save time: content,
     * time label, start and end time, place, baby and the visible flag all live in the binding
     * rather than in fields.
     */
    RecordPostBinding binding;
    private RecordPostViewModel viewModel;
    /**
     * postMethod (TEXT, PIC or VIDEO) picks which adapter initViews creates and which save path
     * runs; timeSelect records how the record time was chosen, and finishBatchEdit uses it to
     * decide the final time.
     */
    private RecordPostEnum postMethod;
    private TimeSelectEnum timeSelect;
    /**
     * Only one of the two adapters is created, by initViews: videoAdapter for VIDEO, imageAdapter
     * for TEXT and PIC.
     */
    private RecordPostImageAdapter imageAdapter;
    private RecordPostVideoAdapter videoAdapter;
    /**
     * Default place. Its title is the placeholder that every save method compares against, and a
     * match leaves the position name and address empty. Its null LatLonPoint saves latitude and
     * longitude as 0. Records loaded with coordinates replace it with an item whose ID is -2.
     */
    private PoiItem poiItem = new PoiItem("-1", null, "不显示位置", "");
    private SoftKeyboardObserver keyboardObserver;
    /**
     * Created when the fragment is constructed, so it is bound to that thread's looper; it only
     * ever receives message 0, which is posted 50 ms after the soft keyboard hides.
     */
    private Handler handler = new FragmentHandler(this);
    /**
     * The title is kept apart from the menu item because it may be set before the options menu
     * exists. setMenuTitle and onCreateOptionsMenu each apply it to saveMenuItem, so whichever
     * runs second applies the latest text.
     */
    private String menuTitle;
    private MenuItem saveMenuItem;
    private RecordActionCallback actionCallback;
    /**
     * Request code for the location permission prompt in onSetLocation, matched again in
     * onRequestPermissionsResult.
     */
    private final int locationRequestCode = 100;
    /**
     * Elapsed-realtime stamp of the last accepted save, 0 before any save has been accepted.
     */
    private long lastSaveClickTime = 0;

    /**
     * Builds a fragment for a new post. The text, picked images and trimmed video are only
     * starting values: initViews copies the text into the input, and setupImageAdapter or
     * setupVideoAdapter consumes the list or the video. No edit flag is set, so the fragment runs
     * the new-post flow.
     */
    public static RecordPostFragment newInstance(long babyID, RecordPostEnum method,
                                                 String recordText,
                                                 ArrayList<MediaItem> mediaList,
                                                 VideoCuteEntity videoListEntity) {
        RecordPostFragment fragment = new RecordPostFragment();
        Bundle args = new Bundle();
        args.putLong(BABY_ID, babyID);
        args.putSerializable("KEY_RECORD_POST_METHOD", method);
        args.putString(RECORD_TEXT, recordText);
        args.putParcelableArrayList(RECORD_IMAGE_LIST, mediaList);
        args.putParcelable(RECORD_VIDEO_LIST, videoListEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fragment for editing. The batchEdit argument is stored as the RECORD_IS_EDIT flag
     * and sample as the RECORD_BATCH_EDIT flag. onActivityCreated checks RECORD_IS_EDIT first, so
     * with both true the stored-record flow wins there, while saveRecord, onBackPressed and
     * onRecordDelete check RECORD_BATCH_EDIT first.
     */
    public static RecordPostFragment newEditInstance(long babyID, long recordID,
                                                     RecordPostEnum method,
                                                     boolean batchEdit, boolean sample) {
        RecordPostFragment fragment = new RecordPostFragment();
        Bundle args = new Bundle();
        args.putLong(BABY_ID, babyID);
        args.putLong(RECORD_ID_KEY, recordID);
        args.putSerializable("KEY_RECORD_POST_METHOD", method);
        args.putBoolean(RECORD_IS_EDIT, batchEdit);
        args.putBoolean(RECORD_BATCH_EDIT, sample);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so the injected fields are set before
        // the rest of the lifecycle uses them.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments postMethod stays null, and initViews then sets the fragment up as
            // a text post.
            postMethod = (RecordPostEnum) args.getSerializable("KEY_RECORD_POST_METHOD");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.record_post_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated, so the view model does not exist yet; initViews sets the
        // post title here, and onActivityCreated may replace it afterwards.
        setupKeyboard();
        initViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment. The query, baby ID, creator ID and create date that it holds
        // are shared by the load, save and delete paths.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecordPostViewModel.class);
        // Gives the layout this fragment, so the public methods taking a View (onSetTime,
        // onSetLocation, onRecordDelete and the others) can be bound as click handlers.
        binding.setFragment(this);

        Bundle args = getArguments();
        // babyID stays null when the key is missing, and loadBaby receives that null. The observed
        // baby fills the binding; openPhotoPicker and openVideoPicker do nothing until it arrives.
        Long babyID = null;
        if (args != null && args.containsKey(BABY_ID)) {
            babyID = args.getLong(BABY_ID);
        }
        viewModel.loadBaby(babyID).observe(this, item -> binding.setBaby(item));

        // An edit of a stored record takes priority over a batch edit. Both show the extra
        // controls through setVisible and switch the menu to the save title; a new post only shows
        // the default place.
        if (getArguments().getBoolean(RECORD_IS_EDIT)) {
            binding.setVisible(true);
            setMenuTitle(R.string.lable_save);
            loadEditRecord();
        } else if (getArguments().getBoolean(RECORD_BATCH_EDIT)) {
            binding.setVisible(true);
            setMenuTitle(R.string.lable_save);
            loadLocalRecord();
        } else {
            binding.setPoiItem(poiItem);
        }
    }

    /**
     * Stores the title and applies it at once if the menu already exists; otherwise
     * onCreateOptionsMenu applies it later.
     */
    private void setMenuTitle(int resId) {
        menuTitle = getString(resId);
        if (saveMenuItem != null) {
            saveMenuItem.setTitle(menuTitle);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        saveMenuItem = menu.findItem(R.id.action_save);
        saveMenuItem.setTitle(menuTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            saveRecord();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveRecord() {
        // Uses elapsedRealtime, which is monotonic, so a wall-clock change cannot shorten or
        // stretch the one-second window. Clicks at 5000 ms and 5600 ms give 600 < 1000, so the
        // second is dropped. The stamp moves only on accepted clicks, so a burst of rapid clicks
        // cannot keep pushing the window forward.
        long now = SystemClock.elapsedRealtime();
        if (now - lastSaveClickTime < 1000) {
            return;
        }

        lastSaveClickTime = SystemClock.elapsedRealtime();

        AppsFlyerLib.getInstance().trackEvent(activity, "添加记录", null);
        // The keyboard is hidden before any path that may finish the activity.
        KeyboardHider.hideKeyboard(getContext(), binding.contentInput);
        // A batch edit skips the statistics and builds the record in memory only. The other paths
        // count the post, and they send a create event with noteCount 1 only for new records.
        if (getArguments().getBoolean(RECORD_BATCH_EDIT)) {
            finishBatchEdit();
        } else {
            StatsReporter.reportRecordPost();
            if (!getArguments().getBoolean(RECORD_IS_EDIT)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("noteCount", "1");
                StatsReporter.reportEventMap(R.string.event_type_create_record, map);
            }
            // TEXT and PIC share one save path because text posts use the image adapter too; a
            // null postMethod matches neither branch, and nothing is saved.
            if (postMethod == RecordPostEnum.TEXT ||
                    postMethod == RecordPostEnum.PIC) {
                saveTextOrPicRecord();
            } else if (postMethod == RecordPostEnum.VIDEO) {
                saveVideoRecord();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data are ignored, so adapters and time fields stay
        // as they were. The selected-media list is read before the switch for the two picker
        // codes; the other codes take their data from extras.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<MediaItem> pickPhotos = MediaPicker.getSelectedItems(data);
        switch (requestCode) {
            // The picker result replaces the whole image list instead of appending to it; a null
            // selection leaves the list as it is.
            case MediaPicker.REQUEST_CODE_PHOTO:
                if (pickPhotos != null) {
                    imageAdapter.setData(pickPhotos);
                }
                break;
            case MediaPicker.REQUEST_CODE_VIDEO:
                // A picked video is not added directly. The first selected item goes to the
                // preview screen with request code 3, and its result is handled in case 3.
                ActivityLauncher.launchRecordVideoPreview(activity, this, pickPhotos.get(0), 3);
                break;
            // Request 0 comes from onSetTime. The returned mode becomes timeSelect and picks the
            // label; the formatted value goes into content and the millis into end time, which
            // defaults to now when the extra is absent.
            case 0:
                Bundle timeBundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                if (timeBundle != null) {
                    timeSelect = (TimeSelectEnum) timeBundle.getSerializable("KEY_RECORD_TIME_SELECT");
                    String timeValue = timeBundle.getString("KEY_RECORD_TIME_SELECT_VALUE");
                    long timeMillis = timeBundle.getLong("KEY_RECORD_TIME_SELECT_MILLIS", System.currentTimeMillis());
                    String time = "";
                    switch (timeSelect) {
                        case SHOT:
                            time = getString(R.string.lable_time_fot_shot);
                            break;
                        case CURRENT:
                            time = getString(R.string.lable_time_for_current);
                            break;
                        case CUSTOM:
                            time = getString(R.string.lable_time_for_custom2);
                            break;
                    }
                    binding.setTime(time);
                    binding.setContent(timeValue);
                    binding.setEndTime(timeMillis);
                }
                break;
            // Request 1 comes from launchLocationSelect. The returned place replaces poiItem, so
            // later saves compare its title with the placeholder.
            case 1:
                Bundle locationBundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                if (locationBundle != null) {
                    poiItem = locationBundle.getParcelable("KEY_RECORD_LOCATION_SELECT");
                    binding.setPoiItem(poiItem);
                }
                break;
            // Request 80 carries a media list that replaces the image grid wholesale.
            case 80:
                ArrayList<MediaItem> mediaList = data.getParcelableArrayListExtra("BUNDLE_KEY_DATA_LIST");
                imageAdapter.setData(mediaList);
                break;
            // Request 2 comes from the image preview opened by the image click listener. The
            // returned list may hold fewer items than before, and a missing list clears the grid.
            case 2:
                Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                if (bundle != null) {
                    ArrayList<MediaItem> itemList = bundle.getParcelableArrayList("KEY_IMAGE_PREVIEW_LIST");
                    if (itemList == null) {
                        itemList = new ArrayList<>();
                    }
                    imageAdapter.setData(itemList);
                    // use the media date as the record date
                    if (itemList.size() > 0) {
                        // getMediaTimeMillis gives 0 or less when the first item has no known
                        // time; then content shows today and start and end become now. For a first
                        // item with a positive time t, content is t in the label date format and
                        // both start and end become t.
                        long originDate = RecordFileUtils.getMediaTimeMillis(itemList.get(0));
                        binding.setTime(getString(R.string.lable_time_fot_shot));
                        binding.setContent(originDate > 0 ? BabyDateUtils.formatTime(getString(R.string.lable_date_format), originDate) : BabyDateUtils.formatToday());
                        binding.setEndTime(originDate > 0 ? originDate : System.currentTimeMillis());
                        binding.setStartTime(originDate > 0 ? originDate : System.currentTimeMillis());
                    }
                }
                break;
            case 4:
                // Request 4 comes from the video player opened by the video click listener. A
                // deletion leaves only the empty placeholder, so a click on it opens the video
                // picker again.
                boolean isVideoDelete = data.getBooleanExtra("KEY_VIDEO_DELETE", false);
                if (isVideoDelete) {
                    List<VideoCuteEntity> videoListEntities = new ArrayList<>();
                    videoListEntities.add(new VideoCuteEntity());
                    videoAdapter.setNewData(videoListEntities);
                }
                break;
            case 3:
                // Request 3 comes from the video preview. The list becomes the returned clip
                // followed by an empty placeholder, which is the shape saveVideoRecord and the
                // click listener expect: the last entry is never saved, and a second entry blocks
                // another pick. The clip's create date then sets the time in the same way as for
                // pictures.
                List<VideoCuteEntity> videoListEntities = new ArrayList<>();
                Bundle videoBundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                if (videoBundle != null) {
                    VideoCuteEntity videoCuteEntity = videoBundle.getParcelable("KEY_VIDEO_CUTE_INFO");
                    videoListEntities.add(videoCuteEntity);
                    videoListEntities.add(new VideoCuteEntity());

                    videoAdapter.setNewData(videoListEntities);
                    if (videoCuteEntity != null) {
                        long originDate = videoCuteEntity.getCreateDate();
                        binding.setTime(getString(R.string.lable_time_fot_shot));
                        binding.setContent(originDate > 0 ? BabyDateUtils.formatTime(getString(R.string.lable_date_format), originDate) : BabyDateUtils.formatToday());
                        binding.setEndTime(originDate > 0 ? originDate : System.currentTimeMillis());
                        binding.setStartTime(originDate > 0 ? originDate : System.currentTimeMillis());
                    }
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // A batch edit leaves at once without a prompt. Otherwise a confirm dialog is shown whose
        // texts depend on whether this is an edit, and the method returns true in both cases.
        if (getArguments().getBoolean(RECORD_BATCH_EDIT)) {
            activity.finish();
            return true;
        }
        final boolean isEdit = getArguments().getBoolean(RECORD_IS_EDIT);

        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_tips)
                .setContentRes(isEdit ? R.string.dialog_message_record_edit_quit :
                        R.string.dialog_message_record_post_quit)
                .setHeaderImage(R.drawable.img_alert_change_nickname)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(isEdit ? R.string.give_up : R.string.ok)
                .setNegButtonText(isEdit ? R.string.lable_edit_quit_continue : R.string.cancel)
                .setPosButtonClickListener(di -> {
                    // Giving up an edit undoes the EDITING status that loadEditRecord set on the
                    // record and its files. A positive ID goes back to POSTED; any other ID goes
                    // to TRANSCODE for video or to UNPOST otherwise. For ID -42 with a PIC post
                    // the status is UNPOST.
                    if (isEdit) {
                        long recordId = getArguments().getLong(RECORD_ID_KEY);
                        int status;
                        if (recordId > 0) {
                            status = PostStatusEnum.POSTED.get();
                        } else if (postMethod == RecordPostEnum.VIDEO) {
                            status = PostStatusEnum.TRANSCODE.get();
                        } else {
                            status = PostStatusEnum.UNPOST.get();
                        }
                        viewModel.updateStatus(recordId, status);
                        viewModel.updateFileStatus(recordId, status);
                    }
                    activity.finish();
                })
                .setNegButtonClickListener(di -> {
                })
                .showDialog(getFragmentManager());
        return true;
    }

    @Override
    public void onUserDefEmoticonClicked(String inputText, String insertDescription) {
        // getSelectionStart is -1 when the input has no cursor, and then the emoticon text is
        // appended at the end; otherwise it is inserted at the cursor.
        int index = binding.contentInput.getSelectionStart();
        Editable editable = binding.contentInput.getEditableText();
        if (index < 0) {
            editable.append(inputText);
        } else {
            editable.insert(index, inputText);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Ties the chat keyboard to the content input's focus: gaining focus pops it, losing focus
        // hides it.
        if (hasFocus) {
            binding.keyboardLayout.popKeyboard();
        } else {
            binding.keyboardLayout.hideKeyboard();
        }
    }

    @Override
    public void onKeyboardHeightChanged(int state) {

    }

    @Override
    public void onRecordingAction(ChatKeyboardLayout.RecordingAction action) {

    }

    @Override
    public void onInputTextChanged(String text) {

    }

    @Override
    public void onSendBtnClick(String path) {

    }

    @Override
    public boolean onLeftIconClicked(View v) {
        return false;
    }

    @Override
    public boolean onRightIcon1Clicked(View v) {
        return false;
    }

    @Override
    public boolean onRightIcon2Clicked(View v) {
        return false;
    }

    /**
     * Called from FragmentHandler after the system keyboard hides. It hides the chat keyboard only
     * when keyboardLayout.isLayoutVisible() is false; while that layout is visible it is left
     * open.
     */
    private void hideKeyboardIfNeeded() {
        if (!binding.keyboardLayout.isLayoutVisible()) {
            binding.keyboardLayout.hideKeyboard();
        }
    }

    private void setupKeyboard() {
        // KeyboardHider gets the content area view and a callback that hides the chat keyboard
        // layout.
        KeyboardHider.attach(activity, findView(R.id.lin_record_post_content), () -> {
            binding.keyboardLayout.hideKeyboard();
        });
        keyboardObserver = new SoftKeyboardObserver(activity);
        keyboardObserver.setOnSoftKeyBoardChangeListener(new SoftKeyboardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                updateKeyboardIcons(true);
            }

            @Override
            public void onKeyboardHidden(int height) {
                // Hiding goes through a message delayed by 50 ms on handler instead of running
                // here; FragmentHandler drops the message if the fragment has already been
                // collected.
                handler.sendEmptyMessageDelayed(0, 50);
            }
        });
    }

    private void updateKeyboardIcons(boolean show) {
        // Below Android P the whole keyboard layout view is also switched between VISIBLE and
        // GONE. On P and later only the face icon and the view with id view change, and they use
        // INVISIBLE so they keep their space. Views missing from the layout are skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            View keyboardLayoutView = binding.keyboardLayout.findViewById(R.id.keyboard_layout_id);
            if (keyboardLayoutView != null) {
                keyboardLayoutView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
        View faceIconView = binding.keyboardLayout.findViewById(R.id.view_keyboard_face_icon);
        if (faceIconView != null) {
            faceIconView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
        View view = binding.keyboardLayout.findViewById(R.id.view);
        if (view != null) {
            view.setVisibility(!show ? View.INVISIBLE : View.VISIBLE);
        }
    }


    public void onRecordContent(View view) {
        // Pops the chat keyboard only when it is not already popped, so repeated taps do not pop
        // it again.
        if (!binding.keyboardLayout.isKeyboardPopped()) {
            binding.keyboardLayout.popKeyboard();
        }
    }

    private void loadEditRecord() {
        long babyID = getArguments().getLong(BABY_ID);
        long recordID = getArguments().getLong(RECORD_ID_KEY);
        // Video cache tasks for this record are cancelled, and the record and its files are marked
        // EDITING before the query starts; onBackPressed restores the status if the user gives up.
        // The observer may fire more than once, and each time it refills the form from the latest
        // query.
        VideoCacheManager.getInstance().cancelTasks(recordID);
        viewModel.updateStatus(recordID, PostStatusEnum.EDITING.get());
        viewModel.updateFileStatus(recordID, PostStatusEnum.EDITING.get());
        viewModel.queryRecords(UserHelper.getUserId(), babyID, recordID)
                .observe(this, (p) -> {
                    if (p != null) {
                        // Kept in the view model because the save, delete and video-click paths
                        // read the original record and file list from it.
                        viewModel.setQuery(p);
                        binding.contentInput.setText(p.record.getContent());
                        String recordTime = BabyDateUtils.formatTime(getString(R.string.lable_date_format), p.record.getRecordDate());
                        // The time mode is found by comparing formatted strings, not millis. A
                        // record date that formats the same as the first file's origin date is
                        // SHOT, one that formats the same as now is CURRENT, and anything else is
                        // CUSTOM. With no files originDate stays empty and cannot match, so only
                        // CURRENT or CUSTOM can result.
                        String originDate = "";
                        String currentDate = "";
                        if (p.fileList != null && p.fileList.size() > 0) {
                            long originDateLong = p.fileList.get(0).getOriginDate();
                            originDate = BabyDateUtils.formatTime(getString(R.string.lable_date_format), originDateLong);
                        }
                        currentDate = BabyDateUtils.formatTime(getString(R.string.lable_date_format), System.currentTimeMillis());
                        if (recordTime.equals(originDate)) {
                            timeSelect = TimeSelectEnum.SHOT;
                            binding.setTime(getString(R.string.lable_time_fot_shot));
                        } else if (recordTime.equals(currentDate)) {
                            timeSelect = TimeSelectEnum.CURRENT;
                            binding.setTime(getString(R.string.lable_time_for_current));
                        } else {
                            timeSelect = TimeSelectEnum.CUSTOM;
                            binding.setTime(getString(R.string.lable_time_for_custom));
                        }
                        binding.setContent(recordTime);
                        binding.setEndTime(p.record.getRecordDate());
                        binding.setStartTime(p.record.getRecordDate());

                        // init poiItem
                        if (p.record.getLatitude() > 0 && p.record.getLongitude() > 0) {
                            // Reached only when both coordinates are positive; otherwise the
                            // current poiItem, normally the placeholder, is kept. The position
                            // address becomes the title and the position name becomes the city,
                            // which is where the save methods read the address and the name back
                            // from.
                            LatLonPoint latLonPoint = new LatLonPoint(p.record.getLatitude(), p.record.getLongitude());
                            poiItem = new PoiItem("-2", latLonPoint, p.record.getPositionAddress(), p.record.getPositionName());
                            poiItem.setCityName(p.record.getPositionName());
                        }
                        binding.setPoiItem(poiItem);
                        // These two setters carry the record's creator ID and create date. The
                        // save methods read them back through getCreateId and getCreateDate.
                        viewModel.setCreateId(p.record.getCreateID());
                        viewModel.setCreateDate(p.record.getCreateDate());
                        // Photos take priority over video when both counts are positive. Files are
                        // sorted by their natural order before conversion, and the video list gets
                        // the trailing empty placeholder that the save path expects.
                        List<RecordFile> recordFiles = p.fileList;
                        if (p.record.getPhotoCount() > 0 && recordFiles != null && recordFiles.size() > 0) {
                            Collections.sort(recordFiles);
                            List<MediaItem> files = RecordFileUtils.toMediaItems(recordFiles);
                            imageAdapter.setData(files);
                        } else if (p.record.getVideoCount() > 0 && recordFiles != null && recordFiles.size() > 0) {
                            VideoCuteEntity videoCuteEntity = RecordFileUtils.toVideoCuteEntity(recordFiles.get(0));
                            List<VideoCuteEntity> videoListEntities = new ArrayList<>();
                            videoListEntities.add(videoCuteEntity);
                            videoListEntities.add(new VideoCuteEntity());
                            videoAdapter.setNewData(videoListEntities);
                        }
                    }
                });
    }

    private void loadLocalRecord() {
        // Reads the record that finishBatchEdit stored in the MediaRecordManager singleton; when
        // none is stored, the form keeps the defaults from initViews.
        Record record = MediaRecordManager.getInstance().getEditedRecord();
        if (record != null) {
            binding.contentInput.setText(record.getContent());
            String recordTime = BabyDateUtils.formatTime(getString(R.string.lable_date_format), record.getRecordDate());
            String originDate = "";
            String currentDate = "";
            if (record.getFileList() != null && record.getFileList().size() > 0) {
                long originDateLong = record.getFileList().get(0).getOriginDate();
                originDate = BabyDateUtils.formatTime(getString(R.string.lable_date_format), originDateLong);
            }
            currentDate = BabyDateUtils.formatTime(getString(R.string.lable_date_format), System.currentTimeMillis());
            // The same formatted-string comparison as in loadEditRecord picks SHOT, CURRENT or
            // CUSTOM.
            if (recordTime.equals(originDate)) {
                timeSelect = TimeSelectEnum.SHOT;
                binding.setTime(getString(R.string.lable_time_fot_shot));
            } else if (recordTime.equals(currentDate)) {
                timeSelect = TimeSelectEnum.CURRENT;
                binding.setTime(getString(R.string.lable_time_for_current));
            } else {
                timeSelect = TimeSelectEnum.CUSTOM;
                binding.setTime(getString(R.string.lable_time_for_custom));
            }
            binding.setContent(recordTime);
            binding.setEndTime(record.getRecordDate());
            binding.setStartTime(record.getRecordDate());

            // init poiItem
            if (record.getLatitude() > 0 && record.getLongitude() > 0) {
                LatLonPoint latLonPoint = new LatLonPoint(record.getLatitude(), record.getLongitude());
                poiItem = new PoiItem("-2", latLonPoint, record.getPositionAddress(), record.getPositionName());
                poiItem.setCityName(record.getPositionName());
            }
            binding.setPoiItem(poiItem);
            List<RecordFile> recordFiles = record.getFileList();
            // Unlike loadEditRecord, the files are not sorted here, and the adapter to fill
            // follows postMethod instead of the stored counts; a TEXT post fills neither adapter.
            if (recordFiles != null && recordFiles.size() > 0) {
                switch (postMethod) {
                    case PIC:
                        List<MediaItem> files = RecordFileUtils.toMediaItems(recordFiles);
                        imageAdapter.setData(files);
                        break;
                    case VIDEO:
                        VideoCuteEntity videoCuteEntity = RecordFileUtils.toVideoCuteEntity(recordFiles.get(0));
                        List<VideoCuteEntity> videoListEntities = new ArrayList<>();
                        videoListEntities.add(videoCuteEntity);
                        videoListEntities.add(new VideoCuteEntity());
                        videoAdapter.setNewData(videoListEntities);
                        break;
                }
            }
        }
    }

    @NeedsPermission({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    })
    public void openPhotoPicker() {
        // Only WRITE_EXTERNAL_STORAGE is checked. When it is missing, the request goes through
        // RecordPostPermissions and this call returns without picking.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            RecordPostPermissions.requestPrimaryPermissions(RecordPostFragment.this);
            return;
        }
        // The baby must already have been delivered by the observer in onActivityCreated, because
        // its ID is handed to the view model before the picker opens.
        if (binding == null || binding.getBaby() == null) {
            return;
        }
        List<MediaItem> pickPhotos = imageAdapter.getData();
        viewModel.setBabyId(binding.getBaby().getBabyID());
        // A non-empty grid passes its current items to pickPhotosFromList; an empty one starts a
        // fresh pick. The add-image tip is hidden in both cases.
        if (pickPhotos.size() > 0) {
            mediaPicker.pickPhotosFromList(this, 500, pickPhotos, viewModel);
        } else {
            mediaPicker.pickPhotosForType(this, 500, viewModel);
        }
        if (binding.addImageTipView != null) {
            binding.addImageTipView.setVisibility(View.GONE);
        }
    }

    @OnPermissionDenied({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    })
    void onStoragePermissionDenied() {
        Toast.makeText(activity, R.string.denied_storage_permission, Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    })
    void onStoragePermissionNeverAskAgain() {
        Toast.makeText(activity, R.string.denied_storage_permission_forever, Toast.LENGTH_SHORT).show();
    }

    @NeedsPermission({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    })
    public void openVideoPicker() {
        // Same storage check as openPhotoPicker, but through requestSecondaryPermissions. The
        // video picker gets no current list, because the grid allows only one clip.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            RecordPostPermissions.requestSecondaryPermissions(RecordPostFragment.this);
            return;
        }
        if (binding == null || binding.getBaby() == null) {
            return;
        }
        viewModel.setBabyId(binding.getBaby().getBabyID());
        mediaPicker.pickVideos(this, viewModel);
    }

    private void initViews() {
        binding.contentInput.setOnTouchListener((view, motionEvent) -> {
            // While the finger is down the parent is told not to intercept, so drags scroll the
            // text field instead of the enclosing container, and ACTION_UP releases that.
            // ACTION_MASK strips the pointer index. Returning false lets the EditText still handle
            // the touch itself.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        // This post title is replaced by the save title in onActivityCreated, which runs later,
        // for both edit flows.
        setMenuTitle(R.string.lable_post);
        binding.keyboardLayout.setInputEditText(binding.contentInput);
        binding.keyboardLayout.setOnChatKeyBoardListener(this);
        binding.contentInput.setOnFocusChangeListener(this);
        updateKeyboardIcons(false);
        String recordText = getArguments().getString(RECORD_TEXT);
        // A missing or empty RECORD_TEXT gives an empty input.
        binding.contentInput.setText(TextUtils.isEmpty(recordText) ? "" : recordText);
        // VIDEO and PIC start in SHOT mode and let their adapter set the time from the media. A
        // text post starts at now in CURRENT mode but still gets the image adapter, so pictures
        // can be added to it.
        if (postMethod == RecordPostEnum.VIDEO) {
            timeSelect = TimeSelectEnum.SHOT;
            setupVideoAdapter();
        } else if (postMethod == RecordPostEnum.PIC) {
            timeSelect = TimeSelectEnum.SHOT;
            setupImageAdapter();
        } else {
            binding.setTime(getString(R.string.lable_time_for_current));
            binding.setContent(BabyDateUtils.formatNow(getString(R.string.lable_date_format)));
            binding.setEndTime(System.currentTimeMillis());
            timeSelect = TimeSelectEnum.CURRENT;
            setupImageAdapter();
        }
        updateImageCountVisibility();
        showAddImageTip();
    }

    private void showAddImageTip() {
        if (postMethod != RecordPostEnum.TEXT) {
            return;
        }
        // Shown at most once while the preference persists: the flag is set the first time the tip
        // becomes visible, and only text posts reach this check.
        boolean hasShowAddImageTip = Prefs.getBoolean("KEY_HAS_SHOW_ADD_IMAGE_TIP", false);
        if (hasShowAddImageTip) {
            return;
        }
        if (binding == null || binding.addImageTipView == null) {
            return;
        }
        binding.addImageTipView.setVisibility(View.VISIBLE);
        Prefs.putBoolean("KEY_HAS_SHOW_ADD_IMAGE_TIP", true);
    }

    private void updateImageCountVisibility() {
        // Video mode has no image adapter, so the batch photo view is hidden there as well as for
        // an empty grid.
        if (imageAdapter == null || imageAdapter.getData().size() < 1) {
            binding.batchPhotoView.setVisibility(View.GONE);
        } else {
            binding.batchPhotoView.setVisibility(View.VISIBLE);
        }
    }

    private void setupVideoAdapter() {
        videoAdapter = new RecordPostVideoAdapter();
        // Four columns, matching the position % 4 logic in DividerDecoration.
        GridLayoutManager layoutManager = new GridLayoutManager(NineteenConfig.getContext(), 4);
        binding.galleryList.setLayoutManager(layoutManager);
        binding.galleryList.addItemDecoration(new DividerDecoration(NineteenConfig.getContext()));
        binding.galleryList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyboardHider.hideKeyboard(activity, binding.contentInput);
                VideoCuteEntity videoCuteEntity = videoAdapter.getData().get(position);
                // An entry with an empty path is the trailing placeholder. The picker opens only
                // while the placeholder is the sole entry, so at most one video can be attached.
                if (TextUtils.isEmpty(videoCuteEntity.getPath())) {
                    if (videoAdapter.getData().size() < 2) {
                        openVideoPicker();
                    }
                } else {
                    String remoteUrl = videoCuteEntity.getPath();
                    long babyID = 0, recordID = 0, fileID = 0;
                    // The IDs stay 0 when the view model has no query, as for a new post; in edit
                    // mode they come from the stored record and its first file.
                    RecordQuery query = viewModel.getQuery();
                    if (query != null) {
                        babyID = query.record.getBabyID();
                        recordID = query.record.getRecordID();
                        fileID = query.fileList.get(0).getFileID();
                    }
                    // A path starting with http is a posted video and is played by URL; any other
                    // path is a local clip and is passed as the entity. Both use request code 4,
                    // whose result can delete the video.
                    if (!TextUtils.isEmpty(remoteUrl) && remoteUrl.startsWith("http")) {
                        ActivityLauncher.launchRecordVideoPlayer(activity,
                                RecordPostFragment.this, remoteUrl, null,
                                babyID, recordID, fileID, true, 4);
                    } else {
                        ActivityLauncher.launchRecordVideoPlayer(activity,
                                RecordPostFragment.this, null, videoCuteEntity,
                                babyID, recordID, fileID, true, 4);
                    }
                }
            }
        });
        // A video passed to newInstance becomes [clip, placeholder] and sets the time from its
        // create date; without one, the grid holds only the placeholder.
        VideoCuteEntity videoCuteEntity = getArguments().getParcelable(RECORD_VIDEO_LIST);
        if (videoCuteEntity != null) {
            List<VideoCuteEntity> videoListEntities = new ArrayList<>();
            videoListEntities.add(videoCuteEntity);
            videoListEntities.add(new VideoCuteEntity());
            videoAdapter.addData((Collection<? extends VideoCuteEntity>) videoListEntities);
            // use the media date as the record date
            long originDate = videoCuteEntity.getCreateDate();
            binding.setTime(getString(R.string.lable_time_fot_shot));
            binding.setContent(originDate > 0 ? BabyDateUtils.formatTime(getString(R.string.lable_date_format), originDate) : BabyDateUtils.formatToday());
            binding.setEndTime(originDate > 0 ? originDate : System.currentTimeMillis());
            binding.setStartTime(originDate > 0 ? originDate : System.currentTimeMillis());
        } else {
            VideoCuteEntity videoListEntity = new VideoCuteEntity();
            videoAdapter.addData(videoListEntity);
        }
    }

    private void setupImageAdapter() {
        imageAdapter = new RecordPostImageAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(NineteenConfig.getContext(), 4);
        binding.galleryList.setLayoutManager(layoutManager);
        binding.galleryList.addItemDecoration(new SpacesItemDecoration(DeviceUtils.dpToPx(getContext(), 2)));
        binding.galleryList.setAdapter(imageAdapter);
        imageAdapter.setClickListener((item, position) -> {
            KeyboardHider.hideKeyboard(activity, binding.contentInput);
            // The adapter reports -1 for the entry that opens the photo picker. Other positions
            // open a preview over a copy of the list with request code 2, so changes come back
            // through onActivityResult instead of altering the adapter's list directly.
            if (position == -1) {
                openPhotoPicker();
            } else {
                ArrayList mediaList = imageAdapter.getData();
                ArrayList viewItemList = new ArrayList(mediaList);
                ActivityLauncher.launchImagePreview(activity, this, position, viewItemList,
                        2);
            }
        });
        // Keeps the batch photo view in step with every data change.
        imageAdapter.setChangeListener(data -> updateImageCountVisibility());
        ArrayList<MediaItem> mediaList = getArguments().getParcelableArrayList(RECORD_IMAGE_LIST);
        if (mediaList != null && mediaList.size() > 0) {
            // A null comparator sorts by the items' natural order, so the first item, whose time
            // is read below, is first in that order rather than in pick order.
            Collections.sort(mediaList, null);
            imageAdapter.appendData(mediaList);
            // use the media date as the record date
            long originDate = RecordFileUtils.getMediaTimeMillis(mediaList.get(0));
            binding.setTime(getString(R.string.lable_time_fot_shot));
            binding.setContent(originDate > 0 ? BabyDateUtils.formatTime(getString(R.string.lable_date_format), originDate) : BabyDateUtils.formatToday());
            binding.setEndTime(originDate > 0 ? originDate : System.currentTimeMillis());
            binding.setStartTime(originDate > 0 ? originDate : System.currentTimeMillis());
        } else {
            imageAdapter.setData(new ArrayList());
        }
    }

    private void finishBatchEdit() {
        // Builds the record in memory only and hands it back through MediaRecordManager and a
        // KEY_RECORD_BATCH result; nothing is written through the view model or uploaded here.
        // createTime starts as the end time or now, and becomes -1 when there are no files.
        long recordID = getArguments().getLong(RECORD_ID_KEY);
        long babyID = getArguments().getLong(BABY_ID);
        String text = binding.contentInput.getText().toString();
        long createTime = binding.getEndTime() > 0 ? binding.getEndTime() : System.currentTimeMillis();
        List<RecordFile> recordFiles = new ArrayList<>();
        switch (postMethod) {
            case PIC:
                List<MediaItem> items = imageAdapter.getData();
                recordFiles = RecordFileUtils.fromMediaItems(items, recordID, babyID, createTime);
                if (items.size() <= 0) {
                    createTime = -1;
                }
                break;
            case VIDEO:
                List<VideoCuteEntity> videoCuteEntitys = videoAdapter.getData();
                // Two entries mean a clip plus the placeholder. Fewer means no video, so no file
                // is added and createTime becomes -1.
                if (videoCuteEntitys != null && videoCuteEntitys.size() >= 2) {
                    VideoCuteEntity videoCuteItem = videoCuteEntitys.get(0);
                    recordFiles.add(RecordFileUtils.fromTranscodedVideo(videoCuteItem, 0, recordID, babyID, createTime));
                } else {
                    createTime = -1;
                }
                break;
        }

        String posName = "";
        String posAddress = "";
        // The default place with the placeholder title leaves name and address empty. Otherwise,
        // when the city or the title is non-empty, the city becomes the name and the title the
        // address.
        if (!"不显示位置".equals(poiItem.getTitle())) {
            if (!TextUtils.isEmpty(poiItem.getCityName()) || !TextUtils.isEmpty(poiItem.getTitle())) {
                posName = poiItem.getCityName();
                posAddress = poiItem.getTitle();
            }
        }

        // Final time by mode: CURRENT is always now; CUSTOM is the end time, or now when that is 0
        // or less; SHOT keeps the value from above unless there were no files, and then takes the
        // end time or now. SHOT with pictures and end time 0 gives now, and CUSTOM with end time t
        // gives t.
        switch (timeSelect) {
            case SHOT:
                if (createTime < 0) {
                    if (binding.getEndTime() > 0) {
                        createTime = binding.getEndTime();
                    } else {
                        createTime = System.currentTimeMillis();
                    }
                }
                break;
            case CURRENT:
                createTime = System.currentTimeMillis();
                break;
            case CUSTOM:
                if (binding.getEndTime() > 0) {
                    createTime = binding.getEndTime();
                } else {
                    createTime = System.currentTimeMillis();
                }
                break;
        }

        // The status is TRANSCODE for video and UNPOST otherwise, whether or not a file was
        // attached, and the create and update dates are always now.
        Record record = new Record().withRecordID(recordID)
                .withBabyID(babyID)
                .withCreateID(UserHelper.getUserId())
                .withCreateDate(System.currentTimeMillis())
                .withUpdateDate(System.currentTimeMillis())
                .withRecordDate(createTime)
                .withContent(text)
                .withFileCount(recordFiles.size())
                .withPhotoCount(postMethod == RecordPostEnum.PIC ? recordFiles.size() : 0)
                .withVideoCount(postMethod == RecordPostEnum.VIDEO ? recordFiles.size() : 0)
                .withFileList(recordFiles)
                .withIsFirstTime(0L)
                .withLatitude(poiItem.getLatLonPoint() == null ? 0 : poiItem.getLatLonPoint().getLatitude())
                .withLongitude(poiItem.getLatLonPoint() == null ? 0 : poiItem.getLatLonPoint().getLongitude())
                .withPositionName(posName)
                .withPositionAddress(posAddress)
                .withRecordPostStatus((postMethod == RecordPostEnum.VIDEO ?
                        PostStatusEnum.TRANSCODE : PostStatusEnum.UNPOST).get());
        // Shared state: loadLocalRecord reads this back when the batch editor opens again, and
        // showDeleteBatchDialog clears it.
        MediaRecordManager.getInstance().setEditedRecord(record);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_RECORD_BATCH", true);
        intent.putExtra("KEY_RESULT_BUNDLE", bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        activity.finish();
        notifyRecordChanged();
    }

    private void saveTextOrPicRecord() {
        // Edits keep the stored ID, and new records take UrlOpener.nextId() negated.
        // showDeleteRecordDialog treats a negative ID as a local record, and the builder below
        // uses the current user and the current time for any ID that is not positive.
        long recordID = getArguments().getBoolean(RECORD_IS_EDIT) ?
                getArguments().getLong(RECORD_ID_KEY) : -UrlOpener.nextId();
        long babyID = getArguments().getLong(BABY_ID);
        boolean hasNewFiles = false;
        String text = binding.contentInput.getText().toString();
        // The record time is the binding's end time, or now when that is 0 or less.
        long createTime = binding.getEndTime() > 0 ? binding.getEndTime() : System.currentTimeMillis();
        RecordQuery query = viewModel.getQuery();
        ArrayList<RecordFile> recordFiles = new ArrayList<>();
        List<MediaItem> items = imageAdapter.getData();
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                // Entries with an empty path are skipped and never become files.
                if (TextUtils.isEmpty(item.getPath())) {
                    continue;
                }
                RecordFile file;
                // An http path is an already-posted picture and keeps the creator and create date
                // of the loaded record. Any other path is a new upload that uses this record's
                // time and sets hasNewFiles. The loop index is passed on as the file position, so
                // skipped entries still use up an index.
                if (item.getPath().startsWith("http")) {
                    file = RecordFileUtils.fromPostedPicture(item, i, viewModel.getCreateId(), recordID, babyID, viewModel.getCreateDate());
                } else {
                    file = RecordFileUtils.fromUnpostedPicture(item, i, recordID, babyID, createTime);
                    hasNewFiles = true;
                }
                // When editing, and the negated record ID formatted as a date-time ends in
                // 00:00:00, a file whose picture URL equals an old file's copies that file's face
                // ID and face group ID and gets WAITTING status; the first match wins.
                if (getArguments().getBoolean(RECORD_IS_EDIT) &&
                        BabyDateUtils.formatDateTime(-recordID).endsWith("00:00:00")) {
                    List<RecordFile> oldFiles = query.fileList;
                    if (oldFiles != null && oldFiles.size() > 0) {
                        for (RecordFile oldFile : oldFiles) {
                            if (oldFile.getPicUrl().equals(file.getPicUrl())) {
                                file.setFaceID(oldFile.getFaceID());
                                file.setFaceGroupID(oldFile.getFaceGroupID());
                                file.setFilePostStatus(PostStatusEnum.WAITTING.get());
                                break;
                            }
                        }
                    }
                }
                recordFiles.add(file);
            }
        }
        // Nothing is saved when both the text and the file list are empty; a toast is shown and
        // the form stays open.
        if (TextUtils.isEmpty(text) && recordFiles.size() == 0) {
            ToastUtils.showShortImmediate("你还没有输入任何内容");
            return;
        }

        String posName = "";
        String posAddress = "";
        if (!"不显示位置".equals(poiItem.getTitle())) {
            if (!TextUtils.isEmpty(poiItem.getCityName()) || !TextUtils.isEmpty(poiItem.getTitle())) {
                posName = poiItem.getCityName();
                posAddress = poiItem.getTitle();
            }
        }

        // For positive IDs, creator and create date come from the values loadEditRecord stored
        // through setCreateId and setCreateDate. Otherwise they are the current user and now.
        Record newRecord = new Record().withRecordID(recordID)
                .withBabyID(babyID)
                .withCreateID(recordID > 0 ? viewModel.getCreateId() : UserHelper.getUserId())
                .withCreateDate(recordID > 0 ? viewModel.getCreateDate() : System.currentTimeMillis())
                .withUpdateDate(System.currentTimeMillis())
                .withRecordDate(createTime)
                .withContent(text)
                .withFileCount(recordFiles.size())
                .withPhotoCount(recordFiles.size())
                .withFileList(recordFiles)
                .withIsFirstTime(0L)
                .withLatitude(poiItem.getLatLonPoint() == null ? 0 : poiItem.getLatLonPoint().getLatitude())
                .withLongitude(poiItem.getLatLonPoint() == null ? 0 : poiItem.getLatLonPoint().getLongitude())
                .withPositionName(posName)
                .withPositionAddress(posAddress)
                .withRecordPostStatus(PostStatusEnum.UNPOST.get());

        // fixed record date
        newRecord.withRecordDate(UrlOpener.fixRecordDate(newRecord.getRecordDate(), newRecord.getCreateDate()));

        // Edits delete the old record and then update with the new one, copying the creator,
        // creator name, secret, share URL and record type from the loaded record, so those fields
        // survive even though the form does not show them. The same 00:00:00 rule as above sets
        // the status to WAITTING.
        if (getArguments().getBoolean(RECORD_IS_EDIT)) {
            viewModel.deleteRecord(recordID);
            Record oldRecord = viewModel.getQuery().record;
            if (oldRecord != null) {
                newRecord.withCreateID(oldRecord.getCreateID());
                newRecord.withCreateName(oldRecord.getCreateName());
                newRecord.withSecret(oldRecord.getSecret());
                newRecord.withShareUrl(oldRecord.getShareUrl());
                newRecord.withRecordType(oldRecord.getRecordType());
            }

            if (getArguments().getBoolean(RECORD_IS_EDIT) &&
                    BabyDateUtils.formatDateTime(-recordID).endsWith("00:00:00")) {
                newRecord.setRecordPostStatus(PostStatusEnum.WAITTING.get());
            }

            viewModel.updateRecord(newRecord);
        } else {
            viewModel.saveRecord(newRecord);
        }

        // After the write the view model refreshes the baby's data, the callback is notified and
        // the upload task is started.
        viewModel.refreshData(getArguments().getLong(BABY_ID), System.currentTimeMillis());
        notifyRecordChanged();
        recordUploader.startUploadTask();
        // Both branches report hasNewFiles; only new records also return their ID inside a
        // KEY_RESULT_BUNDLE bundle.
        if (getArguments().getBoolean(RECORD_IS_EDIT)) {
            Intent intent = new Intent();
            intent.putExtra("KEY_RECORD_HAS_NEW_FILE", hasNewFiles);
            getActivity().setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("KEY_RECORD_ID", newRecord.getRecordID());
            Intent intent = new Intent();
            intent.putExtra("KEY_RESULT_BUNDLE", bundle);
            intent.putExtra("KEY_RECORD_HAS_NEW_FILE", hasNewFiles);
            getActivity().setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    private void saveVideoRecord() {
        long recordID = getArguments().getBoolean(RECORD_IS_EDIT) ?
                getArguments().getLong(RECORD_ID_KEY) : -UrlOpener.nextId();
        long babyID = getArguments().getLong(BABY_ID);
        boolean hasNewFiles = false;
        String text = binding.contentInput.getText().toString();
        long createTime = binding.getEndTime() > 0 ? binding.getEndTime() : System.currentTimeMillis();
        ArrayList<RecordFile> recordFiles = new ArrayList<>();
        // Every list this class gives the video adapter ends with an empty placeholder, so the
        // loop stops before the last entry and the counts use size - 1. For [clip, placeholder]
        // the record has one file and one video; for the placeholder alone it has none.
        List<VideoCuteEntity> items = videoAdapter.getData();
        if (items.size() > 1) {
            for (int i = 0; i < items.size() - 1; i++) {
                VideoCuteEntity itemCute = items.get(i);
                if (TextUtils.isEmpty(itemCute.getPath())) {
                    continue;
                }
                RecordFile file;
                // Posted (http) clips keep the loaded record's creator and create date; local
                // clips become transcoded files with this record's time and set hasNewFiles.
                if (itemCute.getPath().startsWith("http")) {
                    file = RecordFileUtils.fromPostedVideo(itemCute, viewModel.getCreateDate(), viewModel.getCreateId(), i, recordID, babyID);
                } else {
                    file = RecordFileUtils.fromTranscodedVideo(itemCute, i, recordID, babyID, createTime);
                    hasNewFiles = true;
                }
                // In edit mode the file reuses the stored first file's ID. When there is no query
                // or file list, the exception is swallowed and the file keeps the ID it was built
                // with.
                try {
                    file.withFileID(viewModel.getQuery().fileList.get(0).getFileID());
                } catch (Exception ex) {
                }
                recordFiles.add(file);
            }
        }

        // Empty text with only the placeholder left shows a toast and saves nothing.
        if (TextUtils.isEmpty(text) && items.size() == 1) {
            ToastUtils.showShortImmediateRes(R.string.toast_record_empty);
            return;
        }

        String posName = "";
        String posAddress = "";
        if (!"不显示位置".equals(poiItem.getTitle())) {
            if (!TextUtils.isEmpty(poiItem.getCityName()) || !TextUtils.isEmpty(poiItem.getTitle())) {
                posName = poiItem.getCityName();
                posAddress = poiItem.getTitle();
            }
        }

        Record newRecord = new Record().withRecordID(recordID)
                .withBabyID(babyID)
                .withCreateID(recordID > 0 ? viewModel.getCreateId() : UserHelper.getUserId())
                .withCreateDate(recordID > 0 ? viewModel.getCreateDate() : System.currentTimeMillis())
                .withUpdateDate(System.currentTimeMillis())
                .withRecordDate(createTime)
                .withContent(text)
                .withFileCount(items.size() - 1)
                .withPhotoCount(0)
                .withVideoCount(items.size() - 1)
                .withFileList(recordFiles)
                .withIsFirstTime(0L)
                .withLatitude(poiItem.getLatLonPoint() == null ? 0 : poiItem.getLatLonPoint().getLatitude())
                .withLongitude(poiItem.getLatLonPoint() == null ? 0 : poiItem.getLatLonPoint().getLongitude())
                .withPositionName(posName)
                .withPositionAddress(posAddress)
                // 这里的判断逻辑是如果没有新文件,就是UNPOST状态;有新文件就是进入转码中TRANSCODE
                .withRecordPostStatus(recordFiles.size() == 0 || !hasNewFiles ?
                        PostStatusEnum.UNPOST.get() : PostStatusEnum.TRANSCODE.get());

        newRecord.withRecordDate(UrlOpener.fixRecordDate(newRecord.getRecordDate(), newRecord.getCreateDate()));

        // Edits delete the old record and then update with the new one, carrying over the creator,
        // creator name, secret, share URL and record type from the loaded record.
        if (getArguments().getBoolean(RECORD_IS_EDIT)) {
            viewModel.deleteRecord(recordID);
            Record oldRecord = viewModel.getQuery().record;
            newRecord.withCreateID(oldRecord.getCreateID());
            newRecord.withCreateName(oldRecord.getCreateName());
            newRecord.withSecret(oldRecord.getSecret());
            newRecord.withShareUrl(oldRecord.getShareUrl());
            newRecord.withRecordType(oldRecord.getRecordType());
            viewModel.updateRecord(newRecord);
        } else {
            viewModel.saveRecord(newRecord);
        }
        viewModel.refreshData(getArguments().getLong(BABY_ID), System.currentTimeMillis());

        notifyRecordChanged();
        recordUploader.startUploadTask();
        if (getArguments().getBoolean(RECORD_IS_EDIT)) {
            Intent intent = new Intent();
            intent.putExtra("KEY_RECORD_HAS_NEW_FILE", hasNewFiles);
            getActivity().setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("KEY_RECORD_ID", newRecord.getRecordID());
            Intent intent = new Intent();
            intent.putExtra("KEY_RESULT_BUNDLE", bundle);
            intent.putExtra("KEY_RECORD_HAS_NEW_FILE", hasNewFiles);
            getActivity().setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    private void notifyRecordChanged() {
        // Does nothing until setActionCallback has supplied a callback.
        if (actionCallback != null) {
            actionCallback.onRecordChanged();
        }
    }

    public void onSetTime(View view) {
        // Opens the time picker with the current mode, content and start and end times. Request
        // code 0 sends the result to the time case of onActivityResult.
        ActivityLauncher.launchRecordTimeSelect(activity, this,
                postMethod, timeSelect, binding.getContent(), binding.getStartTime(),
                binding.getEndTime(), 0);
    }

    public void onSetLocation(View view) {
        // Both coarse and fine location must be granted before the place picker opens. Otherwise
        // both are requested with code 100, and onRequestPermissionsResult opens the picker if the
        // first result is granted.
        if (PermissionChecker.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PermissionChecker.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PermissionChecker.PERMISSION_GRANTED) {

            launchLocationSelect();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    locationRequestCode);
        }
    }

    private void launchLocationSelect() {
        LatLonPoint latLonPoint = null;
        // Starts the place search at the first image whose latitude and longitude are both non-zero. Video
        // mode passes null.
        if (postMethod == RecordPostEnum.TEXT |
                postMethod == RecordPostEnum.PIC) {
            for (MediaItem item : imageAdapter.getData()) {
                if (item.getLatitude() != 0 && item.getLongitude() != 0) {
                    latLonPoint = new LatLonPoint(item.getLatitude(), item.getLongitude());
                    break;
                }
            }
        }
        // Request code 1 sends the chosen place back to onActivityResult.
        ActivityLauncher.launchRecordLocationSelect(activity, this, latLonPoint,
                1);
    }

    public void onAddImageTip(View view) {
        // Tapping the tip takes the same path as the grid's add entry, and openPhotoPicker hides
        // the tip.
        openPhotoPicker();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is first handed to RecordPostPermissions for the storage requests. The
        // location code is handled here, and only its first grant result is checked.
        RecordPostPermissions.onPermissionsResult(RecordPostFragment.this, requestCode, grantResults);
        if (requestCode == locationRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchLocationSelect();
            } else {
                Toast.makeText(activity, R.string.denied_location_permission,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onRecordDelete(View view) {
        // A batch edit discards the in-memory record; otherwise the stored record from the query
        // is removed.
        if (getArguments().getBoolean(RECORD_BATCH_EDIT)) {
            showDeleteBatchDialog();
        } else {
            showDeleteRecordDialog();
        }
    }

    public void onBatchPhotoManage(View view) {
        // Filtering runs on the io scheduler and the screen opens on the main thread. The filtered
        // list may be a subList view of the adapter's list, so it is copied into a new ArrayList
        // before launch.
        io.reactivex.Observable.just(imageAdapter.getData())
                .map(m -> filterPhotoList(m))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((mediaItems) -> {
                    ActivityLauncher.launchPostPhotoManage(RecordPostFragment.this, new ArrayList<MediaItem>(mediaItems));
                });
    }

    /**
     * Drops a trailing entry whose path is empty. Three entries with an empty last one give the
     * first two. Null or empty input gives a new empty list.
     */
    private List<MediaItem> filterPhotoList(List<MediaItem> mediaItems) {
        if (mediaItems != null && !mediaItems.isEmpty()) {
            String lastPath = mediaItems.get(mediaItems.size() - 1).getPath();
            return TextUtils.isEmpty(lastPath) ? mediaItems.subList(0, mediaItems.size() - 1) : mediaItems;
        }
        return new ArrayList<>();
    }

    public void showDeleteBatchDialog() {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(getContext());
        builder.setTitle(R.string.lable_tips)
                .setContentRes(R.string.dialog_message_delete_record_post)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.ok)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(di -> {
                    // Clearing the shared record means a later loadLocalRecord finds nothing. The
                    // KEY_RECORD_BATCH result is the same one that finishBatchEdit sends.
                    MediaRecordManager.getInstance().setEditedRecord((Record) null);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("KEY_RECORD_BATCH", true);
                    Intent intent = new Intent();
                    intent.putExtra("KEY_RESULT_BUNDLE", bundle);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                })
                .setNegButtonClickListener(di -> {
                    // Cancel
                })
                .showDialog(getFragmentManager());

    }

    public void showDeleteRecordDialog() {
        // Needs the query set by loadEditRecord. A negative record ID selects the local-record
        // message. Baby ID, record ID and secret are captured now, so confirming removes the
        // record that was shown when the dialog opened.
        Record record = viewModel.getQuery().record;
        final Long babyID = record.getBabyID();
        final Long recordID = record.getRecordID();
        final String secret = record.getSecret();
        int resId = R.string.dialog_message_delete_record;
        if (record.getRecordID() < 0) {
            resId = R.string.dialog_message_delete_record_local;
        }
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_tips)
                .setContentRes(resId)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.ok)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(di -> {
                    viewModel.removeRecord(babyID, recordID, secret);
                    activity.finish();
                })
                .setNegButtonClickListener(di -> {
                    // Cancel
                })
                .showDialog(getFragmentManager());
    }

    public void setActionCallback(RecordActionCallback actionCallback) {
        // Only one callback is held; a later call replaces the earlier one.
        this.actionCallback = actionCallback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listener stops keyboard events from posting to the handler or touching the
        // binding after the view is gone.
        if (keyboardObserver != null) {
            keyboardObserver.setOnSoftKeyBoardChangeListener(null);
        }
    }

    /**
     * Tells the host that a record changed; it is called after the picture and video saves and
     * after a batch edit finishes.
     */
    public interface RecordActionCallback {
        void onRecordChanged();
    }

    /**
     * Holds the fragment only weakly, so a delayed message cannot keep a destroyed fragment in
     * memory. Messages that arrive after the fragment is collected are dropped, and only what 0
     * has any effect.
     */
    private static class FragmentHandler extends Handler {
        private final WeakReference<RecordPostFragment> fragmentRef;

        public FragmentHandler(RecordPostFragment fragment) {
            // The no-argument Handler constructor binds to the looper of the thread that creates
            // the fragment.
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() == null) {
                return;
            }
            if (msg.what == 0) {
                fragmentRef.get().hideKeyboardIfNeeded();
            }
        }
    }

    /**
     * Draws white 5f dividers for the four-column video grid. Columns 0 to 2 get right and bottom
     * dividers, and column 3 gets only a bottom one, so nothing is drawn past the last column.
     * Position 6 gives 6 % 4 = 2, right and bottom; position 7 gives 3, bottom only.
     */
    private class DividerDecoration extends YDividerItemDecoration {
        private DividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            SideDividers dividers = null;
            int itemPosition = position % 4;
            switch (itemPosition) {
                case 0:
                case 1:
                case 2:
                    dividers = new DividerBuilder()
                            .setRight(true, Color.WHITE, 5f, 0f, 0f)
                            .setBottom(true, Color.WHITE, 5f, 0f, 0f)
                            .build();
                    break;
                case 3:
                    dividers = new DividerBuilder()
                            .setBottom(true, Color.WHITE, 5f, 0f, 0f)
                            .build();
                    break;
            }
            return dividers;
        }
    }
}
