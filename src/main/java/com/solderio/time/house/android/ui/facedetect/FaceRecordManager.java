/*
 * Keeps the face groups picked after a scan in a single shared instance and turns chosen face
 * images into one record per calendar day. setGroups adds the selection counts to photoCount and
 * picks a cover image from the largest selection. The build methods sort items by creation date,
 * split them into runs by day, and make one Record per day with one RecordFile per image. The
 * unposted variant uses temporary ids and UNPOST status. The waiting variant uses ids taken from
 * the day start and WAITTING status.
 */
package com.solderio.time.house.android.ui.facedetect;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.BitmapSaver;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.velravan.android.helper.UserHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 保存人脸扫描所选的分组，并把人脸图片按天生成记录
 */

public class FaceRecordManager {
    /**
     * Created lazily by getInstance and kept for as long as the class stays loaded.
     */
    private static FaceRecordManager instance;
    private List<FaceGroup> groups;//人脸扫描所选的分组
    /**
     * Total selected photos over every setGroups call since the last clear. volatile makes the
     * latest write visible to readers on other threads.
     */
    private volatile int photoCount;
    private volatile int recordCount;
    private String coverPath;
    /**
     * Set and read only through its accessors; clear leaves it untouched.
     */
    private long lastRecordId;

    protected FaceRecordManager() {

    }

