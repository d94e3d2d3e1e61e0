/*
 * Binds two kinds of rows in a baby's message feed. Type 0 rows show an action: someone followed
 * the baby, commented, replied or liked. Type 1 rows show a record post with its photos or video,
 * likes and comments. convert dispatches on view type. Action rows take the actor's name and
 * avatar from the message's account, relationship, comment or like lists, then bindRecordContent
 * shows the related record's thumbnail or text. An avatar with no URL falls back to a drawable
 * found by matching a nickname in findRelationshipAvatar. The static startTime, reset by each
 * constructor, marks which comments count as newly posted.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hadcn.keyboard.ChatTextView;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.glide.GlideHelper;
import com.solderio.time.house.android.glide.GlideRequestBuilder;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.Account;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.MessageList;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.query.MessageQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.solderio.time.house.android.widgets.CoverImageView;
import com.solderio.time.house.android.widgets.ExpandTextView;
import com.solderio.time.house.android.widgets.GridImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.velravan.android.helper.NetworkHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息列表Adapter
 */

public class BabyMessageAdapter extends BaseMultiItemQuickAdapter<MessageQuery, BaseViewHolder> {
    /**
     * Shared Glide options for every avatar load: no animation, and the default baby avatar as
     * both placeholder and error image.
     */
    private RequestOptions requestOptions;
    /**
     * Baby whose nickname fills the follow (101) action text.
     */
    private Baby baby;

    /**
     * Maps view type 0 to the action layout and type 1 to the record layout. It also resets the
     * static startTime to now, so later record binds can tell which comments arrived after this
     * adapter was built.
     */
    public BabyMessageAdapter(List<MessageQuery> data,Baby baby) {
        super(data);
        addItemType(0, R.layout.item_message_baby_action);
        addItemType(1, R.layout.item_message_baby_record);
        startTime = System.currentTimeMillis();
        requestOptions = new RequestOptions().dontAnimate().placeholder(R.drawable.baby_avatar_default).error(R.drawable.baby_avatar_default);
        this.baby=baby;
    }

