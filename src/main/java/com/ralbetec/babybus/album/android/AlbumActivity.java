/*
 * Runs the album-template flow. onCreate reads a baby id and template id, then loadTemplateInfo
 * fetches the template pages and turns each page into a TemplateFrameBean, while every picture
 * frame also goes into one flat list across all pages. Depending on the first page, loadBabyPics
 * may first fill those frames with the baby's pictures, corrected on a background thread, before
 * showTemplates builds one TemplatePagerView per page on the UI thread. EventBus messages and
 * toolbar buttons switch between paging and in-page editing, and the submit action checks that
 * every frame has a picture before buildPicMakeInfos scales the coordinates back to template size
 * and posts them.
 */
package com.ralbetec.babybus.album.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.ui.dialog.InputDialog;
import com.velravan.android.bus.EventBusHelper;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.util.StatusBarUtil;
import com.velravan.android.widget.TitleCenterToolbar;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.album.android.api.AlbumService;
import com.ralbetec.babybus.album.android.api.Frame;
import com.ralbetec.babybus.album.android.api.ImageHolder;
import com.ralbetec.babybus.album.android.api.PicMakePicInfo;
import com.ralbetec.babybus.album.android.api.PicMakeReq;
import com.ralbetec.babybus.album.android.api.RecordPicTemplate;
import com.ralbetec.babybus.album.android.api.TemplateInfoReq;
import com.ralbetec.babybus.album.android.api.TemplateInfoResp;
import com.ralbetec.babybus.album.android.api.TemplateRecordPicItem;
import com.ralbetec.babybus.album.android.api.TemplateRecordPicReq;
import com.ralbetec.babybus.album.android.api.TemplateRecordPicResq;
import com.ralbetec.babybus.album.android.api.TextHolder;
import com.ralbetec.babybus.album.android.bean.BabyPicBean;
import com.ralbetec.babybus.album.android.bean.ImageFrameRectBean;
import com.ralbetec.babybus.album.android.bean.QiniuImageInfo;
import com.ralbetec.babybus.album.android.bean.TemplateFrameBean;
import com.ralbetec.babybus.album.android.bean.TextFrameRectBean;
import com.ralbetec.babybus.album.android.di.AlbumComponentProvider;
import com.ralbetec.babybus.album.android.model.FlagHolder;
import com.ralbetec.babybus.album.android.model.IntHolder;
import com.ralbetec.babybus.album.android.model.NamedPoint;
import com.ralbetec.babybus.album.android.model.StringListHolder;
import com.ralbetec.babybus.album.android.model.TaggedCountedPoint;
import com.ralbetec.babybus.album.android.util.AlbumPaths;
import com.ralbetec.babybus.album.android.util.BackgroundExecutor;
import com.ralbetec.babybus.album.android.util.FileUtil;
import com.ralbetec.babybus.album.android.util.QiniuInfoFetcher;
import com.ralbetec.babybus.album.android.view.CustomScrollViewPager;
import com.ralbetec.babybus.album.android.view.TemplateContainerView;
import com.ralbetec.babybus.album.android.view.TemplatePagerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description:相册模板流程入口页
 */
@Route(path = "/album/album_activity")
public class AlbumActivity extends AppCompatActivity {
    /**
     * Log tag used for the request and parameter errors below.
     */
    private static final String TAG = "AlbumActivity";
    //控件
    private View loadingView,errorView;
    private Button reloadButton;
    private LottieAnimationView animationView;
    private View guideView;
    private TextView templateNameView,hintView;
    private View editButton;
    private CustomScrollViewPager viewPager;
    private TextView buttonTitleView;
    private TextView bottomHintView;
    //计步器
    private ProgressBar progressBar;
    //apiService，依赖注入
    @Inject
    AlbumService albumService;
    /**
     * One page view per entry of templateFrames, in the same order. TemplatePagerAdapter holds
     * this same list object, so both index it with the pager position.
     */
    private List<TemplatePagerView> pagerViews = new ArrayList<>();
    //标题栏
    private TitleCenterToolbar toolbar;
    private TextView backButton;
    //入参
    private long babyId;
    /**
     * Both ids default to -1 when the launching intent lacks the extra; onCreate treats -1 in
     * either one as invalid input and finishes.
     */
    private int templateId;
    /**
     * Position of the page on screen. onPageSelected updates it, and the menu, the title, the edit
     * buttons and the submit jump all index by it.
     */
    private int currentIndex = 0;
    /**
     * Largest scaled display height of any page seen so far. hideLoading uses it to place the
     * template name and hint above the tallest page.
     */
    private int maxDisplayHeight = 0;
    //数据
    private final List<TemplateFrameBean> templateFrames = new ArrayList<>();
    /**
     * Every ImageFrameRectBean of every page, in page order and then frame order; each is also
     * held in its own page's imageFrameRects, which sits alongside templateFrames above. Baby
     * pictures are matched to frames by index in this flat list, and submit checks it for empty
     * frames.
     */
    private final List<ImageFrameRectBean> imageFrameRects = new ArrayList<>();

