/*
 * Shows one baby's message group as a paged list, with the group and a title taken from the
 * fragment arguments. When the view model emits the baby, initList builds the list and adapter,
 * the relationship is observed, and a first page request (stamp 0, count 20) is sent with
 * setRequest. The message observer turns each Resource into loading, empty or error views,
 * load-more state and a background DiffUtil pass that attaches record queries and accounts before
 * the rows are swapped in. Refresh, retry and load-more all send new requests through setRequest,
 * and the isRefresh flag tells the observer how to judge the page it gets back. Row clicks open
 * record details, profiles, photos, comment and delete dialogs, likes and a share panel, and the
 * like and comment actions wait until a relationship has arrived.
 */
package com.solderio.time.house.android.ui.message;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appsflyer.AppsFlyerLib;
import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.MessageListReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.component.AppComponent;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.share.ShareHelper;
import com.solderio.time.house.android.share.SharePanelDialog;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.ui.adapter.BabyMessageAdapter;
import com.solderio.time.house.android.ui.adapter.diff.BabyMessageDiffCallback;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.widgets.LinearLayoutManagerWithSmoothScroller;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.ui.dialog.CommonDialogFragment;
import com.solderio.time.house.android.ui.dialog.ResultCallback;
import com.solderio.time.house.android.ui.dialog.TipDialogs;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Account;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.MessageQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.MessageBabyFragmentBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The fragment itself is the refresh, load-more and click listener, so initList registers this
 * instance directly with the swipe layout and the adapter.
 */