    /**
     * Chooses the binder by the view type registered in the constructor. Any other type leaves the
     * recycled row exactly as it was last bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageQuery item) {
        switch (helper.getItemViewType()) {
            case 0:
                convertActionItem(helper, item);
                break;
            case 1:
                convertRecordItem(helper, item);
                break;
        }
    }

    /**
     * Binds an action row. It first sets nickname and avatar from the first account, then lets the
     * message type (101 follow, 103 comment, 104 reply, 105 like) override the text and, for 101,
     * the avatar. The date is set last.
     */
    private void convertActionItem(BaseViewHolder helper, MessageQuery item) {
        helper.addOnClickListener(R.id.imv_avatar);
        MessageList messageList = item.messageList;
        List<Account> account = item.account;
        List<RecordComment> recordComments = item.recordComments;
        List<Relationship> relationships = item.relationships;
        List<RecordLike> recordLike = item.recordLike;
        // Filled by the comment and like cases and used after the switch to look up a relationship
        // avatar.
        String nickName = "";
        boolean isOwn = false;
        if (account != null && account.size() > 0) {
            Account person = account.get(0);
            // True only when the account has no avatar URL, which triggers the relationship-avatar
            // fallback after the switch.
            isOwn = TextUtils.isEmpty(person.getAvatarUrl());
            Glide.with(NineteenConfig.getContext())
                    .load(person.getAvatarUrl())
                    .apply(requestOptions).into((CircleImageView) helper.getView(R.id.imv_avatar));
            helper.setText(R.id.txv_nickname, person.getNickName());
        }
        // Message types other than 101, 103, 104 and 105 leave the action text and content areas
        // as last bound.
        switch (messageList.getMessageType()) {
            case 101:
                // A follow has no related record, so both record content areas are hidden.
                helper.setGone(R.id.frl_record_content, false);
                helper.setGone(R.id.rel_record_comment_content, false);
                helper.setText(R.id.txv_action, NineteenConfig.getContext().getString(R.string.lable_attention, baby.getNickName()));
                if (relationships != null && relationships.size() > 0) {
                    Relationship relationship = relationships.get(0);
                    String avatarUrl = relationship.getAvatarUrl();
                    Object avatar = avatarUrl;
                    // With no avatar URL, a resource name is built from the relationship code
                    // through the lable_rlationship_header_name template and resolved by
                    // UrlOpener.getDrawableId.
                    if (TextUtils.isEmpty(avatarUrl)) {
                        avatar = UrlOpener.getDrawableId(String.format(NineteenConfig.getContext().getString(R.string.lable_rlationship_header_name),
                                String.valueOf(relationship.getRelationship())));
                    }
                    Glide.with(NineteenConfig.getContext())
                            .load(avatar)
                            .apply(requestOptions)
                            .into((CircleImageView) helper.getView(R.id.imv_avatar));
                    helper.setText(R.id.txv_nickname, relationship.getRsNickName());
                    // The relationship supplied the avatar, so the fallback lookup after the
                    // switch is skipped.
                    isOwn = false;
                }
                break;
            case 103:
                helper.setText(R.id.txv_action, R.string.lable_comment_le);
                if (recordComments != null && recordComments.size() > 0) {
                    RecordComment recordComment = recordComments.get(0);
                    nickName = recordComment.getNickName();
                    helper.setText(R.id.txv_nickname, recordComment.getNickName());
                    helper.setText(R.id.txv_replay, recordComment.getContent());
                    // true selects the reply-style content area (rel_record_comment_content) for
                    // both comments and replies.
                    bindRecordContent(helper, item, true);
                }
                break;
            case 104:
                if (recordComments != null && recordComments.size() > 0) {
                    RecordComment recordComment = recordComments.get(0);
                    nickName = recordComment.getNickName();
                    helper.setText(R.id.txv_action,
                            NineteenConfig.getContext().getString(R.string.lable_comment_other, recordComment.getReplyNickName()));
                    helper.setText(R.id.txv_nickname, recordComment.getNickName());
                    helper.setText(R.id.txv_replay, recordComment.getContent());
                    bindRecordContent(helper, item, true);
                }
                break;
            case 105:
                helper.setText(R.id.txv_action, R.string.lable_zan_le);
                if (recordLike != null && recordLike.size() > 0) {
                    // The like by the acting account (createID equal to actionAccountID) names the
                    // actor. If several match, the last one wins, and if none match the nickname
                    // stays as already set.
                    for (RecordLike like : recordLike) {
                        if (like.getCreateID() == messageList.getActionAccountID()) {
                            nickName = like.getNickName();
                            helper.setText(R.id.txv_nickname, like.getNickName());
                        }
                    }
                    // false selects the plain record area (frl_record_content), since a like has
                    // no reply text.
                    bindRecordContent(helper, item, false);
                }
                break;
        }

        // This runs after the switch so the relationship avatar replaces the one loaded above. Type
        // 101 with a relationship keeps the avatar it loaded.
        if (isOwn) {
            Object avatar = findRelationshipAvatar(nickName);
            Glide.with(NineteenConfig.getContext())
                    .load(avatar)
                    .apply(requestOptions)
                    .into((CircleImageView) helper.getView(R.id.imv_avatar));
        }
        // The date is formatted relative to now from the message's create date, not the record's.
        helper.setText(R.id.txv_date, BabyDateUtils.formatRelativeDate(messageList.getCreateDate(), false));
    }