    /**
     * Injection and EventBus registration happen before any request is made, since
     * loadTemplateInfo needs albumService and guide or edit events may arrive once pages exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AlbumComponentProvider.createComponent().inject(this);
        EventBusHelper.register(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity_main);

        //初始化入参
        Intent intent = getIntent();
        if (null != intent) {
            this.babyId = intent.getLongExtra("BABY_ID", -1);
            this.templateId = intent.getIntExtra("TEMPLATE_ID", -1);
        }

        // Views are set up before the id check, so the early finish path still has a complete
        // layout; onDestroy later unregisters from EventBus on that path too.
        initViews();
        // A missing extra makes the request meaningless, so no network call is made in that case.
        if (babyId == -1 || templateId == -1) {
            //入参不对，直接关闭
            Log.e(TAG,"babyId，templateId参数错误!");
            finish();
            return;
        }
        loadTemplateInfo();
    }

    /**
     * Finds the views, puts the toolbar in place as the action bar, and wires the reload, guide,
     * cancel, edit and page-change listeners.
     */
    private void initViews() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setImmersiveLayout(this);
        //顶部工具栏
        toolbar = findViewById(R.id.common_toolbar);
        backButton = findViewById(R.id.toolbar_back_btn);
        // Clearing the compound drawables turns the toolbar back button into a plain text cancel
        // button; it only becomes visible in edit mode.
        backButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        backButton.setText(R.string.album_template_btn_cancel);
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //控件
        viewPager = findViewById(R.id.view_pager);
        loadingView = findViewById(R.id.rl_loading);
        errorView = findViewById(R.id.rl_error);
        reloadButton = findViewById(R.id.btn_template_reload);
        animationView = findViewById(R.id.animation_view);  //loading中的动画控件
        guideView = findViewById(R.id.rl_template_guide);
        templateNameView = findViewById(R.id.tv_template_name);
        hintView = findViewById(R.id.tv_template_hite);
        buttonTitleView = findViewById(R.id.tv_template_btn_title);
        editButton = findViewById(R.id.btn_template_edit);
        bottomHintView = findViewById(R.id.tv_template_bottom_hit);
        progressBar = findViewById(R.id.progress_bar_template_step);