    public static FaceRecordManager getInstance() {
        if (instance == null) {
            instance = new FaceRecordManager();
        }
        return instance;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setLastRecordId(long lastRecordId) {
        this.lastRecordId = lastRecordId;
    }

    public long getLastRecordId() {
        return lastRecordId;
    }

    /**
     * A null list is ignored and leaves earlier groups in place. Counts add to photoCount instead
     * of replacing it, so two calls with 3 and 2 selections give 5 unless clear runs between them.
     * The list is kept by reference.
     */
    public void setGroups(List<FaceGroup> groups) {
        if (groups == null) {
            return;
        }
        for (FaceGroup group : groups) {
            if (group.selectResultList != null) {
                photoCount += group.selectResultList.size();
            }
        }
        this.groups = groups;
        coverPath = chooseCoverPath(groups);
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * Puts the group with the most selections first and returns the first selected image of that
     * group. For groups with 4, 1 and 0 selections, that is the first item of the 4-group. If even
     * the top group has no selections, it falls back to that group's first face item. An empty
     * list gives an empty path.
     */
    private String chooseCoverPath(List<FaceGroup> groups) {
        if (groups == null || groups.size() == 0) {
            return "";
        } else {
            // This reorders the caller's list, which is the same object stored in groups.
            Collections.sort(groups, groupSizeComparator);
            FaceGroup group = groups.get(0);
            if (group.selectResultList != null && group.selectResultList.size() > 0) {
                coverPath = group.selectResultList.get(0).imagePath;
                return coverPath;
            }
            return groups.get(0).faceItemList.get(0).getImagePath();
        }
    }

    public List<FaceGroup> getGroups() {
        return groups;
    }

    /**
     * Counters are zeroed only when groups was set, and lastRecordId is kept. groups.clear empties the
     * same list object passed to setGroups.
     */
    public void clear() {
        coverPath = "";
        if (groups != null) {
            groups.clear();
            photoCount = 0;
            recordCount = 0;
        }
    }


    /**
     * Ids come from UrlOpener.nextId, and files and record get UNPOST status. recordCount follows
     * the result but is left as it was when the input is empty and null comes back.
     */
    public ArrayList<Record> buildUnpostedRecords(List<FaceItem> faceItems, long babyId) {
        ArrayList<Record> records = buildRecords(faceItems, babyId, true);
        if (records != null) {
            recordCount = records.size();
        }

        return records;
    }

    public ArrayList<Record> buildWaitingRecords(List<FaceItem> faceItems, long babyId) {
        ArrayList<Record> records = buildRecords(faceItems, babyId, false);
        if (records != null) {
            recordCount = records.size();
        }
        return records;
    }

    /**
     * Returns null, not an empty list, for null or empty input. The sort is in place, so the
     * caller's list ends up in date order. Items dated 1 Mar, 1 Mar and 3 Mar give two day runs,
     * of 2 and 1.
     */
    public ArrayList<Record> buildRecords(List<FaceItem> faceItems, long babyId, boolean unposted) {
        if (faceItems == null || faceItems.size() == 0) return null;
        Collections.sort(faceItems, itemDateComparator);
        ArrayList<Record> list = new ArrayList<>();
        String tempDate = BabyDateUtils.formatTime("yyyy-MM-dd", faceItems.get(0).getCreateDate());
        ArrayList<ArrayList<FaceItem>> listDay = new ArrayList<>();
        ArrayList<FaceItem> listItem = new ArrayList<>();
        for (FaceItem item : faceItems) {
            String date = BabyDateUtils.formatTime("yyyy-MM-dd", item.getCreateDate());
            if (tempDate.equals(date)) {
                listItem.add(item);
            } else {
                // A date change closes the current run and starts a new one with this item.
                // Sorting first makes each day appear as exactly one run.
                listDay.add(listItem);
                listItem = new ArrayList<>();
                listItem.add(item);
                tempDate = date;
            }
        }
        // The last run is never closed inside the loop, so it is added here.
        if (listItem.size() > 0) {
            listDay.add(listItem);
        }
        list.clear();
        list.addAll(buildRecordsForDays(listDay, babyId, unposted));
        return list;
    }

    private ArrayList<Record> buildRecordsForDays(ArrayList<ArrayList<FaceItem>> listDay, long babyId, boolean unposted) {
        ArrayList<Record> recordList = new ArrayList<>();
        for (int i = 0; i < listDay.size(); i++) {
            ArrayList<FaceItem> listItem = listDay.get(i);
            Record dayRecord = buildDayRecord(listItem, babyId, unposted);
            recordList.add(dayRecord);
        }
        return recordList;
    }

    /**
     * Formats the timestamp as its date and parses it back at 00:00:00 to get that day's first
     * millisecond. If parsing fails, the stack trace is printed and 0 is returned.
     */
    private long startOfDay(long timestamp) {
        String date = BabyDateUtils.formatTime("yyyy-MM-dd", timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date d = null;
        try {
            d = simpleDateFormat.parse(date + " 00:00:00");
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 未上传时使用临时的负 id 作为 recordId，否则使用当天零点时间戳的负值
     */
    private Record buildDayRecord(ArrayList<FaceItem> list, long babyId, boolean unposted) {
        long recordId = 0;
        if (unposted) {
            recordId = -UrlOpener.nextId();
        } else {
            // Waiting records use the negated day start, so two builds for the same day give the
            // same record id.
            recordId = -startOfDay(list.get(0).getCreateDate());
        }
        Record record = new Record();

        ArrayList<RecordFile> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FaceItem item = list.get(i);
            // Missing dimensions are read from the image file and written back onto the FaceItem,
            // so a later build skips the read.
            if (item.getWidth() == 0 || item.getHeight() == 0) {
                int[] filed = BitmapSaver.readImageSize(item.getImagePath());
                item.setWidth(filed[0]);
                item.setHeight(filed[1]);
            }
            int postStatus = PostStatusEnum.WAITTING.get();
            if (unposted) {
                postStatus = PostStatusEnum.UNPOST.get();
            }
            // The first file gets a fresh negative id, and each later one is 1000 below the
            // previous. A start of -57 gives -57, -1057, -2057. files.get(i - 1) is valid because
            // exactly one file is added per pass.
            RecordFile recordFile = new RecordFile()
                    .withFileID(files.size() == 0 ? -UrlOpener.nextId() : files.get(i - 1).getFileID() - 1000)
                    .withFileType(RecordFileTypeEnum.PIC.get())
                    .withFileSize(item.getSize())
                    .withFileOrder(i)
                    .withRecordID(recordId)
                    .withBabyID(babyId)
                    .withCreateID(UserHelper.getUserId())
                    .withLocalFileId(item.getFaceImageId())
                    .withPicUrl(item.getImagePath())
                    .withPicThumbUrl(item.getImagePath())
                    .withLocalPath(item.getImagePath())
                    .withWidth(item.getWidth())
                    .withHeight(item.getHeight())
                    .withLatitude(item.getLat())
                    .withLongitude(item.getLng())
                    .withCreateDate(BabyDateUtils.clampMinOffset(item.getCreateDate()))
                    .withUpdateDate(BabyDateUtils.clampMinOffset(item.getModifyDate()))
                    .withOriginDate(BabyDateUtils.clampMinOffset(item.getCreateDate()))
                    .withSecret("")
                    .withfaceID(item.faceId)
                    .withfaceGroupID(item.groupId)
                    .withFilePostStatus(postStatus);
            files.add(recordFile);
        }
        int postStatus = PostStatusEnum.WAITTING.get();
        if (unposted) {
            postStatus = PostStatusEnum.UNPOST.get();
        }
        // The record date comes from the day's first item, the earliest after sorting. The create
        // and update times are the build time.
        record.withRecordID(recordId)
                .withBabyID(babyId)
                .withCreateID(UserHelper.getUserId())
                .withCreateDate(System.currentTimeMillis())
                .withUpdateDate(System.currentTimeMillis())
                .withRecordDate(BabyDateUtils.clampMinOffset(list.get(0).getCreateDate()))
                .withContent("")
                .withRecordType(0).withFileCount(files.size())
                .withPhotoCount(files.size())
                .withFileList(files)
                .withIsFirstTime(0L)
                .withLatitude(0.0)
                .withLongitude(0.0)
                .withPositionName("")
                .withPositionAddress("")
                .withRecordPostStatus(postStatus);

        return record;
    }

    /**
     * Ascending by creation date. compareByCreateDate uses explicit comparisons, so large long
     * timestamps cannot overflow the way a subtraction cast to int could.
     */
    Comparator<FaceItem> itemDateComparator = (f1, f2) -> compareByCreateDate(f1, f2);

    public int compareByCreateDate(FaceItem f1, FaceItem f2) {
        if (f1.getCreateDate() > f2.getCreateDate()) {
            return 1;
        } else if (f1.getCreateDate() == f2.getCreateDate()) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Used by chooseCoverPath to put the group with the largest selection first.
     */
    Comparator<FaceGroup> groupSizeComparator = (f1, f2) -> compareBySelectCount(f1, f2);

    /**
     * Descending by selection count, so the group with more selected results comes first. A null
     * selectResultList counts as zero selections.
     */
    public int compareBySelectCount(FaceGroup f1, FaceGroup f2) {
        if (selectCount(f2) > selectCount(f1)) {
            return 1;
        } else if (selectCount(f1) == selectCount(f2)) {
            return 0;
        } else {
            return -1;
        }
    }

    private static int selectCount(FaceGroup group) {
        return group.selectResultList == null ? 0 : group.selectResultList.size();
    }
}
