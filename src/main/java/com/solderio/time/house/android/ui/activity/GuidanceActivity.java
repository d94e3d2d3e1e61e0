/*
 * Runs the full-screen onboarding pager: five guide pages in a DisableTouchViewPager, kept in step
 * with a GuideView and an IndicateView. An A/B-test setting picks the login button layout. Page
 * changes and button taps report statistics and AppsFlyer events. The open button starts offline
 * baby creation and the login button starts login, and a hide-guide message closes the screen.
 */
package com.solderio.time.house.android.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.ui.facedetect.FaceRecordManager;
import com.solderio.time.house.android.util.AppConfigCache;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.widgets.guide.DisableTouchViewPager;
import com.solderio.time.house.android.widgets.guide.GuideView;
import com.solderio.time.house.android.widgets.guide.IndicateView;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 引导页面
 */

public class GuidanceActivity extends BaseActivity implements View.OnClickListener {
    private DisableTouchViewPager viewPager;

    /**
     * Measured once in onCreate and read later by the pager adapter to size each page's
     * transparent view.
     */
    private int screenHeight;
    private GuideView guideView;
    private IndicateView indicateView;
    private Button openButton;
    private Button loginButton;
    private LinearLayout bottomLayout;
    /**
     * Makes the first-swipe AppsFlyer event fire at most once per activity instance.
     */
    private boolean hasTrackedSwipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call
        // cannot move below it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guidance);
        guideView = findViewById(R.id.my_view);
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenHeight = point.y;
        ViewGroup.LayoutParams params = guideView.getLayoutParams();
        // The guide view takes 65% of the screen height; on a 1920 px screen that is 1920 / 10 ×
        // 6.5 = 1248 px.
        params.height = (int) (screenHeight / 10f * 6.5);
        guideView.setLayoutParams(params);
        indicateView = findViewById(R.id.indicate_view);
        viewPager = findViewById(R.id.view_pager);
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        viewPager.setAdapter(adapter);
        // Both helper views are bound to the same pager, so they follow whichever page it shows.
        indicateView.setViewPager(viewPager);
        guideView.setViewPager(viewPager);
        // ViewPager does not call onPageSelected for the initial page, so page 0 is reported here
        // by hand.
        Map<String, String> entrys = new HashMap<>();
        entrys.put("action", "swipeForward");
        entrys.put("pageIndex", "0");
        StatsReporter.reportEventMap(R.string.event_type_guide_swipe, entrys);
        viewPager.addOnPageChangeListener(pageChangeListener);

