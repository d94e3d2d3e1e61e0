/*
 * Builds the strip under one record in the list as a single Epoxy group: a likes row, a carousel
 * of the first comments, a carousel of comments added since the last build, a "more comments" link
 * and a comment box. The constructor hands the child models from the static buildModels to the
 * group, so they are fixed when the instance is created, and bind only styles the root view. Every
 * child routes its clicks to the same RecordListListener with the same RecordQuery. Building sorts
 * the query's like list and reorders its comment list in place, so the caller's lists change too.
 */
package com.solderio.time.house.android.ui.record.list;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelGroup;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.epoxy.RecordCommentCarouselModel;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.RecordCommentBindingModel;
import com.ralbetec.babybus.android.babytime.RecordCommentBoxBindingModel;
import com.ralbetec.babybus.android.babytime.RecordCommentMoreModel;
import com.ralbetec.babybus.android.babytime.RecordLikeBindingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecordBottomGroupModel extends EpoxyModelGroup {

    /**
     * Shared by all instances. buildModels runs inside the super call, before the constructor sets
     * this field. It therefore sees the time the previous instance was built, or the time the class
     * was loaded for the first one.
     */
    static long openTime = System.currentTimeMillis();
    /**
     * With compact set, the group drops its padding, turns white, and hides likes, new comments,
     * the more link and the comment box, leaving only the comment carousel with no ten-comment
     * cap.
     */
    final boolean compact;

    public RecordBottomGroupModel(RecordQuery recordQuery,
                                  RecordListListener clickListener, boolean compact) {
        super(R.layout.model_record_bottom_group, buildModels(recordQuery, clickListener, compact));
        openTime = System.currentTimeMillis();

        this.compact = compact;
        // The id comes from the record ID, so Epoxy matches the same group for the same record
        // across rebuilds and diffs it instead of replacing it.
        id("bottom_" + recordQuery.record.getRecordID());

    }
    @Override
    public void bind(@NonNull EpoxyModelGroup.Holder holder) {
        super.bind(holder);
        ViewGroup viewGroup = holder.getRootView();
        viewGroup.setBackgroundColor(compact ? viewGroup.getResources().getColor(R.color.white) :
                viewGroup.getResources().getColor(R.color.gray_light_19));
        // Non-compact groups get 10dp of padding on every side over the light gray background;
        // compact ones sit flush on white.
        int padding = compact ? 0 : DeviceUtils.dpToPx(10.0F);
        viewGroup.setPadding(padding, padding, padding, padding);
    }

    private static List<EpoxyModel<?>> buildModels(RecordQuery recordQuery, RecordListListener clickListener, boolean compact) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        List<RecordLike> likes = recordQuery.likeList;
        // hasLikes skips deleted likes, so a list holding only deleted likes hides the row and
        // drops the 10dp top margin of the comment carousel.
        boolean hasLikes = hasLikes(likes);
        // Sorts the query's own list oldest first; the likes model is then given that same sorted
        // list.
        Collections.sort(likes, new RecordLikeComparator());
        models.add(new RecordLikeBindingModel().id("record_likes")
                .setRecordLikes(recordQuery.likeList)
                .show(!compact && hasLikes));

        int likeMargin = hasLikes ? DeviceUtils.dpToPx(10.0F) : 0;
        // Shown whenever the comment list is non-empty, compact mode included, even when every
        // comment is deleted and the carousel has no rows.
        models.add(new RecordCommentCarouselModel().setId("record_comments")
                .setModels(buildCommentModels(recordQuery, clickListener, compact))
                .setMargins(new int[]{0, likeMargin, 0, 0})
                .setShownChained(!recordQuery.commentList.isEmpty()));
        // Must be built after the first carousel, because buildCommentModels reorders commentList
        // in place and this carousel reads positions from the reordered list.
        models.add(new RecordCommentCarouselModel().setId("record_new_comments")
                .setModels(buildNewCommentModels(recordQuery, clickListener, compact))
                .setMargins(new int[]{0, 0, 0, 0})
                .setShownChained(compact ? false : !recordQuery.commentList.isEmpty()));
        // Example: 14 comments in a non-compact group show the link with count 14, since the first
        // carousel stops at position 9.
        models.add(new RecordCommentMoreModel().id("record_comment_more")
                .setRecordCommentCount(recordQuery.commentList.size())
                .setClickListener2(view -> clickListener.onMoreCommentsClick(recordQuery))
                .show(compact ? false : recordQuery.commentList.size() > 10));
        // Shown in non-compact groups with any like or comment; unlike hasLikes, deleted likes
        // count here. A tap is reported as a stats event before the listener is told.
        models.add(new RecordCommentBoxBindingModel().id("record_comment_box")
                .setCommentClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_comment_input);
                        clickListener.onCommentBoxClick(recordQuery);
                    }
                })
                .show(compact ? false : (
                        (recordQuery.likeList != null && !recordQuery.likeList.isEmpty()) ||
                                (recordQuery.commentList != null && !recordQuery.commentList.isEmpty())
                )));

        return models;
    }

    /**
     * Returns true at the first like that is non-null and not deleted; an empty list gives false.
     */
    public static boolean hasLikes(List<RecordLike> likes) {
        for (RecordLike like : likes) {
            if (like != null && like.getStatus() != PostStatusEnum.DELETED.get()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Comments with a negative ID are taken out and appended, oldest first, after the comments
     * with real IDs; this changes the query's list, which buildNewCommentModels reads afterwards.
     */
    private static List<? extends EpoxyModel<?>> buildCommentModels(RecordQuery recordQuery, RecordListListener clickListener, boolean compact) {
        List<RecordComment> recordComments = recordQuery.commentList;
        //把离线评论移到高端
        List<RecordComment> tempList = new ArrayList<>();
        for (RecordComment comment : recordComments) {
            if (comment.getCommentID() < 0) {
                tempList.add(comment);
            }
        }
        if (tempList.size() > 0) {
            recordComments.removeAll(tempList);
            Collections.sort(tempList, new RecordCommentComparator());
            recordComments.addAll(tempList);
        }

        List<EpoxyModel<?>> models = new ArrayList<>();
        for (int i = 0, count = recordComments.size(); i < count; i++) {
            // Non-compact groups read positions 0 to 9 only, and a deleted comment uses up a
            // position without giving a row: 12 comments with one deleted among the first ten
            // yield 9 rows.
            if (!compact && i >= 10) {
                break;
            }
            RecordComment recordComment = recordComments.get(i);
            if (recordComment.getStatus() != PostStatusEnum.DELETED.get()) {
                // A non-empty reply nickname selects the three-argument reply format; otherwise
                // the plain format takes nickname and content.
                String comment = !TextUtils.isEmpty(recordComment.getReplyNickName()) ?
                        NineteenConfig.getContext().getString(R.string.label_comment_reply_to, recordComment.getNickName(),
                                recordComment.getReplyNickName(), recordComment.getContent()) :
                        NineteenConfig.getContext().getString(R.string.label_comment_say, recordComment.getNickName(),
                                recordComment.getContent());
                models.add(new RecordCommentBindingModel().setId(recordComment.getCommentID())
                        .setRecordComment(comment)
                        .setRecordDetail(compact)
                        .setLongClickListener(view -> clickListener.onCommentLongClick(recordQuery, recordComment))
                        .setClickListener(view -> {
                            clickListener.onCommentClick(recordQuery, recordComment);
                        }));
            }
        }

        return models;
    }

    /**
     * Builds rows for comments past position 9 that were created at or after openTime and are not
     * deleted, which the first carousel cuts off. Example: with openTime 1000, index 11 created at
     * 1200 gets a row, index 10 created at 900 does not. compact is not checked here; buildModels
     * hides this carousel in compact mode instead.
     */
    private static List<? extends EpoxyModel<?>> buildNewCommentModels(RecordQuery recordQuery, RecordListListener clickListener, boolean compact) {
        List<RecordComment> recordComments = recordQuery.commentList;
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (int i = 0, count = recordComments.size(); i < count; i++) {
            RecordComment recordComment = recordComments.get(i);
            if (i > 9 && recordComment.getCreateDate() >= openTime &&
                    recordComment.getStatus() != PostStatusEnum.DELETED.get()) {
                // Text is joined from fixed separators here rather than from the string resources
                // used by buildCommentModels.
                String comment = !TextUtils.isEmpty(recordComment.getReplyNickName()) ?
                        recordComment.getNickName() + " 回复 " + recordComment.getReplyNickName()
                                + "：" + recordComment.getContent() :
                        recordComment.getNickName() + "：" + recordComment.getContent();
                models.add(new RecordCommentBindingModel().setId(recordComment.getCommentID())
                        .setRecordComment(comment)
                        .setRecordDetail(compact)
                        .setLongClickListener(view -> clickListener.onCommentLongClick(recordQuery, recordComment))
                        .setClickListener(view -> clickListener.onCommentClick(recordQuery, recordComment)));
            }
        }

        return models;
    }


    /**
     * Orders likes by creation date, oldest first, with equal dates comparing as 0; arguments are
     * cast to RecordLike, so any other type throws ClassCastException.
     */
    public static class RecordLikeComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            RecordLike like1 = (RecordLike) o1;
            RecordLike like2 = (RecordLike) o2;
            if (like1.getCreateDate() > like2.getCreateDate()) {
                return 1;
            } else if (like1.getCreateDate() < like2.getCreateDate()) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Same ordering for comments; buildCommentModels uses it to sort the negative-ID comments
     * oldest first.
     */
    public static class RecordCommentComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            RecordComment comment1 = (RecordComment) o1;
            RecordComment comment2 = (RecordComment) o2;
            if (comment1.getCreateDate() > comment2.getCreateDate()) {
                return 1;
            } else if (comment1.getCreateDate() < comment2.getCreateDate()) {
                return -1;
            } else {
                return 0;
            }
        }
    }
}
