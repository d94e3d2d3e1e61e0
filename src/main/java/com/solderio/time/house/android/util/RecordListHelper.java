/*
 * Static helpers that shape query results and picked media into objects for the app's views. Each
 * RecordQuery's comment, file and like lists are put onto its Record along with their sizes, and
 * each FaceGroupQuery's items are put onto its FaceGroup. The list-taking record builders forward
 * to buildRecords. findFileIndex then turns a file id into a flat position across those records'
 * files. Other helpers make FilePath objects from media items, collect their hash values into a
 * set, and flatten a song recommendation response into typed rows inside an Observable.
 */
package com.solderio.time.house.android.util;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.EliteListEntity;
import com.solderio.time.house.android.entity.MediaRecommendListEntity;
import com.solderio.time.house.android.entity.MediaRecommendListItemEntity;
import com.solderio.time.house.android.entity.RecommendListEntity;
import com.solderio.time.house.android.entity.SongAdapterBean;
import com.solderio.time.house.android.entity.SongRecommendPageEntity;
import com.solderio.time.house.android.entity.SubjectListEntity;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Has no fields and only static methods, so calls share no state and need no set order.
 */
public class RecordListHelper {
    /**
     * Changes each query's own Record in place and returns those same objects in input order. A
     * null or empty varargs array gives an empty list. A null list on a query leaves a null list
     * on the record, with a count of 0.
     */
    public static ArrayList<Record> buildRecords(boolean onlyNonEmptyFiles, RecordQuery... itemQuery) {
        ArrayList<Record> records = new ArrayList<>();
        if (itemQuery == null || itemQuery.length == 0) {
            return records;
        }
        for (RecordQuery query : itemQuery) {
            // When filtering, a query without files is dropped and its record is left untouched.
            if (onlyNonEmptyFiles && (query.fileList == null || query.fileList.isEmpty())) {
                continue;
            }
            query.record.setCommentList(query.commentList);
            query.record.setCommentCount((query.commentList == null ? 0 : query.commentList.size()));
            // A null comparator means natural ordering, so the files must be Comparable. The
            // query's own list is sorted in place and then shared with the record.
            if (query.fileList != null) Collections.sort(query.fileList, null);
            query.record.setFileList(query.fileList);
            query.record.setFileCount((query.fileList == null ? 0 : query.fileList.size()));
            query.record.setLikeList(query.likeList);
            query.record.setLikeCount(query.likeList == null ? 0 : query.likeList.size());
            records.add(query.record);
        }
        return records;
    }

    /**
     * Unlike buildRecords, files are filtered rather than sorted. Only files whose status equals
     * the POSTED code go into a new list, so query.fileList itself is not changed. A record whose
     * files are all unposted is still returned, with an empty list and a file count of 0.
     */
    public static ArrayList<Record> buildPostedRecords(List<RecordQuery> recordQueryList) {
        ArrayList<Record> records = new ArrayList<>();
        if (recordQueryList == null || recordQueryList.size() == 0) {
            return records;
        }

        for (RecordQuery query : recordQueryList) {

            // Queries without any files are always skipped here, whatever their other lists hold.
            if (query.fileList == null || query.fileList.isEmpty()) {
                continue;
            }

            List<RecordFile> filesList = new ArrayList<>();
            for (RecordFile f : query.fileList) {
                if (f.getFilePostStatus() == PostStatusEnum.POSTED.get()) {
                    filesList.add(f);
                }
            }

            query.record.setCommentList(query.commentList);
            query.record.setCommentCount((query.commentList == null ? 0 : query.commentList.size()));
            query.record.setFileList(filesList);
            query.record.setFileCount(filesList.size());
            query.record.setLikeList(query.likeList);
            query.record.setLikeCount(query.likeList == null ? 0 : query.likeList.size());
            records.add(query.record);
        }
        return records;
    }

    /**
     * Keeps every query, including those without files. The list itself must not be null, since
     * toArray is called on it.
     */
    public static ArrayList<Record> buildAllRecords(List<RecordQuery> itemQuery) {
        return buildRecords(false, itemQuery.toArray(new RecordQuery[itemQuery.size()]));
    }

    /**
     * Same as buildRecords, with the caller choosing whether file-less queries are dropped. The
     * list must not be null.
     */
    public static ArrayList<Record> buildRecordsFromList(boolean onlyNonEmptyFiles, List<RecordQuery> itemQueryList) {
        return buildRecords(onlyNonEmptyFiles, itemQueryList.toArray(new RecordQuery[itemQueryList.size()]));
    }

    // Position of the file across the file lists of all records, counted from 0. An unknown file
    // id gives 0, the first file, because the viewer uses the result as its start position.
    public static int findFileIndex(List<Record> records, long fileId) {
        // Starting at -1 lets the final i + 1 turn a match into a 0-based position. Example: the
        // first record has 3 files and the match is at i = 1 in the second record, so -1 + 3 = 2,
        // then 2 + 2 = 4, the fifth file overall.
        int index = -1;
        boolean found = false;

        for (Record record : records) {
            // Null records and records without a file list are skipped and add nothing to the
            // count.
            if (record == null || record.getFileList() == null) {
                continue;
            }
            for (int i = 0; i < record.getFileList().size(); i++) {
                if (record.getFileList().get(i).getFileID() == fileId) {
                    found = true;
                    index += i + 1;
                    break;
                }
            }
            if (found) {
                break;
            } else {
                // A record before the match adds its whole file count to the offset.
                index += record.getFileList().size();
            }
        }

        return found ? index : 0;
    }

