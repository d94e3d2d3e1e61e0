/*
 * Form for adding, changing or deleting one growth record of height, weight and date. The
 * KEY_GROWTH_INFO argument picks the mode: null means adding, with the keyboard shown at once. A
 * record means editing, where both inputs become unfocusable whenever the keyboard hides until
 * onInputGrowthHeight or onInputGrowthWeight re-enables them. Saving checks, rounds and
 * range-limits the input before calling GrowthEditViewModel, and each returned LiveData is
 * observed into handleResult. A SUCCESS there sets RESULT_OK and finishes the activity.
 */
package com.solderio.time.house.android.ui.growth;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.qqtheme.framework.picker.DatePicker;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.api.req.GrowthInfoReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.SoftKeyboardObserver;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentGrowthEditBinding;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import javax.inject.Inject;

public class GrowthEditFragment extends BaseFragment {
    private GrowthEditViewModel viewModel;
    FragmentGrowthEditBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public GrowthEditFragment() {

    }

    private SoftKeyboardObserver keyBoardListener;
    private DataBindingComponent dataBinding = new FragmentImageLoaderProvider(this);
    /**
     * Drives the edit-mode focus reset; it holds the fragment only weakly and is emptied and
     * cleared in onDestroy.
     */
    private Handler handler = new GrowthEditHandler(this);

