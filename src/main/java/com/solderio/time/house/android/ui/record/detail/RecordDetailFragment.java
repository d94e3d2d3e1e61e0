/*
 * Shows one record of a baby in a detail list with a comment keyboard, and turns taps in that list
 * into like, comment, reply, delete, edit, share and viewer actions. onActivityCreated reads the
 * baby id, record id and secret from the arguments, hands them to RecordDetailViewModel and loads
 * the baby. handleBaby then observes the record query; each result that is not marked deleted goes
 * to the binding, to a single RecordDetailController and to the like button. User actions fill
 * requests from the shared commentReq, the view model's baby id and its relationship value, then
 * call the view model to submit them. On back, the controller's current data and a deleted flag go
 * back to the calling activity as its result.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.hadcn.keyboard.ChatKeyboardLayout;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RecordPostEnum;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.share.ShareHelper;
import com.solderio.time.house.android.share.SharePanelDialog;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.ui.record.list.RecordGroupModel;
import com.solderio.time.house.android.ui.record.list.RecordListListener;
import com.solderio.time.house.android.ui.record.post.RecordPostLauncher;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.RecordDetailFragmentBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the RecordListListener for its own controller, so taps inside the record list come back
 * to the callbacks below; list callbacks that other screens use are no-ops here.
 */
public class RecordDetailFragment extends BaseFragment implements RecordListListener {

