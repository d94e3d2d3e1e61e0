/*
 * Collects a new baby's name, gender, birthday, relationship and optional avatar, submits them
 * through BabyListViewModel, and on success optionally uploads the avatar before opening that
 * baby's record list and finishing the activity. Four completionFlags slots, set by view listeners
 * and the date picker, only decide how the submit button looks; onSubmit validates every field
 * again. The photo picker, UCrop, the relationship list and the invite-code screen all report back
 * through onActivityResult. With the invite-code argument set, the back icon is removed and a menu
 * offers logout, which clears local user data on a background thread and restarts the guidance
 * screen.
 */
package com.solderio.time.house.android.ui.baby.list;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.resp.BabyInfoResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertBottomSheetDialogFragment;
import com.solderio.time.house.android.ui.mine.SettingViewModel;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.user.UserManager;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentBabyCreateBinding;
import com.solnorex.library.SolnoRexClient;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

public class BabyCreateFragment extends BaseFragment {
    /**
     * Argument key read in onViewCreated. If the arguments are missing, showCreateByInviteCode
     * stays false.
     */
    public static final String BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE = "BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE";
    private static final int INDEX_NAME = 0;
    private static final int INDEX_GENDER = 1;
    private static final int INDEX_BIRTHDAY = 2;
    private static final int INDEX_RELATIONSHIP = 3;

    @Inject
    ViewModelProvider.Factory viewModelFactory;


    private FragmentBabyCreateBinding binding;
    private BabyListViewModel babyListViewModel;
    private SettingViewModel settingViewModel;

    private String avatarPath;
    /**
     * One slot per INDEX_ constant, each 0 or 1. The name slot drops back to 0 when the text is
     * emptied, while the gender, birthday and relationship slots are only ever set to 1.
     */
    private int[] completionFlags = new int[]{0, 0, 0, 0};
    /**
     * Filled by initBirthdayDefault during onViewCreated. onBabyBirthday reads indices 0 to 2, so
     * it depends on that having run.
     */
    private int[] todayDate;

    /**
     * Set from the relationship list result. When no radio button is checked, onSubmit derives the
     * relation type from its rsCode.
     */
    private RelationshipEntity relationship;
    private boolean showCreateByInviteCode;
    @Inject
    MediaPicker avatarPicker;

