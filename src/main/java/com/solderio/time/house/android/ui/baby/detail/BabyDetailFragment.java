/*
 * Shows one baby's profile and lets the user edit its nickname, birthday date and time, gender,
 * blood type, avatar and cover, reset its invite code, or delete it. onActivityCreated loads the
 * baby into the view model, and every edit starts from buildBabyReq, which copies that cached baby
 * and then overrides the one changed field. Saves go through setRequest when the user id is
 * positive, or through the view model's local update methods otherwise. Avatar and cover changes
 * run in order: photo picker, then UCrop, then onActivityResult, then upload, with cropTarget
 * carrying the chosen mode across those steps. The nickname is saved when the soft keyboard hides,
 * through a weakly held Handler.
 */
package com.solderio.time.house.android.ui.baby.detail;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertBottomSheetDialogFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.util.SoftKeyboardObserver;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.widget.TitleCenterToolbar;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.BabyDetailFragmentBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits are only possible after onActivityCreated has set the view model's baby and currentDate,
 * because buildBabyReq and the date picker read them without null checks.
 */
public class BabyDetailFragment extends BaseFragment {
    /**
     * Intent extra set to true in the result returned by onBabyDeleted, so the caller can tell
     * that the baby was removed.
     */
    public static String deleteBabyExtraKey = "BUNDLE_KEY_CODE_DELETE_BABY";
    private static final String ARG_BABY_ID = "baby_id";
    private static final int MSG_FOCUS_NICKNAME = 100;
    private static final int MODE_AVATAR = 1;
    private static final int MODE_COVER = 2;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppExecutors appExecutors;
    @Inject
    MediaPicker imagePicker;
    BabyDetailFragmentBinding binding;
    private BabyDetailViewModel viewModel;
    private int[] currentDate;
    /**
     * Passed to DataBindingUtil.inflate so that the binding adapters used by this layout receive a
     * loader tied to this fragment.
     */
    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    private SoftKeyboardObserver softKeyboardHelper;
    /**
     * Local file path of the latest UCrop output; it is set in onActivityResult just before
     * updateAvatar or updateCover reads it.
     */
    private String croppedPath;
    /**
     * Starts at -1, which matches neither mode, so a crop finished before onSetAvatarUrl or
     * onSetCover has run is neither uploaded nor given a size limit.
     */
    private int cropTarget = -1;