    /**
     * Binds a full record post, in this order: child click targets, author avatar and name, text,
     * media (photo grid, single photo or video cover), likes, up to ten comments, the section for
     * newer comments, the like-and-comment wrapper, and the date.
     */
    private void convertRecordItem(BaseViewHolder helper, MessageQuery item) {
        // These IDs are reported through the adapter's item-child-click listener. Comment views
        // add their own generated IDs further down.
        helper.addOnClickListener(R.id.lin_record_love);
        helper.addOnClickListener(R.id.lin_record_comment);
        helper.addOnClickListener(R.id.lin_record_share);
        helper.addOnClickListener(R.id.txv_record_comment_more);
        helper.addOnClickListener(R.id.imv_avatar);
        helper.addOnClickListener(R.id.frl_record_video_cover);
        helper.addOnClickListener(R.id.imv_record_single_photo);

        MessageList messageList = item.messageList;
        List<Account> account = item.account;
        RecordQuery recordQuery = item.recordQuery;
        if (account != null && account.size() > 0) {
            String avatarUrl = account.get(0).getAvatarUrl();
            Object avatar = avatarUrl;
            if (TextUtils.isEmpty(avatarUrl)) {
                // Without an avatar URL, the creator's name on the record is matched against the
                // relationship names.
                avatar = findRelationshipAvatar(recordQuery.record.getCreateName());
            }
            Glide.with(NineteenConfig.getContext())
                    .load(avatar)
                    .apply(requestOptions)
                    .into((CircleImageView) helper.getView(R.id.imv_avatar));
            helper.setText(R.id.txv_nickname, recordQuery.record.getCreateName());
        }
        if (TextUtils.isEmpty(recordQuery.record.getContent())) {
            // setGone(id, false) hides the view and setGone(id, true) shows it, so an empty post
            // text collapses the title.
            helper.setGone(R.id.txv_record_title, false);
        } else {
            helper.setGone(R.id.txv_record_title, true);
            ExpandTextView txv = helper.getView(R.id.txv_record_title);
            txv.setText(recordQuery.record.getContent());
        }

        List<RecordFile> fileList = recordQuery.fileList;
        if (fileList != null && fileList.size() > 0) {
            // A null comparator sorts by natural order, in place on the item's own list, so the
            // first element decides the media type.
            Collections.sort(fileList, null);
            RecordFile recordFile = fileList.get(0);
            // The first file's type decides the layout: 101 is photos and 102 is video. Any other
            // type leaves the media views as last bound.
            switch (recordFile.getFileType()) {
                case 101:
                    helper.setText(R.id.txv_action, R.string.lable_upload_photo_le);
                    ArrayList<String> images = new ArrayList<>();
                    for (RecordFile file : fileList) {
                        // Grid cells use thumbnail URLs. The single-photo path instead reads the
                        // RecordFile directly, so it can prefer a local file.
                        images.add(file.getPicThumbUrl());
                    }
                    // With exactly one photo, the sized single-image view replaces the grid and
                    // video cover.
                    if (images.size() == 1) {
                        loadSinglePhoto(recordFile, (ImageView) helper.getView(R.id.imv_record_single_photo));
                        helper.setGone(R.id.gv_record_images, false);
                        helper.setGone(R.id.frl_record_video_cover, false);
                        helper.setGone(R.id.imv_record_single_photo, true);
                    } else {
                        NineGridImageView<String> gridView = helper.getView(R.id.gv_record_images);
                        if (images.size() == 1) {
                            gridView.setPadding(DeviceUtils.dpToPx(15f), 0, DeviceUtils.dpToPx(15f), 0);
                        } else {
                            gridView.setPadding(0, 0, 0, 0);
                        }

                        // Exactly three photos use show style 0. Every other count uses style 1.
                        if (images.size() == 3) {
                            gridView.setShowStyle(0);
                        } else {
                            gridView.setShowStyle(1);
                        }
                        gridView.setVisibility(View.VISIBLE);
                        gridView.setAdapter(new ImageGridAdapter(images));
                        // A tapped grid cell is forwarded as a child click of this row. The
                        // record_img tag marks it as a grid image and record_img_position carries
                        // the cell index, so the listener can tell it apart from the single photo.
                        // Nothing happens if no listener is set.
                        gridView.setItemImageClickListener((context, imageView, index, list) -> {
                            BaseQuickAdapter.OnItemChildClickListener itemClickListener = getOnItemChildClickListener();
                            if (itemClickListener != null) {
                                imageView.setTag(R.id.record_img, true);
                                imageView.setTag(R.id.record_img_position, index);
                                itemClickListener.onItemChildClick(this, imageView, helper.getLayoutPosition());
                            }
                        });
                        // The grid shows at most nine cells. For example, 12 images shows the
                        // first 9, and ImageGridAdapter overlays a count of the remaining 3 on the
                        // ninth.
                        if (images.size() > 9) {
                            gridView.setImagesData(images.subList(0, 9));
                        } else {
                            gridView.setImagesData(images);
                        }

                        helper.setGone(R.id.gv_record_images, true);
                        helper.setGone(R.id.frl_record_video_cover, false);
                        helper.setGone(R.id.imv_record_single_photo, false);
                    }
                    break;
                case 102:
                    helper.setText(R.id.txv_action, R.string.lable_upload_video_le);
                    helper.setGone(R.id.gv_record_images, false);
                    helper.setGone(R.id.imv_record_single_photo, false);
                    helper.setGone(R.id.frl_record_video_cover, true);
                    FrameLayout mediaContainer = helper.getView(R.id.frl_record_video_cover);
                    ViewGroup.LayoutParams layoutParams = mediaContainer.getLayoutParams();
                    LinearLayout.LayoutParams p2;
                    // This cast requires the video cover's parent to be a LinearLayout, or it
                    // throws ClassCastException.
                    p2 = (LinearLayout.LayoutParams) layoutParams;
                    // The cover is sized from the file's dimensions to fit the display width minus
                    // 45dp. getImageSize returns width at index 0 and height at index 1.
                    int[] imageDisplaySize = UrlOpener.getImageSize(recordFile, NetworkHelper.getDisplayWidth() - DeviceUtils.dpToPx(45f));
                    p2.width = imageDisplaySize[0];
                    p2.height = imageDisplaySize[1];
                    mediaContainer.setLayoutParams(p2);
                    // 加载视频
                    ImageView mediaView = helper.getView(R.id.imv_record_video_cover);
                    // 优先加载本地视频Cover
                    if (FileUtils.isFileExists(recordFile.getLocalPath())) {
                        // A negative left progress falls back to 1000. frameOf takes microseconds,
                        // so the value is treated as milliseconds and multiplied by 1000: the
                        // default picks the frame at 1,000,000 µs, one second in.
                        long frame = recordFile.getLeftProgress() >= 0 ? recordFile.getLeftProgress() : 1000;
                        Glide.with(mediaView)
                                .load(recordFile.getLocalPath())
                                .apply(RequestOptions.frameOf(frame * 1000))
                                .into(mediaView);
                    } else {
                        // A remote cover loads only when the media URL is an http(s) address. It
                        // then loads picUrl, not the video itself.
                        if (!TextUtils.isEmpty(recordFile.getMediaUrl()) && recordFile.getMediaUrl().startsWith("http")) {
                            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_gray_light_loading).error(R.drawable.ic_gray_light_loading);
                            Glide.with(NineteenConfig.getContext()).load(recordFile.getPicUrl()).apply(options).into(mediaView);
                        } else {
                            // Clearing cancels any earlier request on this recycled view, so a
                            // stale cover cannot arrive after the loading drawable is set.
                            Glide.with(mediaView).clear(mediaView);
                            mediaView.setImageResource(R.drawable.ic_gray_light_loading);
                        }
                    }
                    break;

            }

        } else {
            // A record with no files is a text post, so all media views are hidden.
            helper.setText(R.id.txv_action, R.string.lable_post_record_le);
            helper.setGone(R.id.gv_record_images, false);
            helper.setGone(R.id.frl_record_video_cover, false);
            helper.setGone(R.id.imv_record_single_photo, false);
        }