    public static BabyCreateFragment createInstance(boolean showCreateByInviteCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE, showCreateByInviteCode);
        BabyCreateFragment babyCreateFragment = new BabyCreateFragment();
        babyCreateFragment.setArguments(bundle);
        return babyCreateFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory and avatarPicker are set
        // before onActivityCreated and onAvatarAdd use them.
        AppInitializer.getAppComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby_create, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showCreateByInviteCode = bundle.getBoolean(BUNDLE_KEY_SHOW_CREATE_BY_INVITE_CODE, false);
        }
        // The same flag also enables the bound layout and decides whether onCreateOptionsMenu adds
        // the menu that leads to logout.
        if (showCreateByInviteCode) {
            getToolbar().setNavigationIcon(null);
        }
        binding.setEnabled(showCreateByInviteCode);
        // All flags start at 0 here, so this first call shows the submit button as unavailable.
        updateSubmitButton();
        bindNameListener();
        bindGenderListener();
        bindRelationshipListener();
        initBirthdayDefault();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (showCreateByInviteCode) {
            inflater.inflate(R.menu.menu_more, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            showLoginOutDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sums the flags and compares the sum with the slot count. For example, a name and gender
     * alone give 2 of 4, so the button shows as unavailable; all four give 4, so it shows as
     * normal. This only changes how the button looks.
     */
    private void updateSubmitButton() {
        int count = 0;
        for (int i = 0; i < completionFlags.length; i++) {
            count += completionFlags[i];
        }
        if (count == completionFlags.length) {
            this.binding.submitButton.showNormal();
        } else {
            this.binding.submitButton.showUnable();
        }
    }

    private void bindRelationshipListener() {
        this.binding.relationshipGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck in updateRelationshipView(true) fires this listener with nothing
                // checked. This condition ignores that case, so the flag and styling set by the
                // other relationship are kept.
                if (BabyCreateFragment.this.binding.relationshipMom.isChecked() || BabyCreateFragment.this.binding.relationshipDad.isChecked()) {
                    updateRelationshipView(false);
                    BabyCreateFragment.this.completionFlags[INDEX_RELATIONSHIP] = 1;
                    BabyCreateFragment.this.updateSubmitButton();
                }
            }
        });
    }

    private void bindGenderListener() {
        binding.genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Marks gender as done and swaps both icons so that only the checked option shows
                // its _on drawable.
                if (BabyCreateFragment.this.binding.radioMale.isChecked()) {
                    BabyCreateFragment.this.completionFlags[INDEX_GENDER] = 1;
                    BabyCreateFragment.this.updateSubmitButton();
                    Drawable leftDrawable = ContextCompat.getDrawable(BabyCreateFragment.this.activity, R.drawable.img_sex_boy_small_on);
                    BabyCreateFragment.this.binding.radioMale.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                    Drawable rightDrawable = ContextCompat.getDrawable(BabyCreateFragment.this.activity, R.drawable.img_sex_girl_small);
                    BabyCreateFragment.this.binding.radioFemale.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null);
                } else if (BabyCreateFragment.this.binding.radioFemale.isChecked()) {
                    BabyCreateFragment.this.completionFlags[INDEX_GENDER] = 1;
                    BabyCreateFragment.this.updateSubmitButton();
                    Drawable leftDrawable = ContextCompat.getDrawable(BabyCreateFragment.this.activity, R.drawable.img_sex_boy_small);
                    BabyCreateFragment.this.binding.radioMale.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                    Drawable rightDrawable = ContextCompat.getDrawable(BabyCreateFragment.this.activity, R.drawable.img_sex_girl_small_on);
                    BabyCreateFragment.this.binding.radioFemale.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null);
                }
            }
        });
    }

    private void bindNameListener() {
        this.binding.babyNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tracks emptiness on every edit, so deleting the whole name sets the flag back to
                // 0.
                if (TextUtils.isEmpty(s)) {
                    BabyCreateFragment.this.completionFlags[INDEX_NAME] = 0;
                } else {
                    BabyCreateFragment.this.completionFlags[INDEX_NAME] = 1;
                }
                BabyCreateFragment.this.updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initBirthdayDefault() {
        todayDate = BabyDateUtils.getTodayDate();
    }

    /**
     * Matches the clicked item by its label text. Choosing cancel, or any other item, does
     * nothing.
     */
    private void showLoginOutDialog() {
        AlertBottomSheetDialogFragment.Builder builder = new AlertBottomSheetDialogFragment.Builder(getContext())
                .setItems(Arrays.asList(getString(R.string.bottom_sheet_login_out), getString(R.string.bottom_sheet_cancel)))
                .setOnItemClickListener(s -> {
                    if (s.equals(getString(R.string.bottom_sheet_login_out))) {
                        logout();
                    }
                });
        builder.showDialog(getFragmentManager());
    }


    /**
     * Every final status, including network and server errors, leads to clearUserData, so local
     * logout goes ahead even if the server call fails. Any other status leaves the loading
     * indicator showing.
     */
    private void logout() {
        showLoading();
        this.settingViewModel.getLogoutResult().observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                case ERROR:
                case CONNECT_ERROR:
                case SERVER_ERROR: {
                    clearUserData();
                }
                break;

            }
        });
    }

    private void clearUserData() {
        // The clearing steps run on the computation scheduler because Glide's clearDiskCache must
        // not run on the main thread. clearMemory must run on the main thread, so it is done after
        // observeOn.
        Observable.just("clear")
                .subscribeOn(Schedulers.computation())
                .map(s -> {
                    this.babyListViewModel.deleteAllRecords();
                    Glide.get(getActivity().getApplicationContext()).clearDiskCache();
                    UserManager.clearUser();
                    Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", -1L);
                    SolnoRexClient.setUserId("");
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cleared -> {
                    Glide.get(getActivity().getApplicationContext()).clearMemory();
                    hideLoading();
                    // onLoggedOut is called only when the host is a BabyTimeActivity. The guidance
                    // screen restarts either way.
                    if (activity instanceof BabyTimeActivity) {
                        ((BabyTimeActivity) activity).onLoggedOut();
                    }
                    ActivityLauncher.restartGuidance(activity);
                });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both view models are scoped to this fragment through the injected factory.
        this.settingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel.class);
        this.babyListViewModel = ViewModelProviders.of(this, viewModelFactory).get(BabyListViewModel.class);

        this.babyListViewModel.getBabyLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object resource) {
                handleBabyResource((Resource<Baby>) resource);
            }

            public void handleBabyResource(@Nullable Resource<Baby> resource) {
                if (resource == null) return;
                switch (resource.status) {
                    case SUCCESS:
                        // The server baby id comes from the BabyInfoResp payload. With a cropped
                        // avatar waiting, the avatar is uploaded first and onBabyCreated runs
                        // after that; otherwise creation finishes straight away.
                        long serverId = ((BabyInfoResp) resource.responseData.getData()).getBabyInfo().getBabyID();
                        if (!TextUtils.isEmpty(avatarPath)) {
                            uploadAvatar(serverId);
                        } else {
                            BabyCreateFragment.this.onBabyCreated(serverId);
                        }
                        break;
                    // Turns the submit button back on after onSubmit disabled it, so the user can
                    // try again.
                    case ERROR:
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                        ToastUtils.showShortImmediateRes(R.string.hint_connect_error);
                        BabyCreateFragment.this.hideLoading();
                        BabyCreateFragment.this.binding.submitButton.showNormal();
                        BabyCreateFragment.this.binding.submitButton.setEnabled(true);
                        break;
                }
            }
        });
    }

    /**
     * Upload happens in two steps. First the local file is uploaded and a URL comes back in
     * resource.data. Then uploadBabyAvatar attaches that URL to the baby. Every final status of
     * the second step calls onBabyCreated, so an avatar failure at that point does not stop the
     * flow.
     */
    private void uploadAvatar(long serverId) {
        babyListViewModel.uploadBabyPhoto(serverId, avatarPath).observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object resource) {
                handleAvatarResource((Resource<String>) resource);
            }

            public void handleAvatarResource(@Nullable Resource<String> resource) {
                if (resource == null) return;
                switch (resource.status) {
                    case SUCCESS: {
                        BabyReq babyReq = new BabyReq().withBabyID(serverId).withAvatarUrl(resource.data);
                        babyListViewModel.uploadBabyAvatar(babyReq).observe(BabyCreateFragment.this, result -> {
                            if (result == null) return;
                            switch (result.status) {
                                case SUCCESS:
                                case ERROR:
                                case CONNECT_ERROR:
                                case SERVER_ERROR:
                                    onBabyCreated(serverId);
                                    break;
                            }
                        });
                    }
                    break;
                    case ERROR:
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                        // If the file upload itself fails, the user sees a toast, the loading
                        // indicator is hidden, and onBabyCreated is not called.
                        ToastUtils.showShortImmediateRes(R.string.hint_connect_error);
                        BabyCreateFragment.this.hideLoading();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UCrop's error result is checked before the request code, so it shows the crop-failure
        // toast for any request.
        if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShortImmediateRes(R.string.toast_crop_fail);
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Matches the request code passed to uCrop.start in cropAvatar.
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        avatarPath = resultUri.getPath();
                        RequestOptions options = new RequestOptions().circleCrop();
                        Glide.with(this).load(avatarPath).apply(options).into(binding.avatarImage);
                        break;
                    }
                    // no crop output: falls through to the relationship result
                case 3: {
                    Bundle bundle = data.getBundleExtra("KEY_RESULT_BUNDLE");
                    if (bundle != null) {
                        relationship = bundle.getParcelable("KEY_RELATIONSHIP_CHECKED");
                        updateRelationshipView(true);
                    }
                }
                break;
                case MediaPicker.REQUEST_CODE_PHOTO:
                    // Only the first selected item is cropped; an empty selection does nothing.
                    ArrayList<MediaItem> resultItems = MediaPicker.getSelectedItems(data);
                    if (!resultItems.isEmpty()) {
                        cropAvatar(resultItems.get(0).getUri());
                    }
                    break;
                case ActivityLauncher.REQUEST_BABY_INVITE_INPUT:
                    // -1 stands for a missing id. The activity is finished whether or not an id
                    // came back.
                    long babyId = data.getLongExtra("BUNDLE_KEY_BABY_ID", -1l);
                    if (babyId != -1) {
                        showBabyRecord(babyId);
                    }
                    getActivity().finish();
                    break;
            }
        }
    }


    /**
     * Passes a null map of event values to the tracking call. It then hides loading, re-enables
     * the button, asks the app to show the new baby's records, and finishes the host activity.
     */
    private void onBabyCreated(long serverId) {
        Map<String, Object> eventValue = null;
        AppsFlyerLib.getInstance().trackEvent(activity, "创建宝宝", eventValue);

        hideLoading();
        binding.submitButton.setEnabled(true);
        showBabyRecord(serverId);
        activity.finish();
    }

    private void showBabyRecord(long babyId) {
        // The app handles the message by its what id and receives the baby id boxed as a Long in
        // obj.
        Message message = Message.obtain();
        message.what = R.id.APP_MSG_SHOW_RECORD_LIST;
        message.obj = babyId;
        app.handleMobMessage(message);
    }

    /**
     * With true, relationship must be non-null because its name is displayed. The radio group is
     * cleared so that only the other relationship counts as selected. With false, only the other
     * view's styling is reset; the caller sets the flag itself.
     */
    private void updateRelationshipView(boolean checkedOther) {
        if (checkedOther) {
            completionFlags[INDEX_RELATIONSHIP] = 1;
            updateSubmitButton();
            binding.relationshipOtherView.setText(relationship.getRsName());
            binding.relationshipOtherView.setBackgroundResource(R.drawable.btn_bg_yellow);
            binding.relationshipOtherView.setTextColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.yellow));
            binding.relationshipGroup.clearCheck();
        } else {
            binding.relationshipOtherView.setBackgroundResource(R.drawable.btn_bg_border);
            binding.relationshipOtherView.setTextColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.gray_light_1));
        }
    }

    public void onRelationshipOther(View view) {
        // Re-highlights an earlier choice before the list opens.
        if (relationship != null) {
            updateRelationshipView(true);
        }
        ArrayList<RelationshipEntity> relationshipList = new ArrayList<>();
        // Codes 101 and 102 match the values onSubmit uses for the mom and dad radio buttons. The
        // current choice and request code 3 are passed along.
        relationshipList.add(new RelationshipEntity("妈妈", "A", "101"));
        relationshipList.add(new RelationshipEntity("爸爸", "B", "102"));
        ActivityLauncher.launchRelationshipList(activity, this, 0,
                relationshipList, relationship, 3);
    }

    public void onBabyBirthday(View view) {
        int yearNow = todayDate[0];
        int monthNow = todayDate[1];
        int dayNow = todayDate[2];
        // The text written by onDatePicked is split on '-', and three integers are read from it.
        // This relies on the lable_date_picker format producing year, month and day separated by
        // hyphens. An empty field falls back to today.
        String selectDate = binding.birthdayView.getText().toString();
        int selectedYear;
        int selectedMonth;
        int selectedDay;
        if (!selectDate.equals("")) {
            String[] dateArray = selectDate.split("-");
            selectedYear = Integer.parseInt(dateArray[0]);
            selectedMonth = Integer.parseInt(dateArray[1]);
            selectedDay = Integer.parseInt(dateArray[2]);
        } else {
            selectedYear = yearNow;
            selectedMonth = monthNow;
            selectedDay = dayNow;
        }

        cn.qqtheme.framework.picker.DatePicker datePicker = new cn.qqtheme.framework.picker.DatePicker(activity, 0);
        datePicker.setCanceledOnTouchOutside(false);
        datePicker.setCycleDisable(true);
        datePicker.setRangeStart(1950, 1, 1);
        datePicker.setRangeEnd(yearNow, monthNow, dayNow);
        datePicker.setTopLineColor(ContextCompat.getColor(getContext(), R.color.red_title));
        datePicker.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.red_title));
        datePicker.setTopBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        datePicker.setTextColor(ContextCompat.getColor(getContext(), R.color.black_1),
                ContextCompat.getColor(getContext(), R.color.gray_light_4));
        datePicker.setDividerColor(ContextCompat.getColor(getContext(), R.color.gray_light_17));
        // keep the previous selection only when the whole date lies between 1950-01-01 and today
        int selectedKey = selectedYear * 10000 + selectedMonth * 100 + selectedDay;
        boolean inRange = selectedMonth >= 1 && selectedDay >= 1 && selectedKey >= 19500101
                && selectedKey <= yearNow * 10000 + monthNow * 100 + dayNow;
        datePicker.setSelectedItem(inRange ? selectedYear : yearNow, inRange ? selectedMonth : monthNow,
                inRange ? selectedDay : dayNow);
        // Picking a date stores the formatted text and marks the birthday as done. Cancelling
        // changes nothing.
        datePicker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                String dateInfo = String.format(BabyCreateFragment.this.getString(R.string.lable_date_picker),
                        year, month, day);
                BabyCreateFragment.this.binding.birthdayView.setText(dateInfo);
                BabyCreateFragment.this.completionFlags[INDEX_BIRTHDAY] = 1;
                BabyCreateFragment.this.updateSubmitButton();
            }
        });
        datePicker.show();
        datePicker.getCancelButton().setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        datePicker.getSubmitButton().setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    public void onAvatarAdd(View view) {
        // The picked photo returns under MediaPicker.REQUEST_CODE_PHOTO and is then cropped.
        avatarPicker.pickPhotos(this);
    }

    /**
     * Checks run in a fixed order, and each failure shows its own toast and stops there. After
     * that the button is disabled so the form cannot be sent twice while the request runs.
     */
    public void onSubmit(View view) {
        String name = binding.babyNameEdit.getText().toString();
        String birthday = binding.birthdayView.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortImmediateRes(R.string.toast_input_baby_name);
            return;
        }
        if (binding.genderGroup.getCheckedRadioButtonId() == -1) {
            ToastUtils.showShortImmediateRes(R.string.lable_input_baby_gender);
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showShortImmediateRes(R.string.toast_input_baby_birthday);
            return;
        }
        if (binding.relationshipGroup.getCheckedRadioButtonId() == -1 && relationship == null) {
            ToastUtils.showShortImmediateRes(R.string.toast_select_with_baby_relationship);
            return;
        }

        binding.submitButton.setEnabled(false);

        int relationType;
        int relationshipId = binding.relationshipGroup.getCheckedRadioButtonId();
        // -1 means no radio button is checked, so the other relationship's rsCode is parsed as an
        // int. Any checked button other than mom gives 102.
        if (relationshipId == -1) {
            relationType = Integer.parseInt(relationship.getRsCode());
        } else if (relationshipId == binding.relationshipMom.getId()) {
            relationType = 101;
        } else {
            relationType = 102;
        }

        showLoading();
        // Timestamp.valueOf needs the text in the form year-month-day, and throws
        // IllegalArgumentException otherwise. The time is midnight in the device's time zone, sent
        // as epoch milliseconds.
        Timestamp timestamp = Timestamp.valueOf(birthday + " 00:00:00");
        BabyReq babyReq = new BabyReq()
                .withNickName(name)
                .withBabyType("0")
                .withBirthday(timestamp.getTime())
                .withRelationship(relationType)
                .withSex(binding.radioMale.isChecked() ? 1 : 2);
        if (!TextUtils.isEmpty(avatarPath)) {
            babyReq = babyReq.withLocalAvatarPath(avatarPath);
        }
        // The outcome arrives through the getBabyLiveData observer registered in
        // onActivityCreated.
        babyListViewModel.setBabyRequest(babyReq);
    }

    private void cropAvatar(@NonNull Uri selectedImage) {
        // The current time in milliseconds names the output file in the app cache directory, so
        // each crop writes to a new file.
        String fileName = System.currentTimeMillis() + ".jpg";
        UCrop uCrop = UCrop.of(selectedImage, Uri.fromFile(new File(getContext().getCacheDir(), fileName)));
        // Produces a square image no larger than 400 by 400 pixels, saved as JPEG at quality 90.
        uCrop.withAspectRatio(1.0F, 1.0F);
        uCrop.withMaxResultSize(400, 400);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setToolbarColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.black_5));
        options.setToolbarWidgetColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.white));
        options.setDimmedLayerColor(1 << 30);
        options.setCircleDimmedLayer(true);
        uCrop.withOptions(options);
        // The request code is matched in onActivityResult.
        uCrop.start(getContext(), BabyCreateFragment.this, UCrop.REQUEST_CROP);
    }

    public void onCreateByInviteTvClick(View view) {
        // Starts the invite-code screen from the host activity rather than from this fragment.
        ActivityLauncher.launchBabyInviteInput(getActivity());
    }
}
