/*
 * Shows one day of a baby's growth inside GrowUpFragment's pager. newInstance packs the baby, the
 * day number, the today flag and a scroll offset into arguments, which onCreate reads back.
 * onViewCreated sets the header and sex views, then fetches that day's data through
 * GrowUpViewModel. Logged-out users get this fetch only on today's page. A successful response
 * fills height, weight and content, rebuilds the knowledge list and restores the scroll offset.
 * Every subscription goes into a CompositeDisposable that onDestroy disposes.
 */
package com.solderio.time.house.android.ui.record.grow;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.api.req.GrowUpReq;
import com.solderio.time.house.android.api.resp.GrowUpResp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.vo.Baby;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 成长子界面
 */
public class GrowUpItemFragment extends BaseFragment {
    /**
     * Argument keys: newInstance writes all four and onCreate reads them back.
     */
    public static final String EXTRA_BABY = "BABY_OBJECT";
    public static final String EXTRA_TOTAL_DAY = "BABY_TOTAL_DAY";
    public static final String EXTRA_IS_TODAY = "IS_TODAY";
    public static final String EXTRA_SCROLL_Y = "SCROLL_Y";

    @BindView(R.id.height_tv)
    TextView heightTv;
    @BindView(R.id.weight_tv)
    TextView weightTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.img)
    ImageView mImageView;
    @BindView(R.id.know_card_view)
    CardView mKnowCardView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.progress_loading)
    ProgressBar mProgressBar;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.knowledge_layout)
    LinearLayout knowledgeLayout;
    @BindView(R.id.today_view)
    ImageView todayView;
    @BindView(R.id.sex_image)
    ImageView sexImage;
    @BindView(R.id.sex_color_view)
    View sexColorView;

    /**
     * The latest fetch; a new one disposes it first, so only one request feeds the views.
     */
    private Disposable requestDisposable;

    /**
     * 1-based day number; GrowUpFragment passes the pager position plus one.
     */
    private int totalDay;
    private Baby baby;
    private View.OnClickListener onClickListener;
    private GrowUpViewModel viewModel;
    /**
     * Created on first use and then shared by every knowledge row this fragment adds.
     */
    private LinearLayout.LayoutParams itemLayoutParams;

    @Inject
    ViewModelProvider.Factory viewModelFactory;


    private CompositeDisposable disposables = new CompositeDisposable();
    private boolean loggedIn;
    private boolean initialized;
    /**
     * Knowledge rows cycle through these backgrounds by index, e.g. the fourth row (i = 3) uses
     * the first again.
     */
    private int[] tagDrawables = new int[]{
            R.drawable.shape_grow_up_item_tag1,
            R.drawable.shape_grow_up_item_tag2,
            R.drawable.shape_grow_up_item_tag3
    };
    private boolean isToday = false;
    /**
     * Vertical offset applied once data is bound, so a new page lines up with the page shown
     * before it.
     */
    private int scrollY = 0;


    RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.glide_place_holder_default);


    /**
     * The listener is set on the instance rather than in the bundle, since a listener cannot go
     * into a Bundle.
     */
    public static GrowUpItemFragment newInstance(
            Baby baby, int totalDay, View.OnClickListener listener, boolean isToday, int scrollY) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_BABY, baby);
        args.putInt(EXTRA_TOTAL_DAY, totalDay);
        args.putBoolean(EXTRA_IS_TODAY, isToday);
        args.putInt(EXTRA_SCROLL_Y, scrollY);
        GrowUpItemFragment fragment = new GrowUpItemFragment();
        fragment.setOnClickListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory is ready when onViewCreated
        // builds the view model.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.baby = args.getParcelable(EXTRA_BABY);
            this.totalDay = args.getInt(EXTRA_TOTAL_DAY);
            // Missing keys fall back to not-today and a scroll offset of 0.
            this.isToday = args.getBoolean(EXTRA_IS_TODAY, false);
            this.scrollY = args.getInt(EXTRA_SCROLL_Y, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grow_up_item, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        //设置view
        setupHeader();
        // Scoped to this fragment, so each day page has its own view model.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GrowUpViewModel.class);
        setupSexViews();
        // 当前页面是否登录
        loggedIn = UserHelper.getUserId() > 0;
        // 未登录时只加载今天的数据
        if (!loggedIn && !isToday) {
            // Logged-out pages other than today keep only the header and sex views and never
            // request data.
            return;
        }
        //获取网络数据
        loadGrowUpData(totalDay);
    }

    /**
     * Read by GrowUpPagerAdapter.getItem; it needs the bound scroll view, so it holds only while
     * this fragment's view exists.
     */
    public int getScrollPosition() {
        return mNestedScrollView.getScrollY();
    }

    private void setupHeader() {
        mImageView.setImageResource(getGrowUpImage(totalDay));
        // Sex 1 selects the princekin text; every other value, including 0, selects princess.
        if (baby.getSex() == 1) {
            nameTv.setText(getString(R.string.princekin));
        } else {
            nameTv.setText(getString(R.string.princess));
        }
    }

    private void setupSexViews() {

        // On today's page the today marker is hidden but still takes up its space.
        todayView.setVisibility(isToday ? View.INVISIBLE : View.VISIBLE);

        // 性别
        if (baby.getSex() == 1) {
            sexColorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_4));
            Glide.with(sexImage).load(R.drawable.img_sex_boy).into(sexImage);
        } else {
            sexColorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red_10));
            Glide.with(sexImage).load(R.drawable.img_sex_girl).into(sexImage);
        }

    }

    private void loadGrowUpData(int totalDay) {
        // The request runs on the io scheduler and the observer callbacks run on the main thread,
        // where the views are touched.
        viewModel.fetchGrowUpData(buildRequest(totalDay))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GrowUpResp>() {
                    @Override
                    public void onSuccess(GrowUpResp growUpResp) {
                        mProgressBar.setVisibility(View.INVISIBLE);
                        bindGrowUpData(growUpResp);
                        // Scrolling happens after binding, so the content is in place to scroll to
                        // the offset.
                        mNestedScrollView.scrollTo(0, scrollY);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mProgressBar.setVisibility(View.VISIBLE);
                        // Disposes the previous fetch before tracking the new one.
                        if (requestDisposable != null) {
                            requestDisposable.dispose();
                        }
                        requestDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent must be a GrowUpFragment, which the cast requires in order to
                        // show the snackbar.
                        mProgressBar.setVisibility(View.INVISIBLE);
                        ((GrowUpFragment) getParentFragment()).showSnackbar(getString(R.string.toast_network_error));
                    }
                });
    }

    private GrowUpReq buildRequest(int totalDay) {
        GrowUpReq request = new GrowUpReq();
        // A negative baby ID is sent as 0.
        request.setBabyID(baby.getBabyID() >= 0 ? baby.getBabyID() : 0);
        request.setTotalDay(totalDay);
        request.setSex(baby.getSex());
        request.setBabyType(baby.getBabyType());
        return request;
    }

    /**
     * 绑定成长数据到界面
     *
     * @param growUpResp
     */
    private void bindGrowUpData(GrowUpResp growUpResp) {
        GrowUpResp.GrowUpInfoBean growUpInfoBean = growUpResp.getGrowUpInfo();
        List<GrowUpResp.LearnListBean> learnListBeans = growUpResp.getLearnList();

        // With no growth info, the views keep what they showed before, including old knowledge
        // rows.
        if (growUpInfoBean == null) {
            return;
        }

        // The image follows the day count the server returns, not the requested totalDay.
        mImageView.setImageResource(getGrowUpImage(growUpInfoBean.getTotalDay()));
        if (baby.getSex() == 1) {
            nameTv.setText("小王子");
        } else {
            nameTv.setText("小公主");
        }
        heightTv.setText(growUpInfoBean.getBabyHeight() == null ? "" : growUpInfoBean.getBabyHeight());
        weightTv.setText(growUpInfoBean.getBabyWeight() == null ? "" : growUpInfoBean.getBabyWeight());
        contentTv.setText(growUpInfoBean.getContent() == null ? "" : growUpInfoBean.getContent());
        // Keeps the first child and removes every row added before it. Example: 4 children means 3
        // are removed starting at index 1. The layout must hold at least one child.
        knowledgeLayout.removeViews(1, knowledgeLayout.getChildCount() - 1);

        // An empty or missing list hides the whole knowledge card and adds no rows.
        if (learnListBeans == null || learnListBeans.isEmpty()) {
            mKnowCardView.setVisibility(View.GONE);
            return;
        } else {
            mKnowCardView.setVisibility(View.VISIBLE);
        }

        mKnowCardView.setVisibility(View.VISIBLE);

        for (int i = 0; i < learnListBeans.size(); i++) {
            GrowUpResp.LearnListBean bean = learnListBeans.get(i);
            // Null entries are skipped but keep their index, so the next row's tag colour and
            // divider still follow its list position.
            if (bean == null) {
                continue;
            }
            // Stops once the fragment is detached, since the following calls need its context and
            // resources.
            if (!isAdded()) {
                return;
            }

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_grow_up, null);
            view.setBackgroundResource(R.drawable.selectable_item_background_mask);
            view.setOnClickListener(v -> ActivityLauncher.launchWebBrowser(getActivity(),
                    getString(R.string.lable_today_knowledge),
                    bean.getTargetUrl()));

            // Only decides the title's form: with a non-empty collect mark, the title gets six
            // leading spaces.
            int length = bean.getCollectMark() != null ? bean.getCollectMark().length() : 0;
            ((TextView) view.findViewById(R.id.tag_text)).setText(bean.getCollectMark() != null ? bean.getCollectMark() : "");
            view.findViewById(R.id.tag_text).setBackgroundResource(tagDrawables[i % 3]);
            if (bean.getArticleTitle() != null) {
                if (length == 0) {
                    ((TextView) view.findViewById(R.id.tv1)).setText(bean.getArticleTitle());
                } else {
                    ((TextView) view.findViewById(R.id.tv1)).setText("      " + bean.getArticleTitle());
                }
            } else {
                ((TextView) view.findViewById(R.id.tv1)).setText("");
            }
            ((TextView) view.findViewById(R.id.tv2)).setText(bean.getListReview() != null ? bean.getListReview() : "");
            // The image loads through the application context, so Glide ties the request to the
            // app rather than to this fragment.
            Glide.with(getContext().getApplicationContext()).load(bean.getMinPic()).apply(requestOptions).into((ImageView) view.findViewById(R.id.image));

            // 最后一个子标把分割线隐藏
            if (i == learnListBeans.size() - 1) {
                // Only the last row loses its divider; with 3 items that is i = 2.
                view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            } else {
                view.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
            if (itemLayoutParams == null) {
                itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }


            knowledgeLayout.addView(view, itemLayoutParams);
        }
    }

    /**
     * Maps a day count to an image by sex: 1–30 gives image 1 and 31–365 gives image 2. Anything
     * else gives image 3, including 0 or negative values. For example, a boy at day 45 gets
     * today_grow_boy_2.
     */
    private int getGrowUpImage(int dayGap) {
        if (baby.getSex() == 1) {
            if (dayGap > 0 && dayGap <= 30) {
                return R.drawable.today_grow_boy_1;
            }
            if (dayGap > 30 && dayGap <= 365) {
                return R.drawable.today_grow_boy_2;
            }
            return R.drawable.today_grow_boy_3;
        }
        if (dayGap > 0 && dayGap <= 30) {
            return R.drawable.today_grow_girl_1;
        }
        if (dayGap > 30 && dayGap <= 365) {
            return R.drawable.today_grow_girl_2;
        }
        return R.drawable.today_grow_girl_3;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @OnClick(R.id.today_view)
    public void onClick(View v) {
        // Relies on the listener set in newInstance; it is absent after the framework recreates the fragment.
        if (this.onClickListener != null) {
            this.onClickListener.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here ends any fetch still running, so no callback reaches the views after the
        // fragment is destroyed.
        disposables.dispose();
    }

}
