/*
 * Lets DiffUtil compute the changes between two lists of record query rows, which are held by
 * reference and not copied. A row keeps its identity across lists when its record date matches. A
 * matched row counts as unchanged only if it passes every check in areContentsTheSame, which stops
 * at the first difference. The public is...Same helpers each compare one part (ID, dates, text,
 * like and comment counts, files), so they can also be called alone to find where a change lies.
 */
package com.solderio.time.house.android.ui.adapter.diff;

import android.support.v7.util.DiffUtil;

import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordComment;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.List;

public class RecordListDiffCallback extends DiffUtil.Callback {

    private List<RecordQuery> oldList;
    private List<RecordQuery> newList;

    public RecordListDiffCallback(List<RecordQuery> oldList, List<RecordQuery> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    //这个方法用于返回旧列表中item的数量
    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    //返回新列表中item的数量
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    //决定两个item是否代表着同一个对象，这里按记录时间判断
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Out-of-range positions and null rows both count as different items instead of throwing.
        try {
            RecordQuery oldItem = oldList.get(oldItemPosition);
            RecordQuery newItem = newList.get(newItemPosition);
            if(oldItem != null && newItem != null){
                // Identity is the record date, not the ID, so two rows with equal dates but
                // different IDs are paired as one item and then fail the ID check in
                // areContentsTheSame.
                return oldItem.record.getRecordDate() == newItem.record.getRecordDate();
            }else {
                return false;
            }
        } catch (IndexOutOfBoundsException ie) {
            return false;
        }
    }

    //在areItemsTheSame(int, int)返回为true的时候才调用，
    //检查其他相关的数据项是否有变化
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only IndexOutOfBoundsException is caught here; a null record, like list or comment list
        // inside a non-null row is not handled by this method.
        try {
            RecordQuery oldRecord = oldList.get(oldItemPosition);
            RecordQuery newRecord = newList.get(newItemPosition);
            if(oldRecord == null || newRecord == null){
                return false;
            }else {

                boolean recordIdSame = isRecordIdSame(oldRecord.record, newRecord.record);  //判断id 是否相等
                if (!recordIdSame) {
                    return false;
                }
                boolean recordDateSame = isRecordDateSame(oldRecord.record, newRecord.record);  // 判断时间 是否相等
                if (!recordDateSame) {
                    return false;
                }

                boolean contentSame = isContentSame(oldRecord.record, newRecord.record);    // 判断 文字 内容 是否相等
                if (!contentSame) {
                    return false;
                }

                boolean likeListSame = isLikeListSame(oldRecord.likeList, newRecord.likeList);  // 判断 喜欢 是否相等
                if (!likeListSame) {
                    return false;
                }

                boolean  commentListSame = isCommentListSame(oldRecord.commentList, newRecord.commentList); // 判断 评论 是否相等
                if (!commentListSame) {
                    return false;
                }
                // Catches edits that leave the ID, date, text and like and comment counts
                // unchanged.
                boolean updateDateSame = isUpdateDateSame(oldRecord.record, newRecord.record);
                if (!updateDateSame) {
                    return false;
                }
                // Files are checked last because the per-file loop is the most costly comparison.
                boolean filesSame = isFilesSame(oldRecord, newRecord);  // 判断文件 是否相等
                if (!filesSame) {
                    return false;
                }
                return true;
            }
        } catch (IndexOutOfBoundsException ie) {
            return false;
        }
    }

    /*********用于判断内容是否发生变化，以及是哪里发生变化的*********/
    public  boolean isRecordIdSame(Record oldRecord, Record newRecord) {

        return oldRecord.getRecordID() == newRecord.getRecordID();
    }

    public  boolean isRecordDateSame(Record oldRecord, Record newRecord) {
        return oldRecord.getRecordDate() == newRecord.getRecordDate();
    }

    public boolean  isUpdateDateSame(Record oldRecord, Record newRecord){
        return oldRecord.getUpdateDate() == newRecord.getUpdateDate();
    }
    /**
     * The old record's content must be non-null; a null new content gives false.
     */
    public boolean isContentSame(Record oldRecord, Record newRecord) {
        //实现文字是否相等
        return oldRecord.getContent().equals(newRecord.getContent());
    }

    public boolean isLikeListSame(List<RecordLike> oldRecordLikes, List<RecordLike> newRecordLikes) {
        // Only counts are compared: old likes [A, B] and new likes [A, C] both have size 2, so
        // they count as unchanged.
        return oldRecordLikes.size() == newRecordLikes.size();
    }

    public boolean isCommentListSame(List<RecordComment> oldRecordCommnets, List<RecordComment> newRecordComments) {
        // As with likes, only the number of comments is compared.
        return oldRecordCommnets.size() == newRecordComments.size();
    }

    public boolean isFilesSame(RecordQuery oldRecord, RecordQuery newRecord) {
        // The cheap count fields are compared first, so a changed number of files, photos or
        // videos fails before either file list is read.
        if (oldRecord.record.getFileCount() != newRecord.record.getFileCount()
                || oldRecord.record.getPhotoCount() != newRecord.record.getPhotoCount()
                || oldRecord.record.getVideoCount() != newRecord.record.getVideoCount()) {
            return false;
        }
        List<RecordFile> oldFileList = oldRecord.fileList;
        List<RecordFile> newFileList = newRecord.fileList;
        // These branches settle the null and empty cases before the loop. Both null counts as
        // equal. An old null with any new list is a change. A non-empty old list with a null new
        // list is a change. Both empty returns false. A non-empty old list longer than a non-empty
        // new list is a change.
        if (oldFileList == null && newFileList == null) {
            return true;
        } else if (oldFileList == null) {
            return false;
        } else if (oldFileList != null && oldFileList.size() > 0 && newFileList == null) {
            return false;
        } else if (oldFileList != null && oldFileList.size() == 0 && newFileList != null && newFileList.size() == 0) {
            return false;
        } else if (oldFileList != null && oldFileList.size() > 0 && newFileList != null && newFileList.size() > 0
                && oldFileList.size() > newFileList.size()) {
            return false;
        } else {
            // Only the first oldFileList.size() entries are compared, position by position. For
            // example, with 2 old files and 3 new files, indices 0 and 1 are checked and the third
            // new file is ignored.
            for (int i = 0; i < oldFileList.size(); i++) {
                RecordFile oldFile = oldFileList.get(i);
                RecordFile newFile = newFileList.get(i);
                if (oldFile.getUpdateDate() != newFile.getUpdateDate()) {
                    return false;
                } else if(oldFile.getMediaUrl() != null&&!oldFile.getMediaUrl().equals(newFile.getMediaUrl())){
                    return false;
                } else if(oldFile.getPicUrl() != null && !oldFile.getPicUrl().equals(newFile.getPicUrl())){
                    return false;
                }
            }
        }
        return true;
    }


}