    /**
     * Stores the id in the arguments, where onActivityCreated reads it to load the baby and the
     * upload methods read it again as the upload target.
     */
    public static BabyDetailFragment newInstance(long babyId) {
        BabyDetailFragment fragment = new BabyDetailFragment();
        Bundle extras = new Bundle();
        extras.putLong(ARG_BABY_ID, babyId);
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Copies id, birthday, nickname, sex and blood from the cached baby so that a request changing
     * one field resends the others unchanged. Callers then override the field being edited.
     */
    private BabyReq buildBabyReq() {
        BabyReq req = new BabyReq();
        long babyId = viewModel.getBaby().getBabyID();
        Baby baby = viewModel.getBaby();
        req.withBabyID(babyId)
                .withBirthday(baby.getBirthday())
                .withNickName(baby.getNickName())
                .withSex(baby.getSex())
                .withBlood(baby.getBlood());
        return req;
    }

    /**
     * Runs from WeakHandler each time the keyboard hides. On an empty trimmed name it toasts and
     * returns early, leaving the field focusable so the user can keep typing.
     */
    private void saveNickname() {
        StatsReporter.reportActionEvent(R.string.event_type_baby, R.string.event_name_baby_change_name);
        String nickname = binding.nicknameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShortImmediateRes(R.string.hint_input_baby_name);
            return;
        }
        BabyReq req = buildBabyReq();
        req.withNickName(nickname);
        // A positive user id sends the request through setRequest. Zero or a negative id falls
        // back to updateBabyInfo. Every edit in this class uses the same split.
        if (UserHelper.getUserId() > 0) {
            viewModel.setRequest(req);
        } else {
            viewModel.updateBabyInfo(req);
        }
        // Turns focus-ability off again after a save, which undoes onUpdateBabyNickname until the
        // next edit tap.
        binding.nicknameEdit.setFocusable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must run before super.onCreate and before onActivityCreated, which uses
        // viewModelFactory to build the view model.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.baby_detail_fragment, container,
                false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        softKeyboardHelper = new SoftKeyboardObserver(getActivity());
        // A shown keyboard scrolls the form 50 px after 100 ms so the nickname field stays in
        // view. A hidden keyboard counts as the end of a nickname edit.
        softKeyboardHelper.setOnSoftKeyBoardChangeListener(new SoftKeyboardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.scrollBy(0, 50);
                    }
                }, 100);

            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // saves the edited nickname
                handler.sendEmptyMessage(0);
            }
        });

        // The status bar is made translucent over the header image, so the toolbar and its
        // container below each get a top margin equal to the status bar height and start below it.
        StatusBarUtil.setTranslucentForImageView(activity, 0, null);
        TitleCenterToolbar toolbar = (TitleCenterToolbar) findView(R.id.common_toolbar);
        activity.setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setNavigationIcon(R.drawable.nav_transparent);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        int statusBarHeight = DeviceUtils.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        toolbar.setLayoutParams(layoutParams);

        View toolbarContainer = findView(R.id.frl_baby_detail_toolbar);
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) toolbarContainer.getLayoutParams();
        containerParams.topMargin = statusBarHeight;
        toolbarContainer.setLayoutParams(containerParams);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_more2, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the "more" action is handled here; it opens the bottom sheet built by showMoreMenu.
        if (itemId == R.id.action_more2) {
            showMoreMenu();
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BabyDetailViewModel.class);
        // Stays null when the arguments lack the id, and null is then passed to both loadBaby and
        // loadRelationship.
        Long babyId = null;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(ARG_BABY_ID)) {
            babyId = bundle.getLong(ARG_BABY_ID);
        }
        // Each emission of a non-null baby reloads the cover, rebinds the layout and replaces the
        // view model's cached baby, which every later BabyReq is built from. A missing cover URL
        // shows the default image, and the same image is Glide's error fallback.
        viewModel.loadBaby(babyId).observe(this, baby -> {
            if (baby != null) {
                if (TextUtils.isEmpty(baby.getCoverUrl())) {
                    binding.coverImage.setImageResource(R.drawable.img_babycover_default);
                } else {
                    RequestOptions options = new RequestOptions().error(R.drawable.img_babycover_default).centerCrop();
                    Glide.with(this).load(baby.getCoverUrl()).apply(options).into(binding.coverImage);
                }
                binding.setBaby(baby);
                viewModel.setBaby(baby);
                // handleMessage handles this message. After 50 ms the cursor is put at the end of
                // the nickname, but only if the field has focus.
                sendEmptyMessageDelayed(MSG_FOCUS_NICKNAME, 50L);
            }
        });

        // The relationship sets two binding flags: enabled needs basic power and editable needs
        // any power. enabled also controls whether showMoreMenu offers the invite code reset. A
        // null relationship leaves both flags as they were.
        viewModel.loadRelationship(babyId, UserHelper.getUserId()).observe(this, new Observer<Relationship>() {
            @Override
            public void onChanged(@Nullable Relationship relationship) {
                bindRelationship(relationship);
            }

            public void bindRelationship(@Nullable Relationship relationship) {
                if (relationship != null) {
                    binding.setEnabled(RelationshipPermission.hasBasicPower(relationship));
                    binding.setEditable(RelationshipPermission.hasAnyPower(relationship));
                }
            }
        });

        // Gives this fragment to the layout binding; the public methods below that take a View
        // have the shape of data-binding click handlers.
        binding.setFragment(this);
        loadCurrentDate();
    }

    @Override
    public void onDestroy() {
        // Clears the keyboard listener and drops every pending Runnable and message, so no delayed
        // scroll or nickname save runs after destruction.
        super.onDestroy();
        if (softKeyboardHelper != null) {
            softKeyboardHelper.setOnSoftKeyBoardChangeListener(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void loadCurrentDate() {
        // currentDate holds year, month and day at indices 0, 1 and 2; onChangeBirthday uses it as
        // the default selection and as the last selectable day.
        currentDate = BabyDateUtils.getTodayDate();
    }

    private void showMoreMenu() {
        List<String> menus = new ArrayList<>();

        // The reset item is added only for a logged-in user with basic power. Delete is then at
        // index 1 of the three items and is marked as the danger item; otherwise delete is first,
        // at index 0.
        if (binding.isEnabled() && UserHelper.getUserId() > 0) {
            menus.add(getString(R.string.bottom_sheet_reset_code));
        }
        menus.add(getString(R.string.bottom_sheet_delete_baby));
        menus.add(getString(R.string.bottom_sheet_cancel));

        new AlertBottomSheetDialogFragment.Builder(getContext())
                .setItems(menus)
                .setDangerIndex(menus.size() > 2 ? 1 : 0)
                .setOnItemClickListener(item -> {
                    if (item.equals(getString(R.string.bottom_sheet_reset_code))) {
                        showResetInviteCodeDialog();
                    }

                    if (item.equals(getString(R.string.bottom_sheet_delete_baby))) {
                        showDeleteDialog();
                    }
                })
                .showDialog(getFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UCrop's error result code is checked before the RESULT_OK filter, because that filter
        // would otherwise drop the error silently; a crop failure shows a toast whatever the
        // request code.
        if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShortImmediateRes(R.string.toast_crop_fail);
            return;
        }

        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case MediaPicker.REQUEST_CODE_PHOTO:
                // Only the first selected item is cropped; an empty or null selection ends the
                // flow without cropping.
                ArrayList<MediaItem> items = MediaPicker.getSelectedItems(data);
                if (items != null && !items.isEmpty()) {
                    cropImage(items.get(0).getUri());
                }
                break;
            case UCrop.REQUEST_CROP:
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    croppedPath = resultUri.getPath();
                    // cropTarget was set by the tap that opened the picker, and it picks the
                    // upload path for the cropped file.
                    if (cropTarget == MODE_AVATAR) {
                        updateAvatar();
                    } else if (cropTarget == MODE_COVER) {
                        updateCover();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly so a queued message does not keep a destroyed fragment alive. It
     * ignores msg.what, so any message it receives triggers saveNickname.
     */
    private static class WeakHandler extends Handler {
        private final WeakReference<BabyDetailFragment> fragmentRef;

        public WeakHandler(BabyDetailFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null == fragmentRef.get()) {
                return;
            }
            fragmentRef.get().saveNickname();
        }
    }

    /**
     * onDestroy sets this to null, so keyboard callbacks are only valid while the fragment is
     * alive.
     */
    private Handler handler = new WeakHandler(this);

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // With text "Tom " and focus, the trimmed length is 3, so the cursor lands at index 3,
        // right after the name.
        if (msg.what == MSG_FOCUS_NICKNAME) {
            if (binding != null && binding.nicknameEdit != null) {
                // nickname
                if (binding.nicknameEdit.hasFocus()) {
                    binding.nicknameEdit.setSelection(binding.nicknameEdit.getText().toString().trim().length());
                }
            }
        }
    }

    /**
     * The cropped file is shown at once for quick feedback, before the upload finishes. A failed
     * upload only toasts and does not restore the previous cover.
     */
    private void updateCover() {
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(this).load(croppedPath).apply(options).into(binding.coverImage);
        viewModel.uploadBabyPhoto(getArguments().getLong(ARG_BABY_ID), croppedPath).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> stringResource) {
                handleCoverUpload(stringResource);
            }

            public void handleCoverUpload(@Nullable Resource<String> resource) {
                // On SUCCESS, resource.data is the uploaded image URL and becomes the baby's new
                // cover URL, saved remotely for a logged-in user or locally otherwise. Every error
                // status shares one toast, and other statuses such as loading are ignored.
                switch (resource.status) {
                    case SUCCESS:
                        BabyReq req = new BabyReq().withBabyID(viewModel.getBaby().getBabyID())
                                .withCoverUrl(resource.data);
                        if (UserHelper.getUserId() > 0) {
                            viewModel.uploadBabyCover(req).observe(BabyDetailFragment.this, x -> {
                            });
                        } else {
                            viewModel.updateBabyCover(req);
                        }
                        break;
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                    case ERROR:
                        ToastUtils.showShortImmediateRes(R.string.hint_baby_cover_upload_fail);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Same upload-then-save flow as updateCover, but with no local preview and a long toast on
     * failure; the image only changes once the saved baby is emitted again.
     */
    private void updateAvatar() {
        viewModel.uploadBabyPhoto(getArguments().getLong(ARG_BABY_ID), croppedPath).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> stringResource) {
                handleAvatarUpload(stringResource);
            }

            public void handleAvatarUpload(@Nullable Resource<String> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        BabyReq req = new BabyReq().withBabyID(viewModel.getBaby().getBabyID())
                                .withAvatarUrl(resource.data);
                        if (UserHelper.getUserId() > 0) {
                            viewModel.uploadBabyAvatar(req).observe(BabyDetailFragment.this, y -> {
                            });
                        } else {
                            viewModel.updateBabyAvatar(req);
                        }
                        break;
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                    case ERROR:
                        ToastUtils.showLongImmediateRes(R.string.hint_baby_avatar_upload_fail);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The output goes to a new file in the cache directory named by the current time in
     * milliseconds. The crop is always square. The avatar is capped at 400 x 400 px and the cover
     * at 1000 x 1000 px, while any other cropTarget gets no cap.
     */
    private void cropImage(@NonNull Uri sourceUri) {
        String fileName = System.currentTimeMillis() + ".jpg";
        UCrop crop = UCrop.of(sourceUri, Uri.fromFile(new File(activity.getCacheDir(), fileName)));
        crop.withAspectRatio(1.0F, 1.0F);
        switch (cropTarget) {
            case MODE_AVATAR:
                crop.withMaxResultSize(400, 400);
                break;
            case MODE_COVER:
                crop.withMaxResultSize(1000, 1000);
                break;
        }
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setToolbarColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.black_5));
        options.setToolbarWidgetColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.white));
        // The dimmed overlay is black at alpha 0x40, and the circular mask previews a round crop
        // over the square output.
        options.setDimmedLayerColor(0x40000000);
        options.setCircleDimmedLayer(true);
        crop.withOptions(options);
        crop.start(getContext(), this, UCrop.REQUEST_CROP);
    }

    private void showResetInviteCodeDialog() {
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.dialog_title_reset_invite_code)
                .setContentRes(R.string.dialog_message_reset_invite_code)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.label_reset_ok)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(dialog -> resetInviteCode())
                .setNegButtonClickListener(dialog -> {
                })
                .showDialog(getFragmentManager());
    }

    /**
     * Sends the full current baby fields with the reset call. On success the hosting activity is
     * closed; on ERROR a toast is shown and the screen stays open.
     */
    private void resetInviteCode() {
        BabyReq req = buildBabyReq();
        viewModel.resetInviteCode(req).observe(this, new Observer<Resource<Baby>>() {
            @Override
            public void onChanged(@Nullable Resource<Baby> babyResource) {
                handleResetInviteResult(babyResource);
            }

            public void handleResetInviteResult(@Nullable Resource<Baby> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        ToastUtils.showShortImmediateRes(R.string.toast_invite_code_reset_sucess);
                        activity.finish();
                        break;
                    case ERROR:
                        ToastUtils.showShortImmediateRes(R.string.toast_invite_code_rest_fail);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showDeleteDialog() {
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_delete_baby)
                .setContentRes(R.string.dialog_message_delete_baby)
                .setCancelable(false)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.delete)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(dialog -> {
                    // Remote deletion needs both a logged-in user and a baby id of zero or more;
                    // anything else deletes only local data. If getBaby returns null, the
                    // NullPointerException is caught and the tap does nothing.
                    try {
                        if (UserHelper.getUserId() > 0 && viewModel.getBaby().getBabyID() >= 0) {
                            deleteBabyRemote();
                        } else {
                            deleteLocalBaby();
                        }
                    } catch (NullPointerException e) {
                        // Ignored
                    }
                })
                .setNegButtonClickListener(dialog -> {
                })
                .showDialog(getFragmentManager());
    }

    /**
     * Deletes the baby's records first and then the baby, both on the disk executor. The UI steps
     * then return to the main thread, because activity calls must run there.
     */
    private void deleteLocalBaby() {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                viewModel.deleteRecordsByBabyId(viewModel.getBaby().getBabyID());
                viewModel.deleteBaby(viewModel.getBaby().getBabyID());
                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            // -1 clears the remembered recently visited baby so it is not
                            // reopened. onBabyDeleted clears it the same way.
                            Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", -1L);
                            activity.showHomePage();
                        }
                        ActivityLauncher.launchGuidance(activity, true);
                    }
                });
            }
        });
    }

    private void deleteBabyRemote() {
        BabyReq req = buildBabyReq();
        // Only SUCCESS leads to onBabyDeleted; ERROR toasts and keeps the screen, and other
        // statuses are ignored.
        viewModel.removeBaby(req).observe(this, new Observer<Resource<NineteenBaseResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenBaseResponse> nineteenBaseResponseResource) {
                handleDeleteResult(nineteenBaseResponseResource);
            }

            public void handleDeleteResult(@Nullable Resource<NineteenBaseResponse> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        onBabyDeleted();
                        break;
                    case ERROR:
                        ToastUtils.showShortImmediateRes(R.string.toast_baby_delete_fail);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void onBabyDeleted() {
        ToastUtils.showShortImmediateRes(R.string.toast_baby_delete_success);
        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", -1L);
        // RESULT_OK with the delete extra set tells the launching screen to drop this baby before
        // the activity finishes.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(deleteBabyExtraKey, true));
        getActivity().finish();
    }

    public void onSetCover(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_baby, R.string.event_name_baby_change_cover);
        // The mode has to be recorded before the picker opens, because cropImage and
        // onActivityResult read it when the results come back.
        cropTarget = MODE_COVER;
        imagePicker.pickPhotos(this);
    }

    public void onSetAvatarUrl(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_baby, R.string.event_name_baby_change_avatar);
        cropTarget = MODE_AVATAR;
        imagePicker.pickPhotos(this);
    }

    public void onChangeBirthday(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_baby, R.string.event_name_baby_change_birthday);
        // Defaults to today; a parsed birthday label or an out-of-range stored birthday then
        // overrides this below.
        int currentYear = currentDate[0];
        int currentMonth = currentDate[1];
        int currentDay = currentDate[2];

        int selectedYear = currentYear;
        int selectedMonth = currentMonth;
        int selectedDay = currentDay;

        String oldBirthDayText = binding.birthdayYear.getText().toString();
        if (!TextUtils.isEmpty(oldBirthDayText) && !oldBirthDayText.equals("")
                && !oldBirthDayText.equals(getString(R.string.lable_no_setting))) {
            // A label like "2019年3月5日" becomes "2019-3-5", which splits into 2019, 3 and 5 for the
            // initial selection.
            oldBirthDayText = oldBirthDayText.replace("年", "-").replace("月", "-").replace("日", "");
            String[] split = oldBirthDayText.split("-");
            selectedYear = Integer.parseInt(split[0]);
            selectedMonth = Integer.parseInt(split[1]);
            selectedDay = Integer.parseInt(split[2]);
        }

        // The stored birthday as yyyyMMdd, for example 20190305. A value before 18900101 or after
        // today's number resets the selection to today, so it stays within the picker's range.
        int birthDay = Integer.valueOf(BabyDateUtils.formatTime("yyyyMMdd", viewModel.getBaby().getBirthday()));
        int latestBirthDay = Integer.valueOf(BabyDateUtils.formatTime("yyyyMMdd", System.currentTimeMillis()));
        if (birthDay < 18900101 || birthDay > latestBirthDay) {
            selectedYear = currentYear;
            selectedMonth = currentMonth;
            selectedDay = currentDay;
        }
        DatePicker picker = new DatePicker(activity, DatePicker.YEAR_MONTH_DAY);
        picker.setCanceledOnTouchOutside(false);
        picker.setRangeStart(1890, 1, 1);
        picker.setHalfScreen(true);
        picker.setRangeEnd(currentYear, currentMonth, currentDay);
        picker.setSelectedItem(selectedYear, selectedMonth, selectedDay);
        picker.setCycleDisable(true);
        picker.setTopLineColor(ContextCompat.getColor(getContext(), R.color.red_title));
        picker.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.red_title));
        picker.setTopBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        picker.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1), ContextCompat.getColor(getContext(), R.color.gray_light_4));
        picker.setDividerColor(ContextCompat.getColor(getContext(), R.color.gray_light_17));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // lable_date_picker2 sets the visible label. lable_date_picker is then applied to
                // the same fields to build the date part passed to Timestamp.valueOf, which only
                // accepts yyyy-[m]m-[d]d hh:mm:ss.
                String birthDay = String.format(getString(R.string.lable_date_picker2), year, month, day);
                binding.birthdayYear.setText(birthDay);

                // save
                String birthTime = binding.birthdayTimeValue.getText().toString().trim();
                // With no birth time the instant is exactly midnight, 00:00:00. A set time such as
                // "08:30" gains a seconds part to become "08:30:01", so a set 00:00 yields
                // 00:00:01.
                if (birthTime.equals(NineteenConfig.getContext().getResources().getString(R.string.lable_no_setting))) {
                    birthTime = "00:00:00";
                } else {
                    birthTime = birthTime + ":01";
                }
                birthDay = String.format(getString(R.string.lable_date_picker), year, month, day);
                // Timestamp.valueOf reads the string in the device's local time zone, and getTime
                // returns epoch milliseconds, which is the value stored as the birthday.
                Timestamp timestamp = Timestamp.valueOf(birthDay + " " + birthTime);
                BabyReq req = buildBabyReq();
                req.withBirthday(timestamp.getTime());

                if (UserHelper.getUserId() > 0) {
                    viewModel.setRequest(req);
                } else {
                    viewModel.updateBabyInfo(req);
                }
            }
        });
        picker.show();
        picker.getCancelButton().setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        picker.getSubmitButton().setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    public void onChangeBirthdayTime(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_baby, R.string.event_name_baby_change_time);

        String birthTime = binding.birthdayTimeValue.getText().toString().trim();

        // An unset time preselects 00:00. Otherwise "HH:mm" splits into hour and minute for the
        // wheel.
        if (birthTime != null && birthTime.equals(getString(R.string.lable_no_setting))) {
            birthTime = "00:00";
        }
        String[] split = birthTime.split(":");

        TimePicker picker = new TimePicker(activity, TimePicker.HOUR_24);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        if (!com.qiniu.android.utils.StringUtils.isNullOrEmpty(split[0]) && !com.qiniu.android.utils.StringUtils.isNullOrEmpty(split[1])) {
            picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
        picker.setResetWhileWheel(true);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // The label is updated before the save check, so it shows the new time even when
                // the save below is refused for lack of a birthday.
                String birthTime = String.format(getString(R.string.lable_time_picker), hour, minute);
                binding.birthdayTimeValue.setText(birthTime);

                // save
                String birthDay = binding.birthdayYear.getText().toString();
                if (!TextUtils.isEmpty(birthDay) && !birthDay.contains(getString(R.string.lable_no_setting))) {
                    birthDay = birthDay.replace("年", "-").replace("月", "-").replace("日", "");
                    // Turns the date label back into "yyyy-M-d" with the same character
                    // replacement as onChangeBirthday and appends ":01" as the seconds, so
                    // "2019-3-5 08:30:01" becomes the new birthday instant.
                    Timestamp timestamp = Timestamp.valueOf(birthDay + " " + birthTime + ":01");
                    BabyReq req = buildBabyReq();
                    req.withBirthday(timestamp.getTime());
                    if (UserHelper.getUserId() > 0) {
                        viewModel.setRequest(req);
                    } else {
                        viewModel.updateBabyInfo(req);
                    }
                } else {
                    ToastUtils.showShortImmediate(getString(R.string.toast_please_setting_birthday));
                }
            }
        });
        picker.show();
    }

    public void onChangeGender(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_baby, R.string.event_name_baby_change_gender);
        int selectIndex = 0;
        // The gender value's tag, not its text, holds the current choice: "女" (female) preselects
        // index 1, and any other tag preselects index 0, "男" (male).
        if (binding.genderValue.getTag().toString().equals("女")) {
            selectIndex = 1;
        }

        OptionPicker optionPicker = new OptionPicker(activity, new String[]{"男", "女"});
        optionPicker.setCycleDisable(true);
        optionPicker.setWeightWidth(0f);
        optionPicker.setShadowColor(0xffff0000, 40);
        optionPicker.setSelectedIndex(selectIndex);
        optionPicker.setUseWeight(true);
        optionPicker.setTextSize(14);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                BabyReq req = buildBabyReq();
                // The picked index is stored one-based: male 0 becomes sex 1 and female 1 becomes
                // sex 2.
                req.withSex(index + 1);
                if (UserHelper.getUserId() > 0) {
                    viewModel.setRequest(req);
                } else {
                    viewModel.updateBabyInfo(req);
                }
            }
        });
        optionPicker.show();
    }

    public void onChangeBlood(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_baby, R.string.event_name_baby_change_blood);
        String[] items = new String[]{"A型", "B型", "AB型", "O型"};
        OptionPicker optionPicker = new OptionPicker(activity, items);

        // The current label is matched against the option texts; a blank or unknown value falls
        // back to index 0, type A.
        String bloodString = binding.bloodValue.getText().toString().trim();
        int selectIndex = 0;
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(bloodString)) {
                selectIndex = i;
                break;
            }
        }
        optionPicker.setCycleDisable(true);
        optionPicker.setWeightWidth(0f);
        optionPicker.setShadowColor(0xffff0000, 40);
        optionPicker.setSelectedIndex(selectIndex);
        optionPicker.setUseWeight(true);
        optionPicker.setTextSize(14);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                BabyReq req = buildBabyReq();
                // Stored one-based in option order: A=1, B=2, AB=3, O=4.
                req.withBlood(index + 1);
                if (UserHelper.getUserId() > 0) {
                    viewModel.setRequest(req);
                } else {
                    viewModel.updateBabyInfo(req);
                }
            }
        });
        optionPicker.show();
    }

    /**
     * Makes the nickname field editable and opens the keyboard. The save happens later, when the
     * keyboard hides and WeakHandler calls saveNickname.
     */
    public void onUpdateBabyNickname(View view) {
        binding.nicknameEdit.setFocusable(true);
        binding.nicknameEdit.setFocusableInTouchMode(true);
        binding.nicknameEdit.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.nicknameEdit, 0);
    }

    public void onAiImport(View view) {
        // Passes the cached baby's id, which needs the baby loaded in onActivityCreated.
        ActivityLauncher.launchFaceDetectMain(activity, viewModel.getBaby().getBabyID(), 0, 1);
    }
}