    /**
     * Argument keys read together in onActivityCreated; all three must be present, otherwise no
     * record request is made and nothing loads. KEY_BABY_ID equals the "baby_id" literal that
     * openRecordEditor and confirmDeleteRecord read.
     */
    public static final String KEY_BABY_ID = "baby_id";
    public static final String KEY_RECORD_ID = "record_id";
    public static final String KEY_RECORD_SECRET = "record_secret";
    /**
     * Result extras set in onBackPressed: the controller's current RecordQuery and whether the
     * record was found or made deleted on this screen.
     */
    public static final String EXTRA_RAW_RECORD_DATA = "EXTRA_RAW_RECORD_DATA";
    public static final String EXTRA_RECORD_DELETEED = "EXTRA_RECORD_DELETEED";
    /**
     * When this argument is true, onRecordFilesClick returns without opening the photo viewer.
     */
    public static final String BUNDLE_KEY_FROM_PHOTO_DETAILS = "BUNDLE_KEY_FROM_PHOTO_DETAILS";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    RecordUploader2 recordUploader;
    RecordDetailFragmentBinding binding;
    /**
     * Built with this fragment and passed to the data-binding inflate in onCreateView, so image
     * bindings in the layout go through this fragment's provider.
     */
    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);
    private RecordDetailViewModel viewModel;
    private ShareHelper shareHelper;
    private SharePanelDialog sharePanel;
    private Long babyId;
    private Long recordId;
    private String recordSecret;
    /**
     * Created lazily by bindRecordData on the first bound record result and null until then, which
     * is why onBackPressed, setResultData and the like icon check it.
     */
    private RecordDetailController controller;
    private boolean fromPhotoDetails = false;
    /**
     * One request object shared by the comment box, reply, send and delete flows; each flow
     * overwrites the fields it needs before handing it to the view model, and onSendBtnClick only
     * adds the typed content.
     */
    private CommentReq commentReq = new CommentReq();
    /**
     * Set when the loaded record already has DELETED status or after the user confirms deletion;
     * reported through EXTRA_RECORD_DELETEED.
     */
    private boolean recordDeleted = false;
    /**
     * Mirrors whether the keyboard layout is visible; while true, the list callbacks below return
     * early, so taps under the mask start no action.
     */
    private boolean inputShowing = false;
    private List<String> imageUrls = new ArrayList<>();

    /**
     * The bundle is expected to carry the three KEY_ arguments and BUNDLE_KEY_FROM_PHOTO_DETAILS;
     * it is kept as the fragment's arguments, which Android restores when the fragment is
     * recreated.
     */
    public static RecordDetailFragment newInstance(Bundle bundle) {
        RecordDetailFragment recordDetailFragment = new RecordDetailFragment();
        recordDetailFragment.setArguments(bundle);

        return recordDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Field injection happens first, so viewModelFactory and recordUploader are non-null for
        // every later lifecycle callback.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing bindingComponent makes this binding use the fragment-bound image loader;
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.record_detail_fragment, container, false,
                bindingComponent);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // The view model is scoped to this fragment, so it and its LiveData outlive configuration
        // changes. shareHelper is created right after; setupShareInfo and showSharePanel depend on
        // it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecordDetailViewModel.class);
        shareHelper = new ShareHelper(getActivity(), this);

        Bundle args = getArguments();

        // If any of the three keys is missing, no record request or baby load starts, yet the
        // listeners and the fragment binding below are still set up.
        if (args != null && args.containsKey(KEY_BABY_ID) && args.containsKey(KEY_RECORD_ID)
                && args.containsKey(KEY_RECORD_SECRET)) {
            babyId = args.getLong(KEY_BABY_ID);
            recordId = args.getLong(KEY_RECORD_ID);
            recordSecret = args.getString(KEY_RECORD_SECRET);
            fromPhotoDetails = getArguments()
                    .getBoolean(BUNDLE_KEY_FROM_PHOTO_DETAILS, false);
            RecordReq req = new RecordReq().withBabyID(this.babyId).withRecordID(
                    this.recordId).withSecret(this.recordSecret);
            viewModel.setRecordReq(req);
            // Every later comment and like request reads viewModel.getBabyId().getValue() as its
            // baby id.
            viewModel.setBabyId(this.babyId);

            // Observation of the record query starts only inside handleBaby, after the baby
            // LiveData first emits, so bindRecordData builds the controller with whatever baby was
            // bound by then.
            viewModel.loadBaby(args.getLong(KEY_BABY_ID)).observe(this, this::handleBaby);
        }

        bindListeners();
        binding.setFragment(this);
    }


    /**
     * Binds the baby, which may be null, and sets the title only when one is present, then starts
     * observing the record query. Each result with data is put on the binding first; if its post
     * status equals DELETED, recordDeleted is set and the activity finishes without the list being
     * bound. Otherwise the data goes to the controller, the reply relationship is wired and the
     * like button is refreshed, in that order.
     */
    public void handleBaby(@Nullable Baby baby) {
        binding.setBaby(baby);
        if (baby != null) {
            setTitle(baby.getNickName());
        }
        viewModel.getRecordQuery().observe(this, queryResource -> {
            if (queryResource != null && queryResource.data != null) {
                binding.setQuery(queryResource.data);

                if (queryResource.data.record.getRecordPostStatus() == PostStatusEnum.DELETED.get()) {
                    recordDeleted = true;
                    activity.finish();
                    return;
                }

                bindRecordData(queryResource.data);
                observeReplyRelation();
                updateLikeButton(queryResource.data);

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results are handled. Request code 100 is the one openRecordEditor passes
        // to launchEditPost; the mobile-upload dialog appears when the editor reports a new file,
        // the device is on a mobile network and the host is a ToolBarActivity. An absent
        // KEY_RECORD_HAS_NEW_FILE reads as false.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 100) {
            if (intent.getBooleanExtra("KEY_RECORD_HAS_NEW_FILE", false) && UrlOpener.isMobileNetwork()
                    && activity instanceof ToolBarActivity) {
                ((ToolBarActivity) (activity)).showMobileNetworkUploadDialog();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Finishes with a result and returns true only once the controller exists, that is, after
        // the first record result was bound; before that the default back handling runs and no
        // result extras are set.
        if (controller != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RAW_RECORD_DATA, controller.getCurrentData());
            intent.putExtra(EXTRA_RECORD_DELETEED, recordDeleted);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * Sets the result from the controller's current data without finishing the activity and
     * without the deleted flag; does nothing while the controller is null.
     */
    public void setResultData() {

        Intent intent = new Intent();
        if (controller != null) {
            intent.putExtra(EXTRA_RAW_RECORD_DATA, controller.getCurrentData());
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshState();
    }

    /**
     * Fills the share helper with the record's share URL, the baby's nickname and an age
     * description computed from the baby's birthday and the record date; binding.getBaby() must be
     * non-null here.
     */
    private void setupShareInfo(long date, String url) {
        shareHelper.setWebUrl(url);
        shareHelper.setAge(BabyDateUtils.getBabyAgeDesc(binding.getBaby().getBirthday(), date));
        shareHelper.setBabyName(binding.getBaby().getNickName());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    /**
     * Uses the liked label and filled heart when hasUserLiked finds the user in likeList,
     * otherwise the do-like label and empty heart; the right icon is switched on each time.
     */
    private void updateLikeButton(RecordQuery recordQuery) {
        boolean isLike = RecordGroupModel.hasUserLiked(recordQuery.likeList);

        binding.keyboardLayout.setShowRightIcon(true);
        binding.keyboardLayout.setRightIcon1(isLike ? R.string.label_liked : R.string.label_do_like,
                isLike ? R.drawable.btn_timeline_love_on : R.drawable.btn_timeline_love);

    }

    private void bindListeners() {
        // Tapping the toolbar scrolls the record list back to the top; skipped when no toolbar is
        // available.
        if (getToolbar() != null) {

            getToolbar().setOnClickListener(v -> binding.recordList.smoothScrollToPosition(0));
        }

        binding.keyboardLayout.getInputEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatsReporter.reportActionEvent(R.string.event_type_record_detail,
                        R.string.event_name_record_detail_comment_input);
            }
        });

        binding.keyboardLayout.setOnChatKeyBoardListener(new ChatKeyboardLayout.OnChatKeyBoardListener() {
            @Override
            public void onSendBtnClick(final String content) {
                // A user id below zero means no logged-in user: a login dialog is shown, stats
                // events are logged for the prompt, the login button and the close button, and the
                // send is aborted with the text left in the input.
                if (UserHelper.getUserId() < 0) {//未登录
                    new AlertDialogFragment.Builder(getContext())
                            .setTitle(R.string.lable_login_right_now)
                            .setContentRes(R.string.dialog_message_login_comment)
                            .setHeaderImage(R.drawable.img_alert_login)
                            .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                            .setPosButtonText(R.string.lable_login_now)
                            .setPosButtonClickListener(di -> {
                                StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                                        "登录事件", "评论");
                                ActivityLauncher.launchLogin(activity);
                            })
                            .setNegButtonClickListener(di -> StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                                    "关闭事件", "评论"))
                            .showDialog(getFragmentManager());
                    StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                            "提示入口", "评论");
                    return;
                }

                // Empty or whitespace-only text only shows a toast. The length check counts the
                // untrimmed content, so 201 characters including surrounding spaces are rejected.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showShortRes(R.string.lable_say_sth);
                    return;
                }
                if (content.length() > 200) {
                    ToastUtils.showShortRes(R.string.toast_more_two_hundred_comments);
                    return;
                }
                // babyID is filled only once a relationship value arrives in observeReplyRelation,
                // or by a comment box or comment tap; until then sending does nothing and the text
                // stays in the input.
                if (commentReq.babyID == null) {
                    return;
                }

                // The input is cleared and hidden before submitting; the request carries whatever
                // record, reply target and nickname the last comment or reply tap left in
                // commentReq.
                binding.keyboardLayout.clearInputArea();
                binding.keyboardLayout.hideLayout();

                commentReq.withContent(content);
                viewModel.submitComment(commentReq);
                // Resetting the hint drops the reply hint that onCommentClick may have set.
                binding.keyboardLayout.getInputEditText().setHint(R.string.lable_say_sth);

            }

            // The state argument is ignored; visibility is read from the keyboard layout, and the
            // mask and inputShowing switch together, so the list beneath cannot be tapped while
            // input is open.
            @Override
            public void onKeyboardHeightChanged(int state) {
                if (binding.keyboardLayout.isLayoutVisible()) {
                    binding.maskView.setVisibility(View.VISIBLE);
                    inputShowing = true;
                } else {
                    binding.maskView.setVisibility(View.GONE);
                    inputShowing = false;
                }
            }

            @Override
            public void onInputTextChanged(String text) {

            }

            @Override
            public void onUserDefEmoticonClicked(String inputText, String insertDescription) {

            }

            // The right icon toggles the like: the current liked state is passed as isLiked, so a
            // liked record is unliked and an unliked one liked. Nothing happens before the
            // controller has data.
            @Override
            public boolean onRightIcon1Clicked(View view) {
                //点赞
                if (controller != null) {
                    RecordQuery currentData = controller.getCurrentData();
                    if (currentData != null) {
                        boolean hasLiked = RecordGroupModel.hasUserLiked(currentData.likeList);
                        onRecordLikeChanged(currentData, hasLiked);
                    }
                }

                return true;
            }

            @Override
            public boolean onRightIcon2Clicked(View view) {
                // A one-shot observer that removes itself on the first relationship value it
                // receives, so later relationship updates do not reopen the share panel; a value
                // already held by the LiveData is delivered once the observer is active.
                final LiveData<Relationship> liveData = viewModel.getRelationship();
                liveData.observe(RecordDetailFragment.this, new Observer<Relationship>() {
                    @Override
                    public void onChanged(@Nullable Relationship relationship) {
                        handleRelationship(relationship);
                    }

                    public void handleRelationship(@Nullable Relationship relationship) {
                        liveData.removeObserver(this);
                        RecordQuery data = controller.getCurrentData();
                        showSharePanel(view, relationship, data);
                    }
                });
                return true;
            }

            @Override
            public boolean onLeftIconClicked(View view) {
                return false;
            }


            @Override
            public void onRecordingAction(ChatKeyboardLayout.RecordingAction keyboardAction) {
            }
        });

        // Touching the mask hides the keyboard layout; returning false leaves the touch unconsumed
        // by this listener.
        binding.maskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent rawEvent) {
                binding.keyboardLayout.hideLayout();
                return false;
            }
        });


    }

    /**
     * 关联回复关系
     */
    private void observeReplyRelation() {
        // Called from handleBaby after a query is bound; whenever a relationship value arrives,
        // commentReq becomes a top-level comment on the bound record with the relationship's
        // nickname. The comment id is the negative current time in milliseconds, e.g. 5000 becomes
        // -5000, and reply id, reply user and reply nickname are cleared to 0, 0 and "".
        viewModel.getRelationship().observe(this, relationship -> {
            if (relationship != null) {
                commentReq.withCommentID(-System.currentTimeMillis()).withBabyID(viewModel.getBabyId()
                        .getValue()).withRecordID(binding.getQuery().record.getRecordID())
                        .withSecret(binding.getQuery().record.getSecret())
                        .withNickName(relationship.getRsNickName())
                        .withReplyCommentID(0L).withReplyUserID(0L).withReplyNickName("");
            }
        });
    }

    /**
     * One SharePanelDialog is created lazily and reused, with cancel and login prompt set only on
     * creation, then refreshed for the given data on each call. recordUploaded is true only when
     * the user id and the record id are both above 0, so a record with id 0 gives false even for a
     * logged-in user. Edit and delete callbacks are passed only when canEditRecord allows;
     * otherwise null with the flag false.
     */
    public void showSharePanel(View view, Relationship relationship, RecordQuery data) {
        if (sharePanel == null) {
            sharePanel = SharePanelDialog.newInstance();
            sharePanel.setCancelVisible(true);
            sharePanel.enableLoginPrompt();
        }
        sharePanel.setRecordUploaded(
                UserHelper.getUserId().longValue() > 0 && data.record.getRecordID() > 0
        );

        sharePanel.setCopyLinkCallback(() -> DeviceUtils.copyToClipboard(data.record.getShareUrl(), getContext()));
        boolean canEditRecord = RelationshipPermission.canEditRecord(relationship, binding.getQuery().record);
        sharePanel.setEditCallback(
                canEditRecord,
                canEditRecord ? this::openRecordEditor : null
        );
        sharePanel.setDeleteCallback(
                canEditRecord,
                canEditRecord ? this::confirmDeleteRecord : null
        );

        // 设置分享信息
        setupShareInfo(data.record.getRecordDate(), data.record.getShareUrl());
        sharePanel.setShareHandler(shareHelper, SharePanelDialog.ShareScene.Detail);
        sharePanel.showSafely(getFragmentManager());
        // Runs once per chosen platform: it reports a share stats event and an analytics event,
        // and for SHARE_MEDIA.WEIXIN also binds this record and the baby into the share helper.
        sharePanel.setListener(sharePlatform -> {
            StatsReporter.reportActionEvent(R.string.event_type_record_detail, R.string.event_name_record_detail_share);

            Map<String, Object> afxMap = new HashMap<>();
            afxMap.put("分享位置", "日志详情");

            AppsFlyerLib.getInstance().trackEvent(activity, "分享", afxMap);

            if (sharePlatform == SHARE_MEDIA.WEIXIN) {
                shareHelper.bindRecord(data, binding.getBaby());
            }
        });

    }

    /**
     * The controller is created once, with the baby bound at that moment and this fragment as both
     * listener arguments; later results only replace its data through setData.
     */
    private void bindRecordData(RecordQuery query) {
        if (controller == null) {
            controller = new RecordDetailController(binding.getBaby(), this, this);
            binding.recordList.setController(controller);
        }

        controller.setData(query);
    }

    /**
     * Picks the post type by content: any video gives VIDEO, else any photo gives PIC, else TEXT;
     * e.g. 2 photos and 1 video give VIDEO, while 0 and 0 give TEXT. The editor is launched with
     * request code 100, which onActivityResult checks.
     */
    public void openRecordEditor() {
        Record record = binding.getQuery().record;
        Long babyId = getArguments().getLong("baby_id");
        Long recordId = record.getRecordID();
        RecordPostEnum type = record.getVideoCount() > 0 ? RecordPostEnum.VIDEO : (record.getPhotoCount() > 0 ? RecordPostEnum.PIC : RecordPostEnum.TEXT);
        RecordPostLauncher.launchEditPost(activity, this, babyId.longValue(), recordId.longValue(), type, 100);
    }

    public void confirmDeleteRecord() {
        RecordQuery query = binding.getQuery();
        Long babyId = getArguments().getLong("baby_id");
        Long recordId = query.record.getRecordID();
        String secret = query.record.getSecret();

        // The default message is replaced by the local-delete message when the record's post
        // status equals UNPOST.
        int message = R.string.dialog_message_delete_record;
        if (query != null) {
            if (query.record.getRecordPostStatus() == PostStatusEnum.UNPOST.get()) {
                message = R.string.dialog_message_delete_record_local;
            }
        }

        new AlertDialogFragment.Builder(getContext())
                .setTitle(R.string.lable_tips)
                .setContentRes(message)
                .setHeaderImage(R.drawable.img_alert_delete)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setPosButtonText(R.string.delete)
                .setNegButtonText(R.string.cancel)
                .setPosButtonClickListener(di -> {
                    // On confirm, the uploader is reset for this record id, the view model removes
                    // the record with its secret, and then onBackPressed returns the result and
                    // finishes. recordDeleted must be set before onBackPressed, which copies it
                    // into the result intent.
                    recordUploader.resetRecordIfCurrent(recordId.longValue());
                    viewModel.removeRecord(babyId.longValue(), recordId.longValue(), secret);
                    recordDeleted = true;
                    onBackPressed();
                })
                .setNegButtonClickListener(di -> {

                })
                .showDialog(getFragmentManager());
    }

    @Override
    public void onRecordLikeChanged(RecordQuery query, boolean isLiked) {
        // Ignored while input is open; with no logged-in user the login dialog appears with the
        // same stats events as commenting, under the like key.
        if (inputShowing) {
            return;
        }
        if (UserHelper.getUserId() < 0) {//未登录
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_like)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(di -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                                "登录事件", "点赞");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(di -> StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                            "关闭事件", "点赞"))
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                    "提示入口", "点赞");
            return;
        }
        StatsReporter.reportActionEvent(R.string.event_type_record_detail, R.string.event_name_record_detail_like);
        // isLiked is the state before the tap. To unlike, likeList is searched for the user's own
        // like that is not DELETED; the first match supplies likeId, and with no match likeId
        // stays 0.
        if (isLiked) {
            long likeId = 0;
            for (RecordLike like : query.likeList) {
                if (like.getCreateID() == UserHelper.getUserId().longValue()
                        && like.getStatus() != PostStatusEnum.DELETED.get()) {
                    likeId = like.getLikeID();
                    break;
                }
            }
            RecordLikeReq req = new RecordLikeReq().withBabyID(viewModel.getBabyId().getValue())
                    .withRecordID(query.record.getRecordID()).withSecret(query.record.getSecret())
                    .withLikeID(likeId);
            viewModel.unlikeRecord(req);
        } else {
            // A new like gets the negative current time as its id, as new comments do, and its
            // nickname from the relationship's current value, so the relationship must already be
            // loaded.
            RecordLikeReq req = new RecordLikeReq().withLikeID(-System.currentTimeMillis())
                    .withBabyID(viewModel.getBabyId().getValue()).withRecordID(query.record.getRecordID())
                    .withSecret(query.record.getSecret())
                    .withNickName(viewModel.getRelationship().getValue().getRsNickName());
            viewModel.likeRecord(req);
        }
    }

    @Override
    public void onBannerActivityClick(View view) {

    }

    @Override
    public void onRetryLayoutClick(View view) {

    }

    @Override
    public void onRecordFilesClick(RecordQuery data, View itemView, int position,
                                   List<RecordFile> recordFiles) {
        // Skipped while input is open or when opened from photo details. The viewer gets a
        // one-element list with the controller's current data, an age title from birthday and
        // record date, and the file id at position in the bound fileList; a position not below the
        // list size opens nothing, e.g. position 3 with 3 files.
        if (inputShowing) {
            return;
        }
        if (fromPhotoDetails) {
            return;
        }
        RecordQuery query = controller.getCurrentData();
        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_image);
        ArrayList<RecordQuery> recordQueries = new ArrayList<>();
        recordQueries.add(query);
        if (binding.getQuery().fileList.size() > position) {
            ActivityLauncher.launchRecordPhotoFromQuery(this, recordQueries,
                    BabyDateUtils.getBabyAgeTitle(binding.getBaby().getBirthday(),
                            query.record.getRecordDate()),
                    babyId.longValue(), binding.getQuery().fileList.get(position).getFileID(), null, false, true, false);
        }
    }

    /**
     * Folds each RecordQuery into its Record: the comment, file and like lists are set on the
     * record and each count is the list size, or 0 for a null list. For 3 comments, no file list
     * and 1 like the counts are 3, 0 and 1. Queries without a record are skipped, a null input
     * yields an empty list, and the Record objects are changed in place.
     */
    private ArrayList<Record> toRecordList(ArrayList<RecordQuery> rqList) {
        ArrayList<Record> rList = new ArrayList<>();
        if (rqList == null) {
            return rList;
        }

        for (RecordQuery q : rqList) {
            if (q.record == null) {
                continue;
            }
            Record r = q.record;
            r.setCommentList(q.commentList);
            r.setCommentCount(q.commentList == null ? 0 : q.commentList.size());
            r.setFileList(q.fileList);
            r.setFileCount(q.fileList == null ? 0 : q.fileList.size());
            r.setLikeList(q.likeList);
            r.setLikeCount(q.likeList == null ? 0 : q.likeList.size());
            rList.add(r);
        }

        return rList;
    }

    @Override
    public void onRecordLocationClick(RecordQuery data) {
        if (inputShowing) {
            return;
        }
        // Nothing happens for null data or while input is open; the coordinates come straight from
        // the record and are passed latitude first.
        if (data != null) {
            double longitude = data.record.getLongitude();
            double latitude = data.record.getLatitude();
            ActivityLauncher.launchRecordMap(activity, latitude, longitude);
        }
    }

    @Override
    public void onRecordVideoClick(RecordQuery data) {
        if (inputShowing) {
            return;
        }
        // Ignores the data argument and uses the controller's current data; the viewer starts at
        // the first file in the bound query's fileList.
        RecordQuery query = controller.getCurrentData();
        ArrayList<RecordQuery> recordQueries = new ArrayList<>();
        recordQueries.add(query);
        ActivityLauncher.launchRecordPhotoFromQuery(this, recordQueries,
                BabyDateUtils.getBabyAgeTitle(binding.getBaby().getBirthday(),
                        query.record.getRecordDate()),
                babyId.longValue(), binding.getQuery().fileList.get(0).getFileID(), null, false, true, false);
    }

    @Override
    public void onCommentBoxClick(RecordQuery data) {
        if (inputShowing) {
            return;
        }

        if (UserHelper.getUserId() < 0) {//未登录
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_comment)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(di -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                                "登录事件", "评论");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(di -> StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                            "关闭事件", "评论"))
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                    "提示入口", "评论");
            return;
        }

        if (data == null) {
            return;
        }
        // For a logged-in user with data, commentReq becomes a top-level comment on that record
        // with a negative time-based id, the relationship's nickname and cleared reply fields; the
        // keyboard is then shown only if not already visible.
        commentReq.withCommentID(-System.currentTimeMillis()).withBabyID(viewModel.getBabyId()
                .getValue()).withRecordID(data.record.getRecordID())
                .withSecret(data.record.getSecret())
                .withNickName(viewModel.getRelationship().getValue().getRsNickName())
                .withReplyCommentID(0L).withReplyUserID(0L).withReplyNickName("");
        binding.keyboardLayout.getInputEditText().setHint(R.string.lable_say_sth);
        StatsReporter.reportActionEvent(R.string.event_type_record_detail,
                R.string.event_name_record_detail_comment);
        if (!binding.keyboardLayout.isLayoutVisible()) {
            binding.keyboardLayout.showLayout();
        }
    }

    @Override
    public void onCommentClick(RecordQuery data, RecordComment comment) {
        if (inputShowing) {
            return;
        }

        if (UserHelper.getUserId() < 0) {//未登录
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_comment)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(di -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                                "登录事件", "评论");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(di -> StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                            "关闭事件", "评论"))
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                    "提示入口", "评论");
            return;
        }

        // A comment with a non-negative id written by someone else prepares a reply: its id,
        // author and nickname go into commentReq and the hint names the replied user. Any other
        // comment, including one with a negative id or the user's own, opens the delete dialog
        // instead.
        if (comment.getCommentID() >= 0 && comment.getCreateID() != UserHelper.getUserId()
                .longValue()) {
            StatsReporter.reportActionEvent(R.string.event_type_record_detail, R.string.event_name_record_detail_other);
            commentReq.withCommentID(-System.currentTimeMillis())
                    .withBabyID(viewModel.getBabyId().getValue())
                    .withRecordID(comment.getRecordID()).withSecret(data.record.getSecret())
                    .withNickName(viewModel.getRelationship().getValue().getRsNickName())
                    .withReplyCommentID(comment.getCommentID()).withReplyUserID(comment.getCreateID())
                    .withReplyNickName(comment.getNickName());
            binding.keyboardLayout.getInputEditText().setHint("回复：" + comment.getNickName());
        } else {
            StatsReporter.reportActionEvent(R.string.event_type_record_detail, R.string.event_name_record_detail_self);
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_tips)
                    .setContentRes(R.string.dialog_message_delete_comment)
                    .setHeaderImage(R.drawable.img_alert_delete)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.delete)
                    .setNegButtonText(R.string.cancel)
                    .setPosButtonClickListener(di -> {
                        // On confirm, comment id, baby id, record id and secret are written into
                        // the shared commentReq before deleteComment.
                        commentReq.withCommentID(comment.getCommentID())
                                .withBabyID(viewModel.getBabyId().getValue())
                                .withRecordID(comment.getRecordID()).withSecret(data.record.getSecret());
                        viewModel.deleteComment(commentReq);
                    })
                    .setNegButtonClickListener(di -> {

                    })
                    .showDialog(getFragmentManager());
        }
    }

    /**
     * Returns true in every path, so the long click is always consumed. Deletion is offered only
     * after a one-shot read of the relationship and only when canEditComment allows it for this
     * comment; otherwise nothing is shown.
     */
    @Override
    public boolean onCommentLongClick(RecordQuery data, RecordComment comment) {
        if (inputShowing) {
            return true;
        }
        if (UserHelper.getUserId() < 0) {//未登录
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_login_right_now)
                    .setContentRes(R.string.dialog_message_login_comment)
                    .setHeaderImage(R.drawable.img_alert_login)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.lable_login_now)
                    .setPosButtonClickListener(di -> {
                        StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                                "登录事件", "评论");
                        ActivityLauncher.launchLogin(activity);
                    })
                    .setNegButtonClickListener(di -> StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                            "关闭事件", "评论"))
                    .showDialog(getFragmentManager());
            StatsReporter.reportEventWithKey(R.string.event_type_offline_login,
                    "提示入口", "评论");
            return true;
        }

        final LiveData<Relationship> liveData = viewModel.getRelationship();
        liveData.observe(this, new Observer<Relationship>() {
            @Override
            public void onChanged(@Nullable Relationship relationship) {
                handleRelationship(relationship);
            }

            public void handleRelationship(@Nullable Relationship relationship) {
                liveData.removeObserver(this);
                if (RelationshipPermission.canEditComment(relationship, comment)) {
                    new AlertDialogFragment.Builder(getContext())
                            .setTitle(R.string.lable_tips)
                            .setContentRes(R.string.dialog_message_delete_comment)
                            .setHeaderImage(R.drawable.img_alert_delete)
                            .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                            .setPosButtonText(R.string.delete)
                            .setNegButtonText(R.string.cancel)
                            .setPosButtonClickListener(di -> {
                                commentReq.withCommentID(comment.getCommentID())
                                        .withBabyID(viewModel.getBabyId()
                                                .getValue())
                                        .withRecordID(comment.getRecordID())
                                        .withSecret(data.record.getSecret());
                                viewModel.deleteComment(commentReq);
                            })
                            .setNegButtonClickListener(di -> {

                            })
                            .showDialog(getFragmentManager());

                }

            }
        });
        return true;
    }

    @Override
    public void onMoreCommentsClick(RecordQuery recordQuery) {

    }

    @Override
    public void onRecordAIImport(View view) {

    }

    @Override
    public void onRecordAIImportClose(View view) {

    }

    @Override
    public void onRecordAIScan(View view) {

    }

    @Override
    public void onRecordAIScanClose(View view) {

    }

    @Override
    public void onRecordAiRemind(View view) {

    }

    @Override
    public void onRecordAiRemindClose(View view) {

    }

    @Override
    public void onRecordInvite(View view) {

    }

    @Override
    public void onRecordEmptyClicked(View view) {

    }

    @Override
    public void onRecordGoLogin(View view) {

    }

    @Override
    public void onRecordShareClick(View view, RecordQuery recordQuery) {

    }

    @Override
    public void onRecordViewClick(RecordQuery recordQuery, View view) {

    }

    @Override
    public void onRecordDetailClick(RecordQuery recordQuery) {

    }

    /**
     * Returns true unconditionally; this fragment keeps no paging state of its own.
     */
    @Override
    public boolean canLoadMore() {
        return true;
    }
}