public class BabyMessageFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemChildLongClickListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Argument key for the MessageGroup parcelable. Its group ID and object ID go into every
     * MessageListReq this fragment builds.
     */
    private static final String KEY_MESSAGE_GROUP = "KEY_MESSAGE_GROUP";
    /**
     * Argument key for the first title. initList later replaces that title with one built from the
     * baby's nickname.
     */
    private static final String KEY_MESSAGE_LIST_TITLE = "KEY_MESSAGE_LIST_TITLE";

    /**
     * Created in onViewCreated, so observeData and every request path run only after the view
     * exists.
     */
    private BabyMessageViewModel viewModel;

    /**
     * Set by appComponent.inject in onCreate and read when onViewCreated asks for the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Rebuilt with an empty list by initList on each baby emission. It stays null until the first
     * baby arrives, which is why openPhoto checks it.
     */
    private BabyMessageAdapter adapter;
    /**
     * Stays null when the fragment has no arguments, yet observeData, onRefresh and
     * onLoadMoreRequested read its IDs without a check.
     */
    private MessageGroup group;
    /**
     * Written only by the relationship observer. Likes, new comments and comment deletion return
     * early while it is null, and the reply callback checks it again when the text arrives.
     */
    private Relationship relationship;

    MessageBabyFragmentBinding binding;

    /**
     * The last non-null baby emitted. It feeds the adapter, the title, the photo request and the
     * share text.
     */
    private Baby baby;

    /**
     * Created in initList. It receives the share URL, age and name before each share panel is
     * shown.
     */
    private ShareHelper shareHelper;
    /**
     * Created on the first share and reused after that. Each share sets its callbacks again.
     */
    private SharePanelDialog sharePanel;

    /**
     * Passed to DataBindingUtil.inflate so that image bindings in the layout get their loader from
     * this fragment.
     */
    DataBindingComponent bindingComponent =
            new FragmentImageLoaderProvider(this);

    /**
     * Puts the group and title into the arguments Bundle, so onCreate and onViewCreated can read
     * them back after the system recreates the fragment.
     */
    public static BabyMessageFragment newInstance(MessageGroup messageGroup, String title) {

        Bundle args = new Bundle();
        args.putParcelable(KEY_MESSAGE_GROUP, messageGroup);
        args.putString(KEY_MESSAGE_LIST_TITLE, title);

        BabyMessageFragment fragment = new BabyMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory is already set when
        // onViewCreated requests the view model.
        AppComponent appComponent = AppInitializer.getAppComponent();
        appComponent.inject(this);
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            group = arguments.getParcelable(KEY_MESSAGE_GROUP);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_message_baby,
                container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the title from the arguments until the baby loads and initList sets a title with
        // the baby's name.
        String title = getArguments().getString(KEY_MESSAGE_LIST_TITLE);
        setTitle(title);

        // The provider is scoped to this fragment, so the fragment receives the same view model
        // instance across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BabyMessageViewModel.class);

        observeData();
    }

    /**
     * Registers two observers. The baby observer builds the list and sends the first request. The
     * message observer renders every result that the request produces.
     */
    private void observeData() {

        binding.emptyView.setEmptyView(View.inflate(getContext(), R.layout.view_empty_message, null));

        // The group's object ID string is parsed as the baby ID. A value that is not numeric
        // throws NumberFormatException here.
        viewModel.getBaby(Long.parseLong(group.getObjectID())).observe(this, new Observer<Baby>() {
            @Override
            public void onChanged(@Nullable Baby baby) {
                bindBaby(baby);
            }

            void bindBaby(@Nullable Baby newBaby) {
                // A null baby is ignored, so the current list and title stay as they are.
                if (newBaby == null) {
                    return;
                }
                baby = newBaby;

                // initList runs on every non-null emission, so each new baby value starts from a
                // fresh, empty adapter before page one is requested again.
                initList();

                // The relationship gates likes and comments. Until its observer fires, toggleLike,
                // commentRecord and deleteComment return without doing anything.
                viewModel.getRelationship(baby.getBabyID())
                        .observe(BabyMessageFragment.this, new Observer<Relationship>() {
                            @Override
                            public void onChanged(@Nullable Relationship relationship) {
                                bindRelationship(relationship);
                            }

                            void bindRelationship(@Nullable Relationship newRelationship) {
                                if (newRelationship == null) {
                                    return;
                                }
                                relationship = newRelationship;
                            }
                        });

                binding.emptyView.showLoading();

                // The first page uses update stamp 0 and count 20, with group type 2 passed as
                // given. isRefresh still holds its initial false value, so the observer judges
                // this page by the load-more rule. For example, 12 rows with 0 shown gives 12 new
                // rows, which is fewer than 20, so loadMoreEnd is called.
                MessageListReq request = new MessageListReq()
                        .withUpdateStamp(0)
                        .withCount(20)
                        .withGroupID(group.getGroupID())
                        .withGroupType(2)
                        .withObjectID(group.getObjectID());

                viewModel.setRequest(request);

            }
        });

        viewModel.getMessages().observe(this, new Observer<Resource<List<MessageQuery>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<MessageQuery>> resource) {
                handleResource(resource);
            }

            void handleResource(@Nullable Resource<List<MessageQuery>> resource) {

                // Only the statuses listed here are handled. Any other status leaves the views
                // unchanged.
                switch (resource.status) {

                    case SUCCESS:
                        // A success that is not marked fetch-finished is skipped, so intermediate
                        // emissions neither stop the spinner nor touch the list.
                        if (!resource.isFetchFinish()) {
                            break;
                        }
                        binding.refreshLayout.setRefreshing(false);
                        // An empty result shows the error view when the network is down and the
                        // empty view otherwise. It returns before the adapter or its load-more
                        // state is touched.
                        if (resource.data == null || resource.data.size() == 0) {
                            if (UrlOpener.isNetworkUnavailable()) {
                                binding.emptyView.showError();
                            } else {
                                binding.emptyView.showEmpty();
                            }
                            return;
                        }

                        binding.emptyView.showContent();

                        // On refresh the page size is compared with 20 directly. For example, 20
                        // rows leave load-more open, while 19 rows end it.
                        if (isRefresh) {
                            if (resource.data.size() < 20) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(true);
                            }
                        } else {
                            // On load-more the resource holds the whole list, not just the new
                            // page. New rows are the total minus what the adapter already shows.
                            // For example, 55 total with 40 shown gives 15 new rows; that is fewer
                            // than 20, so loadMoreEnd() is called instead of loadMoreComplete() and
                            // setEnableLoadMore(true).
                            int totalCount = resource.data.size();
                            int shownCount = adapter.getData().size();
                            if ((totalCount - shownCount) < 20) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(true);
                            }
                        }

                        // The load-more state is set before updateList, whose diff and row swap
                        // finish later on the main thread.
                        updateList(resource.data);
                        break;
                    // All three error statuses share one path. Rows the resource still carries are
                    // shown, but paging stops because loadMoreEnd is called.
                    case ERROR:
                    case CONNECT_ERROR:
                    case SERVER_ERROR:
                        binding.refreshLayout.setRefreshing(false);
                        binding.emptyView.showContent();

                        if (resource.data != null && resource.data.size() > 0) {
                            adapter.loadMoreEnd();
                            updateList(resource.data);
                        } else {
                            if (UrlOpener.isNetworkUnavailable()) {
                                binding.emptyView.showError();
                            } else {
                                binding.emptyView.showEmpty();
                            }
                        }
                        // The stats event fires for every error status, whether or not cached rows
                        // were shown.
                        StatsReporter.reportActionEvent(R.string.event_type_other, R.string.event_name_other_no_netword_baby_message);
                        break;
                    // LOGIN only stops the refresh spinner. No view or dialog is shown for it
                    // here.
                    case LOGIN:
                        binding.refreshLayout.setRefreshing(false);
                        break;
                    // The dialog's only button finishes the host activity, so dismissing it leaves
                    // the whole screen.
                    case NO_RELATIONSHIP:
                        new AlertDialogFragment.Builder(getContext())
                                .setTitle(R.string.lable_tips)
                                .setContentRes(R.string.lable_no_relationship)
                                .setHeaderImage(R.drawable.img_alert_delete)
                                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                                .setPosButtonText(R.string.ok)
                                .setPosButtonClickListener(dialog -> {
                                    activity.finish();
                                })
                                .showDialog(getFragmentManager());
                        break;
                }

            }
        });
    }

    /**
     * Shows the loading view first so that the refresh below does not replace the error view with
     * a blank list.
     */
    @Override
    public void onRetry() {
        binding.emptyView.showLoading();
        onRefresh();
    }

    /**
     * isRefresh is set before setRequest, so the observer applies the refresh page rule to the
     * result.
     */
    @Override
    public void onRefresh() {
        binding.refreshLayout.setRefreshing(true);
        isRefresh = true;
        // Builds the same first-page request as the baby observer does, with stamp 0 and count 20.
        MessageListReq request = new MessageListReq()
                .withUpdateStamp(0)
                .withCount(20)
                .withGroupID(group.getGroupID())
                .withGroupType(2)
                .withObjectID(group.getObjectID());

        viewModel.setRequest(request);
    }

    /**
     * This flag holds no state of its own. onRefresh sets it to true and onLoadMoreRequested sets
     * it to false, and the message observer reads it to pick its paging rule.
     */
    private boolean isRefresh = false;

    /**
     * Pages by cursor: the create date of the last loaded row becomes the update stamp of the next
     * request. With no rows loaded there is no cursor, so load-more is ended instead.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        List<MessageQuery> list = adapter.getData();
        if (list.size() > 0) {
            MessageQuery messageQuery = list.get(list.size() - 1);
            MessageListReq request = new MessageListReq()
                    .withUpdateStamp(messageQuery.messageList.getCreateDate())
                    .withCount(20)
                    .withGroupID(group.getGroupID())
                    .withGroupType(2)
                    .withObjectID(group.getObjectID());

            viewModel.setRequest(request);
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    /**
     * The event is tracked before navigating. A row with records opens the first record, otherwise
     * a row with relationships opens the first relationship, and a row with neither does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageQuery messageQuery = this.adapter.getData().get(position);
        trackMessageEvent(messageQuery);
        List<Record> records = messageQuery.record;

        if (records != null && records.size() > 0) {
            Record record = records.get(0);
            // Opens the record details with the record's secret, and passes the false flag as
            // given.
            ActivityLauncher.launchRecordDetails(getActivity(), record.getBabyID(), record.getRecordID(), record.getSecret(), false);
        } else if (messageQuery.relationships != null && messageQuery.relationships.size() > 0) {
            Relationship relationship = messageQuery.relationships.get(0);

            if (relationship != null) {
                ActivityLauncher.launchRelationshipInfo(activity, relationship.getBabyID(), relationship.getRelationID(), relationship.getAccountID());
            }
        }
    }

    /**
     * Dispatches on the clicked view's ID. Order matters here: the listed IDs are checked before
     * the ImageView test, and the final branch assumes the view's tag is a RecordComment.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        MessageQuery messageQuery = this.adapter.getData().get(position);
        if (id == R.id.lin_record_love) { //喜欢
            View imageView = view.findViewById(R.id.imv_record_love);
            // The heart image's tag must be a Boolean. A value of true means the record is liked
            // now, so toggleLike removes the like.
            boolean like = (boolean) imageView.getTag();
            toggleLike(messageQuery, like);
        } else if (id == R.id.lin_record_comment) {//评论操作
            commentRecord(messageQuery);
        } else if (id == R.id.lin_record_share) {//分享操作
            shareRecord(messageQuery);
        } else if (id == R.id.txv_record_comment_more) {//评论更多
            openRecord(messageQuery);
        } else if (id == R.id.imv_avatar) {//头像
            // The message type chooses which list's first entry names the person to open. Type 101
            // passes a relation ID, types 102 to 105 pass a creator ID with relation ID 0, and any
            // other type does nothing.
            switch (messageQuery.messageList.getMessageType()) {
                case 101:
                    Relationship relationship = messageQuery.relationships.get(0);
                    openProfile(relationship.getBabyID(), relationship.getRelationID(), 0);
                    break;
                case 102:
                    Record record = messageQuery.record.get(0);
                    openProfile(record.getBabyID(), 0, record.getCreateID());
                    break;
                case 103:
                    RecordComment recordComment = messageQuery.recordComments.get(0);
                    openProfile(recordComment.getBabyID(), 0, recordComment.getCreateID());
                    break;
                case 104:
                    RecordComment replyUserRecordComment = messageQuery.recordComments.get(0);
                    openProfile(replyUserRecordComment.getBabyID(), 0, replyUserRecordComment.getCreateID());
                    break;
                case 105:
                    RecordLike recordLike = messageQuery.recordLike.get(0);
                    openProfile(recordLike.getBabyID(), 0, recordLike.getCreateID());
                    break;
            }
        } else if (id == R.id.frl_record_video_cover) { // 视频封面
            // The video cover and the single photo both open the first file of the record.
            openPhoto(messageQuery, 0);
        } else if (id == R.id.imv_record_single_photo) {
            openPhoto(messageQuery, 0);
        } else if (view instanceof ImageView) { //消息详情的图片
            // Image views in a message carry a Boolean under record_img and their index under
            // record_img_position. That index selects the file opened in the photo viewer.
            boolean isImage = (boolean) view.getTag(R.id.record_img);
            if (isImage) {
                int imagePosition = (int) view.getTag(R.id.record_img_position);
                openPhoto(messageQuery, imagePosition);
            }
        } else {//回复某个评论
            // Any other clickable child is taken to be a comment line whose plain tag is the
            // comment being replied to.
            RecordComment replyUserRecordComment = (RecordComment) view.getTag();
            replyComment(messageQuery, replyUserRecordComment);
        }
    }

    /**
     * Callers pass 0 for whichever of the relation ID or creator ID does not apply to the message
     * type.
     */
    private void openProfile(long babyID, long relationID, long createID) {

        ActivityLauncher.launchRelationshipInfo(activity, babyID, relationID, createID);
    }

    /**
     * A long press on a comment goes to deleteComment, which shows a confirmation dialog only when
     * the permission check passes.
     */
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        MessageQuery messageQuery = this.adapter.getData().get(position);
        RecordComment replyUserRecordComment = (RecordComment) view.getTag();
        deleteComment(messageQuery, replyUserRecordComment);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls onPageResume from the base class on every resume.
        onPageResume();
    }

    /**
     * Gathers the record query of every loaded row whose item type is 1 for the photo viewer. The
     * next page starts after the last gathered record's date, and the opened file is the one at
     * the given position in the tapped row's file list.
     */
    private void openPhoto(MessageQuery messageQuery, int position) {
        if (messageQuery == null || baby == null || adapter == null) {
            return;
        }
        ArrayList<RecordQuery> recordQueries = new ArrayList<>();

        for (MessageQuery query : adapter.getData()) {
            if (query.getItemType() == 1) {

                recordQueries.add(query.recordQuery);
            }
        }

        RecordReq recordRequest = new RecordReq()
                .withBabyID(baby.getBabyID())
                .withRecordStamp(recordQueries.get(recordQueries.size() - 1).record.getRecordDate())
                .withCount(20)
                .withIsRefresh(false);
        // The header text is the baby's age title, taken from the birthday and the tapped record's
        // date.
        String tips = BabyDateUtils.getBabyAgeTitle(baby.getBirthday(),
                messageQuery.recordQuery.record.getRecordDate());

        ActivityLauncher.launchRecordPhotoFromQuery(this,
                recordQueries, tips,
                baby.getBabyID(),
                messageQuery.recordQuery.fileList.get(position).getFileID(),
                recordRequest,
                false, false, true
        );
    }

    /**
     * Opens the details of the record attached to the row, and does nothing when the row has no
     * record query.
     */
    private void openRecord(MessageQuery messageQuery) {
        if (messageQuery == null) {
            return;
        }

        RecordQuery recordQuery = messageQuery.recordQuery;

        if (recordQuery == null) {
            return;
        }

        ActivityLauncher.launchRecordDetails(getActivity(), recordQuery.record.getBabyID(), recordQuery.record.getRecordID(), recordQuery.record.getSecret(), false);

    }

    /**
     * Deletion needs the relationship, the comment and the row's record, and is offered only when
     * RelationshipPermission.canEditComment allows it. The request fields are filled only when the
     * user confirms.
     */
    private void deleteComment(MessageQuery messageQuery, RecordComment replyUserRecordComment) {
        if (relationship == null) {
            return;
        }

        if (messageQuery == null || replyUserRecordComment == null) {
            return;
        }
        RecordQuery recordQuery = messageQuery.recordQuery;
        if (recordQuery == null) {
            return;
        }
        CommentReq commentReq = new CommentReq();

        if (RelationshipPermission.canEditComment(relationship, replyUserRecordComment)) {
            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_tips)
                    .setContentRes(R.string.dialog_message_delete_comment)
                    .setHeaderImage(R.drawable.img_alert_delete)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.delete)
                    .setNegButtonText(R.string.cancel)
                    .setPosButtonClickListener(dialog -> {
                        commentReq.withCommentID(replyUserRecordComment.getCommentID())
                                .withBabyID(recordQuery.record.getBabyID())
                                .withRecordID(recordQuery.record.getRecordID())
                                .withSecret(recordQuery.record.getSecret());

                        viewModel.deleteComment(commentReq);
                    })
                    .setNegButtonClickListener(dialog -> {

                    }).showDialog(getFragmentManager());
        }
    }

    /**
     * Comments with a negative ID, which is how this fragment marks comments it creates, and
     * comments written by the current user get the delete confirmation instead of a reply box.
     * Every other comment opens the input dialog with that comment set as the reply target.
     */
    private void replyComment(MessageQuery messageQuery, RecordComment replyUserRecordComment) {
        if (messageQuery == null) {
            return;
        }

        RecordQuery recordQuery = messageQuery.recordQuery;
        if (recordQuery == null) {
            return;
        }
        CommentReq commentReq = new CommentReq();

        if (replyUserRecordComment.getCommentID() < 0 || replyUserRecordComment.getCreateID() == UserHelper.getUserId()) {
            StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_comment_other);

            new AlertDialogFragment.Builder(getContext())
                    .setTitle(R.string.lable_tips)
                    .setContentRes(R.string.dialog_message_delete_comment)
                    .setHeaderImage(R.drawable.img_alert_delete)
                    .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                    .setPosButtonText(R.string.delete)
                    .setNegButtonText(R.string.cancel)
                    .setPosButtonClickListener(dialog -> {
                        commentReq.withCommentID(replyUserRecordComment.getCommentID())
                                .withBabyID(recordQuery.record.getBabyID())
                                .withRecordID(recordQuery.record.getRecordID())
                                .withSecret(recordQuery.record.getSecret());

                        viewModel.deleteComment(commentReq);
                    })
                    .setNegButtonClickListener(dialog -> {

                    }).showDialog(getFragmentManager());

            return;
        }

        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_comment_self);

        TipDialogs.showRecordListCommentDialog(
                activity,
                getChildFragmentManager(),
                new ResultCallback<Bundle>() {
                    @Override
                    public void onResult(Bundle bundle) {
                        if (bundle == null) {
                            return;
                        }

                        // The relationship is checked again when the text arrives, because its
                        // nickname is copied into the request.
                        if (relationship == null) {
                            return;
                        }
                        String content = bundle.getString("KEY_COMMENT_CONTENT");
                        commentReq.withContent(content);
                        // A new comment gets a temporary negative ID from the clock. For example,
                        // a clock reading of 5000 ms gives ID -5000, which keeps it apart from
                        // positive IDs.
                        commentReq.withCommentID(-System.currentTimeMillis())
                                .withBabyID(recordQuery.record.getBabyID())
                                .withRecordID(recordQuery.record.getRecordID())
                                .withSecret(recordQuery.record.getSecret())
                                .withNickName(relationship.getRsNickName())
                                .withReplyCommentID(replyUserRecordComment.getCommentID())
                                .withReplyUserID(replyUserRecordComment.getCreateID())
                                .withReplyNickName(replyUserRecordComment.getNickName());

                        viewModel.addComment(commentReq);
                    }
                },
                true, new CommonDialogFragment.CancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, replyUserRecordComment.getNickName());
    }

    /**
     * When the record is liked, the like removed is the first one whose creator is the current
     * user, and the like ID stays 0 if none matches. When it is not liked, a new like is sent with
     * a negative temporary ID and the relationship nickname.
     */
    private void toggleLike(MessageQuery messageQuery, boolean like) {

        if (messageQuery == null) {
            return;
        }
        if (relationship == null) {
            return;
        }
        RecordQuery recordQuery = messageQuery.recordQuery;
        if (recordQuery == null) {
            return;
        }

        if (like) {//取消喜欢

            long likeID = 0;
            for (RecordLike recordLike : recordQuery.likeList) {
                if (recordLike.getCreateID() == UserHelper.getUserId()) {
                    likeID = recordLike.getLikeID();
                    break;
                }
            }

            RecordLikeReq recordLikeReq = new RecordLikeReq()
                    .withBabyID(recordQuery.record.getBabyID())
                    .withRecordID(recordQuery.record.getRecordID())
                    .withSecret(recordQuery.record.getSecret())
                    .withLikeID(likeID);

            viewModel.unlikeRecord(recordLikeReq);
        } else {//喜欢
            RecordLikeReq recordLikeReq = new RecordLikeReq()
                    .withLikeID(-System.currentTimeMillis())
                    .withBabyID(recordQuery.record.getBabyID())
                    .withRecordID(recordQuery.record.getRecordID())
                    .withSecret(recordQuery.record.getSecret())
                    .withNickName(relationship.getRsNickName());

            viewModel.likeRecord(recordLikeReq);
        }
    }

    /**
     * The request is built before the dialog opens, with the reply fields set to 0 and an empty
     * nickname so it is a top-level comment. The callback only adds the typed content and sends
     * it.
     */
    private void commentRecord(MessageQuery messageQuery) {
        if (messageQuery == null) {
            return;
        }

        RecordQuery recordQuery = messageQuery.recordQuery;

        if (recordQuery == null) {
            return;
        }

        if (relationship == null) {
            return;
        }
        CommentReq commentReq = new CommentReq();
        commentReq.withCommentID(-System.currentTimeMillis())
                .withBabyID(recordQuery.record.getBabyID())
                .withRecordID(recordQuery.record.getRecordID())
                .withSecret(recordQuery.record.getSecret())
                .withNickName(relationship.getRsNickName())
                .withReplyCommentID(0L)
                .withReplyUserID(0L)
                .withReplyNickName("");

        TipDialogs.showRecordListCommentDialog(activity,
                getChildFragmentManager(), new ResultCallback<Bundle>() {
                    @Override
                    public void onResult(Bundle bundle) {

                        if (bundle == null) {
                            return;
                        }

                        String content = bundle.getString("KEY_COMMENT_CONTENT");

                        commentReq.withContent(content);

                        viewModel.addComment(commentReq);
                    }
                },
                true, new CommonDialogFragment.CancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, null);
    }

    /**
     * Types 103 and 104 report the same comment event. Types outside 101 to 105 report nothing.
     */
    private void trackMessageEvent(MessageQuery messageQuery) {
        if (messageQuery == null || messageQuery.messageList == null) {
            return;
        }

        switch (messageQuery.messageList.getMessageType()) {
            case 101:
                StatsReporter.reportActionEvent(R.string.event_type_message_inner, R.string.event_name_message_inner_attention);
                break;
            case 102:
                StatsReporter.reportActionEvent(R.string.event_type_message_inner, R.string.event_name_message_inner_record_detail);
                break;
            case 103:
            case 104:
                StatsReporter.reportActionEvent(R.string.event_type_message_inner, R.string.event_name_message_inner_comment);
                break;
            case 105:
                StatsReporter.reportActionEvent(R.string.event_type_message_inner, R.string.event_name_message_inner_like);
                break;
        }

    }

    /**
     * Called on each baby emission. Tapping the title scrolls the list to the top, the title is
     * rebuilt from the baby's nickname, and a new adapter with the fragment's listeners replaces
     * the old one.
     */
    private void initList() {

        if (getTitleView() != null) {

            getTitleView().setOnClickListener(v -> {
                binding.recyclerView.smoothScrollToPosition(0);
            });
        }

        if (baby != null) {
            String title = getString(R.string.title_baby_message, baby.getNickName());
            setTitle(title);
        }

        // Pull-to-refresh calls onRefresh on this fragment.
        binding.refreshLayout.setOnRefreshListener(this);


        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        // initList runs on each baby emission; the divider an earlier run added is taken off, so
        // the list keeps one divider and its gaps do not grow.
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        binding.recyclerView.addItemDecoration(new ItemDividerDecoration(NineteenConfig.getContext()));

        // The adapter starts empty and is given the baby. Its rows arrive only through updateList.
        adapter = new BabyMessageAdapter(new ArrayList<>(), baby);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.disableLoadMoreIfNotFullPage(binding.recyclerView);
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setAdapter(adapter);
        // The share helper is rebuilt here as well, so it always belongs to the current activity.
        shareHelper = new ShareHelper(getActivity(), this);
    }

    /**
     * On an io thread, each row with a nonzero record ID gets its record query from the view
     * model, and type-102 rows also get the record creator's account. Type-102 rows whose record
     * is missing are then dropped, and the result is diffed against the adapter. On the main
     * thread the adapter's rows are replaced and the diff sends the change notifications.
     */
    private void updateList(List<MessageQuery> data) {

        if (data == null) {
            return;
        }

        // The list that both lambdas capture. At the end of the background pass it holds the
        // filtered rows that the adapter receives.
        final List items = new ArrayList<>();
        items.clear();
        items.addAll(data);
        // The list the observable emits is the same object as data, so the removal step below also
        // changes the list inside the resource.
        Observable<List<MessageQuery>> observable = Observable.just(data);
        observable.subscribeOn(Schedulers.io())
                .map(new Function<List<MessageQuery>, DiffUtil.DiffResult>() {
                    @Override
                    public DiffUtil.DiffResult apply(List<MessageQuery> list) throws Exception {
                        for (MessageQuery item : (List<MessageQuery>) items) {
                            long recordID = item.messageList.getRecordID();
                            // A record ID of 0 marks a message without a record, so no lookup is
                            // made for it.
                            if (recordID != 0) {
                                RecordQuery recordQuery = viewModel.getRecordQuery(recordID);
                                item.recordQuery = recordQuery;

                                if (item.messageList.getMessageType() == 102
                                        && recordQuery != null
                                        && recordQuery.record != null) {
                                    long accountID = recordQuery.record.getCreateID();
                                    Account account = viewModel.getAccount(accountID);
                                    List<Account> accounts = new ArrayList<>();
                                    accounts.add(account);
                                    item.account = accounts;
                                }
                            }
                        }

                        // record messages whose record can no longer be loaded are dropped
                        if (list != null && list.size() > 0) {
                            List<MessageQuery> removeList = new ArrayList<>();
                            for (MessageQuery messageQuery : list) {
                                if (messageQuery.messageList != null && messageQuery.messageList.getMessageType() == 102
                                        && (messageQuery.recordQuery == null || messageQuery.recordQuery.record == null)
                                        ) {
                                    removeList.add(messageQuery);
                                }
                            }
                            list.removeAll(removeList);
                        }

                        // The diff compares the adapter's current rows with the filtered list and
                        // runs off the main thread, because it can be slow for long lists.
                        BabyMessageDiffCallback diffCallback = new BabyMessageDiffCallback(adapter.getData(), list);
                        items.clear();
                        items.addAll(list);
                        return DiffUtil.calculateDiff(diffCallback);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DiffUtil.DiffResult>() {
                    @Override
                    public void accept(DiffUtil.DiffResult diffResult) throws Exception {
                        dispatchResult(diffResult);
                    }

                    void dispatchResult(DiffUtil.DiffResult diffResult) throws Exception {
                        // The adapter's backing list is cleared and refilled with the new rows,
                        // and dispatchUpdatesTo then applies the computed changes to the adapter.
                        adapter.getData().clear();
                        adapter.addData(0, items);
                        diffResult.dispatchUpdatesTo(adapter);
                    }
                });


    }

    /**
     * Only the first row gets a top divider, of size 16. Every row gets a bottom divider of size
     * 10, and the color value is passed as given.
     */
    private class ItemDividerDecoration extends YDividerItemDecoration {

        public ItemDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            DividerBuilder dividerBuilder = new DividerBuilder();
            return dividerBuilder.setTop(position == 0, 0xf7f7f7, 16, 0, 0)
                    .setBottom(true, 0xf7f7f7, 10, 0, 0)
                    .build();
        }
    }

    /**
     * The panel is created once, and the copy-link callback, upload flag, share info and handler
     * are all set again for the record being shared. Choosing the WEIXIN media also binds the
     * record and baby to the share helper.
     */
    public void shareRecord(MessageQuery messageQuery) {
        RecordQuery recordQuery = messageQuery.recordQuery;
        if (recordQuery == null || baby == null) {
            return;
        }

        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_share);
        if (sharePanel == null) {
            sharePanel = SharePanelDialog.newInstance();
            sharePanel.enableLoginPrompt();
        }
        // The copy link is set for each share, so it copies the record shared now.
        sharePanel.setCopyLinkCallback(() -> DeviceUtils.copyToClipboard(recordQuery.record.getShareUrl(), getContext()));
        // Marked uploaded only when a user is logged in and the record has a server ID. For
        // example, a record whose ID is still negative gives false.
        sharePanel.setRecordUploaded(UserHelper.getUserId() > 0 && recordQuery.record.getRecordID() > 0);
        fillShareInfo(recordQuery.record.getRecordDate(), recordQuery.record.getShareUrl());
        sharePanel.setShareHandler(shareHelper, SharePanelDialog.ShareScene.Message);
        sharePanel.showSafely(getFragmentManager());
        // Every pick of a media sends a share event with a fixed parameter map, before the media
        // is checked.
        sharePanel.setListener(media -> {

            Map<String, Object> params = new HashMap<>();
            params.put("分享位置", "消息中心");
            AppsFlyerLib.getInstance().trackEvent(activity, "分享", params);


            if (media == SHARE_MEDIA.WEIXIN) {
                shareHelper.bindRecord(recordQuery, baby);
            }

        });
    }

    /**
     * Uses the baby's birthday and nickname. Its only caller, shareRecord, returns early when the
     * baby is null.
     */
    private void fillShareInfo(long recordDate, String shareUrl) {
        shareHelper.setWebUrl(shareUrl);
        String age = BabyDateUtils.getBabyAgeDesc(baby.getBirthday(), recordDate);
        shareHelper.setAge(age);
        shareHelper.setBabyName(baby.getNickName());
    }
}
