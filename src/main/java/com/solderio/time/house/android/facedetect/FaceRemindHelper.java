/*
 * Finds local gallery photos that are new since a saved marker and hands them, with the cached
 * face items and face groups, to one of two listeners. A GalleryController scans the photos. Its
 * completion listener then runs database and Prefs work on the disk IO executor and posts the
 * result back to the main thread. The marker is an "id_dateTaken" string kept in Prefs.
 * filterImagesSinceLastLoad writes it, and filterNewImages reads it. startLoad or loadFaces must
 * run before resumeLoad, because resumeLoad does nothing while loader is null.
 */
package com.solderio.time.house.android.facedetect;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.gallery.FaceDataCallback;
import com.solderio.time.house.android.gallery.FaceDataListener;
import com.solderio.time.house.android.gallery.GalleryController;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.service.LocalPhotoGenerateMd5Service;
import com.solderio.time.house.android.util.ServiceUtils;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.solderio.time.house.facedetect.util.AppUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FaceRemindHelper {
    /**
     * Replaced by each startLoad or loadFaces call. The completion listeners read this field when
     * they fire, not the controller they were registered on.
     */
    private GalleryController loader;

    private BabyRepository dataSource;
    private FaceDataListener callback;
    private FaceDataCallback remindListener;
    private BabyApp app;
    /**
     * Written on the main thread by dispatchImages, whether or not a callback is set. It holds the
     * last list judged new.
     */
    List<FaceImage> pendingImages = null;
    /**
     * A shared listener instance, so resumeLoad can remove it before adding it again and keep it
     * registered at most once. It passes fromAppStart = true, which treats every loaded image as
     * pending.
     */
    GalleryController.LoadCompleteListener loadCompleteListener = new GalleryController.LoadCompleteListener() {
        @Override
        public void onLoadComplete() throws Exception {
            List<FaceImage> images = loader.faceImages;
            if (images != null) {
                dispatchImages(images, true);
            }
            loader.removeOnLoadCompleteListener(this);
        }
    };

    public FaceRemindHelper(Application application, BabyRepository dataSource, AppExecutors appExecutors) {
        app = (BabyApp) application.getApplicationContext();
        this.dataSource = dataSource;
        this.appExecutors = appExecutors;
    }

    private AppExecutors appExecutors;

    public void setCallback(FaceDataListener callback) {
        this.callback = callback;
    }

    public void setRemindListener(FaceDataCallback remindListener) {
        this.remindListener = remindListener;
    }

    /**
     * 加载本地照片，完成后启动 MD5 服务，并把上次加载之后新增的照片分发给回调
     */
    public synchronized void startLoad(Activity activity) {
        loader = new GalleryController(activity);
        loader.startLoad();
        // Registered after startLoad. It unregisters itself after its first completion, so later
        // reloads go only through loadCompleteListener.
        loader.addOnLoadCompleteListener(new GalleryController.LoadCompleteListener() {
            @Override
            public void onLoadComplete() throws Exception {
                List<FaceImage> images = loader.faceImages;
                if (images != null) {
                    // The MD5 service is started before dispatch. Both receive the full image
                    // list.
                    startMd5Service(activity, images);
                    dispatchImages(images, false);
                }
                loader.removeOnLoadCompleteListener(this);
            }
        });
    }

    private void startMd5Service(Activity activity, List<FaceImage> images) {
        if (ServiceUtils.isServiceRunning(LocalPhotoGenerateMd5Service.class)) {
            return;
        }
        // Copied into an ArrayList, which is Serializable, so the list can go into the Intent as
        // the LOCAL_PHOTO_LIST extra.
        ArrayList<FaceImage> imageList = new ArrayList<>(images);
        Intent md5Service = new Intent(activity, LocalPhotoGenerateMd5Service.class);
        md5Service.putExtra("LOCAL_PHOTO_LIST", imageList);
        activity.startService(md5Service);
    }

    /**
     * 重新加载本地照片，并把全部照片分发给回调
     */
    public synchronized void resumeLoad() {
        if (loader == null) {
            return;
        }
        // Removing first keeps repeated resumeLoad calls from stacking duplicate listeners.
        loader.removeOnLoadCompleteListener(loadCompleteListener);
        loader.addOnLoadCompleteListener(loadCompleteListener);
        loader.restartLoad();
    }

    /**
     * Unlike startLoad, this method is not synchronized and starts no MD5 service. It reports to
     * remindListener and uses filterNewImages, which only reads the saved marker.
     */
    public void loadFaces(Activity activity) {
        loader = new GalleryController(activity);
        loader.startLoad();
        loader.addOnLoadCompleteListener(new GalleryController.LoadCompleteListener() {
            @Override
            public void onLoadComplete() throws Exception {
                List<FaceImage> images = loader.faceImages;
                if (images != null) {
                    // The filtering, the stale-item cleanup and the group queries all touch Prefs,
                    // the database or the file system, so they run on disk IO. Only the listener
                    // call goes back to the main thread.
                    FaceRemindHelper.this.appExecutors.getDiskIO().execute(() -> {
                        List<FaceImage> faceImages = filterNewImages(images);
                        List<FaceItem> cachedItems = FaceRemindHelper.this.getCachedFaceItems();
                        List<FaceGroup> faceGroups = FaceRemindHelper.this.buildFaceGroups();
                        FaceRemindHelper.this.appExecutors.getMainThread().execute(() -> {
                            if (remindListener != null) {
                                remindListener.onFacesLoaded(faceGroups, cachedItems, faceImages, images);
                            }
                        });

                    });
                }
                loader.removeOnLoadCompleteListener(this);
            }
        });
    }

    /**
     * 按保存的 "id_拍摄时间" 记录找出之后的照片；没有记录时按默认起始时间筛选
     */
    private List<FaceImage> filterNewImages(List<FaceImage> images) {
        // Selection relies on the loader's list order, because everything after the matched entry
        // counts as new.
        List<FaceImage> result = new ArrayList<>();
        if (images == null) {
            return result;
        }
        String saveTime = Prefs.getString("KEY_FACE_REMIND_IMAGE_TAKEN_TIME", "");
        long afterTime = AppUtils.getDefaultStartTime();
        // With no saved marker, only images taken after AppUtils.getDefaultStartTime() qualify.
        if (TextUtils.isEmpty(saveTime)) {
            for (FaceImage image : images) {
                if (image.dateTaken > afterTime) {
                    result.add(image);
                }
            }
        } else {
            try {
                // For saved "12_1000" and images (10,900), (12,1000), (15,1100), entry 12 matches
                // at index 1 and (15,1100) is returned. If entry 12 is gone, each image with both
                // id > 12 and dateTaken > 1000 is returned instead.
                String saveImageId = saveTime.split("_")[0];
                String saveDateTaken = saveTime.split("_")[1];
                long id = Long.parseLong(saveImageId);
                long dateTaken = Long.parseLong(saveDateTaken);
                int startIndex = -1;
                for (int i = 0; i < images.size(); i++) {
                    FaceImage information = images.get(i);
                    if (id == information.imageId && information.dateTaken == dateTaken) {
                        startIndex = i + 1;
                        break;
                    }
                }
                if (startIndex == -1) {
                    for (FaceImage information : images) {
                        if (information.imageId > id &&
                                information.dateTaken > dateTaken) {
                            result.add(information);
                        }
                    }
                } else {
                    for (int i = startIndex; i < images.size(); i++) {
                        result.add(images.get(i));
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    private void dispatchImages(List<FaceImage> images, boolean fromAppStart) {
        appExecutors.getDiskIO().execute(() -> {
            List<FaceItem> faceItems = getCachedFaceItems();
            final List<FaceImage> pending;
            // With fromAppStart, pending keeps the same size as images, so the size check below
            // clears the groups for every resumeLoad dispatch.
            if (fromAppStart) {
                pending = new ArrayList<>(images);
            } else {
                pending = filterImagesSinceLastLoad(images);
            }
            List<FaceGroup> faceGroups = buildFaceGroups();
            appExecutors.getMainThread().execute(() -> {
                pendingImages = pending;
                if (callback != null) {
                    // When every image is pending, including an empty list, previously built
                    // groups are dropped from what the callback receives.
                    if (pending.size() == images.size()) {
                        faceGroups.clear();
                    }
                    callback.onFacesSynced(faceGroups, faceItems, pending, images);
                }
            });
        });
    }

    /**
     * Returns null if the repository does. Items whose image file no longer exists are removed
     * from the database and from the returned list.
     */
    private List<FaceItem> getCachedFaceItems() {
        List<FaceItem> items = dataSource.getFaceItemsFromDb();
        if (items != null && items.size() > 0) {
            List<FaceItem> deleteItems = findMissingFaceItems(items);
            if (deleteItems.size() > 0) {
                dataSource.deleteFaceItems(deleteItems);
                items.removeAll(deleteItems);
            }
        }
        return items;
    }


    private List<FaceGroup> buildFaceGroups() {
        List<FaceGroupQuery> faceGroupQueries = dataSource.getFaceGroups();
        List<FaceGroup> faceGroups = new ArrayList<>();
        if (faceGroupQueries != null && faceGroupQueries.size() > 0) {
            for (FaceGroupQuery query : faceGroupQueries) {
                FaceGroup group = query.faceGroup;
                group.faceItemList = query.faceItemList;
                // Each group's face items are ordered with FaceDetectManager.BY_COVER_RATIO before
                // the group is added.
                Collections.sort(group.faceItemList, FaceDetectManager.BY_COVER_RATIO);
                faceGroups.add(group);
            }
        }
        Collections.sort(faceGroups, groupTimeComparator);
        return faceGroups;
    }


    /**
     * Sorts groups by createTime in ascending order, and equal times compare as 0.
     */
    private static Comparator<FaceGroup> groupTimeComparator = new Comparator<FaceGroup>() {
        @Override
        public int compare(FaceGroup group1, FaceGroup group2) {
            if (group1.createTime > group2.createTime) {
                return 1;
            } else if (group1.createTime == group2.createTime) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    /**
     * 筛选出上一次加载之后新增的照片；没有任何记录时清空人脸缓存并返回全部照片
     */
    private List<FaceImage> filterImagesSinceLastLoad(List<FaceImage> images) {
        // This method has side effects. It overwrites the remind marker and, in some branches,
        // resets the detect id key or clears the whole face cache.
        List<FaceImage> result = new ArrayList<>();
        if (images.size() == 0) {
            return result;
        }
        // The last image in the list becomes the new remind marker that filterNewImages reads, and
        // the show-remind flag is reset, before any filtering happens.
        FaceImage information = images.get(images.size() - 1);
        Prefs.putString("KEY_FACE_REMIND_IMAGE_TAKEN_TIME",
                AppUtils.formatImageTakenKey(information.imageId, information.dateTaken));
        Prefs.putBoolean("KEY_FACE_REMIND_SHOW_REMIND", false);

        int lastImageId = Prefs.getInt("KEY_FACE_DETECT_LAST_IMAGE_ID", -1);
        // A stored last image id takes priority and is used once. It is reset to -1 as soon as a
        // newer id is found.
        if (lastImageId != -1) {
            long time = -1;
            for (int i = 0; i < images.size(); i++) {
                FaceImage info = images.get(i);
                // With lastImageId 20 and images (18,500), (21,600), (22,700), time becomes 600.
                // The scan then starts at the first dateTaken > 600, which gives (22,700) only.
                if (info.imageId > lastImageId) {
                    time = info.dateTaken;
                    Prefs.putInt("KEY_FACE_DETECT_LAST_IMAGE_ID", -1);
                    break;
                }
            }
            if (time == -1) {
                return result;
            }
            int start = -1;
            for (int i = 0; i < images.size(); i++) {
                FaceImage info = images.get(i);
                if (info.dateTaken > time) {
                    start = i;
                    break;
                }
            }
            if (start == -1) {
                return result;
            }
            for (int i = start; i < images.size(); i++) {
                result.add(images.get(i));
            }
            return result;
        }

        String saveTime = Prefs.getString("KEY_FACE_DETECT_LAST_IMAGE_TAKEN_TIME", "");
        // A missing or malformed detect marker counts as a first run. The stored faces and groups
        // are wiped asynchronously, and all images are returned.
        if (TextUtils.isEmpty(saveTime) || saveTime.split("_").length < 2) {
            clearFaceCache();
            result.addAll(images);
        } else {
            String saveImageId = saveTime.split("_")[0];
            String saveDateTaken = saveTime.split("_")[1];
            // There is no try/catch here, unlike filterNewImages, so a non-numeric part makes
            // Long.parseLong throw out of this method.
            long id = Long.parseLong(saveImageId);
            long dateTaken = Long.parseLong(saveDateTaken);
            int startIndex = -1;
            for (int i = 0; i < images.size(); i++) {
                FaceImage faceImage = images.get(i);
                if (id == faceImage.imageId && faceImage.dateTaken == dateTaken) {
                    startIndex = i + 1;
                    break;
                }
            }
            if (startIndex == -1) {
                for (FaceImage faceImage : images) {
                    if (faceImage.imageId > id && faceImage.dateTaken > dateTaken) {
                        result.add(faceImage);
                    }
                }
            } else {
                for (int i = startIndex; i < images.size(); i++) {
                    result.add(images.get(i));
                }
            }
        }
        return result;
    }

    /**
     * Items are deleted before groups, on the disk IO executor as a separate task. Any failure is
     * swallowed.
     */
    private void clearFaceCache() {
        appExecutors.getDiskIO().execute(() -> {
            try {
                dataSource.deleteAllFaceItems();
                dataSource.deleteAllFaceGroups();
            } catch (Exception e) {
            }
        });
    }

    /**
     * Keeps only items whose imagePath does not exist as a file. A null imagePath would make the
     * File constructor throw.
     */
    private List<FaceItem> findMissingFaceItems(List<FaceItem> items) {
        List<FaceItem> deleteItems = new ArrayList<>();
        for (FaceItem item : items) {
            String imagePath = item.imagePath;
            File file = new File(imagePath);
            if (!file.exists()) {
                deleteItems.add(item);
            }
        }
        return deleteItems;

    }

}
