/*
 * Holds the picked media of one selection session in a process-wide singleton and turns it into
 * draft Record objects. setMediaItems sorts the items newest first and empties the record cache.
 * getRecords then builds the records once, one per calendar day for photos or one per item for
 * videos, and returns the cached list on later calls until setMediaItems runs again. After an
 * edit, setTargetRecordId and setEditedRecord feed updateRecordList, which replaces or removes the
 * matching cached record. getCutVideoRecords filters the same cache for video files flagged as
 * over the length limit.
 */
package com.solderio.time.house.android.util;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.home.RecordFileUtils;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.miraclehen.monkey.entity.MediaItem;
import com.velravan.android.helper.UserHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MediaRecordManager {

  /**
   * 3,600,000 ms; the int product fits before it is widened to long.
   */
  private static final long ONE_HOUR_MS = 1000 * 60 * 60;

  /**
   * This is the same list object the caller passed to setMediaItems, so sorting and
   * clearMediaItems also act on the caller's list.
   */
  private ArrayList<MediaItem> mediaItems = null;
  /**
   * Recomputed only when the video grouping actually builds records; a photo build leaves the
   * previous value.
   */
  private int longVideoCount;
  /**
   * Cache of built records; an empty list means not built yet, which is what makes the grouping
   * methods rebuild.
   */
  private ArrayList<Record> records = new ArrayList<>();

  private long babyId;

  private int editPosition;
  private Record editedRecord;
  /**
   * Record id that updateRecordList searches for; draft records carry the negated ids produced in
   * buildRecord.
   */
  private long targetRecordId;

  private static MediaRecordManager instance;

  protected MediaRecordManager() {
  }

  /**
   * Creates the single instance on first call; every caller shares its lists, baby id and edit
   * state.
   */
  public static MediaRecordManager getInstance() {
    if (instance == null) {
      instance = new MediaRecordManager();
    }
    return instance;
  }

  public ArrayList<MediaItem> getMediaItems() {
    return mediaItems;
  }

  public void setMediaItems(ArrayList<MediaItem> mediaItems) {
    // Null or empty input is ignored, keeping the previous items and cached records.
    if (mediaItems == null || mediaItems.size() <= 0) {
      return;
    }

    Collections.sort(mediaItems, timeComparator);
    this.mediaItems = mediaItems;
    // Clearing the cache forces the next getRecords call to regroup the new items.
    records.clear();
  }

  public int getLongVideoCount() {
    return longVideoCount;
  }

  public void updateRecordList() {
    if (records == null || records.isEmpty()) {
      return;
    }
    int targetIndex = -1;
    int len = records.size();
    // Linear search for the first record whose id equals targetRecordId; if none matches, the list
    // is left unchanged.
    for (int i = 0; i < len; i++) {
      if (records.get(i).getRecordID() != targetRecordId) {
        continue;
      }
      targetIndex = i;
      break;
    }
    if (targetIndex != -1) {
      if (editedRecord == null) {
        // A null edited record is treated as a deletion of the matching record.
        records.remove(targetIndex);
      } else {
        records.set(targetIndex, editedRecord);
        // The edit may have changed the record date, so the list is re-sorted newest first by
        // recordDate.
        Collections.sort(records, new Comparator<Record>() {
          @Override
          public int compare(Record o1, Record o2) {
            return Long.compare(o2.getRecordDate(), o1.getRecordDate());
          }
        });
      }
    }
  }

  /**
   * Both modes return the cached list as-is once it is non-empty. Switching between
   * REQUEST_CODE_PHOTO and REQUEST_CODE_VIDEO without calling setMediaItems returns the records
   * built for the other mode. Any other mode returns the cache unchanged.
   */
  public ArrayList<Record> getRecords(int requestCode) {
    switch (requestCode) {
      case MediaPicker.REQUEST_CODE_PHOTO: // 图片
        return groupPicsByDay();
      case MediaPicker.REQUEST_CODE_VIDEO: // 视频
        return groupVideosIntoRecords();
    }
    return records;
  }

  /**
   * 需要裁剪的视频
   */
  public ArrayList<Record> getCutVideoRecords() {
    // Keeps records that hold at least one video file flagged hasCut == 1. buildRecord sets that
    // flag when getDuration() exceeds 180000.
    ArrayList<Record> cutRecords = new ArrayList<>();
    for (Record record : records) {
      if (record.getVideoCount() <= 0) {
        continue;
      }
      if (record.getFileList() == null || record.getFileList().isEmpty()) {
        continue;
      }
      boolean needCut = false;
      for (RecordFile recordFile : record.getFileList()) {
        // Only video files are checked, so a picture file with hasCut set does not select the
        // record.
        if (recordFile.getFileType() != RecordFileTypeEnum.VIDEO.get()) {
          continue;
        }
        if (recordFile.getHasCut() == 1) {
          needCut = true;
          break;
        }
      }
      if (needCut) {
        cutRecords.add(record);
      }
    }
    return cutRecords;
  }

  /**
   * 每个视频单独成组生成记录
   */
  private ArrayList<Record> groupVideosIntoRecords() {
    // Returns the cache untouched when it is already built, so repeated calls do not count long
    // videos twice.
    if (!records.isEmpty() || mediaItems == null || mediaItems.size() == 0) {
      return records;
    }

    longVideoCount = 0;

    ArrayList<ArrayList<MediaItem>> groupItems = new ArrayList<>();
    ArrayList<MediaItem> videoItems;
    for (MediaItem mediaItem : mediaItems) {
      videoItems = new ArrayList<>();
      videoItems.add(mediaItem);
      groupItems.add(videoItems);

      // Uses the same threshold as buildRecord's hasCut, so right after this build the count
      // equals the number of records getCutVideoRecords returns.
      if (mediaItem.getDuration() > 180000L) {
        longVideoCount++;
      }
    }

    records.clear();
    records.addAll(buildRecords(MediaPicker.REQUEST_CODE_VIDEO, groupItems));
    return records;
  }

  /**
   * 图片按日期分组处理
   */
  public ArrayList<Record> groupPicsByDay() {
    if (!records.isEmpty() || mediaItems == null || mediaItems.size() == 0) {
      return records;
    }

    ArrayList<ArrayList<MediaItem>> groupItems = new ArrayList<>();
    ArrayList<MediaItem> dayItems = new ArrayList<>();
    // Sorting newest first makes each day's items contiguous, which the single pass below relies
    // on; groups come out newest day first.
    Collections.sort(mediaItems, timeComparator);

    // Seeded from the first item, so the first iteration always matches and no empty group is
    // added. Example: items on days D2, D2, D1 give the groups [D2, D2] and [D1].
    String targetDay = BabyDateUtils.formatTime("yyyy-MM-dd", RecordFileUtils.getMediaTimeMillis(mediaItems.get(0)));
    String currentDay;
    for (MediaItem mediaItem : mediaItems) {
      currentDay = BabyDateUtils.formatTime("yyyy-MM-dd", RecordFileUtils.getMediaTimeMillis(mediaItem));
      if (targetDay.equals(currentDay)) {
        // 同一天的照片
        dayItems.add(mediaItem);
      } else {
        // 换天，处理前一天的数据
        groupItems.add(dayItems);
        dayItems = new ArrayList<>();
        dayItems.add(mediaItem);
        targetDay = currentDay;
      }
    }
    // Adds the last day's group, which the loop itself never closes.
    if (dayItems.size() > 0) {
      groupItems.add(dayItems);
    }

    records.clear();
    records.addAll(buildRecords(MediaPicker.REQUEST_CODE_PHOTO, groupItems));
    return records;
  }

  /**
   * 根据分组信息生成记录
   */
  private ArrayList<Record> buildRecords(int mode, ArrayList<ArrayList<MediaItem>> groupItems) {
    ArrayList<Record> records = new ArrayList<>();
    Record record;
    // Group position, passed down so that records of different groups get distinct dates even when
    // their first items share a timestamp.
    int index = 0;
    for (ArrayList<MediaItem> initItems : groupItems) {
      record = buildRecord(mode, initItems, index);
      records.add(record);

      index++;
    }

    return records;
  }

  private Record buildRecord(int mode, ArrayList<MediaItem> initItems, int index) {
    // Negated value of UrlOpener.nextId(), shared by the record and each of its files.
    long tempRecordId = -UrlOpener.nextId();
    long babyId = getBabyId();

    long recordDate = 0;
    Record record;
    RecordFile recordFile;

    ArrayList<RecordFile> recordFiles = new ArrayList<>();
    // -1 marks the count that does not apply to the mode; the Record below turns -1 into 0 and 0
    // into the file count. Example: a photo group of 3 gives photoCount 3 and videoCount 0. An
    // unknown mode leaves both at -1, so both counts become 0, with picture type and UNPOST
    // status.
    int photoCount = -1;
    int videoCount = -1;
    int fileType = RecordFileTypeEnum.PIC.get();
    int defaultPostStatus = PostStatusEnum.UNPOST.get();
    String mediaUrl = null;
    switch (mode) {
      case MediaPicker.REQUEST_CODE_PHOTO:
        fileType = RecordFileTypeEnum.PIC.get();
        defaultPostStatus = PostStatusEnum.UNPOST.get();
        photoCount = 0;
        mediaUrl = null;
        break;
      case MediaPicker.REQUEST_CODE_VIDEO:
        fileType = RecordFileTypeEnum.VIDEO.get();
        defaultPostStatus = PostStatusEnum.TRANSCODE.get();
        videoCount = 0;
        // The empty string versus null acts as the video flag below. Videos get a media URL and a
        // right progress of min(getDuration(), 180000). Pictures get "" and 0.
        mediaUrl = "";
        break;
    }

    for (int i = 0; i < initItems.size(); i++) {
      MediaItem item = initItems.get(i);
      // The record date comes from the first item with a non-zero time; items arrive newest first,
      // so this is normally the group's latest time.
      if (recordDate == 0) {
        recordDate = RecordFileUtils.getMediaTimeMillis(item);
      }
      recordFile = new RecordFile()
          .withFileID(item.getId())
          .withFileType(fileType)
          .withFileSize(item.getSize())
          .withFileOrder(i)
          .withRecordID(tempRecordId)
          .withBabyID(babyId)
          .withCreateID(UserHelper.getCurrentUserId())
          .withLocalFileId(item.getId())
          .withPicUrl(item.getPath())
          .withPicThumbUrl(item.getPath())
          .withMediaUrl(mediaUrl == null ? "" : item.getPath())
          .withLeftProgress(0L)
          .withRightProgress(mediaUrl == null ? 0L : Math.min(item.getDuration(), 180000L))
          .withHasCut(item.getDuration() > 180000L ? 1 : 0)
          .withDuration(item.getDuration())
          .withLocalPath(item.getPath())
          .withWidth((int) item.getWidth())
          .withHeight((int) item.getHeight())
          .withLatitude(item.getLatitude())
          .withLongitude(item.getLongitude());
      // 加上序号，使各文件的创建时间互不相同
      long createDate = recordDate + i + index;
      // Example: in group index 2, files 0, 1 and 2 get create dates recordDate+2, +3 and +4.
      RecordFile timeItem = recordFile
          .withCreateDate(createDate)
          .withUpdateDate(createDate)
          .withOriginDate(item.getDateTaken())
          .withSecret("")
          .withFilePostStatus(defaultPostStatus);
      recordFiles.add(timeItem);
    }
    // The record date is offset by the group index, the same offset applied to its files' create
    // dates; create and update times use the current clock, not the media time.
    record = new Record()
        .withRecordID(tempRecordId)
        .withBabyID(babyId)
        .withCreateID(UserHelper.getCurrentUserId())
        .withCreateDate(System.currentTimeMillis())
        .withUpdateDate(System.currentTimeMillis())
        .withRecordDate(recordDate + index)
        .withContent("")
        .withRecordType(0)
        .withFileCount(recordFiles.size())
        .withPhotoCount(photoCount < 0 ? 0 : recordFiles.size())
        .withVideoCount(videoCount < 0 ? 0 : recordFiles.size())
        .withFileList(recordFiles)
        .withIsFirstTime(0L)
        .withLatitude(0.0)
        .withLongitude(0.0)
        .withPositionName("")
        .withPositionAddress("")
        .withRecordPostStatus(defaultPostStatus);
    return record;
  }

  /**
   * 根据时间分组
   */
  private ArrayList<ArrayList<MediaItem>> groupByTime(ArrayList<MediaItem> mediaItems) {
    // Splits newest-first items into runs: an item joins the current group while its gap to the
    // previous item is under an hour, and a group is closed once it reaches 20 items. Example:
    // times 10:00, 9:30 and 8:00 give [10:00, 9:30] and [8:00].
    ArrayList<ArrayList<MediaItem>> groups = new ArrayList<>();
    ArrayList<MediaItem> items = new ArrayList<>();
    long previousTime = 0;
    long currentTime;
    for (MediaItem mediaItem : mediaItems) {
      currentTime = RecordFileUtils.getMediaTimeMillis(mediaItem);

      // previousTime is 0 only before the first item or after an item whose time is 0; in either
      // case the item joins the current group without a gap check.
      if (previousTime == 0) {
        items.add(mediaItem);
      } else {
        int count = 20;
        // The difference is positive only for newest-first input; with ascending input it is
        // negative, and every item would join the group.
        if (previousTime - currentTime < ONE_HOUR_MS) {
          items.add(mediaItem);
          if (items.size() >= count) {
            groups.add(items);
            items = new ArrayList<>();
          }
        } else {
          if (items.size() >= count) {
            groups.add(items);
            items = new ArrayList<>();
            items.add(mediaItem);
          } else {
            groups.add(items);
            items = new ArrayList<>();
            items.add(mediaItem);
          }
        }
      }
      previousTime = currentTime;
    }
    if (items.size() > 0) {
      groups.add(items);
    }
    return groups;
  }

  /**
   * Orders items newest first by comparing o2 to o1; setMediaItems and groupPicsByDay both sort
   * with it.
   */
  Comparator<MediaItem> timeComparator = new Comparator<MediaItem>() {

    @Override
    public int compare(MediaItem o1, MediaItem o2) {
      return compareByTime(o1, o2);
    }

    public int compareByTime(MediaItem o1, MediaItem o2) {
      long comparison = Long.compare(RecordFileUtils.getMediaTimeMillis(o2), RecordFileUtils.getMediaTimeMillis(o1));
      return comparison > 0L ? 1 : (comparison == 0L ? 0 : -1);
    }
  };

  public void clearMediaItems() {
    // Only the items are emptied; the cached records stay, so getRecords keeps returning them
    // until setMediaItems runs again.
    if (mediaItems != null) mediaItems.clear();
  }

  public long getBabyId() {
    return babyId;
  }

  public void setBabyId(long babyId) {
    this.babyId = babyId;
  }

  public void setEditedRecord(Record editedRecord) {
    this.editedRecord = editedRecord;
  }

  /**
   * updateRecordList locates the record by targetRecordId, not by this position.
   */
  public void setEditPosition(int editPosition, Record editedRecord) {
    this.editPosition = editPosition;
    this.editedRecord = editedRecord;
  }

  public Record getEditedRecord() {
    return editedRecord;
  }

  public int getEditPosition() {
    return editPosition;
  }

  public void setTargetRecordId(long targetRecordId) {
    this.targetRecordId = targetRecordId;
  }
}