    /**
     * A null record opens the form in add mode; KEY_BABY_ID is used only when adding, while
     * updates and deletes take their ids from the record.
     */
    public static BaseFragment newInstance(long babyId, long babyBirth, @Nullable GrowthInfoQuery growthInfoQuery) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_GROWTH_INFO", growthInfoQuery);
        args.putLong("KEY_BABY_ID", babyId);
        args.putLong("KEY_BABY_BIRTHDAY", babyBirth);
        GrowthEditFragment fragment = new GrowthEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes super.onCreate so viewModelFactory is ready for onActivityCreated.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_growth_edit, container, false, dataBinding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending focus messages are dropped so none runs after destruction, and the keyboard
        // listener is detached as well.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (keyBoardListener != null) {
            keyBoardListener.setOnSoftKeyBoardChangeListener(null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(GrowthEditViewModel.class);
        GrowthInfoQuery growthInfoQuery = getArguments().getParcelable("KEY_GROWTH_INFO");
        binding.setGrowthInfoQuery(growthInfoQuery);
        // The date defaults to now when adding and to the record's date when editing; the picker
        // and the save both read it back through binding.getDate().
        binding.setDate(growthInfoQuery == null ? System.currentTimeMillis() : growthInfoQuery.growthInfo.getGrowthDate());
        binding.setFragment(this);
        if (growthInfoQuery == null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            /*
            * 软键盘关闭后输入框不可获取焦点.
            * */
            keyBoardListener = new SoftKeyboardObserver(getActivity());
            // Only the hidden event acts: it posts message 0, and GrowthEditHandler ignores the
            // message value and clears focusability on both inputs.
            keyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyboardObserver.OnSoftKeyBoardChangeListener() {
                @Override
                public void onKeyboardShown(int keyboardHeight) {

                }

                @Override
                public void onKeyboardHidden(int keyboardHeight) {
                    handler.sendEmptyMessage(0);
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
    }

    public void onInputGrowthHeight(View v) {
        // The keyboard-hidden reset may have removed focusability, so it is restored before focus
        // is requested; the keyboard is shown only if the input-method service is available.
        binding.heightEdit.setFocusable(true);
        binding.heightEdit.setFocusableInTouchMode(true);
        binding.heightEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(binding.heightEdit, 0);
        }
    }

    public void onInputGrowthWeight(View v) {
        binding.weightEdit.setFocusable(true);
        binding.weightEdit.setFocusableInTouchMode(true);
        binding.weightEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(binding.weightEdit, 0);
        }
    }

    @Override
    public boolean onBackPressed() {
        GrowthInfoQuery growthInfoQuery = getArguments().getParcelable("KEY_GROWTH_INFO");
        if (growthInfoQuery != null) {
            //点击返回键，编辑输入框不可获取焦点.
            binding.heightEdit.setFocusable(false);
            binding.weightEdit.setFocusable(false);
        }
        return false;
    }

    public void onGrowthDatePicker(View v) {
        // Calendar months run from 0 to 11 while the picker uses 1 to 12, hence the +1 on every
        // month passed in; the range runs from the birthday to today, and the initial selection is
        // the current binding date.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        long babyBirth = getArguments().getLong("KEY_BABY_BIRTHDAY");
        Calendar babyCal = Calendar.getInstance();
        babyCal.setTimeInMillis(babyBirth);

        DatePicker picker = new DatePicker(activity, 0);
        picker.setCanceledOnTouchOutside(false);
        picker.setRangeStart(babyCal.get(Calendar.YEAR), babyCal.get(Calendar.MONTH) + 1, babyCal.get(Calendar.DAY_OF_MONTH));
        picker.setRangeEnd(currentYear, currentMonth, currentDay);
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.setTimeInMillis(binding.getDate());
        picker.setSelectedItem(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH) + 1, selectedCal.get(Calendar.DAY_OF_MONTH));
        picker.setCycleDisable(true);
        picker.setResetWhileWheel(true);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                Calendar calendar = Calendar.getInstance();
                // Subtracting 1 turns the picker's month back into a Calendar month, so "3"
                // becomes 2; hour, minute, second and millisecond keep the current time from
                // getInstance, so the stored value carries the current clock time.
                calendar.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day));
                binding.setDate(calendar.getTimeInMillis());
            }
        });
        picker.show();
    }

    public void onSaveGrowthInfo(View v) {
        final GrowthInfoQuery growthInfoQuery = getArguments().getParcelable("KEY_GROWTH_INFO");
        String inputHeight = binding.heightEdit.getText().toString();
        String inputWeight = binding.weightEdit.getText().toString();
        // A date of 0 is treated as no date and blocks saving.
        if (binding.getDate() == 0) {
            ToastUtils.showShortImmediateRes(R.string.hint_no_growth_date);
            return;
        }
        // At least one of the two values is required; an empty field is parsed as 0 below.
        if (TextUtils.isEmpty(inputHeight) && TextUtils.isEmpty(inputWeight)) {
            ToastUtils.showShortImmediateRes(R.string.hint_no_growth_height_weight);
            return;
        }
        Double height;
        Double weight;
        try {
            // Text that is not a number, such as "1.2.3", raises NumberFormatException and gets
            // the same toast as two empty fields.
            height = Double.valueOf(TextUtils.isEmpty(inputHeight) ? "0" : inputHeight);
            weight = Double.valueOf(TextUtils.isEmpty(inputWeight) ? "0" : inputWeight);
        } catch (NumberFormatException e) {
            ToastUtils.showShortImmediateRes(R.string.hint_no_growth_height_weight);
            return;
        }
        // Height is rounded to tenths and weight to hundredths before checking: "75.26" gives
        // 752.6, rounded to 753, so 75.3, and "3.456" gives 345.6, rounded to 346, so 3.46.
        // Because the range test uses the rounded value, "29.96" becomes 30.0 and passes.
        double heightInfo = Math.round(height * 10) / 10.0d; //1位小数
        double weightInfo = Math.round(weight * 100) / 100.0d; //2位小数
        // Limits apply only to a field that was filled in, so an empty height or weight goes to
        // the repository as 0 without tripping them.
        if (!TextUtils.isEmpty(inputHeight) && (heightInfo < 30 || heightInfo > 200)) {
            ToastUtils.showShortImmediateRes(R.string.hint_over_growth_height);
            return;
        }
        if (!TextUtils.isEmpty(inputWeight) && (weightInfo < (0.5) || weightInfo > 150)) {
            ToastUtils.showShortImmediateRes(R.string.hint_over_growth_weight);
            return;
        }
        // Loading stays until handleResult runs for an emitted resource.
        showLoading();
        if (growthInfoQuery == null) {
            final long babyId = getArguments().getLong("KEY_BABY_ID");
            // A new record uses KEY_BABY_ID and stamps the update time from the current clock; an
            // analytics event and a toast follow only on SUCCESS, but handleResult sees every
            // emission.
            viewModel.addGrowthInfo(new GrowthInfoReq().withBabyID(babyId)
                    .withGrowthDate(binding.getDate())
                    .withHeight(heightInfo)
                    .withWeight(weightInfo)
                    .withUpdateDate(System.currentTimeMillis())).observe(this, growthInfoQueryResource -> {
                if (growthInfoQueryResource != null && growthInfoQueryResource.status == Status.SUCCESS) {
                    AppsFlyerLib.getInstance().trackEvent(activity, "添加身高体重", null);
                    ToastUtils.showShortImmediateRes(R.string.label_add_success);
                }
                handleResult(growthInfoQueryResource);
            });
        } else {
            // Updates keep the record's growth and baby ids and replace the date, height, weight
            // and update time.
            viewModel.updateGrowthInfo(new GrowthInfoReq().withGrowthID(growthInfoQuery.growthInfo.getGrowthID())
                    .withBabyID(growthInfoQuery.growthInfo.getBabyID())
                    .withGrowthDate(binding.getDate())
                    .withHeight(heightInfo)
                    .withWeight(weightInfo)
                    .withUpdateDate(System.currentTimeMillis())).observe(this, growthInfoQueryResource -> {
                if (growthInfoQueryResource != null && growthInfoQueryResource.status == Status.SUCCESS) {
                    ToastUtils.showShortImmediateRes(R.string.label_update_success);
                }
                handleResult(growthInfoQueryResource);
            });
        }
    }

    public void onDeleteGrowthInfo(View v) {
        final GrowthInfoQuery growthInfoQuery = getArguments().getParcelable("KEY_GROWTH_INFO");
        // Deletion applies only to an existing record, so in add mode this does nothing.
        if (growthInfoQuery == null) {
            return;
        }
        new AlertDialogFragment.Builder(this.getContext())
                .setTitle(R.string.lable_delete_confirm)
                .setContentRes(R.string.label_growth_delete_content)
                .setCancelable(false)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.delete)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(dialog -> {
                    try {
                        showLoading();
                        // The delete request carries only the baby and growth ids, and its result
                        // goes through the same handleResult as saves.
                        viewModel.deleteGrowthInfo(new GrowthInfoReq().withBabyID(growthInfoQuery.growthInfo.getBabyID())
                                .withGrowthID(growthInfoQuery.growthInfo.getGrowthID())).observe(this, growthInfoQueryResource -> {
                            if (growthInfoQueryResource != null && growthInfoQueryResource.status == Status.SUCCESS) {
                                ToastUtils.showShortImmediateRes(R.string.label_delete_success);
                            }
                            handleResult(growthInfoQueryResource);
                        });
                    } catch (NullPointerException e) {
                    }
                })
                .setNegButtonClickListener(dialog -> {

                })
                .showDialog(getFragmentManager());
    }

    private void handleResult(Resource<GrowthInfoQuery> growthInfoQueryResource) {
        // Loading is hidden for every emission, null ones included. SUCCESS returns RESULT_OK with
        // an empty Intent and finishes the activity, and BabyGrowthFragment.onActivityResult
        // answers by showing the history page. The two network error statuses show a toast and
        // leave the form open, and any other status changes nothing else.
        hideLoading();
        if (growthInfoQueryResource == null) {
            return;
        }
        switch (growthInfoQueryResource.status) {
            case SUCCESS:
                activity.setResult(Activity.RESULT_OK, new Intent());
                activity.finish();
                break;
            case SERVER_ERROR:
            case CONNECT_ERROR:
                ToastUtils.showShortImmediateRes(R.string.toast_network_error);
                break;
        }
    }

    /**
     * Static, so it holds no implicit reference to the fragment; the WeakReference lets the
     * fragment be collected while a message is queued, and a cleared reference makes the message a
     * no-op.
     */
    private static class GrowthEditHandler extends Handler {
        private final WeakReference<GrowthEditFragment> fragmentRef;

        public GrowthEditHandler(GrowthEditFragment fragment) {
            fragmentRef = new WeakReference<GrowthEditFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().binding.heightEdit.setFocusable(false);
            fragmentRef.get().binding.weightEdit.setFocusable(false);
        }
    }
}
