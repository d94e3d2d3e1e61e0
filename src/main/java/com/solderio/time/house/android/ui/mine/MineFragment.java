/*
 * Shows the "mine" tab. It switches between a logged-in and a logged-out header depending on
 * whether the user id is positive, and it fills the logged-in header with the number of days since
 * registration. When the event bus reports a change to bottom tab 2, it swaps in a day or night
 * header background. onViewCreated wires the user observer, the tab subscription and the initial
 * login state, and onResume re-reads the cached user JSON. The public on...(View) methods are
 * click handlers reached through binding.setFragment(this); they report stats, launch screens,
 * open the app market, toggle dev tools or show a share panel.
 */
package com.solderio.time.house.android.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.share.SharePanelDialog;
import com.solderio.time.house.android.share.ShareHelper;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.util.analytics.EventTracker;
import com.solderio.time.house.android.util.analytics.RxEvents;
import com.google.gson.Gson;
import com.velravan.android.debug.DevToolsLogger;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.user.UserManager;
import com.velravan.android.user.entity.NineteenUserEntity;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.MineFragmentBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import timber.log.Timber;

public class MineFragment extends BaseFragment {

    /**
     * This is passed to inflate so that bound image attributes in the layout load through this
     * fragment's image loader.
     */
    DataBindingComponent dataBindingComponent = new FragmentImageLoaderProvider(this);
    MineFragmentBinding binding;

    private Disposable disposable;
    private SharePanelDialog sharePanelDialog;

