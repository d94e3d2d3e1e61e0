/*
 * Shows a baby's growth day by day: a horizontal RecyclerView strip of days sits above a ViewPager
 * holding one GrowUpItemFragment per day. onCreate reads the Baby argument and the login state.
 * setupViews links the strip and the pager to each other and opens today's page. Selecting a page
 * moves the strip and marks that day selected. For a logged-out user on any page except today, it
 * also shows a login prompt whose close button returns the pager to today. pendingScrollToToday,
 * set by that button and by the item pages' today listener, lets the next selection jump the strip
 * when it lands far from today.
 */
package com.solderio.time.house.android.ui.record.grow;

import android.arch.lifecycle.ViewModelProvider;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.GrowUpAdapter;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.EventBuilder;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.widgets.CenterLayoutManager;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;

import java.util.Calendar;

import javax.inject.Inject;

public class GrowUpFragment extends BaseFragment {

  /**
   * Key under which onCreate expects the Baby; newInstance does not fill it, so the caller must.
   */
  public static final String EXTRA_BABY = "BABY_OBJECT";

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.viewpager)
  ViewPager mViewPager;
  private CenterLayoutManager layoutManager;
  private GrowUpAdapter adapter;
  private Baby baby;

  private Snackbar snackbar;

  @Inject
  ViewModelProvider.Factory viewModelFactory;
  /**
   * Set just before a programmatic return to today; onPageSelected reads it once and clears it.
   */
  private boolean pendingScrollToToday = false;

  /**
   * Passed to GrowUpAdapter. Example: a birthday 10 whole days ago gives 2190 - 10 = 2180.
   */
  private int remainingDays;
  /**
   * Pager index of today: the day difference minus one, never below 0.
   */
  private int todayPosition;
  /**
   * Makes the first page selection after setupViews jump the strip instead of animating it.
   */
  private boolean firstPageSelect = false;
  /**
   * The previous selection, compared with todayPosition to decide between a jump and a smooth
   * scroll.
   */
  private int lastSelectedPosition;
  /**
   * Read once in onCreate, so logging in later does not change it for this instance.
   */
  private boolean loggedIn;
  /**
   * The pager's current primary page, kept up to date by GrowUpPagerAdapter.setPrimaryItem.
   */
  private GrowUpItemFragment currentItemFragment;

  /**
   * Returns the fragment with an empty argument bundle; without a Baby added under EXTRA_BABY,
   * onCreate finishes the host activity.
   */
  public static GrowUpFragment newInstance() {
    Bundle args = new Bundle();
    GrowUpFragment fragment = new GrowUpFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so viewModelFactory is set before any later lifecycle
    // step.
    AppInitializer.getAppComponent().inject(this);
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      this.baby = args.getParcelable(GrowUpFragment.EXTRA_BABY);
    }
    if (this.baby == null) {
      getActivity().finish();
      return;
    }
    // Integer division truncates the elapsed time to whole days before it is subtracted.
    remainingDays = (int) (2190 - (System.currentTimeMillis() - baby.getBirthday())
        / (1000 * 60 * 60 * 24));
    loggedIn = UserHelper.getUserId() > 0;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (this.baby == null) {
      // Returning no view means onViewCreated, and so setupViews, never runs when the Baby is
      // missing.
      return null;
    }
    return inflater.inflate(R.layout.fragment_grow_up, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    setupViews();
  }

  /**
   * 界面设置
   */
  private void setupViews() {
    // 初始化数据
    layoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    adapter = new GrowUpAdapter(getContext(), this.baby, remainingDays, mRecyclerView);
    // A tap on a strip item moves the pager without animation; onPageSelected then scrolls the
    // strip and updates the selection.
    adapter.setOnItemClickListener(position -> mViewPager.setCurrentItem(position, false));
    mRecyclerView.setAdapter(adapter);
    // Set before the adapter and the listener are attached, so the opening selection is the first
    // one it sees.
    firstPageSelect = true;
    mViewPager.setAdapter(new GrowUpPagerAdapter(getChildFragmentManager()));
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        if (firstPageSelect) {
          mRecyclerView.scrollToPosition(position);
          firstPageSelect = false;
        } else if (pendingScrollToToday && Math.abs(lastSelectedPosition - todayPosition) > 5) {
          mRecyclerView.scrollToPosition(position);
          ((LinearLayoutManager) mRecyclerView.getLayoutManager())
              .scrollToPositionWithOffset(todayPosition, DeviceUtils.getScreenWidth() / 3);
          pendingScrollToToday = false;
        } else {
          mRecyclerView.smoothScrollToPosition(position);
        }
        // Cleared on every path, so a pending request affects only the next selection.
        pendingScrollToToday = false;
        adapter.setSelectedPosition(position);
        lastSelectedPosition = position;

        // Offline, only the network snackbar appears and the login prompt is skipped.
        if (UrlOpener.isNetworkUnavailable()) {
          showSnackbar(getString(R.string.toast_network_error));
        } else {
          // Logged-out users may stay on today's page; moving to any other page raises the prompt.
          if (!loggedIn && position != todayPosition) {
            EventBuilder builder = new EventBuilder(
                R.string.event_type_offline_login)
                .withFirst("登录事件", "今日成长")
                .withSecond("关闭事件", "今日成长")
                .withThird("提示入口", "今日成长");
            showLoginDialog(R.string.dialog_message_login_grow_up, builder, new AlertDialogFragment.OnNegativeButtonClickListener() {
              @Override
              public void onClick(DialogInterface di) {
                // Closing the prompt sends the pager back to today with the jump flag set.
                pendingScrollToToday = true;
                mViewPager.setCurrentItem(todayPosition, false);
              }
            });
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    // 定位到今天对应的页
    long babyBirthday = baby.getBirthday();
    // Example: a day difference of 5 gives page 4, which getItem turns into totalDay 5.
    todayPosition = (int) BabyDateUtils.getDayDiff(babyBirthday, System.currentTimeMillis());
    todayPosition = Math.max(0, todayPosition - 1);
    // The strip is positioned here directly because the first selection only scrolls it to the
    // page, without the offset.
    mViewPager.setCurrentItem(todayPosition);
    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(todayPosition,
        DeviceUtils.getScreenWidth() / 3);
  }

  public void showSnackbar(String message) {
    // While a snackbar is still on screen, new messages are dropped rather than stacked.
    if (null != snackbar && snackbar.isShown()) {
      return;
    }
    snackbar = Snackbar.make(mViewPager, message, Snackbar.LENGTH_SHORT);
    snackbar.show();
  }

  /**
   * 成长一天后，点击今天
   */
  View.OnClickListener todayClickListener = v -> {
    // Handed to every item page; tapping its today marker returns to today the same way the login
    // prompt's close button does.
    pendingScrollToToday = true;
    mViewPager.setCurrentItem(todayPosition, false);
  };

  /**
   * The login prompt of the grow-up pager: "log in now" reports the first event and opens login,
   * closing reports the second and runs onClose; showing it reports the third.
   */
  private void showLoginDialog(int messageRes, EventBuilder events,
                               AlertDialogFragment.OnNegativeButtonClickListener onClose) {
    new AlertDialogFragment.Builder(getContext())
        .setTitle(R.string.lable_login_right_now)
        .setContentRes(messageRes)
        .setHeaderImage(R.drawable.img_alert_login)
        .setStyle(AlertDialogFragment.STYLE_CUSTOM)
        .setPosButtonText(R.string.lable_login_now)
        .setPosButtonClickListener(di -> {
          events.logFirst();
          ActivityLauncher.launchLogin(activity);
        })
        .setNegButtonClickListener(di -> {
          events.logSecond();
          onClose.onClick(di);
        })
        .showDialog(getFragmentManager());
    events.logThird();
  }

  class GrowUpPagerAdapter extends FragmentPagerAdapter {

    public GrowUpPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
      super.setPrimaryItem(container, position, object);
      // Every page object is a GrowUpItemFragment, since getItem creates only those.
      currentItemFragment = (GrowUpItemFragment) object;
    }

    @Override
    public Fragment getItem(int position) {
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.DATE, position);

      // A new page opens at the vertical scroll of the page currently shown, or at 0 when there is
      // none yet.
      int scrollY = 0;
      if (currentItemFragment != null) {
        scrollY = currentItemFragment.getScrollPosition();
      }
      // Pages are 0-based while totalDay is 1-based, so page 0 shows day 1.
      return GrowUpItemFragment.newInstance(baby, position + 1, todayClickListener, position == todayPosition, scrollY);
    }

    @Override
    public int getCount() {
      // Fixed page count; the pager never depends on the birthday for its length.
      return 2190;
    }
  }
}
