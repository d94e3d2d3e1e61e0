/*
 * Callback contract between the record list's item models and the screen hosting them. Models keep
 * one implementation and call it on user actions, passing the RecordQuery of the record and, for
 * comment events, the RecordComment as well; RecordBottomGroupModel drives the comment box, more
 * comments, comment click and comment long click methods.
 */
package com.solderio.time.house.android.ui.record.list;

import android.view.View;

import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.List;

public interface RecordListListener {
    boolean canLoadMore();

    void onRecordShareClick(View view, RecordQuery recordQuery);

    void onRetryLayoutClick(View view);

    void onRecordInvite(View view);

    void onBannerActivityClick(View view);

    void onRecordEmptyClicked(View view);

    void onRecordGoLogin(View view);

    void onRecordAiRemind(View view);

    void onRecordAIScan(View view);

    void onRecordAIImport(View view);

    void onRecordAIScanClose(View view);

    void onRecordAIImportClose(View view);

    void onRecordAiRemindClose(View view);

    void onRecordDetailClick(RecordQuery recordQuery);

    void onRecordViewClick(RecordQuery recordQuery, View view);

    void onRecordVideoClick(RecordQuery recordQuery);

    void onRecordLikeChanged(RecordQuery recordQuery, boolean isLike);

    void onMoreCommentsClick(RecordQuery recordQuery);

    void onCommentBoxClick(RecordQuery recordQuery);

    /**
     * The returned boolean becomes the result of the comment rows' long-click lambdas.
     */
    boolean onCommentLongClick(RecordQuery recordQuery, RecordComment recordComment);

    void onCommentClick(RecordQuery recordQuery, RecordComment recordComment);

    void onRecordFilesClick(RecordQuery recordQuery, View view, int position, List<RecordFile> recordFiles);

    void onRecordLocationClick(RecordQuery recordQuery);
}
