/*
 * Shows a baby's growth records on a three-page pager of history, height and weight fragments,
 * with an add button for managers. The baby's details travel in the arguments built by newInstance
 * and are reread by onActivityCreated and onAddGrowthInfo, so the fragment needs those arguments.
 * onActivityCreated gets BabyGrowthViewModel, subscribes to its two results and fires both
 * requests. Each non-empty growth list is pushed into all three pages, which setupViewPager has
 * already matched to any restored child fragments. A successful edit comes back through
 * onActivityResult and returns the pager to history.
 */
package com.solderio.time.house.android.ui.growth;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.api.req.GrowthInfoReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.solderio.time.house.android.widgets.guide.DisableTouchViewPager;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.GrowthFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BabyGrowthFragment extends BaseFragment {

    private BabyGrowthViewModel viewModel;

    /**
     * Binding component built from this fragment and passed to the layout inflate in onCreateView.
     */
    private DataBindingComponent dataBinding = new FragmentImageLoaderProvider(this);
    GrowthFragmentBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public BabyGrowthFragment() {
    }

    /**
     * Fresh page instances; setupViewPager swaps each one for a child fragment the FragmentManager
     * has restored under the pager's tag, so later data pushes reach the pages actually shown.
     */
    GrowthHistoryFragment historyFragment = new GrowthHistoryFragment();
    GrowthHeightFragment heightFragment = new GrowthHeightFragment();
    GrowthWeightFragment weightFragment = new GrowthWeightFragment();

    /**
     * Every value is stored under the keys that onActivityCreated and onAddGrowthInfo read back; a
     * fragment built with the bare constructor has no arguments, and those reads fail with a
     * NullPointerException.
     */
    public static BabyGrowthFragment newInstance(boolean isManager, long babyId, long babyBirthday, int babySex) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_BABY_MANAGER", isManager);
        args.putLong("KEY_BABY_ID", babyId);
        args.putLong("KEY_BABY_BIRTHDAY", babyBirthday);
        args.putInt("KEY_BABY_SEX", babySex);
        BabyGrowthFragment fragment = new BabyGrowthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so viewModelFactory is set before
        // onActivityCreated uses it.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby_growth, container, false, dataBinding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager receives its adapter before the tab indicator is bound to it.
        setupViewPager(binding.vipGrowthInfo);
        binding.tabIndicator.setViewPager(binding.vipGrowthInfo);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(BabyGrowthViewModel.class);
        final boolean isBabyManager = getArguments().getBoolean("KEY_IS_BABY_MANAGER");
        final long babyId = getArguments().getLong("KEY_BABY_ID");
        final long babyBirthday = getArguments().getLong("KEY_BABY_BIRTHDAY");
        final int babySex = getArguments().getInt("KEY_BABY_SEX");
        // Loading is shown both through the base class and through linGrowthLoading, and tabs stay
        // hidden until a non-empty growth list arrives.
        showLoading();
        binding.linGrowthLoading.setVisibility(View.VISIBLE);
        binding.setShowTabs(false);
        // Observers are attached before the requests are set; the results are switchMap outputs,
        // which only pull from the repository while an observer is active, and for this lifecycle
        // owner that begins once the fragment is started.
        observeGrowthInfo(isBabyManager, babyBirthday, babySex);
        fetchGrowthInfo(babyId, babyBirthday, babySex);
        binding.setFragment(this);
        // The add button follows the manager flag, and onAddGrowthInfo checks the same flag again.
        binding.setShowGrowthAdd(isBabyManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_GROWTH_EDIT with RESULT_OK, which GrowthEditFragment.handleResult sets after a
        // save or delete, returns the pager to the history page.
        if (requestCode == ActivityLauncher.REQUEST_GROWTH_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                if (null != binding && null != binding.vipGrowthInfo) {
                    binding.vipGrowthInfo.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs soon after onActivityCreated during start-up, so the base loading indicator is
        // brief; linGrowthLoading stays until a growth result hides it.
        hideLoading();
    }

    /**
     * Non-managers are turned away here even if the handler is reached. The null last argument
     * leaves the growth record empty, which GrowthEditFragment treats as adding a new entry.
     */
    public void onAddGrowthInfo(View v) {
        if (!getArguments().getBoolean("KEY_IS_BABY_MANAGER")) {
            return;
        }
        long babyId = getArguments().getLong("KEY_BABY_ID");
        long babyBirth = getArguments().getLong("KEY_BABY_BIRTHDAY");
        ActivityLauncher.launchGrowthEdit(activity, this, babyId, babyBirth, null);
    }

    private void observeGrowthInfo(final boolean isManager, final long babyBirthday, final int babySex) {
        // The standard result is observed only so that its switchMap stays active and
        // requestStandardGrowth reaches the repository; its values are not read here.
        viewModel.getStandardGrowthResult().observe(this, standardResource -> {

        });
        viewModel.getGrowthInfoResult().observe(this, (final Resource<List<GrowthInfoQuery>> growthResource) -> {
            // Loading is hidden for every emission, including null and non-SUCCESS ones.
            // linGrowthLoading is hidden on SUCCESS and ERROR; other statuses leave it as it is.
            hideLoading();
            if (growthResource == null) {
                return;
            }
            switch (growthResource.status) {
                case SUCCESS:
                    List<GrowthInfoQuery> growthInfoQueries = growthResource.data;
                    // A finished fetch with a null or empty list shows the footer and hides the
                    // tabs. Once that test has failed, the next one holds exactly when the list is
                    // non-empty, finished or not, and only then are the three pages filled. A
                    // fetch still running with an empty list matches neither branch, so the footer
                    // and tabs keep their previous state.
                    if (growthResource.isFetchFinish() && (growthInfoQueries == null || growthInfoQueries.isEmpty())) {
                        binding.setShowGrowthFooter(true);
                        binding.setShowTabs(false);
                        binding.linGrowthLoading.setVisibility(View.GONE);
                    } else if (growthResource.isFetchFinish() || (growthInfoQueries != null && !growthInfoQueries.isEmpty())) {
                        binding.setShowGrowthFooter(false);
                        binding.setShowTabs(true);

                        // All three pages get the same list; the history page also gets the
                        // manager flag, and the height and weight pages get the birthday and sex.
                        historyFragment.setGrowthData(isManager, babyBirthday, growthInfoQueries);
                        heightFragment.showGrowthData(babyBirthday, babySex, growthInfoQueries);
                        weightFragment.loadGrowthWeights(babyBirthday, babySex, growthInfoQueries);
                    }
                    binding.linGrowthLoading.setVisibility(View.GONE);
                    break;
                case ERROR:
                    binding.linGrowthLoading.setVisibility(View.GONE);
                    break;
            }
        });
    }

    private void fetchGrowthInfo(final Long babyId, final long babyBirthday, final int babySex) {
    /*
    * fetch
    * */
        String growthVer = Prefs.getString("KEY_STANDARD_GROWTH_INFO_VER", "");
        viewModel.requestStandardGrowth(new GrowthInfoReq().withGrowthVer(growthVer));
        viewModel.requestGrowthInfo(new GrowthInfoReq().withBabyID(babyId).withBirthday(babyBirthday).withSex(babySex));
    }

    private void setupViewPager(DisableTouchViewPager viewPager) {
        viewPager.setDisable(true);
        // An offscreen limit of 2 covers both neighbours on each side, which with three pages
        // keeps every page attached whichever one is selected.
        viewPager.setOffscreenPageLimit(2);
        // After recreation, FragmentPagerAdapter looks pages up by tag and reuses what it finds
        // instead of calling getItem, so the fields are replaced with those restored fragments; on
        // a first creation findPage returns null and the fields keep their new instances.
        Fragment restored = findPage(viewPager, 0);
        if (restored instanceof GrowthHistoryFragment) {
            historyFragment = (GrowthHistoryFragment) restored;
        }
        restored = findPage(viewPager, 1);
        if (restored instanceof GrowthHeightFragment) {
            heightFragment = (GrowthHeightFragment) restored;
        }
        restored = findPage(viewPager, 2);
        if (restored instanceof GrowthWeightFragment) {
            weightFragment = (GrowthWeightFragment) restored;
        }
        // Pages are added in the order history, height, weight, matching positions 0, 1 and 2 used
        // by findPage and by the jump to page 0 in onActivityResult. All pages are added before
        // setAdapter because addPage does not notify the pager.
        GrowthPagerAdapter adapter = new GrowthPagerAdapter(getChildFragmentManager());
        adapter.addPage(historyFragment, activity.getString(R.string.title_baby_growth_history));
        adapter.addPage(heightFragment, activity.getString(R.string.title_baby_growth_height));
        adapter.addPage(weightFragment, activity.getString(R.string.title_baby_growth_weight));
        viewPager.setAdapter(adapter);
    }

    private Fragment findPage(DisableTouchViewPager viewPager, int position) {
        // Builds the tag that FragmentPagerAdapter gives its pages, with the position as the item
        // id; for a pager with id 42, position 1 gives "android:switcher:42:1".
        return getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addPage fills together, so one index
     * addresses both; a position past the added pages throws IndexOutOfBoundsException.
     */
    static class GrowthPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public GrowthPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addPage(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