        openButton = findViewById(R.id.open_btn);
        openButton.setOnClickListener(this);
        loginButton = findViewById(R.id.login_btn);
        loginButton.setOnClickListener(this);
        // Runs after both buttons are found and wired, because the layout changes move and resize
        // those same views.
        updateLoginLayout();
    }

    // 根据不同的登录界面类型更新布局
    private void updateLoginLayout() {
        // With no A/B config the default layout stays and no login-UI-type event is reported.
        if (AppConfigCache.getAbTest() == null) {
            return;
        }

        int loginUIType = AppConfigCache.getAbTest().getLoginUIType();
        switch(loginUIType) {
            case 1: // 两个按钮，调整顺序和间距
                bottomLayout = findViewById(R.id.ll_bottom);
                // Removing both buttons and adding them back as open then login fixes their order
                // inside the bottom layout.
                bottomLayout.removeView(openButton);
                bottomLayout.removeView(loginButton);
                bottomLayout.addView(openButton);
                bottomLayout.addView(loginButton);

                LinearLayout.LayoutParams openButtonParmars = (LinearLayout.LayoutParams) openButton.getLayoutParams();
                // Each button gets a 10 dp margin on its inner side, leaving 20 dp between them.
                openButtonParmars.setMargins(0, 0, DeviceUtils.dpToPx(this, 10), 0);
                openButton.setLayoutParams(openButtonParmars);
                LinearLayout.LayoutParams loginButtonParmars = (LinearLayout.LayoutParams) loginButton.getLayoutParams();
                loginButtonParmars.setMargins(DeviceUtils.dpToPx(this, 10), 0, 0, 0);
                loginButton.setLayoutParams(loginButtonParmars);

                break;
            case 2: // 一个按钮，隐藏启动按钮
                openButton.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) loginButton.getLayoutParams();
                // The login button's width is doubled to take up the space left by the hidden open
                // button.
                params.width *= 2;
                params.setMargins(0, 0, 0, 0);
                loginButton.setLayoutParams(params);

                break;
            default:
                break;
        }

        // 上报登录界面类型
        Map<String, String> entrys = new HashMap<>();
        // Reached for every type value, including unrecognised ones that leave the layout
        // unchanged.
        entrys.put("loginUIType", "" + loginUIType);
        StatsReporter.reportEventMap(R.string.event_type_guide_login_ui_type, entrys);
    }

    @Override
    public void handleMessage(Message msg) {
        // The base class sees every message first, even when the screen is closing.
        super.handleMessage(msg);
        if (isFinishing()) {
            return;
        }
        if (msg.what == R.id.APP_MSG_ACTION_HIDE_GUIDE) {
            finish();
            return;
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.open_btn) {
            StatsReporter.reportEventWithKey(R.string.event_type_login_register, "action", "offlineUse");
            Map<String, Object> maps = new HashMap<>();
            maps.put("启动页点击", "立即开启");
            AppsFlyerLib.getInstance().trackEvent(this, "首次进入", maps);
            // Recorded faces are cleared before baby creation starts, so it does not begin with
            // earlier selections.
            FaceRecordManager.getInstance().clear();
            ActivityLauncher.launchGuideCreateBaby(this);
        } else if (vid == R.id.login_btn) {
            StatsReporter.reportEventWithKey(R.string.event_type_login_register, "action", "login");
            Map<String, Object> maps = new HashMap<>();
            maps.put("启动页点击", "快速登录");
            AppsFlyerLib.getInstance().trackEvent(this, "首次进入", maps);
            ActivityLauncher.launchLogin(this);
        }
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            Map<String, String> entrys = new HashMap<>();
            entrys.put("action", "swipeForward");
            // Reports the index of each page the user settles on, from 0 to 4.
            entrys.put("pageIndex", "" + position);
            StatsReporter.reportEventMap(R.string.event_type_guide_swipe, entrys);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Fires on the first scroll-state change, but never when the intent marks the launch
            // as coming from logout.
            if (!hasTrackedSwipe && !getIntent().getBooleanExtra("KEY_IS_FROM_LOGOUT", false)) {
                AppsFlyerLib.getInstance().trackEvent(GuidanceActivity.this, "首次滑动欢迎页", null);
                hasTrackedSwipe = true;
            }
        }
    };

    class GuidePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        public GuidePagerAdapter() {
            inflater = LayoutInflater.from(GuidanceActivity.this);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // The page count is fixed at 5, matching the five layouts in instantiateItem.
            return 5;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page's view is returned as its key object, so removing that object removes the
            // page.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            // Positions 0 to 4 map in order to guide layouts 1 to 5.
            switch (position) {
                case 0:
                    view = inflater.inflate(R.layout.item_guide_layout_1, null);
                    break;
                case 1:
                    view = inflater.inflate(R.layout.item_guide_layout_2, null);
                    break;
                case 2:
                    view = inflater.inflate(R.layout.item_guide_layout_3, null);
                    break;
                case 3:
                    view = inflater.inflate(R.layout.item_guide_layout_4, null);
                    break;
                case 4:
                    view = inflater.inflate(R.layout.item_guide_layout_5, null);
                    break;
            }

            final View transParentView = view.findViewById(R.id.transparent_view);
            ViewGroup.LayoutParams params = transParentView.getLayoutParams();
            // The transparent view takes 60% of the screen height; on a 1920 px screen that is
            // 1152 px, just under the guide view's 1248 px.
            params.height = (int) (screenHeight / 10f * 6);
            transParentView.setLayoutParams(params);
            container.addView(view);
            return view;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from resetting the guide view's layer types is printed instead of being
        // thrown out of onDestroy.
        try {
            if (guideView != null) {
                guideView.resetLayerTypes();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
