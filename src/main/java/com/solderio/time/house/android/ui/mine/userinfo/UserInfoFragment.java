/*
 * Shows the signed-in user's profile and lets the user change nickname, avatar, sex, birthday and
 * region. Each edit builds a request object and hands it to UserInfoViewModel, whose result
 * LiveData is observed here; on success the change is written into the user held by UserManager
 * and saved. Each change to that user rebinds the layout, rebuilds the region text from a city
 * list parsed from an asset file, and moves the nickname cursor to its end. The nickname is saved
 * when the soft keyboard hides or back is pressed. The avatar passes through a photo picker and a
 * UCrop step in onActivityResult, and a chosen region arrives as a message from the city chooser.
 */
package com.solderio.time.house.android.ui.mine.userinfo;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.CityEntity;
import com.solderio.time.house.android.entity.CitySelectEntity;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.SoftKeyboardObserver;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.velravan.android.user.entity.request.NineteenChangeBirthdayReq;
import com.velravan.android.user.entity.request.NineteenChangeCityReq;
import com.velravan.android.user.entity.request.NineteenChangeNickNameReq;
import com.velravan.android.user.entity.request.NineteenChangeSexReq;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentUserInfoBinding;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UserInfoFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    AppExecutors appExecutors;

    @Inject
    MediaPicker mediaPicker;

    DataBindingComponent dataBindingComponent = new FragmentImageLoaderProvider(this);

    private FragmentUserInfoBinding binding;

    private UserInfoViewModel viewModel;

    /**
     * Today's date as returned by initCurrentDate. onChangeBirthday reads index 0, 1 and 2 as
     * year, month and day, both for defaults and for the picker's upper bound.
     */
    private int[] currentDate;

    private String avatarPath;

    /**
     * Region tree used by the chooser and the region text. It stays empty until loadCityList fills
     * it from the asset, which happens only while it is empty.
     */
    private ArrayList<CityEntity> cityList = new ArrayList<>();
    private SoftKeyboardObserver keyboardHelper;
    /**
     * Every message sent to this handler runs saveNickname on the main thread, whatever its what
     * value. onDestroy clears it.
     */
    private Handler handler = new UserInfoHandler(this);

    /**
     * The nickname in the last request sent. The nickname result observer saves this instead of
     * the edit box text, which can change again while the request runs.
     */
    private String sentNickname;

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // lifecycle step uses them.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false, dataBindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyboardHelper = new SoftKeyboardObserver(getActivity());
        keyboardHelper.setOnSoftKeyBoardChangeListener(new SoftKeyboardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {

            }

            @Override
            public void onKeyboardHidden(int keyboardSize) {
                // The what value 0 is not read. The handler saves the nickname for any message, so
                // hiding the keyboard ends an edit.
                handler.sendEmptyMessage(0);
            }
        });
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserInfoViewModel.class);
        // Each user change rebinds the layout, rebuilds the region text from the user's current
        // IDs, and puts the nickname cursor at the end.
        UserManager.getUser().observe(this, new Observer<NineteenUserEntity>() {
            @Override
            public void onChanged(@Nullable NineteenUserEntity user) {
                binding.setUser(user);
                refreshCityList();
                restoreNicknameCursor();
            }
        });

        viewModel.getAvatarResult().observe(this, new Observer<Resource<NineteenBaseResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenBaseResponse> response) {
                if (response == null) {
                    return;
                }
                if (response.status == Status.SUCCESS && response.responseData != null) {
                    // The result of setAvatarPath, which onActivityResult feeds with the
                    // cropped image path, carries the avatar URL in its data. That URL is stored
                    // on the user.
                    String url = (String) response.responseData.getData();
                    NineteenUserEntity user = (NineteenUserEntity) UserManager.getUser().getValue();
                    if (user != null) {
                        user.setAvatarUrl(url);
                        UserManager.saveUser(user);
                    }
                }
            }
        });
        viewModel.getNickNameRequestResult().observe(this, new Observer<Resource<NineteenBaseResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenBaseResponse> response) {
                if (response == null) {
                    return;
                }
                if (response.status == Status.SUCCESS && response.responseData != null) {
                    NineteenUserEntity user = (NineteenUserEntity) UserManager.getUser().getValue();
                    // sentNickname is null when a recreated fragment gets the earlier result again.
                    if (user != null && sentNickname != null) {
                        // The saved nickname is the one last sent in a request, not the edit box
                        // text.
                        String nickname = sentNickname;
                        user.setNickName(nickname);
                        // The cursor goes to the end of the current edit box text before the user
                        // is saved.
                        binding.nicknameEdit.setSelection(binding.nicknameEdit.getText().length());
                        UserManager.saveUser(user);
                    }
                }
            }
        });

        viewModel.getSexResult().observe(this, new Observer<Resource<NineteenBaseResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenBaseResponse> response) {
                if (response == null) {
                    return;
                }
                if (response.status == Status.SUCCESS && response.responseData != null) {
                    NineteenUserEntity user = (NineteenUserEntity) UserManager.getUser().getValue();
                    // The sex saved is the one in the last request set by onChangeSex. A value of
                    // 1 shows the boy label and any other value shows the girl label.
                    if (user != null && viewModel.getSexRequest().getValue() != null) {
                        user.setSex(((NineteenChangeSexReq) viewModel.getSexRequest().getValue()).getSex());
                        UserManager.saveUser(user);
                        binding.genderText.setText(((NineteenChangeSexReq) viewModel.getSexRequest().getValue()).getSex() == 1 ? getString(R.string.lable_gender_boy) : getString(R.string.lable_gender_girl));
                    }
                }
            }
        });

        viewModel.getBirthdayResult().observe(this, new Observer<Resource<NineteenBaseResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenBaseResponse> response) {
                if (response.status == Status.SUCCESS && response.responseData != null) {
                    NineteenUserEntity user = (NineteenUserEntity) UserManager.getUser().getValue();
                    // The birthday saved is the millisecond value onDatePicked put into the last
                    // birthday request.
                    user.setBirthday(((NineteenChangeBirthdayReq) viewModel.getBirthdayRequest().getValue()).getBirthday());
                    UserManager.saveUser(user);
                }
            }
        });

        // Nothing is done with this result because onCitySelected has already saved the new region
        // IDs on the user before sending the request.
        viewModel.getCityResult().observe(this, new Observer<Resource<NineteenBaseResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenBaseResponse> response) {

            }
        });

        // Puts a new SoftKeyboardObserver in place of the one made at the top of this method, with
        // the same hidden-keyboard listener.
        initKeyboardListener(view);
        binding.setUserInfoFragment(this);
        initCurrentDate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UCrop.RESULT_ERROR is the result code UCrop returns for a failed crop. It is checked before the
        // RESULT_OK filter, which would otherwise drop it silently.
        if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShortImmediateRes(R.string.toast_crop_fail);
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null && requestCode == MediaPicker.REQUEST_CODE_PHOTO) {
            ArrayList<MediaItem> items = MediaPicker.getSelectedItems(data);
            // Only the first picked item is cropped. The crop result then comes back under request
            // code UCrop.REQUEST_CROP, the code startCrop passes.
            if (!items.isEmpty()) {
                startCrop(items.get(0).getUri());
            }
        }
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                avatarPath = resultUri.getPath();
                // The view model gets a local file path. The avatar result observer above then
                // stores the returned URL on the user.
                viewModel.setAvatarPath(avatarPath);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending nickname saves are dropped and the handler is cleared, so no saveNickname runs
        // after destroy. The keyboard listener is detached as well.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (keyboardHelper != null) {
            keyboardHelper.setOnSoftKeyBoardChangeListener(null);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Pressing back saves an edited nickname the same way hiding the keyboard does.
        saveNickname();
        return false;
    }

    @Override
    public void onMessageReceived(Message message) {
        // message.obj is read as the Bundle that CityListFragment.onItemClick builds, with the
        // selection under KEY_CITY_SELECT.
        super.onMessageReceived(message);
        //收到城市选择编号
        onCitySelected((Bundle) message.obj);
    }

    private void initCurrentDate() {
        currentDate = BabyDateUtils.getTodayDate();
    }

    private void saveNickname() {
        if (isDetached()) {
            return;
        }
        // Focus is turned off to end editing, and onUpdateUserNickname turns it back on.
        binding.nicknameEdit.setFocusable(false);
        String nickname = binding.nicknameEdit.getText().toString().trim();
        // An empty or blank nickname is refused with a hint toast, and no request is sent.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShortImmediateRes(R.string.hint_input_nickname);
            return;
        }
        // A nickname equal to the saved one sends nothing, so repeated keyboard-hide and back
        // events do not repeat the request.
        if (binding != null && nickname.equals(binding.getUser().getNickName())) {
            return;
        }
        NineteenChangeNickNameReq request = new NineteenChangeNickNameReq();
        request.withNickName(nickname);
        // sentNickname is set before the request so that the result observer saves exactly this
        // text.
        sentNickname = nickname;
        viewModel.setNickNameRequest(request);
    }


    private void onCitySelected(Bundle bundle) {
        // A bundle with no selection under the key is ignored.
        CitySelectEntity entity = bundle.getParcelable("KEY_CITY_SELECT");
        if (entity != null) {
            // The shown text and the saved user change at once. The request to the view model
            // comes last, and its result is not used.
            binding.cityText.setText(entity.getCityName());
            NineteenChangeCityReq cityReq = new NineteenChangeCityReq()
                    .withCountryID(entity.getCountryID())
                    .withProvinceID(entity.getProvinceID())
                    .withCityID(entity.getCityID())
                    .withDistrictID(entity.getDistrictID());
            NineteenUserEntity user = (NineteenUserEntity) UserManager.getUser().getValue();
            if (user != null) {
                user.setCountryID(entity.getCountryID());
                user.setProvinceID(entity.getProvinceID());
                user.setCityID(entity.getCityID());
                user.setDistrictID(entity.getDistrictID());
                UserManager.saveUser(user);
            }
            viewModel.setCityRequest(cityReq);
        }
    }

    private void initKeyboardListener(View rootView) {
        if (keyboardHelper != null) {
            keyboardHelper.setOnSoftKeyBoardChangeListener(null);
        }
        keyboardHelper = new SoftKeyboardObserver(getActivity());
        keyboardHelper.setOnSoftKeyBoardChangeListener(new SoftKeyboardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {

            }

            @Override
            public void onKeyboardHidden(int keyboardSize) {
                handler.sendEmptyMessage(0);
            }
        });
    }

    private void loadCityList() {
        // Runs on the disk IO executor. The asset is parsed only while cityList is null or empty,
        // so later calls reuse the parsed tree and only post showCityText back to the main thread.
        appExecutors.getDiskIO().execute(() -> {
            if (cityList == null || cityList.size() == 0) {
                String json = UrlOpener.readAssetText(context, "city/zh-cn.json");
                cityList = new Gson().fromJson(json, new TypeToken<List<CityEntity>>() {
                }.getType());
            }
            appExecutors.getMainThread().execute(this::showCityText);
        });
    }

    private void showCityText() {
        if (cityList == null || cityList.size() == 0) {
            return;
        }
        // Walks the tree for the user's country, then province, city and district, joining the
        // matched names with "-". Example: IDs 1, 2, 3 and 4 whose entries are named A, B, C and D
        // give "A-B-C-D".
        long countryID = binding.getUser().getCountryID();
        long provinceID = binding.getUser().getProvinceID();
        long cityID = binding.getUser().getCityID();
        long districtID = binding.getUser().getDistrictID();
        StringBuffer sb = new StringBuffer();
        // The country loop keeps going after a match. A matched country with no children ends the
        // loop with only its own name.
        for (CityEntity country : cityList) {
            if (country.getID() != countryID) {
                continue;
            }
            sb.append(country.getName());
            if (country.getSubentry() == null) {
                break;
            }
            for (CityEntity province : country.getSubentry()) {
                // A province whose ID equals the user's city ID is appended too, before the
                // province check.
                if (cityID == province.getID()) {
                    sb.append("-");
                    sb.append(province.getName());
                }
                if (provinceID == province.getID()) {
                    sb.append("-");
                    sb.append(province.getName());
                    if (province.getSubentry() != null && province.getSubentry().size() > 0) {
                        for (CityEntity city : province.getSubentry()) {
                            if (cityID == city.getID()) {
                                sb.append("-");
                                sb.append(city.getName());
                            }
                            // Districts are searched under every city of the matched province, not
                            // only the matched city. Each city's search stops at its first match.
                            if (city.getSubentry() != null && city.getSubentry().size() > 0) {
                                for (CityEntity district : city.getSubentry()) {
                                    if (districtID == district.getID()) {
                                        sb.append("-");
                                        sb.append(district.getName());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.cityText.setText(sb.toString());
    }


    /**
     * 刷新城市列表
     */
    private void refreshCityList() {
        // cityList is used only as a trigger value: the chain hops to an IO thread and back to the
        // main thread, then calls loadCityList, which does its own disk work.
        Observable
                .just(cityList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        loadCityList();
                    }
                });
    }

    private void restoreNicknameCursor() {
        // Waits 50 ms, then on the main thread places the cursor after the trimmed text. The
        // trimmed length never exceeds the full text length, so the selection stays in range.
        Observable.just("")
                .delay(50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        String nickname = binding.nicknameEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(nickname)) {
                            binding.nicknameEdit.setSelection(nickname.length());
                        }
                    }
                });
    }

    /**
     * Captions 修改昵称
     */
    public void onUpdateUserNickname(View view) {
        // Undoes the focus loss set by saveNickname and opens the soft keyboard on the edit box.
        binding.nicknameEdit.setFocusable(true);
        binding.nicknameEdit.setFocusableInTouchMode(true);
        binding.nicknameEdit.requestFocus();
        InputMethodManager im = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.showSoftInput(binding.nicknameEdit, 0);
        }
    }

    /**
     * Captions 修改城市
     */
    public void onChangeCity(View view) {
        //进入城市选择
        ActivityLauncher.launchCityList(activity, null, cityList);
    }

    /**
     * captions 修改生日
     */
    public void onChangeBirthday(View view) {
        int todayYear = currentDate[0];
        int todayMonth = currentDate[1];
        int todayDay = currentDate[2];

        // The picker's starting date comes from the shown text. The no-setting label gives year
        // 1990, month 1, day 1; an empty text gives today; any other text is parsed.
        String dateText = binding.birthdayText.getText().toString();
        int birthDayYear = todayYear, birthDayMonth = todayMonth, birthDayDay = todayDay;
        if (dateText.equals(getString(R.string.lable_no_setting))) {
            birthDayYear = 1990;
            birthDayMonth = 1;
            birthDayDay = 1;
        } else if (!dateText.equals("")) {
            // Each character in the CJK ideograph range becomes "-", and the first three parts are
            // read as year, month and day. split drops trailing empty parts.
            String[] dateArray = dateText.replaceAll("[\\u4e00-\\u9fa5]", "-").split("-");
            birthDayYear = Integer.parseInt(dateArray[0]);
            birthDayMonth = Integer.parseInt(dateArray[1]);
            birthDayDay = Integer.parseInt(dateArray[2]);
        }

        //初始化默认选中的生日
        int selectedYear = birthDayYear;
        int selectedMonth = birthDayMonth;
        int selectedDay = birthDayDay;

        // Month and day are clamped to today only when the selected date would fall after today.
        // Example: a birthday of month 12 day 20 in an earlier year opens the picker at that date.
        if (birthDayYear < 1890 || birthDayYear > todayYear) {
            selectedYear = todayYear;
        }
        // The year is clamped first, so the month is compared with today's month only when
        // selectedYear is today's year. Example: a parsed year above todayYear becomes todayYear,
        // and a parsed month above todayMonth then becomes todayMonth too.
        if (birthDayMonth < 1 || birthDayMonth > 12 || (selectedYear == todayYear && birthDayMonth > todayMonth)) {
            selectedMonth = todayMonth;
        }
        if (birthDayDay < 1 || birthDayDay > 31 || (selectedYear == todayYear && selectedMonth == todayMonth && birthDayDay > todayDay)) {
            selectedDay = todayDay;
        }

        DatePicker picker = new DatePicker(activity, 0);
        picker.setCanceledOnTouchOutside(false);
        // The picker range runs from year 1890, month 1, day 2 up to today, matching the 1890
        // lower year used in the checks above.
        picker.setRangeStart(1890, 1, 2);
        picker.setRangeEnd(todayYear, todayMonth, todayDay);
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
                String birthDayText = String.format(getString(R.string.lable_date_picker2), year, month, day);

                binding.birthdayText.setText(birthDayText);
                // Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss text and reads it in the default
                // time zone, so getTime gives local midnight of the picked day in milliseconds.
                Timestamp timestamp = Timestamp.valueOf(String.format(getString(R.string.lable_date_picker), year, month, day) + " 00:00:00");
                NineteenChangeBirthdayReq birthReq = new NineteenChangeBirthdayReq();
                birthReq.withBirthday(timestamp.getTime());
                // Only the request is set here, and the birthday result observer saves it on the
                // user.
                viewModel.setBirthdayRequest(birthReq);
            }
        });
        picker.show();
        //set button text color
        picker.getCancelButton().setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        picker.getSubmitButton().setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Captions 修改性别
     */
    public void onChangeSex(View view) {
        int defaultIndex = 0; //默认1男2女
        // The picker starts on the label now shown: index 0 for boy, or 1 when the text shows the
        // girl label.
        if (binding.genderText.getText().toString().equals(getString(R.string.lable_gender_girl))) {
            defaultIndex = 1;
        }
        OptionPicker picker = new OptionPicker(activity, new String[]{getString(R.string.lable_gender_boy), getString(R.string.lable_gender_girl)});
        picker.setCycleDisable(true);
        picker.setWeightWidth(0.0F);
        picker.setShadowColor(0xFFFF0000, 40);
        picker.setSelectedIndex(defaultIndex);
        picker.setUseWeight(true);
        picker.setTextSize(14);

        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                NineteenChangeSexReq sexReq = new NineteenChangeSexReq();
                // Index 0 becomes sex 1 and index 1 becomes sex 2, the values the sex result
                // observer maps back to labels.
                sexReq.withSex(index + 1);
                viewModel.setSexRequest(sexReq);
            }
        });
        picker.show();

    }

    /**
     * Captions 修改头像
     */
    public void onChangeAvatar(View view) {
        // The pick result comes back to onActivityResult under MediaPicker.REQUEST_CODE_PHOTO.
        mediaPicker.pickPhotos(this);
    }

    /**
     * 打开编辑头像
     */
    private void startCrop(@NonNull Uri uri) {
        // The crop output goes to a new file in the cache directory, named by the current time in
        // milliseconds.
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getContext().getCacheDir(), destinationFileName)));
        //配置宽高比以及最大尺寸
        uCrop.withAspectRatio(1.0F, 1.0F);
        // The crop is square and at most 400 by 400 pixels, saved as JPEG at quality 90 with a
        // circular dimmed overlay.
        uCrop.withMaxResultSize(400, 400);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(90);
        options.setToolbarColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.black_5));
        options.setToolbarWidgetColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.white));
        options.setDimmedLayerColor(0x40000000);
        options.setCircleDimmedLayer(true);
        uCrop.withOptions(options);
        // Request code UCrop.REQUEST_CROP is the one onActivityResult reads the crop output for.
        uCrop.start(getContext(), this, UCrop.REQUEST_CROP);
    }

    private static class UserInfoHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep a destroyed fragment reachable. When the
         * reference is cleared, the message does nothing.
         */
        private final WeakReference<UserInfoFragment> fragmentRef;

        public UserInfoHandler(UserInfoFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().saveNickname();
        }
    }
}