        List<RecordLike> likeList = recordQuery.likeList;
        if (likeList != null && likeList.size() > 0) {
            StringBuffer likeStr = new StringBuffer();
            boolean likeSelf = false;
            for (RecordLike recordLike : likeList) {
                // Deleted likes are left out of the names and cannot mark the current user as a
                // liker.
                if (recordLike.getStatus() == PostStatusEnum.DELETED.get()) {
                    continue;
                }
                // Names are joined with a full-width comma. The substring below drops the trailing
                // one, so "A，B，" becomes "A，B", and an empty buffer gives "".
                likeStr.append(recordLike.getNickName()).append("，");
                // Compares against the signed-in user's ID to decide whether the love button shows
                // as already liked.
                if (recordLike.getCreateID() == UserHelper.getUserId().longValue()) {
                    likeSelf = true;
                }
            }
            helper.setGone(R.id.txv_record_like_list, true);
            helper.setText(R.id.txv_record_like_list, likeStr.substring(0, likeStr.length() > 0 ? likeStr.length() - 1 : 0));
            TextView txv_likes = helper.getView(R.id.txv_record_like_list);
            Drawable drawbable = NineteenConfig.getContext().getResources().getDrawable(R.drawable.img_like_small);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set, here to
            // 20×20 dp, or the icon would not show.
            drawbable.setBounds(0, 0, DeviceUtils.dpToPx(20f), DeviceUtils.dpToPx(20f));
            txv_likes.setCompoundDrawables(drawbable, null, null, null);

            if (likeSelf) {
                helper.setImageResource(R.id.imv_record_love, R.drawable.btn_timeline_love_on);
                // The Boolean tag on the love icon records the current liked state for whatever
                // handles the lin_record_love click.
                helper.setTag(R.id.imv_record_love, Boolean.valueOf(true));
                helper.setText(R.id.txv_record_love, R.string.label_liked);
                helper.setTextColor(R.id.txv_record_love, ContextCompat.getColor(NineteenConfig.getContext(), R.color.red_2));
            } else {
                helper.setImageResource(R.id.imv_record_love, R.drawable.btn_timeline_love);
                helper.setTag(R.id.imv_record_love, Boolean.valueOf(false));
                helper.setText(R.id.txv_record_love, R.string.label_do_like);
                helper.setTextColor(R.id.txv_record_love, ContextCompat.getColor(NineteenConfig.getContext(), R.color.gray_1));
            }
        } else {
            helper.setGone(R.id.txv_record_like_list, false);
            helper.setText(R.id.txv_record_love, R.string.label_do_like);
            helper.setTextColor(R.id.txv_record_love, ContextCompat.getColor(NineteenConfig.getContext(), R.color.gray_1));
            helper.setImageResource(R.id.imv_record_love, R.drawable.btn_timeline_love);
            helper.setTag(R.id.imv_record_love, Boolean.valueOf(false));
        }
        List<RecordComment> commentList = recordQuery.commentList;
        if (commentList != null && commentList.size() > 0) {
            helper.setGone(R.id.lin_record_comments, true);
            /** 评论在10条以上才显示全部评论入口 */
            if (commentList.size() > 10) {
                helper.setGone(R.id.txv_record_comment_more, true);
                helper.setText(R.id.txv_record_comment_more,
                        String.format(NineteenConfig.getContext().getString(R.string.lable_comments_all), commentList.size()));
            } else {
                helper.setGone(R.id.txv_record_comment_more, false);
                helper.setText(R.id.txv_record_comment_more, "");
            }
            LinearLayout linearLayout = helper.getView(R.id.lin_record_comments);
            // Comment views are rebuilt on every bind, because a recycled row may still hold
            // another record's comments.
            linearLayout.removeAllViews();
            // Only indices 0 to 9 are considered. Deleted entries are skipped but still use up a
            // slot, so fewer than ten may appear.
            for (int i = 0; i < commentList.size() && i < 10; i++) {
                RecordComment recordComment = commentList.get(i);
                if (recordComment.getStatus() == PostStatusEnum.DELETED.get()) {
                    continue;
                }
                String comStr;
                // A comment with a reply target uses the three-argument reply template. Otherwise
                // the two-argument "says" template is used. Every part is HTML-escaped before
                // Html.fromHtml parses the result.
                if (!TextUtils.isEmpty(recordComment.getReplyNickName())) {
                    comStr = NineteenConfig.getContext().getString(R.string.label_comment_reply_to, htmlText(recordComment.getNickName()),
                            htmlText(recordComment.getReplyNickName()), htmlText(recordComment.getContent()));
                } else {
                    comStr = NineteenConfig.getContext().getString(R.string.label_comment_say, htmlText(recordComment.getNickName()), htmlText(recordComment.getContent()));
                }
                // Each comment view gets a fresh ID so it can be registered for click and long
                // click. The RecordComment tag lets the listener know which comment was pressed.
                int commentId = View.generateViewId();
                ChatTextView tv = new ChatTextView(NineteenConfig.getContext());
                tv.setTag(recordComment);
                tv.setId(commentId);
                tv.setTextSize(15f);
                tv.setTextColor(tv.getResources().getColor(R.color.black_10));
                tv.setPadding(0, DeviceUtils.dpToPx(5f), 0, DeviceUtils.dpToPx(5f));
                tv.setText(Html.fromHtml(comStr));
                linearLayout.addView(tv);
                helper.addOnClickListener(commentId);
                helper.addOnLongClickListener(commentId);
            }
        } else {
            helper.setGone(R.id.lin_record_comments, false);
            helper.setGone(R.id.txv_record_comment_more, false);
        }