    /**
     * The link handed to ShareHelper for the recommend-to-friends panel.
     */
    private static final String BB_URL = "https://kids-home.example/";

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false, dataBindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);

        // The observer is attached only when logged in. Removing this fragment's earlier observers
        // first keeps a recreated view from stacking duplicate callbacks on the same owner.
        if (UserHelper.getUserId() > 0) {
            UserManager.getUser().removeObservers(this);
            UserManager.getUser().observe(this, new Observer<NineteenUserEntity>() {
                @Override
                public void onChanged(@Nullable NineteenUserEntity nineteenUserEntity) {
                    onUserChanged(nineteenUserEntity);
                }

                public void onUserChanged(@Nullable NineteenUserEntity user) {
                    updateLoginState();
                    binding.setUser(user);
                    long registerDate = user.getRegisterDate();
                    // The day count from the registration date to now fills the mine_come_days
                    // string, and Html.fromHtml lets markup in that resource render.
                    int fullDay = BabyDateUtils.getDaysBetween(registerDate, System.currentTimeMillis());
                    binding.loginText.setText(Html.fromHtml(getString(R.string.mine_come_days, fullDay)));
                }
            });
        }

        subscribeTabChangeEvents();

        updateLoginState();
        refreshPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the cached USER_JSON here, instead of waiting for the observer, makes the day
        // count advance when the fragment resumes on a later day.
        refreshUserInfo();
        refreshPage();
    }

    private void refreshUserInfo() {
        long userId = UserHelper.getUserId();
        if (userId > 0) {
            SharedPreferences preferences = UserHelper.getUserPrefs();
            String userJson = preferences.getString("USER_JSON", "");
            NineteenUserEntity user = new Gson().fromJson(userJson, NineteenUserEntity.class);
            long registerDate = user.getRegisterDate();
            int fullDay = BabyDateUtils.getDaysBetween(registerDate, System.currentTimeMillis());
            binding.loginText.setText(Html.fromHtml(getString(R.string.mine_come_days, fullDay)));
        }
    }

    /**
     * -1 matches no drawable id, so the first updateThemeBackground always applies a background.
     * Later calls with the same day or night choice return early.
     */
    private int currentBgRes = -1;

    private void subscribeTabChangeEvents() {
        // Disposing any earlier subscription keeps only one tab listener live. The same field is
        // disposed again in onDestroy.
        if (disposable != null) disposable.dispose();
        disposable = EventTracker.getInstance()
                .observe(-1L, RxEvents.BOTTOM_TAB_CHANGE, Integer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabIndex -> {
                    // tab 2, the mine tab, being selected refreshes the header background
                    if (tabIndex == 2) {
                        updateThemeBackground();
                    }
                });
    }

    private void updateThemeBackground() {
        // Login status is read back from the panel visibility that updateLoginState sets, so that
        // method must have run first.
        boolean isLogined = binding.linMineLogined.getVisibility() == View.VISIBLE;

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Night covers 18:00 through 05:59. For example, hour 5 is night, 6 is day, 17 is day and
        // 18 is night.
        boolean isNight = hour < 6 || hour >= 18;
        int bgRes = isNight ? R.drawable.img_mine_top_bg_night : R.drawable.img_mine_top_bg_day;
        // On a repeat tab event with no day or night change, neither the images nor the chimney
        // animation are restarted.
        if (bgRes == currentBgRes) return;
        currentBgRes = bgRes;
        binding.noLoginBackGround.setImageResource(bgRes);
        binding.loginBackGround.setImageResource(bgRes);


        // Only the chimney inside the visible header is shown and animated; the other one is
        // hidden.
        ImageView chimneyIv;
        if (isLogined) {
            binding.chimneyIvLogined.setVisibility(View.VISIBLE);
            binding.chimneyIvUnlogin.setVisibility(View.GONE);

            chimneyIv = binding.chimneyIvLogined;
        } else {
            binding.chimneyIvLogined.setVisibility(View.GONE);
            binding.chimneyIvUnlogin.setVisibility(View.VISIBLE);

            chimneyIv = binding.chimneyIvUnlogin;
        }

        chimneyIv.setImageResource(isNight ? R.drawable.img_mine_top_bg_night_light : R.drawable.img_mine_top_bg_day_heart);
        animateThemeSwitch(isNight, chimneyIv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }

    /**
     * Starts an endless loop. The view fades out over 3 s, moving up 48 px by day, and the
     * listener then fades it back in and chains another fade-out by passing itself to each new
     * animation. By day the return is instant: 48 px back down with duration 0, so the net offset
     * per cycle is 0. At night the view only pulses its alpha, with 3 s in each direction.
     */
    private void animateThemeSwitch(boolean isNight, ImageView chimneyIv) {
        ViewCompat.animate(chimneyIv)
                .translationYBy(isNight ? 0 : -48)
                .alpha(0)
                .setDuration(3000)
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // An alpha of exactly 0 means a fade-out has just finished, so fade back
                        // in. Anything else means a fade-in finished, so start the next fade-out.
                        if (view.getAlpha() == 0) {
                            ViewCompat.animate(view)
                                    .translationYBy(isNight ? 0 : 48)
                                    .alpha(1)
                                    .withLayer()
                                    .setDuration(isNight ? 3000 : 0)
                                    .setListener(this)
                                    .start();
                        } else {
                            ViewCompat.animate(view)
                                    .translationYBy(isNight ? 0 : -48)
                                    .alpha(0)
                                    .setDuration(3000)
                                    .withLayer()
                                    .setListener(this)
                                    .start();
                        }
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .start();
    }

    private void updateLoginState() {
        long userId = UserHelper.getUserId();
        // A user id above zero counts as logged in; zero or a negative id shows the logged-out
        // panel.
        if (userId > 0) {
            binding.linMineLogined.setVisibility(View.VISIBLE);
            binding.relMineUnlogin.setVisibility(View.GONE);
        } else {
            binding.linMineLogined.setVisibility(View.GONE);
            binding.relMineUnlogin.setVisibility(View.VISIBLE);
        }
    }

    public void onLogin(View view) {
        ActivityLauncher.launchLogin(activity);
    }

    public void onUserInfo(View view) {
        // Each tap reports a stats event under the mine event type before launching the target
        // screen.
        StatsReporter.reportActionEvent(R.string.event_type_mine, R.string.event_name_setting_user_info);
        ActivityLauncher.launchUserInfo(activity);
    }

    public void onSetting(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_mine, R.string.event_name_mine_setting);
        ActivityLauncher.launchSettings(activity);
    }

    public void onFeedback(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_mine, R.string.event_name_mine_feedback);
        // Feedback opens in the in-app web browser at a fixed address, with the feedback label as
        // its title.
        ActivityLauncher.launchWebBrowser(activity, getString(R.string.lable_feedback),
                "https://kids-home.example/feedback");
    }

    public boolean onDevTools(View view) {
        // Each call flips the stored flag and applies the new value to DevToolsLogger. The log
        // text is chosen from the old value, so it names the state being switched to.
        boolean status = Prefs.getBoolean("enable_dev_tools", false);
        DevToolsLogger.setEnabled(!status);
        Prefs.putBoolean("enable_dev_tools", !status);

        Timber.e("开发工具 - " + (status ? "关闭" : "开启"));

        return true;
    }

    public void onFiveStar(View view) {
        try {
            // This points the store at this app's own package. If nothing handles the market
            // scheme, startActivity throws, the broad catch shows a toast instead, and the
            // fragment stays as it is.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShortImmediate(getString(R.string.toast_no_app_market));
            e.printStackTrace();
        }
    }

    public void onShareTo(View view) {
        startShareToFriends(view);
    }

    public void startShareToFriends(View view) {
        // The dialog and its ShareHelper are built once, on the first tap, and then reused on
        // later taps.
        if (sharePanelDialog == null) {
            sharePanelDialog = SharePanelDialog.newInstance();
            ShareHelper shareHelper = new ShareHelper(getActivity(), BB_URL, this);
            sharePanelDialog.setShareHandler(shareHelper, SharePanelDialog.ShareScene.Recommend);
            sharePanelDialog.setCancelVisible(true);
        }
        // An IllegalStateException from showing the panel is swallowed, so the tap then does
        // nothing.
        try {
            sharePanelDialog.showSafely(getFragmentManager());
        } catch (IllegalStateException e) {
        }
    }
}