        // Shown on the error layer; it runs the full template request again from the start.
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载
                loadTemplateInfo();
            }
        });
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭引导层
                hideGuide();
            }
        });
        // Cancel leaves edit mode without calling saveFrames, unlike Finish. It instead rebuilds
        // the current page from its TemplateFrameBean with the reload flag set to true.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消片框编辑
                updateEditMode();
                // With no pages loaded there is nothing to reload, though edit mode has still been
                // toggled above.
                if (templateFrames.size() == 0) return;
                TemplateFrameBean templateFrameBean = templateFrames.get(currentIndex);
                TemplatePagerView pagerView = pagerViews.get(currentIndex);
                if (null != templateFrameBean && null != pagerView) {
                    //重新加载当前页模版
                    TemplateContainerView.readFrameInfo(templateFrameBean, true);
                    pagerView.loadTemplate(templateFrameBean,true);
                }
                hideGuide();
            }
        });
        // One button serves as both Edit and Finish; its label, set by updateEditMode, is the only
        // state read here to tell which one was pressed.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //片框编辑 或者 取消或完成
                if (pagerViews.size() == 0) return;
                // If the label equals the finish string, the page is in edit mode, so its frames
                // are saved before updateEditMode switches back to paging.
                String editString = getString(R.string.album_template_btn_finish);
                if (editString.equals(buttonTitleView.getText().toString())) {
                    //点完成，保存当前页的片框数据
                    TemplatePagerView pagerView = pagerViews.get(currentIndex);
                    if (null != pagerView) pagerView.saveFrames();
                }
                // Toggles between paging and editing, so the button label flips each time it is
                // pressed.
                updateEditMode();
                hideGuide();
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected position becomes the index that cancel, finish and the submit menu
                // use.
                currentIndex = position;
                // Assumes position is inside templateFrames, which holds because the adapter has
                // one view per bean.
                TemplateFrameBean templateFrameBean = templateFrames.get(position);
                if (null != templateFrameBean) {
                    //模版名字
                    String name = templateFrameBean.templateName;
                    templateNameView.setText(name);
                    //顶部工具栏
                    toolbar.setTitle(name);
                }
                //计步器
                progressBar.setProgress(position + 1);
                //页数标题
                toolbar.setTitle(buildPageTitle());
                // Makes onCreateOptionsMenu run again, so the submit item appears only when the
                // last page is reached.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Submit is shown only when paging is enabled, meaning not in edit mode, and the last page is
     * showing. With three pages it shows at currentIndex 2; with no pages, size minus one is -1
     * and it never shows.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (viewPager.isScrollable() && currentIndex == templateFrames.size() - 1) {
            //可以滚动的viewpager且在最后一页，才需有提交按钮
            getMenuInflater().inflate(R.menu.menu_submit, menu);
            return true;
        }
        // Clearing removes a submit item left from an earlier pass, for example after leaving the
        // last page or entering edit mode.
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home goes through onBackPressed and its exit dialog. Submit is allowed only when every frame
     * on every page holds a picture.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.action_submit) {
            //点击提交按钮
            boolean canSubmit = true;
            // Scans the flat list in order, so the first empty frame found decides which page the
            // pager jumps to.
            for (int i = 0; i < imageFrameRects.size(); i++) {
                ImageFrameRectBean frameRect = imageFrameRects.get(i);
                if (null == frameRect.babyPicBean) {
                    //还有未选择图片的，跳转到对应界面
                    Toast.makeText(this, getResources().getString(R.string.album_template_sumbit_error), Toast.LENGTH_LONG).show();
                    //跳转
                    viewPager.setCurrentItem(frameRect.templateIndex,true);
                    // One empty frame is enough to block the submit; the loop stops at the first
                    // one.
                    canSubmit = false;
                    break;
                }
            }
            if (canSubmit) {
                //提交图片
                submitPictures();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void showGuide() {
        guideView.setVisibility(View.VISIBLE);
    }

    /**
     * Called from several buttons; it does nothing when the guide is already hidden.
     */
    private void hideGuide() {
        if (guideView.getVisibility() == View.VISIBLE) {
            guideView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading layer with a looping animation and hides any earlier error layer, so a
     * reload begins from a clean state.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.VISIBLE);
        animationView.loop(true);
        animationView.playAnimation();
        errorView.setVisibility(View.GONE);
    }

    /**
     * Besides hiding the loading layer, it places the template name and hint above the tallest
     * page, which is centred in the space below the status and toolbar views.
     */
    private void hideLoading() {
        animationView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        // A missing view counts as zero height, and so does one not yet laid out.
        View fakeView = findViewById(R.id.fake_status_bar);
        View toolbarView = findViewById(R.id.common_toolbar);
        int fakeBarHeight = (null == fakeView) ? 0 : fakeView.getHeight();
        int toolbarHeight = (null == toolbarView) ? 0 : toolbarView.getHeight();
        // Example: screen 1920, fake bar 60, toolbar 150, maxDisplayHeight 1200 gives
        // (1920-60-150-1200)/2 = 255. If 30dp converts to 90px, the hint top is 165 and the name
        // top is 75.
        int top = (DeviceUtils.getScreenHeight() - fakeBarHeight - toolbarHeight - maxDisplayHeight) / 2;
        top -= DeviceUtils.dpToPx(this, 30.0F);
        //提示描述紧跟模版，模版名字再往上一点
        int nameTop = top - DeviceUtils.dpToPx(this, 30.0F);
        // Assumes both views sit in a RelativeLayout; the cast would throw otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) templateNameView.getLayoutParams();
        layoutParams.topMargin = nameTop;
        templateNameView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) hintView.getLayoutParams();
        layoutParams1.topMargin = top;
        hintView.setLayoutParams(layoutParams1);
    }

    private void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the template pages, fills templateFrames and imageFrameRects, and then either
     * fetches baby pictures or shows the pages straight away.
     */
    private void loadTemplateInfo() {
        //显示等待层
        showLoading();
        //构造请求
        TemplateInfoReq req = new TemplateInfoReq().withTemplateID(templateId).withType(2);
        // enqueue delivers the callbacks on the main thread for Retrofit on Android, which is why
        // views are touched here directly.
        albumService.getTemplateInfo(req).enqueue(new Callback<NineteenBaseResponse<TemplateInfoResp>>() {
            @Override
            public void onResponse(Call<NineteenBaseResponse<TemplateInfoResp>> call, Response<NineteenBaseResponse<TemplateInfoResp>> response) {
                Log.e(TAG,response.toString());
                // hit marks an unusable reply: no body, no data, or an empty page list. All three
                // show the same toast and error layer.
                TemplateInfoResp data = null;
                boolean hit = false;
                if (null == response.body()) hit = true;
                else {
                    data = response.body().getData();
                    if (null == data || null == data.recordPicTemplateList || data.recordPicTemplateList.size() == 0)
                        hit = true;
                }
                if (hit) {  //返回为空时，显示错误
                    Toast.makeText(AlbumActivity.this, getResources().getString(R.string.album_template_pic_empty_template), Toast.LENGTH_LONG).show();
                    hideLoading();
                    showError();
                    return;
                }

                // Both lists are cleared before rebuilding, so a reload after an error does not
                // add duplicate pages or frames.
                templateFrames.clear();
                imageFrameRects.clear();
                //以第一套模版的配置决定是否拉取宝宝图片
                RecordPicTemplate recordPicTemplate = data.recordPicTemplateList.get(0);
                // Pages are scaled to the screen width; each bean's fScale links screen
                // coordinates to template coordinates.
                int containerWidth = DeviceUtils.getScreenWidth();
                // One iteration per template page. Only the first image holder of a page is read,
                // and a page with no image holder or no frames gets no TemplateFrameBean.
                for (int i = 0; i < data.recordPicTemplateList.size(); i++) {
                    //frame 是 图片显示框 数据
                    int count = 0;
                    //初始化paper数据和缩放比,一套模版一个 TemplateFrameBean
                    TemplateFrameBean templateFrameBean = null;
                    // Its templateIndex is i, the position in recordPicTemplateList, and each of
                    // its frame rects copies that index.
                    RecordPicTemplate pageTemplate = data.recordPicTemplateList.get(i);
                    if (null != pageTemplate.templateInfo && null != pageTemplate.templateInfo.imageholders
                            && pageTemplate.templateInfo.imageholders.size() > 0) {
                        // Frame sizes in this holder decide the page scale, and the holder's url
                        // is passed in as the page image.
                        ImageHolder imageHolder = pageTemplate.templateInfo.imageholders.get(0);
                        if (null != imageHolder && null != imageHolder.frameList && imageHolder.frameList.size() > 0) {
                            List<Frame> frameList = imageHolder.frameList;
                            for (int j = 0; j < frameList.size(); j++) {
                                Frame frame = frameList.get(j);
                                //每套模版只创建一份数据
                                if (count == 0) {
                                    // The bean is built from the first frame only, using that
                                    // frame's picwidth and picheight; later frames of the same
                                    // page reuse it.
                                    templateFrameBean = TemplateFrameBean.getTemplateFrameBean(babyId,
                                            i, imageHolder.url, frame.picwidth, frame.picheight, containerWidth);
                                    templateFrameBean.albumTemplateId = templateId;
                                    templateFrameBean.templateName = pageTemplate.templateName;
                                    templateFrameBean.subTemplateId = pageTemplate.templateID;
                                    count++;
                                    templateFrames.add(templateFrameBean);

                                    // Keeps the tallest page seen so far; it is never lowered
                                    // here.
                                    if (maxDisplayHeight < templateFrameBean.displayHeight) maxDisplayHeight = templateFrameBean.displayHeight;
                                }
                                //设置rect
                                ImageFrameRectBean imageFrameRectBean = new ImageFrameRectBean();
                                // Each rect records its page index and album template id; submit
                                // uses the index to jump to the page, and the album id is passed
                                // along with the image-info lookup.
                                imageFrameRectBean.templateIndex = templateFrameBean.templateIndex;
                                imageFrameRectBean.albumTemplateId = templateFrameBean.albumTemplateId;
                                imageFrameRectBean.setScaleRectInfo(frame.x,frame.y,frame.h,frame.w,templateFrameBean.fScale);
                                //每套模版都有多个切换的模版片框
                                templateFrameBean.imageFrameRects.add(imageFrameRectBean);
                                imageFrameRects.add(imageFrameRectBean);
                            }
                        }
                        // Resets the per-page counter so the next page gets a bean of its own.
                        count = 0;
                    }

                    // Text rects are added only to a page that got a bean, meaning one that has at
                    // least one image frame; they share that page's scale.
                    if (null != templateFrameBean && null != pageTemplate.templateInfo && null != pageTemplate.templateInfo.textholders
                            && pageTemplate.templateInfo.textholders.size() > 0) {
                        //设置字的rect
                        List<TextHolder> textHolders = pageTemplate.templateInfo.textholders;
                        for (int j = 0; j < textHolders.size(); j++) {
                            TextHolder textHolder = pageTemplate.templateInfo.textholders.get(j);
                            TextFrameRectBean textFrameRectBean = new TextFrameRectBean();
                            textFrameRectBean.color = textHolder.color;
                            textFrameRectBean.dataStr = textHolder.data;
                            textFrameRectBean.limit = textHolder.limit;
                            // Text positions are scaled by the page's fScale just like image
                            // frames; buildPicMakeInfos multiplies by the same fScale on submit.
                            textFrameRectBean.setScaleRectInfo(textHolder.x,textHolder.y,templateFrameBean.fScale);
                            //每套模版都有多个切换的模版片框
                            templateFrameBean.textFrameRects.add(textFrameRectBean);
                        }
                    }
                    // Called for every page, including one whose templateFrameBean is still null.
                    TemplateContainerView.loadFrameInfo(templateFrameBean);
                }

                //宝宝图片集合
                if (recordPicTemplate.isSendPictures > 0) {
                    // The first page alone decides whether baby pictures are fetched, and also
                    // gives the picture type, template id and total count for that request.
                    loadBabyPics(recordPicTemplate.sendPicturesType,recordPicTemplate.templateID,recordPicTemplate.fileImgAllCount);
                } else {
                    //直接显示模版
                    showTemplates();
                }
            }

            // A network failure leaves the error layer visible, so the reload button can retry.
            @Override
            public void onFailure(Call<NineteenBaseResponse<TemplateInfoResp>> call, Throwable t) {
                Log.e(TAG,"getTemplateInfo 请求出错！" + t);
                hideLoading();
                showError();
                Toast.makeText(AlbumActivity.this, getResources().getString(R.string.album_template_req_error_template), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds one page view per bean and attaches the adapter, so it must run on the UI thread
     * after templateFrames is complete.
     */
    private void setupPagers() {
        //初始化viewpager
        for (int i = 0; i < templateFrames.size(); i++) {
            // Views are added to pagerViews without clearing it first, so each call extends the
            // list.
            TemplatePagerView pagerView = new TemplatePagerView(this);
            pagerViews.add(pagerView);
            //模版
            if (i == 0) templateNameView.setText(templateFrames.get(0).templateName);
            //写入模版数据
            TemplateContainerView.writeFrameInfo(templateFrames.get(i),false);
        }

        // With a single page no page change ever fires, so the submit menu has to be re-evaluated
        // here with currentIndex 0 as the last page.
        if (templateFrames.size() == 1) {
            currentIndex = 0;
            invalidateOptionsMenu();
        }

        // The adapter gets the same list object that the activity keeps indexing.
        TemplatePagerAdapter adapter = new TemplatePagerAdapter(pagerViews);
        viewPager.setAdapter(adapter);
        //计步器
        progressBar.setMax(pagerViews.size());
    }

    /**
     * Requests the baby's pictures, assigns them to frames by index, corrects their scale in the
     * background, and then shows the pages.
     */
    private void loadBabyPics(int sendPicturesType,int templateId,int allCount) {
        TemplateRecordPicReq req = new TemplateRecordPicReq().withBabyID(this.babyId).withFileImgAllCount(allCount)
                .withTemplateID(templateId).withSendPicturesType(sendPicturesType);
        // A reply with no body or no pictures still reaches showTemplates, leaving every frame
        // empty for the user to fill.
        albumService.getRecordPic(req).enqueue(new Callback<NineteenBaseResponse<TemplateRecordPicResq>>() {
            @Override
            public void onResponse(Call<NineteenBaseResponse<TemplateRecordPicResq>> call, Response<NineteenBaseResponse<TemplateRecordPicResq>> response) {
                TemplateRecordPicResq data = null;
                if (null != response.body()) data = response.body().getData();
                // The i-th picture goes into the i-th frame of the flat list. Example: five frames
                // and three pictures fill frames 0 to 2, while extra pictures beyond the frame
                // count are ignored.
                if (null != data && null != data.recordFileList && data.recordFileList.size() > 0) {
                    for (int i = 0; i < data.recordFileList.size(); i++) {
                        if (i < imageFrameRects.size() && imageFrameRects.size() > 0) {
                            TemplateRecordPicItem recordPicItem = data.recordFileList.get(i);
                            // Offset and size start at zero, and setScaleRectInfo then fits the
                            // picture's width and height to the frame.
                            BabyPicBean babyPicBean = new BabyPicBean();
                            babyPicBean.x = 0;
                            babyPicBean.y = 0;
                            babyPicBean.width = 0;
                            babyPicBean.height = 0;
                            // Uses the same i, so page order and frame order decide which picture
                            // lands where.
                            ImageFrameRectBean imageFrameRectBean = imageFrameRects.get(i);
                            //设置缩放比
                            babyPicBean.setScaleRectInfo(recordPicItem.width,recordPicItem.height,imageFrameRectBean);
                            babyPicBean.bbImageUrl = recordPicItem.picUrl;
                            imageFrameRectBean.babyPicBean = babyPicBean;
                        }
                    }
                }

                //查询url图片信息
                BackgroundExecutor.execute(new Runnable() {
                    // Runs off the UI thread because fetchImageInfo is called here synchronously,
                    // in a loop.
                    @Override
                    public void run() {
                        //url不带参数的图片，查询实际宽高并重新计算缩放
                        for (int i = 0; i < imageFrameRects.size(); i++) {
                            ImageFrameRectBean item = imageFrameRects.get(i);
                            if (null != item.babyPicBean) {
                                String url = item.babyPicBean.bbImageUrl;
                                // Only URLs without a query string are looked up; URLs that
                                // already carry parameters keep the size from the reply.
                                if (!url.contains("?")) {
                                    //七牛可以获取url中的图片信息
                                    QiniuImageInfo info = QiniuInfoFetcher.getInstance().fetchImageInfo(url, item.albumTemplateId);
                                    // A zero width or height from the lookup leaves the earlier
                                    // scale unchanged instead of dividing by zero.
                                    if (info.width == 0 || info.height == 0) continue;
                                    item.babyPicBean.setScaleRectInfo(info.width,info.height,item);
                                }
                            }
                        }
                        //显示模板
                        showTemplates();
                    }
                });
            }
            // On failure no pages are built; the error layer and reload button take over.
            @Override
            public void onFailure(Call<NineteenBaseResponse<TemplateRecordPicResq>> call, Throwable t) {
                Log.e(TAG,"getRecPicList 请求出错！" + t);
                hideLoading();
                showError();
                Toast.makeText(AlbumActivity.this, getResources().getString(R.string.album_template_req_error_babypic), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Can be called from the background executor, so all view work is posted to the UI thread.
     */
    private void showTemplates() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Pagers are built first because the title reads templateFrames.size() and
                // hideLoading reads maxDisplayHeight.
                setupPagers();
                //页数标题
                toolbar.setTitle(buildPageTitle());
                // Hiding the loading layer last keeps it visible until the pages exist.
                hideLoading();
            }
        });
    }

    /**
     * Pairs with the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    //显示引导层
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShowTemplateGuide(IntHolder holder) {
        // Only the value 1 shows the guide; any other value is ignored.
        if (holder.value == 1) {
            showGuide();
        }
    }

    //切换编辑模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageUpdateTemplateStateEvent(FlagHolder holder) {
        // Only switches into edit mode: a true flag is acted on only while paging is enabled, so
        // it never switches editing back off.
        if (holder.flag && viewPager.isScrollable()) updateEditMode();
    }

    //显示输入框
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShowDialogEvent(TaggedCountedPoint point) {
        // The point carries the frame's current text as tag, its character limit as count, and
        // first and second, which are posted back with the new text.
        showInputDialog(point);
    }

    //把已选图片的url加入事件中的集合
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageGetSelectPicsEvent(StringListHolder holder) {
        // Fills the caller's list with the URL of every frame that holds a picture, in page and
        // frame order. A main-thread post gets it filled before post returns, as MAIN delivery is
        // synchronous on that thread.
        for (int i = 0; i < imageFrameRects.size(); i++) {
            ImageFrameRectBean imageFrameRectBean = imageFrameRects.get(i);
            if (null != imageFrameRectBean.babyPicBean) {
                String imageUrl = imageFrameRectBean.babyPicBean.bbImageUrl;
                holder.items.add(imageUrl);
            }
        }
    }

    /**
     * Opens an editable dialog prefilled with the frame's text. On confirm, valid input is posted
     * as a NamedPoint carrying the same first and second values.
     */
    private void showInputDialog(TaggedCountedPoint point) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this)
                .setTitle(R.string.album_template_dialog_title)
                .setContent(point.tag)
                .setEditable(true)
                .setOnlyEdit(true)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.album_template_text_btn_confirm)
                .setPosButtonClickListener(di -> {
                    // Only an InputDialog can provide text; any other dialog type is left open
                    // with no effect.
                    if (di instanceof InputDialog) {
                        String inputText = ((InputDialog) di).getInputText();
                        // Example: with count 10, an empty entry or an 11-character entry shows a
                        // toast and stays open, while 10 characters is accepted.
                        if (TextUtils.isEmpty(inputText)) {
                            Toast.makeText(AlbumActivity.this,getResources().getString(R.string.album_template_hit_noempty),Toast.LENGTH_LONG).show();
                            return;
                        }
                        // point.count is the character limit of this text frame; empty or longer input
                        // keeps the dialog open.
                        if (inputText.length() > point.count) {
                            Toast.makeText(AlbumActivity.this,String.format(getResources().getString(R.string.album_template_hit_limit),point.count),Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A new NamedPoint keeps the frame's identity from first and second and
                        // carries the text as its tag to whoever updates the frame.
                        NamedPoint namedPoint = new NamedPoint(point.first,point.second);
                        namedPoint.tag = inputText;
                        //更新数据
                        EventBusHelper.post(namedPoint);
                        // The dialog closes only after the text is accepted and posted.
                        di.dismiss();
                    }
                });
        // Shown through the fragment manager, so it is handled like other dialog fragments on
        // rotation.
        builder.showDialog(getSupportFragmentManager());
    }

    /**
     * Switches between paging and in-page editing. Both Edit/Finish, cancel and the FlagHolder
     * event go through here, so the visible controls always match the pager's state.
     */
    private void updateEditMode() {
        // The pager's scroll flag is the single record of the mode; every branch below reads it
        // after this flip.
        viewPager.setPagingEnabled(!viewPager.isScrollable());
        // isScrollable() is read after the toggle above, so the current page always gets the
        // inverse of the pager's new state: editing on inside the page while the outer pager is
        // locked for editing, and the reverse.
        if (currentIndex < pagerViews.size()) pagerViews.get(currentIndex).setEditMode(!viewPager.isScrollable());
        //是否支持viewpager左右滚动
        if (viewPager.isScrollable()) {
            //普通模式，模版名字，工具栏编辑按钮，提示，计步器，回退，工具栏文字切换
            templateNameView.setVisibility(View.VISIBLE);
            // Paging mode shows the step bar and the Edit label, hides cancel, and restores the
            // page-count title and the up arrow.
            progressBar.setVisibility(View.VISIBLE);
            bottomHintView.setVisibility(View.GONE);
            buttonTitleView.setText(getString(R.string.album_template_btn_edit));
            backButton.setVisibility(View.GONE);
            //设置页数标题
            toolbar.setTitle(buildPageTitle());
            // getSupportActionBar() is used here without the null check that initViews has.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            invalidateOptionsMenu();
        } else {
            //编辑模式
            templateNameView.setVisibility(View.GONE);
            // Edit mode hides the name and step bar, shows the bottom hint, Finish and cancel, and
            // drops the up arrow so that home cannot trigger the exit dialog while editing.
            progressBar.setVisibility(View.GONE);
            bottomHintView.setVisibility(View.VISIBLE);
            buttonTitleView.setText(getString(R.string.album_template_btn_finish));
            backButton.setVisibility(View.VISIBLE);
            toolbar.setTitle(R.string.album_template_btn_edit);
            // invalidateOptionsMenu makes onCreateOptionsMenu clear the submit item while editing.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            invalidateOptionsMenu();
        }
    }

    /**
     * Sends every page's pictures and texts in template coordinates. Only the result code "0"
     * counts as success.
     */
    private void submitPictures() {
        //构造pics
        List<PicMakePicInfo> picMakePicInfos = buildPicMakeInfos();
        // buildPicMakeInfos runs on the UI thread before the request, using the frames as they are
        // at that moment.
        PicMakeReq req = new PicMakeReq().withBabyId(babyId)
                .withTemplateId(templateId).withPictureInfo(picMakePicInfos);
        // The raw NineteenBaseResponse type is used because only the result code and message are
        // read.
        albumService.actPicMake(req).enqueue(new Callback<NineteenBaseResponse>() {
            @Override
            public void onResponse(Call<NineteenBaseResponse> call, Response<NineteenBaseResponse> response) {
                // No body means no result code to check, so a generic failure toast is shown and
                // the page stays open.
                if (null == response.body()) {
                    Toast.makeText(AlbumActivity.this, getResources().getString(R.string.album_template_req_error_picmake2),Toast.LENGTH_LONG).show();
                    return;
                }
                String resultCode = response.body().getResultCode();
                // On success it opens the address form in the web page route, deletes this
                // template's cached files, and closes the activity.
                if (null != resultCode && "0".equals(resultCode)) {
                    //跳转填写收货地址
                    ARouter.getInstance().build("/web/web_browser_activity").withString("WEB_TITLE", "")
                            .withString("WEB_URL", "https://photo.example/Activity/PhotoUserAddress").navigation();
                    clearTemplateCache();
                    finish();
                } else {
                    // Any other code shows the server's own message and keeps the user's work in
                    // place.
                    Toast.makeText(AlbumActivity.this, response.body().getResultMessage(),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<NineteenBaseResponse> call, Throwable t) {
                // A transport failure only shows a toast; the pages stay as they were, so submit
                // can be tried again.
                Log.e(TAG,"getRecPicList 请求出错！" + t);
                Toast.makeText(AlbumActivity.this, getResources().getString(R.string.album_template_req_error_picmake),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Deletes the cache folder for this template on a background thread, after a successful
     * submit.
     */
    private void clearTemplateCache() {
        //删除当前模版下的缓存
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A failed delete is only printed; the activity is already finishing and does not
                // wait for this.
                try {
                    FileUtil.deleteFile(AlbumPaths.getAlbumPath(templateId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Turns each page into one PicMakePicInfo: one ImageHolder with a frame for every rect that
     * has a picture, plus every text rect, all scaled by the page's fScale back to template size.
     */
    private List<PicMakePicInfo> buildPicMakeInfos() {
        List<PicMakePicInfo> result = new ArrayList<>();
        PicMakePicInfo info;
        // Pages are sent in templateFrames order, each under the sub-template id of its own page.
        for (int i = 0; i < templateFrames.size(); i++) {
            TemplateFrameBean templateFrameBean = templateFrames.get(i);
            info = new PicMakePicInfo();
            List<ImageHolder> imageHolders = new ArrayList<>();
            //模版其始id
            info.templateID = templateFrameBean.subTemplateId;
            //图片
            ImageHolder imageHolder = new ImageHolder();
            // Frames without a picture are skipped, so a page can be sent with fewer frames than
            // it has rects.
            List<Frame> frames = new ArrayList<>();
            for (int j = 0; j < templateFrameBean.imageFrameRects.size(); j++) {
                ImageFrameRectBean imageFrameRectBean = templateFrameBean.imageFrameRects.get(j);
                // The picture's x and y are its offset inside the frame. Subtracting gives the
                // point in the picture where the visible crop begins.
                BabyPicBean babyPicBean = imageFrameRectBean.babyPicBean;

                if (null != babyPicBean) {
                    //取图起始点，不小于0
                    int x = imageFrameRectBean.x - babyPicBean.x;
                    // Example: frame x 100 and picture x 30 give 70; picture x 120 gives -20,
                    // which is clamped to 0.
                    int y = imageFrameRectBean.y - babyPicBean.y;
                    if (x < 0) x = 0;
                    if (y < 0) y = 0;
                    //比例为0时使用片框的比例
                    if (babyPicBean.fScale == 0) {
                        // A picture with no scale of its own gets the frame's scale written onto
                        // it.
                        babyPicBean.fScale = imageFrameRectBean.fScale;
                    }

                    //等比例缩放 x,y 得到 实际的坐标
                    int realX = (int) (x *  + imageFrameRectBean.fScale);
                    // Both crop coordinates are multiplied by the frame's fScale, turning screen
                    // pixels into template pixels. Example: 70 with fScale 2.5 gives 175.
                    int realY = (int) (y * + imageFrameRectBean.fScale);

                    // The frame gets the crop start here; zoom, size and url are set on it below.
                    Frame frame = new Frame().withX(realX).withY(realY);
                    //等比例缩放 宽度得到 实际的宽度
                    double zoomRatio = (babyPicBean.width * 100) * (+ imageFrameRectBean.fScale) / babyPicBean.bb_width;
                    // zoomRatio is a percent: displayed width times 100 times fScale over the
                    // picture's full width. Example: 300 * 100 * 2.0 / 1200 = 50, which is then
                    // truncated to an int.
                    frame.zoomRatio = (int) zoomRatio;//比率
                    frame.width = babyPicBean.bb_width;
                    frame.height = babyPicBean.bb_height;
                    frame.url = babyPicBean.bbImageUrl;
                    frames.add(frame);
                }
            }
            // Exactly one image holder is sent per page, matching how only the first holder was
            // read when loading.
            imageHolder.frameList = frames;
            imageHolders.add(imageHolder);
            info.imageHolders = imageHolders;

            //字
            List<TextHolder> textHolders = new ArrayList<>();
            //模版内的rect集合
            for (int j = 0; j < templateFrameBean.textFrameRects.size(); j++) {
                // Text positions use each text rect's own fScale, set from the page scale while
                // loading.
                TextFrameRectBean textFrameRectBean = templateFrameBean.textFrameRects.get(j);
                TextHolder textHolder = new TextHolder();
                //等比例缩放得到实际坐标
                textHolder.x = (int) (textFrameRectBean.left * + textFrameRectBean.fScale);
                // Only the position and the text are sent; color and limit from loading are not
                // included.
                textHolder.y = (int) (textFrameRectBean.top * + textFrameRectBean.fScale);
                textHolder.data = textFrameRectBean.dataStr;
                textHolders.add(textHolder);
            }
            info.textHolders = textHolders;
            result.add(info);
        }
        return result;
    }

    /**
     * Builds a 1-based page title, for example the second of five pages gives the arguments 2 and
     * 5.
     */
    private String buildPageTitle() {
        return String.format(getResources().getString(R.string.album_template_format_title), currentIndex + 1, templateFrames.size());
    }

    /**
     * Back, and toolbar home through onOptionsItemSelected, both open a confirmation first, so
     * unsent edits are not lost by a single tap.
     */
    @Override
    public void onBackPressed() {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this)
                .setTitle(R.string.album_template_exit_title)
                .setContentRes(R.string.album_template_exit_hitcontent)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.album_template_text_btn_confirm)
                .setNegButtonText(R.string.album_template_btn_cancel)
                .setPosButtonClickListener(di -> {
                    // Only the positive button reaches the normal back handling, which closes the
                    // activity; the negative button just closes the dialog.
                    super.onBackPressed();
                })
                .setNegButtonClickListener(di -> {
                });
        // Uses the same builder pattern as the text input dialog.
        builder.showDialog(getSupportFragmentManager());
    }

    /**
     * Serves the prebuilt page views in order and loads each page's template only when the pager
     * puts it into range.
     */
    class TemplatePagerAdapter extends PagerAdapter {
        private List<TemplatePagerView> pagerViews;

        /**
         * Keeps the list it is given rather than a copy, so it sees the same views the activity
         * indexes.
         */
        public TemplatePagerAdapter(List<TemplatePagerView> pagerViews) {
            this.pagerViews = pagerViews;
        }

        @Override
        public int getCount() {
            return pagerViews.size();
        }

        /**
         * The view is created in setupPagers and reused; each time it comes into range its frame
         * info and template are loaded again.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TemplatePagerView templatePagerView = pagerViews.get(position);
            //可见区的item模版数据加载
            TemplateFrameBean templateFrameBean = templateFrames.get(position);
            // The null check only skips loading; the view is still added so the pager has an item
            // at this position.
            if (null != templateFrameBean) {
                TemplateContainerView.loadFrameInfo(templateFrameBean);
                templatePagerView.loadTemplate(templateFrameBean,false);
            }
            container.addView(templatePagerView);
            return templatePagerView;
        }

        /**
         * Releases the view's resources when it leaves range and removes it from the container,
         * without removing it from the list, so it can be used again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            TemplatePagerView templatePagerView = pagerViews.get(position);
            //销毁时的释放
            templatePagerView.release();
            container.removeView(templatePagerView);
        }

        /**
         * instantiateItem returns the view itself, so plain identity is enough to match them.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
