/*
 * Builds the settings screen. It inflates the layout with data binding, gets SettingViewModel
 * through the injected factory, and fills in two preference-backed switches, the auto-play label
 * and a combined cache size. Click handlers bound from the layout report a stats event and then
 * open another screen, clear caches after a confirmation dialog, or start logout. Logout first
 * asks the view model how many records are unposted, to choose a warning dialog or a plain one. It
 * then waits for the server logout result before wiping local data on a background thread and
 * opening the guidance screen. Injection must run before the view is created, because the view
 * model factory and the uploader are fields that injection fills in.
 */
package com.solderio.time.house.android.ui.mine;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.facedetect.ImageCacheManager;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.velravan.android.user.UserManager;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentSettingBinding;
import com.solnorex.library.SolnoRexClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment {

    FragmentSettingBinding binding;
    /**
     * Passed to DataBindingUtil.inflate so the binding's adapters get this fragment; it is built
     * at field initialization, so it exists before onCreateView runs.
     */
    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(SettingFragment.this);

    private SettingViewModel viewModel;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so viewModelFactory and recordUploader are already
        // set; onCreateView needs viewModelFactory to be non-null.
        AppInitializer.getAppComponent().inject(SettingFragment.this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false, bindingComponent);
        // ViewModelProviders scopes the instance to this fragment, so a configuration change gets
        // back the same view model instead of a new one.
        viewModel = ViewModelProviders.of(SettingFragment.this, viewModelFactory).get(SettingViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both switches are set from stored preferences before their listeners exist, and the
        // cache size load starts here once per created view.
        initMobileNetworkSwitch();
        initVideoPlaySwitch();
        loadCacheSize();

        // Gives the layout this fragment as its variable, which is how the public handlers that
        // take a View, such as onClearCache and onLogout, become reachable from the layout's click
        // bindings.
        binding.setSettingFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any loading indicator left showing and rereads the auto-play preference, so the
        // label matches the stored value each time the screen resumes, not only when the view is
        // first created.
        hideLoading();
        updateVideoAutoPlayText();
    }

    private void loadCacheSize() {
        // Zip waits for one value from each source and adds them; each source emits a single
        // value, so a single sum reaches the label. Example: 2,000,000 bytes of image cache plus
        // 500,000 bytes of unposted files gives 2,500,000, which FileUtils.formatFileSize turns
        // into display text. The sources run on the io scheduler and the label is set on the main
        // thread.
        Observable
                .zip(viewModel.getCacheSize(), viewModel.calculateFileSize(), new BiFunction<Long, Long, Long>() {
                    @Override
                    public Long apply(Long imageCacheSize, Long unpostedFileSize) throws Exception {
                        return imageCacheSize + unpostedFileSize;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long sizeLong) throws Exception {
                        String size = FileUtils.formatFileSize(sizeLong);
                        binding.cacheSizeText.setText(size);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If either source fails, the label falls back to a fixed zero string
                        // instead of keeping its old text.
                        binding.cacheSizeText.setText("0.0B");
                    }
                });
    }

    private void initMobileNetworkSwitch() {
        boolean useMobileNetworkUpload = Prefs.getBoolean("KEY_USE_MOBILE_NETWORK_UPLOAD_FILE", false);
        // The state is applied before the listener is attached, so restoring it writes nothing and
        // does not start an upload.
        binding.uploadSwitch.setCheckedImmediately(useMobileNetworkUpload);
        binding.uploadSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On every toggle, in either direction, the preference is stored first; the
                // uploader then refreshes its network state and starts its upload task.
                Prefs.putBoolean("KEY_USE_MOBILE_NETWORK_UPLOAD_FILE", isChecked);
                recordUploader.refreshNetworkState();
                recordUploader.startUploadTask();
            }
        });
    }

    @Inject
    AppExecutors appExecutors;

    /**
     * Filled by injection in onCreate; the upload switch listener calls it on each toggle.
     */
    @Inject
    RecordUploader2 recordUploader;

    private void initVideoPlaySwitch() {
        // Defaults to false when the key was never written; the value is only written when the
        // user toggles the switch.
        boolean playUseNetwork = Prefs.getBoolean("KEY_USE_NETWORK_PLAY_VIDEO", false);
        binding.mobileNetworkSwitch.setCheckedImmediately(playUseNetwork);
        binding.mobileNetworkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Prefs.putBoolean("KEY_USE_NETWORK_PLAY_VIDEO", isChecked);
        });
    }

    private void updateVideoAutoPlayText() {
        // A missing key defaults to 1, so the wifi-only label shows until something writes the
        // key. Values 0, 1 and 2 map to all, wifi-only and off, and any other value leaves the
        // text unchanged.
        int playAuto = Prefs.getInt("KEY_VIDEO_AUTO_PLAY_SWITCH", 1);
        switch (playAuto) {
            case 0:
                binding.videoAutoPayerText.setText(getString(R.string.lable_video_play_all));
                break;
            case 1:
                binding.videoAutoPayerText.setText(getString(R.string.lable_video_play_wifi_only));
                break;
            case 2:
                binding.videoAutoPayerText.setText(getString(R.string.lable_video_play_close));
                break;
        }
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;


    /**
     * Unlike the other handlers, this one opens its screen without reporting a stats event.
     */
    public void onInfoSetting(View view) {
        ActivityLauncher.launchPushInfoSetting(activity);
    }

    public void onAccountInfo(View view) {
        StatsReporter
                .reportActionEvent(
                        R.string.event_type_setting,
                        R.string.event_name_setting_user_info
                );
        ActivityLauncher.launchAccountManager(activity);
    }

    public void onVideoAutoPlay(View view) {
        StatsReporter
                .reportActionEvent(
                        R.string.event_type_setting,
                        R.string.event_name_setting_video_auto
                );
        ActivityLauncher.launchVideoAutoPlay(activity);
    }

    public void onClearCache(View view) {

        StatsReporter
                .reportActionEvent(
                        R.string.event_type_setting,
                        R.string.event_name_setting_clear_cache
                );

        // The dialog is skipped only when both the cache manager's text and the label on screen
        // equal the no-cache string. If either one differs, for example because unposted files
        // were counted into the label, the dialog is shown.
        String cacheSize = ImageCacheManager.getInstance().getCacheSizeText();
        if (cacheSize.equals(getString(R.string.lable_no_cache_size))
                && binding.cacheSizeText.getText().toString().equals(getString(R.string.lable_no_cache_size))) {
            ToastUtils.showShortImmediate(getString(R.string.toast_no_cache_need_clean));
            return;
        }
        // The dialog is not cancelable, so only its buttons close it; the negative listener is
        // empty.
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_clear_cache)
                .setContentRes(R.string.dialog_message_clear_cache)
                .setCancelable(false)
                .setHeaderImage(R.drawable.img_alert_delete).setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.ok)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener((dialog) -> {
                    // Loading stays shown until clearCache reports back through one of its two
                    // callbacks.
                    showLoading();
                    ImageCacheManager.getInstance().clearCache(getActivity().getApplication(),
                            (aVoid) -> {
                                // After the image cache is cleared, the label is set directly to
                                // the no-cache string rather than recounted, and the view model
                                // then removes unposted files and orphan pictures.
                                binding.cacheSizeText.setText(getString(R.string.lable_no_cache_size));
                                viewModel.cleanUnpostedFiles();
                                viewModel.deleteOrphanPictures();
                                Snackbar.make(binding.getRoot(), R.string.toast_clean_cache_success, Snackbar.LENGTH_LONG).show();
                                hideLoading();
                            }, (throwable) -> {
                                // On failure only the loading indicator is hidden; the label stays
                                // as it was and no file cleanup runs.
                                hideLoading();
                            }
                    );
                }).setNegButtonClickListener((dialog) -> {
        }).showDialog(getFragmentManager());
    }

    public void onAbout(View view) {
        StatsReporter
                .reportActionEvent(
                        R.string.event_type_setting,
                        R.string.event_name_setting_about
                );
        ActivityLauncher.launchWebBrowser(activity, getString(R.string.lable_about), "https://help.example/about");
    }

    public void onLogout(View view) {

        StatsReporter
                .reportActionEvent(
                        R.string.event_type_setting,
                        R.string.event_name_setting_logout
                );

        // The count query runs on the io scheduler, and the chosen dialog is shown on the main
        // thread.
        viewModel.getUnpostedCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer unpostedCount) throws Exception {
                        // A null or zero count goes to the plain confirmation. A positive count is
                        // formatted into the warning text; for example, 3 unposted records show
                        // the warning dialog with 3 in its message.
                        if (unpostedCount != null && unpostedCount > 0) {
                            showUnpostedRecordsDialog(unpostedCount);
                        } else { //没有未发布的内容
                            showLogoutConfirmDialog();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed count query does not block logout; it shows the plain
                        // confirmation as if nothing were unposted.
                        showLogoutConfirmDialog();
                    }
                });
    }

    /**
     * 显示普通的退出确认对话框
     */
    private void showLogoutConfirmDialog() {
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_tips)
                .setContentRes(R.string.dialog_message_logout)
                .setHeaderImage(R.drawable.img_alert_delete).setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.logout)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener((dialog) -> {
                    logout();
                }).setNegButtonClickListener((dialog) -> {
        }).showDialog(getFragmentManager());
    }

    /**
     * Has the same buttons and outcome as the plain dialog; only the title and the message differ,
     * and the message is formatted with unpostedCount.
     */
    private void showUnpostedRecordsDialog(int unpostedCount) {
        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.dialog_title_record_unpost_warn)
                .setContentRes(R.string.dialog_message_record_unpost_for_logout, unpostedCount)
                .setHeaderImage(R.drawable.img_alert_delete).setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.logout)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener((dialog) -> {
                    logout();
                }).setNegButtonClickListener((dialog) -> {
        }).showDialog(getFragmentManager());
    }

    /**
     * Reached only from a dialog's positive button; loading stays shown until clearLocalData
     * finishes.
     */
    private void logout() {

        showLoading();

        // The observer is tied to this fragment's lifecycle, so results stop arriving once the
        // fragment is destroyed.
        viewModel.getLogoutResult().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            // Any status not listed falls to default and is ignored, which leaves the loading
            // indicator up.
            switch (resource.status) {
                case SUCCESS:
                case CONNECT_ERROR:
                case SERVER_ERROR:
                case ERROR: //加载错误的时候也清除本地数据, 退出成功!
                    clearLocalData();
                    break;
                default:
                    break;
            }
        });
    }

    private void clearLocalData() {
        // The constant string only triggers the map. All disk and storage work inside the map runs
        // on the io scheduler, which is where Glide requires clearDiskCache to be called.
        Observable.just("clear")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String string) throws Exception {

                        // 1. unposted record files
                        viewModel.cleanUnpostedFiles();
                        // 2. orphan compressed pictures
                        viewModel.deleteOrphanPictures();
                        // 3. all records and record files
                        viewModel.deleteAllRecords();


                        //清楚其他缓存信息
                        Glide.get(getActivity().getApplicationContext()).clearDiskCache();

                        //3. 清除当前使用用户
                        UserManager.clearUser();

                        //4. 清除消息的group_update_stamp
                        Prefs.putLong("KEY_MESSAGE_GROUP_UPDATE_STAMP", 0L);

                        //5. 清除最近打开的baby_id
                        Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", -1L);

                        //清除标记用户身份的identify
                        SolnoRexClient.setUserId("");
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Glide requires clearMemory on the main thread, which is why it runs here
                        // rather than alongside clearDiskCache in the map.
                        Glide.get(getActivity().getApplicationContext()).clearMemory();

                        hideLoading();
                        // Flushes pending binding changes before the screen is left.
                        binding.executePendingBindings();

                        if (activity != null) {
                            activity.onLoggedOut();
                        }
                        ActivityLauncher.launchGuidance(activity, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If any step of the wipe fails, the remaining steps are skipped and only
                        // loading is hidden; no navigation happens.
                        hideLoading();
                    }
                });
    }
}
