/*
 * Holds in-memory face-recognition data: recognized faces, new and old faces, face groups, recent
 * groups, an Integer-keyed map of face lists, and the user's current picks. Only the picked-items
 * and picked-groups lists are guarded by the read-write lock. The other lists are handed out and
 * replaced by reference through plain getters and setters, with no locking. reload() from
 * Reloadable empties the recognition data but keeps the picks, which clearPickedItems() clears
 * separately. toMediaItems turns the picked faces into MediaItem records.
 */
package com.solderio.time.house.android.k;

import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.mob.b.Reloadable;
import com.miraclehen.monkey.entity.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 人脸识别相关的数据
 */
public class FaceDataStore implements Reloadable {
    /**
     * Selected group, set by callers and cleared to null by reset.
     */
    private FaceGroup currentGroup;

    /**
     * Non-fair lock that guards only pickedItems and pickedGroups.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock(false);

    /**
     * 已经识别的人脸
     */
    private List<FaceItem> recognizedItems = new ArrayList<FaceItem>();
    /**
     * The gallery's new faces, created after their group's recordLastDate
     */
    private List<FaceItem> newItems = new ArrayList<FaceItem>();
    /**
     * The gallery's old faces, created on or before their group's recordLastDate
     */
    private List<FaceItem> oldItems = new ArrayList<FaceItem>();

    /**
     * 人脸分组
     */
    private List<FaceGroup> faceGroups = new ArrayList<FaceGroup>();

    /**
     * 最新的首页人物
     */
    private List<FaceGroup> recentGroups = new ArrayList<FaceGroup>();


    /**
     * 人脸/分组对应关系
     */
    private Map<Integer, List<FaceItem>> itemsByGroup = new HashMap<Integer, List<FaceItem>>();


    /**
     * 当前已选的照片
     */
    private List<FaceItem> pickedItems = new ArrayList<FaceItem>();
    /**
     * 当前已选的分组
     */
    private List<FaceGroup> pickedGroups = new ArrayList<FaceGroup>();

    public void addPickedItem(FaceItem faceItem){
        // The write lock makes an add wait until any reader copying the picks has finished.
        lock.writeLock().lock();
        pickedItems.add(faceItem);
        lock.writeLock().unlock();
    }

    public void addPickedGroup(FaceGroup faceGroup){
        lock.writeLock().lock();
        pickedGroups.add(faceGroup);
        lock.writeLock().unlock();
    }

    public List<FaceItem> getPickedItems(){
        // The read lock is held while the picks are copied, and callers get their own list, so
        // later adds do not change what they iterate.
        lock.readLock().lock();
        List<FaceItem> temp = new ArrayList<FaceItem>();
        temp.addAll(pickedItems);
        lock.readLock().unlock();
        return temp;
    }


    public ArrayList<MediaItem> toMediaItems(){
        // Builds one MediaItem per picked face under the read lock. The face's faceImageId becomes
        // the id and createDate becomes the date taken, while lat/lng, size, width, height, MIME
        // type and path carry over. Picked groups are not included.
        lock.readLock().lock();
        ArrayList<MediaItem> mediaList = new ArrayList<MediaItem>();
        for(FaceItem item : pickedItems){
            MediaItem mediaItem = new MediaItem();
            mediaItem.id = item.faceImageId;
            mediaItem.mimeType = item.mimeType;
            mediaItem.setLatitude(item.lat);
            mediaItem.setLongitude(item.lng);
            mediaItem.size = item.size;
            mediaItem.setDateTaken(item.createDate);
            mediaItem.setWidth(item.width);
            mediaItem.setHeight(item.height);
            mediaItem.setPath(item.imagePath);
            mediaList.add(mediaItem);
        }
        lock.readLock().unlock();
        return mediaList;

    }


    /**
     * Returns the live map, not a copy, and the lock does not cover it.
     */
    public Map<Integer, List<FaceItem>> getItemsByGroup() {
        return itemsByGroup;
    }

    public List<FaceGroup> getRecentGroups() {
        return recentGroups;
    }

    /**
     * Setters replace the list reference. reset later clears whichever list is current, so a list
     * passed in here is emptied in place.
     */
    public void setRecentGroups(List<FaceGroup> recentGroups) {
        this.recentGroups = recentGroups;
    }

    public List<FaceGroup> getFaceGroups() {
        return faceGroups;
    }

    public void setFaceGroups(List<FaceGroup> faceGroups) {
        this.faceGroups = faceGroups;
    }

    public FaceGroup getCurrentGroup() {
        return currentGroup;
    }

    public void setCurrentGroup(FaceGroup currentGroup) {
        this.currentGroup = currentGroup;
    }


    public void setRecognizedItems(List<FaceItem> recognizedItems) {
        this.recognizedItems = recognizedItems;
    }

    public List<FaceItem> getRecognizedItems() {
        return recognizedItems;
    }

    public void setNewItems(List<FaceItem> newItems) {
        this.newItems = newItems;
    }

    public List<FaceItem> getNewItems() {
        return newItems;
    }

    public void setOldItems(List<FaceItem> oldItems) {
        this.oldItems = oldItems;
    }

    public List<FaceItem> getOldItems() {
        return oldItems;
    }

    /**
     * Delegates to reset, which itself throws no checked exception.
     */
    @Override
    public void reload() throws Exception {
        reset();
    }

    /**
     * faceGroups, pickedItems and pickedGroups are left untouched here. Only the recognized, old,
     * new and recent lists, the current group and the map are cleared.
     */
    public void reset(){
        recognizedItems.clear();
        oldItems.clear();
        newItems.clear();
        recentGroups.clear();

        currentGroup = null;
        itemsByGroup.clear();
    }

    public void clearPickedItems(){
        // Both picked lists are cleared under one write lock, so a reader never sees one emptied
        // and the other not.
        lock.writeLock().lock();
        pickedItems.clear();
        pickedGroups.clear();
        lock.writeLock().unlock();
    }
}
