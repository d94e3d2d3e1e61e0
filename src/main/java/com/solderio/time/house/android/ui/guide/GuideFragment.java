/*
 * Shows a swipeable, auto-advancing introduction with three entry buttons: invite code, quick
 * start and login. onViewCreated builds one page view per title in the string arrays, hands that
 * list to a pager adapter, and starts a timer through the base fragment's message methods. Each
 * tick moves to the next page and queues the next one, while a touch on the pager pauses the timer
 * until the finger lifts. The dot indicator is rebuilt from the same list whenever a page is
 * selected.
 */
package com.solderio.time.house.android.ui.guide;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.facedetect.FaceRecordManager;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.widgets.guide.DisableTouchViewPager;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NetworkHelper;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;

public class GuideFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Delay between automatic page changes, 5000 ms.
     */
    private static final long INTERVAL_MS = 5 * 1000L;
    @BindView(R.id.vp_guide_pager)
    DisableTouchViewPager vpGuidePager;
    @BindView(R.id.lin_guide_indicator)
    LinearLayout linGuideIndicator;

    Unbinder unbinder;

    /**
     * Shared by the adapter and the indicator; its size is the page count.
     */
    private ArrayList<View> guideViews = new ArrayList<>();

    /**
     * Written by both the timer and onPageSelected, which keeps it in step with manual swipes.
     */
    private int currentPosition;

    public static GuideFragment newInstance() {
        Bundle args = new Bundle();
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must exist before setupPager, because the adapter count and the indicator dots
        // are read from guideViews.
        initGuideViews();
        setupPager();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        refreshIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // auto-advance to the next page and schedule the next tick
        if (vpGuidePager != null) {
            currentPosition += 1;
            vpGuidePager.setCurrentItem(currentPosition % guideViews.size());
            sendEmptyMessageDelayed(0, INTERVAL_MS);
        }
    }

    @OnClick(R.id.txv_guide_invite)
    public void babyInvite(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_login_register, R.string.event_name_login_register_invite_code);
        ActivityLauncher.launchBabyInviteInputFromFragment(this, true);
    }

    @OnClick(R.id.txv_guide_quick_use)
    public void babyCreateStart(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_login_register, R.string.event_name_login_register_use_now);
        FaceRecordManager.getInstance().clear();
        ActivityLauncher.launchGuideCreateBaby(activity);
    }

    @OnClick(R.id.txv_guide_login)
    public void login(View view) {
        StatsReporter.reportActionEvent(R.string.event_type_login_register, R.string.event_name_login_register_login);
        ActivityLauncher.launchLogin(activity);
    }

    private void initGuideViews() {
        guideViews.clear();
        // Titles, descriptions and images are read in parallel by index, and the title count
        // drives the loop. The other two arrays therefore need at least as many entries.
        String[] guideTitles = getResources().getStringArray(R.array.array_guide_title);
        String[] guideDescs = getResources().getStringArray(R.array.array_guide_desc);
        TypedArray guideImages = getResources().obtainTypedArray(R.array.array_guide_image);
        View view;
        TextView txvTitle, txvDesc;
        ImageView imvImage;
        LinearLayout.LayoutParams layoutParams;
        for (int i = 0; i < guideTitles.length; i++) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_guide, null);
            txvTitle = view.findViewById(R.id.txv_guide_title);
            txvDesc = view.findViewById(R.id.txv_guide_desc);
            imvImage = view.findViewById(R.id.imv_guide_image);
            txvTitle.setText(guideTitles[i]);
            txvDesc.setText(guideDescs[i]);
            imvImage.setImageDrawable(guideImages.getDrawable(i));
            // The cast requires the image's parent in item_guide to be a LinearLayout.
            layoutParams = (LinearLayout.LayoutParams) imvImage.getLayoutParams();
            // 80% of the screen width, keeping the image's 1020x840 aspect ratio
            layoutParams.width = (int) (NetworkHelper.getScreenWidth() * 0.8);
            // Integer arithmetic: on a 1080 px wide screen the width is 864 and the height is 864
            // * 840 / 1020 = 711, truncated.
            layoutParams.height = layoutParams.width * 840 / 1020;
            imvImage.setLayoutParams(layoutParams);
            guideViews.add(view);
        }
        // Recycled only after every drawable has been read from it.
        guideImages.recycle();
    }

    public void setupPager() {
        vpGuidePager.setAdapter(new GuidePagerAdapter());
        vpGuidePager.addOnPageChangeListener(this);
        vpGuidePager.setCurrentItem(0);
        // Returning false leaves the event to the pager, so swiping still works. The listener only
        // pauses the timer on DOWN and restarts it on UP.
        vpGuidePager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        removeMessages(0);
                        break;
                    case MotionEvent.ACTION_UP:
                        sendEmptyMessageDelayed(0, INTERVAL_MS);
                        break;
                }
                return false;
            }
        });
        refreshIndicator(0);
        // Starts the first tick. Touch-down cancels it with removeMessages(0), which uses the same
        // what value, 0.
        sendEmptyMessageDelayed(0, INTERVAL_MS);
    }

    private void refreshIndicator(int position) {
        // Rebuilt from scratch on each call: one dot per page with 5 dp padding, red for the given
        // position and gray otherwise.
        linGuideIndicator.removeAllViews();
        ImageView imgvDot;
        int padding = DeviceUtils.dpToPx(getContext(), 5);
        for (int i = 0; i < guideViews.size(); i++) {
            imgvDot = new ImageView(getContext());
            if (i == position) {
                imgvDot.setImageResource(R.drawable.ic_dot_red);
            } else {
                imgvDot.setImageResource(R.drawable.ic_dot_gray);
            }
            imgvDot.setPadding(padding, padding, padding, padding);
            linGuideIndicator.addView(imgvDot);
        }
    }

    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is the view itself, so an identity comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return guideViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // getCount() equals the list size, so the modulo leaves in-range positions unchanged.
            container.removeView(guideViews.get(position % guideViews.size()));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(guideViews.get(position % guideViews.size()), 0);
            return guideViews.get(position % guideViews.size());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which ends the timer loop in handleMessage. A second
        // unbind would throw.
        unbinder.unbind();
    }
}