    /**
     * Builds one FilePath per item, in order. A null or empty list gives an empty result.
     */
    public static List<FilePath> toFilePaths(List<MediaItem> items) {
        List<FilePath> paths = new ArrayList<>();
        if (items == null || items.isEmpty()) {
            return paths;
        }
        for (MediaItem item : items) {
            // The item's path is stored as the local path and its digest as the hash value.
            String pathDigest = CryptoHelper.digest(item.getPath());
            FilePath path = new FilePath();
            path.setLocalPath(item.getPath());
            path.setHashValue(pathDigest);
            paths.add(path);
        }
        return paths;
    }

    /**
     * The set drops repeated hash values, so two paths with the same digest count once. Null
     * entries are skipped, but the list itself must not be null.
     */
    public static Set<String> collectHashValues(List<FilePath> filePaths) {
        Set<String> hashValues = new HashSet<>();
        for (FilePath fp : filePaths) {
            if (fp == null) {
                continue;
            }
            hashValues.add(fp.getHashValue());
        }
        return hashValues;
    }

    /**
     * Copies the result code and message. Any code other than "0" returns the wrapper with no
     * data. Row order is the recommend block, the subject block, then a divider before each elite,
     * one more divider, the header and the media rows. Example: two elites and three media items,
     * with both blocks present, give 11 rows.
     */
    public static ObservableSource<NineteenBaseResponse<List<SongAdapterBean>>> buildSongList(NineteenBaseResponse<SongRecommendPageEntity> response) {
        NineteenBaseResponse<List<SongAdapterBean>> result = new NineteenBaseResponse<>();
        result.setResultCode(response.getResultCode());
        result.setResultMessage(response.getResultMessage());
        if (!response.getResultCode().equals("0")) {
            return Observable.just(result);
        }
        // One divider object is reused for every divider row, so a change to it shows in all of
        // them.
        SongAdapterBean divider = new SongAdapterBean();
        divider.setType(SongAdapterBean.VIEW_TYPE_DIVIDER);
        List<SongAdapterBean> list = new ArrayList<>();
        List<RecommendListEntity> recommendListEntity = response.getData().getRecommendList();
        if (recommendListEntity != null) {
            SongAdapterBean recommend = new SongAdapterBean();
            recommend.setType(SongAdapterBean.VIEW_TYPE_RECOMMEND);
            recommend.setRecommendListEntity(recommendListEntity);
            list.add(recommend);
        }
        List<SubjectListEntity> subjectListEntityList = response.getData().getSubjectList();
        if (subjectListEntityList != null) {
            SongAdapterBean subject = new SongAdapterBean();
            subject.setType(SongAdapterBean.VIEW_TYPE_SUBJECT);
            subject.setSubjectListEntity(subjectListEntityList);
            list.add(subject);
        }

        List<EliteListEntity> eliteList = response.getData().getEliteList();
        if (eliteList != null) {
            for (EliteListEntity el : eliteList) {
                list.add(divider);
                SongAdapterBean elite = new SongAdapterBean();
                elite.setType(SongAdapterBean.VIEW_TYPE_ELITE);
                elite.setEliteListEntity(el);
                list.add(elite);
            }
        }
        // This divider is added even when there are no elites, separating the top blocks from the
        // media section.
        list.add(divider);

        MediaRecommendListEntity mediaRecommend = response.getData().getMediaRecommend();
        if (mediaRecommend != null) {
            SongAdapterBean.SongHead songHead = new SongAdapterBean.SongHead(
                    mediaRecommend.getTopicID(), mediaRecommend.getImg(), mediaRecommend.getImgType()
            );
            SongAdapterBean headBean = new SongAdapterBean();
            headBean.setType(SongAdapterBean.VIEW_TYPE_HEADER);
            headBean.setSongHead(songHead);
            list.add(headBean);
            List<MediaRecommendListItemEntity> mediaRecommendList = mediaRecommend.getList();
            if (mediaRecommendList != null) {
                for (MediaRecommendListItemEntity item : mediaRecommendList) {
                    SongAdapterBean adapterBean = new SongAdapterBean();
                    adapterBean.setType(SongAdapterBean.VIEW_TYPE_MEDIA);
                    // Each media item from the response is given the same SongHead object as the
                    // header row, changing the response's own items.
                    item.setSongHead(songHead);
                    adapterBean.setMediaRecommendListItemEntity(item);
                    list.add(adapterBean);
                }
            }
        }
        result.setData(list);
        return Observable.just(result);
    }

    /**
     * Attaches each query's face items to its group in place and returns the groups in input
     * order. Null queries are skipped. Unlike records, no item count is set.
     */
    public static List<FaceGroup> buildFaceGroups(List<FaceGroupQuery> faceGroupQueries) {
        List<FaceGroup> faceGroups = new ArrayList<>();
        for (FaceGroupQuery query : faceGroupQueries) {
            if (query == null) {
                continue;
            }
            query.faceGroup.setFaceItemList(query.faceItemList);
            faceGroups.add(query.faceGroup);
        }
        return faceGroups;
    }
}