        // 前10条之后、且在本次列表创建后新发的评论
        int totalCommentCount = commentList != null ? commentList.size() : 0;
        LinearLayout linearLayout = helper.getView(R.id.lin_record_comments_newest);
        linearLayout.removeAllViews();
        for (int i = 0; i < totalCommentCount; i++) {
            RecordComment recordComment = commentList.get(i);
            if (i > 9 && recordComment.getCreateDate() >= startTime && recordComment.getStatus() != PostStatusEnum.DELETED.get()) {
                String comStr;
                if (!TextUtils.isEmpty(recordComment.getReplyNickName())) {
                    comStr = NineteenConfig.getContext().getString(R.string.label_comment_reply_to, htmlText(recordComment.getNickName()),
                            htmlText(recordComment.getReplyNickName()), htmlText(recordComment.getContent()));
                } else {
                    comStr = NineteenConfig.getContext().getString(R.string.label_comment_say, htmlText(recordComment.getNickName()), htmlText(recordComment.getContent()));
                }
                int commentId = View.generateViewId();
                ChatTextView tv = new ChatTextView(NineteenConfig.getContext());
                tv.setTag(recordComment);
                tv.setId(commentId);
                tv.setTextSize(15f);
                tv.setTextColor(tv.getResources().getColor(R.color.black_10));
                tv.setPadding(0, DeviceUtils.dpToPx(5f), 0, DeviceUtils.dpToPx(5f));
                tv.setText(Html.fromHtml(comStr));
                linearLayout.addView(tv);
                helper.addOnClickListener(commentId);
                helper.addOnLongClickListener(commentId);
            }

        }
        // The newest-comments section is visible only when the loop above added at least one view.
        helper.setGone(R.id.lin_record_comments_newest, linearLayout.getChildCount() > 0);
        boolean hasLike = false;
        boolean hasComment = false;
        if (likeList != null && likeList.size() > 0) {
            hasLike = true;
        }
        if (commentList != null && commentList.size() > 0) {
            hasComment = true;
        }
        // The wrapper is hidden only when both lists are null or empty. A list that holds only
        // deleted entries still counts.
        if (!hasLike && !hasComment) {
            helper.setGone(R.id.lin_record_like_and_comments, false);
        } else {
            helper.setGone(R.id.lin_record_like_and_comments, true);
        }
        helper.setText(R.id.txv_date, BabyDateUtils.formatRelativeDate(messageList.getCreateDate(), false));
    }

    /**
     * Names and content are HTML-escaped before being placed in the resource template, because the
     * result goes through Html.fromHtml. For example, "<b>" becomes "&lt;b&gt;" and shows as
     * typed. Null passes through unchanged.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Starts from the default avatar and returns a relationship drawable when a relationship's
     * name equals the nickname. The resource name comes from the relationship code through the
     * same template used for type 101. If several names match, the last match wins, and a null
     * nickname never matches.
     */
    private Object findRelationshipAvatar(String nickName) {
        Object avatar = R.drawable.baby_avatar_default;
        for (RelationshipEntity relationship : UrlOpener.getRelationships()) {
            if (relationship.getRsName().equals(nickName)) {
                avatar = UrlOpener.getDrawableId(String.format(NineteenConfig.getContext().getString(R.string.lable_rlationship_header_name),
                        String.valueOf(relationship.getRsCode())));
            }
        }
        return avatar;
    }

    private void loadSinglePhoto(RecordFile recordFile, ImageView imageView) {
        // The target size fits the display width minus 30dp, and the main load is overridden to
        // it.
        int[] size = UrlOpener.getImageSize(recordFile, NetworkHelper.getDisplayWidth() - DeviceUtils.dpToPx(NineteenConfig.getContext(), 30));
        // The thumbnail URL loads as a Glide thumbnail request, so it shows while the main image
        // loads.
        GlideRequestBuilder<Drawable> thumbnail = GlideHelper.with(NineteenConfig.getContext()).load(recordFile.getPicThumbUrl());
        RequestOptions options = new RequestOptions().override(size[0], size[1]).dontAnimate()
                .placeholder(R.drawable.ic_gray_light_loading)
                .error(R.drawable.ic_gray_light_loading);
        // Source preference: an existing local file first, then the thumbnail URL, then the full
        // picture URL when the thumbnail URL is empty.
        String imgUrl = FileUtils.isFileExists(recordFile.getLocalPath()) ? recordFile.getLocalPath() :
                (TextUtils.isEmpty(recordFile.getPicThumbUrl()) ? recordFile.getPicUrl() : recordFile.getPicThumbUrl());
        Glide.with(NineteenConfig.getContext())
                .load(imgUrl)
                .apply(options)
                .thumbnail(thumbnail)
                .into(imageView);
    }

    /**
     * Shows exactly one of the two record content areas: the reply area when isReply is true, the
     * plain area otherwise. Visibility is switched before the null check, so a message without a
     * record still shows the chosen area with its last content.
     */
    private void bindRecordContent(BaseViewHolder helper, MessageQuery item, boolean isReply) {
        helper.setGone(R.id.rel_record_comment_content, isReply);
        helper.setGone(R.id.frl_record_content, !isReply);
        RecordQuery recordQuery = item.recordQuery;
        if (recordQuery == null) {
            return;
        }
        List<RecordFile> fileList = recordQuery.fileList;
        if (fileList != null && fileList.size() > 0) {
            // With files, the first file after sorting gives the thumbnail, and the text view is
            // hidden.
            helper.setGone(isReply ? R.id.imv_reply_record_image : R.id.imv_record_image, true);
            helper.setGone(R.id.txv_record_content, false);
            Collections.sort(fileList, null);
            RecordFile recordFile = fileList.get(0);
            // File type 102 is video, so the cover image shows its overlay. Other types clear it.
            if (recordFile.getFileType() == 102) {
                ((CoverImageView) helper.getView(isReply ? R.id.imv_reply_record_image : R.id.imv_record_image)).setCoverShow(true);
            } else {
                ((CoverImageView) helper.getView(isReply ? R.id.imv_reply_record_image : R.id.imv_record_image)).setCoverShow(false);
            }
            RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.ic_gray_light_loading).error(R.drawable.ic_gray_light_loading);
            Glide.with(NineteenConfig.getContext()).load(recordFile.getPicThumbUrl()).apply(options).into(isReply ? (ImageView) helper.getView(R.id.imv_reply_record_image) : (ImageView) helper.getView(R.id.imv_record_image));
        } else {
            // Without files, the image is hidden and the record's text is shown instead.
            helper.setGone(isReply ? R.id.imv_reply_record_image : R.id.imv_record_image, false);
            helper.setGone(R.id.txv_record_content, true);
            helper.setText(R.id.txv_record_content, recordQuery.record.getContent());
        }
    }

    /**
     * Keeps the full image list, not just the nine cells shown, so a cell can compute how many
     * images are hidden.
     */
    private class ImageGridAdapter extends NineGridImageViewAdapter<String> {
        ArrayList<String> images;

        public ImageGridAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String url) {
            Glide.with(context).load(url).into(imageView);
            if (images.size() > 9) {
                if (images.indexOf(url) == 8) {
                    ((GridImageView) imageView).setOverlayText(true, String.format(context.getString(R.string.lable_total_photos), images.size() - 9));
                }
            } else {
                ((GridImageView) imageView).setOverlayText(false, "");
            }
        }

        @Override
        protected ImageView generateImageView(Context context) {
            GridImageView imageView = new GridImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }


    }

    /**
     * Static, so every adapter instance shares it, and the most recent constructor call sets the
     * threshold for the newest-comments section.
     */
    static long startTime;
}
