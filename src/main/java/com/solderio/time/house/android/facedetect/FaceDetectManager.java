/*
 * Scans a queue of gallery images for faces one at a time, keeps faces reported as age ten or
 * under that carry a feature string, and clusters them into face groups by feature similarity,
 * saving groups and items to the database. startDetection loads the queue and starts the
 * foreground service. resumeDetection initialises the face SDK when needed and starts the loop:
 * scheduleNextImage takes the head of pendingImages, detectFaces analyses it on a computation
 * thread, and the main-thread result handler passes that image back to scheduleNextImage so it is
 * removed and the next one begins. pendingImages, currentImage, stopped and faceGroups are the
 * shared state that pause, resume, cancel and release change between steps. Listeners are told
 * about progress, group changes and completion, and in smart-detection mode an empty queue
 * triggers a merge of found faces into records on the disk thread.
 */
package com.solderio.time.house.android.facedetect;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.k.FaceDataStore;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceGroupDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.entity.CoordinateItem;
import com.solderio.time.house.android.entity.FaceData;
import com.solderio.time.house.android.entity.FaceRectangle;
import com.solderio.time.house.android.gallery.FaceCallback;
import com.solderio.time.house.android.service.FaceDetectService;
import com.solderio.time.house.android.ui.facedetect.FaceRecordManager;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.BabyFaceGroupQuery;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.solderio.time.house.facedetect.util.AppUtils;
import com.solderio.time.house.facedetect.util.BitmapUtils;
import com.bumptech.glide.Glide;
import com.lordelin.skface.FaceStruct;
import com.lordelin.skface.SKFace;
import com.lordelin.skface.callbackinterface.FaceDetectCallbackInterface;
import com.lordelin.skface.callbackinterface.SDKInitCallbackInterface;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import com.ralbetec.babybus.core.util.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * One instance holds the whole run: the queue, the groups, the SDK handle and the mode. Every
 * public method reads or changes these same fields, so a pause, resume or release acts on whatever
 * run is in progress.
 */
public class FaceDetectManager {
    /**
     * Also used as the prefix of the Logger messages below.
     */
    public static final String TAG = "b";
    /**
     * Sorts faces by cover times compareRatio, highest first. For example, a face with cover 1.5
     * and ratio 2 (product 3) comes before one with cover 2 and ratio 1 (product 2).
     */
    public static Comparator<FaceItem> BY_COVER_RATIO = new Comparator<FaceItem>() {
        @Override
        public int compare(FaceItem o1, FaceItem o2) {
            if (o1.cover * o1.compareRatio > o2.cover * o2.compareRatio) {
                return -1;
            } else if (o1.cover * o1.compareRatio == o2.cover * o2.compareRatio) {
                return 0;
            } else {
                return 1;
            }
        }
    };
    /**
     * Puts groups with more face items first; groups of equal size compare as equal.
     */
    public static Comparator<FaceGroup> BY_SIZE_DESC = new Comparator<FaceGroup>() {
        @Override
        public int compare(FaceGroup o1, FaceGroup o2) {
            if (o1.faceItemList.size() > o2.faceItemList.size()) {
                return -1;
            } else if (o1.faceItemList.size() == o2.faceItemList.size()) {
                return 0;
            } else {
                return 1;
            }
        }
    };
    /**
     * Size of the subset passed to startDetection; minus the pending count, it gives how many of
     * this run are done.
     */
    private int totalCount = 0;

    /**
     * The full image list from startDetection, used as the progress total and by getLastImage, not
     * as the work queue.
     */
    private List<FaceImage> images = new ArrayList<>();
    /**
     * Work queue; its head is the image being analysed and stays there until scheduleNextImage
     * receives it back as finished.
     */
    private List<FaceImage> pendingImages = new ArrayList<>();
    /**
     * Offset added to this run's done count, so progress continues from images handled before this
     * run.
     */
    private int baseProgress = 0;

    /**
     * Listener calls are made from the main-thread paths in this class and from tasks posted to
     * the main thread.
     */
    private Set<FaceCallback> listeners = new HashSet<>();
    // 0: idle, 1: detecting, 2: finished
    private int state = 0;
    private SKFace faceSdk;
    /**
     * Cleared by release, so the next resume initialises the SDK again on the same SKFace object.
     */
    private boolean sdkInitialized = false;
    // 100: smart detection, 101: smart remind
    private int detectMode = 100;
    //分组对象
    private List<FaceGroup> faceGroups;
    /**
     * Written only in remind mode (101), through cacheItem and cacheGroup.
     */
    private FaceDataStore rawCache;
    /**
     * Told when an image is skipped because it matches an already-known face item.
     */
    private BabyFaceListener faceListener;
    private BabyApp app;
    private BabyDao babyDao;
    private BabyDb babyDb;
    private BabyFaceGroupDao babyFaceGroupDao;
    private RecordDao recordDao;
    private AppExecutors appExecutors;
    /**
     * Faces found earlier. An image whose path equals one of their imagePath values is not
     * analysed again.
     */
    private List<FaceItem> existingItems;
    /**
     * Set by pause, cancelRemind and release; while true, scheduleNextImage does nothing.
     */
    private boolean stopped = false;
    /**
     * One shared instance that the smart-detection branch of scheduleNextImage updates in place.
     */
    private DetectProgress progress = new DetectProgress();
    /**
     * The image last handed to analysis; a detection result is only acted on if its image is still
     * this one.
     */
    private FaceImage currentImage = null;

    @Inject
    public FaceDetectManager(Context context, BabyDb babyDb, BabyDao babyDao,
                             BabyFaceGroupDao babyFaceGroupDao,
                             RecordDao recordDao,
                             AppExecutors appExecutors) {
        this.babyDao = babyDao;
        this.babyDb = babyDb;
        this.babyFaceGroupDao = babyFaceGroupDao;
        this.recordDao = recordDao;
        this.appExecutors = appExecutors;
        app = (BabyApp) context.getApplicationContext();
        // A copy-on-write list lets the detection path add groups while other threads iterate the
        // list without a ConcurrentModificationException.
        faceGroups = new CopyOnWriteArrayList<>();
        rawCache = app.getFaceDataStore();
    }

    public void addListener(FaceCallback callback) {
        listeners.add(callback);
    }


    public void removeListener(FaceCallback callback) {
        listeners.remove(callback);
    }

    public List<FaceImage> getImages() {
        return images;
    }

    /**
     * Returns null for an empty list, otherwise the last element of the full image list.
     */
    public FaceImage getLastImage() {
        if (images == null || images.size() <= 0) {
            return null;
        } else {
            return images.get(images.size() - 1);
        }
    }

    public int getDetectMode() {
        return detectMode;
    }

    public int getState() {
        return state;
    }

    /**
     * Only a finished run (2) goes back to idle (0); a running one (1) and an idle one are left
     * unchanged.
     */
    public void resetFinished() {
        if (state == 1)
            return;
        if (state == 2)
            state = 0;
    }

    /**
     * Collects groups that have at least one item, then sorts each one's own list in place, so
     * callers receive the live group objects already ordered.
     */
    public List<FaceGroup> getNonEmptyGroups() {
        List<FaceGroup> list = new ArrayList<>();
        for (FaceGroup group : faceGroups) {
            if (group.faceItemList.size() > 0) {
                list.add(group);
            }
        }
        for (FaceGroup group : list) {
            // Locks the same list object that assignToGroup locks, so sorting never overlaps an
            // item being added.
            synchronized (group.faceItemList) {
                Collections.sort(group.faceItemList, BY_COVER_RATIO);
            }
        }
        return list;
    }

    /**
     * Replaces the list that grouping matches against and appends to; later groups are added to
     * the list passed in.
     */
    public void setFaceGroups(List<FaceGroup> faceGroups) {
        this.faceGroups = faceGroups;
    }

    /**
     * Used only for the path comparison in scheduleNextImage; null or empty means every image is
     * analysed.
     */
    public void setExistingItems(List<FaceItem> items) {
        this.existingItems = items;
    }

    /**
     * Creates the SDK object once and reuses it; the init result arrives through the callback,
     * where code 0 means success.
     */
    private void initSdk(SDKInitCallbackInterface callback) {
        if (faceSdk == null) {
            faceSdk = new SKFace(app);
        }
        faceSdk.SKFaceInitSDK("YOUR_SKFACE_APP_ID", "YOUR_SKFACE_SDK_KEY", callback);
    }

    /**
     * Results are delivered to the callback as an array of FaceStruct, which detectFaces converts
     * into FaceItem objects.
     */
    private void detectImage(byte[] bmpData, int width, int height, int imgType,
                             FaceDetectCallbackInterface callback) {
        faceSdk.SKFaceImageDetect(bmpData, width, height, imgType, true, true, true, callback);
    }

    /**
     * Only prepares the run and starts the service; no image is analysed until resumeDetection is
     * called. An empty or null subset leaves every field unchanged.
     */
    public void startDetection(int baseProgress, List<FaceImage> images,
                               List<FaceImage> allImages, int mode) {
        if (images == null || images.size() == 0)
            return;

        detectMode = mode;
        this.baseProgress = baseProgress;
        // The total shown to listeners comes from allImages. For example, with baseProgress 40,
        // allImages of 100 and 10 images in this run, progress runs from 40/100 toward 50/100.
        this.images = allImages;
        totalCount = images.size();
        pendingImages.clear();
        // Copies the subset, so later removals from the queue never touch the caller's list.
        pendingImages.addAll(images);
        if (mode == 100) {
            Logger.info(TAG + " 智能识别检测开始");
        } else {
            Logger.info(TAG + " 智能提醒检测开始");
        }
        state = 1;
        startDetectService();
        Prefs.putInt("KEY_FACE_DETECT_TOTAL_COUNT", totalCount);
    }

    /**
     * ContextCompat calls startForegroundService on API 26 and later and startService on older
     * versions.
     */
    private void startDetectService() {
        Intent intent = new Intent(app, FaceDetectService.class);
        intent.setAction("com.solderio.time.house.facedetect.SERVICE_ACTION_START_DETECT");
        ContextCompat.startForegroundService(app, intent);
    }

    /**
     * Delivers an intent with the stop action to the same service.
     */
    private void stopDetectService() {
        Intent intent = new Intent(app, FaceDetectService.class);
        intent.setAction("com.solderio.time.house.facedetect.SERVICE_ACTION_STOP_DETECT");
        ContextCompat.startForegroundService(app, intent);
    }

    /**
     * Does nothing when the queue is empty, so there is no finish event in that case. Listeners
     * are told about the un-pause before the SDK is ready.
     */
    public void resumeDetection() {
        if (pendingImages == null || pendingImages.size() == 0)
            return;

        stopped = false;
        for (FaceCallback callback : listeners) {
            callback.onPausedChanged(stopped);
        }
        if (sdkInitialized) {
            //sdk初始化过了
            state = 1;
            // Passing null removes nothing from the queue; the loop simply starts at the current
            // head.
            scheduleNextImage(null);
        } else {
            initSdk(new SDKInitCallbackInterface() {
                @Override
                public void SDKInitCallback(int i, String s) {
                    // Each init attempt, whether it succeeds or fails, is logged and reported as a
                    // stats event.
                    Logger.error("人脸sdk初始化结果：code=" + i + "，msg=" + s);
                    Map<String, String> args = new HashMap<>();
                    args.put("人脸sdk初始化结果", "code: " + i + ", msg: " + s);
                    StatsReporter.reportEventMap(R.string.event_type_face_detect_result, args);

                    if (i == 0) {
                        state = 1;
                        sdkInitialized = true;
                        // The loop is started on the main thread, the same thread on which
                        // detectFaces' result handler continues it.
                        appExecutors.getMainThread().execute(() -> scheduleNextImage(null));
                    } else {
                        // On failure, state and sdkInitialized stay unchanged, so the next resume
                        // tries initialisation again.
                        appExecutors.getMainThread().execute(() ->
                                ToastUtils.showLongImmediateRes(R.string.time_hint_detect_init_fail));
                    }
                }
            });
        }
    }

    /**
     * The image in flight is dropped from the queue so a resume does not rescan it. Its pending
     * result is dropped, because stopped is set or a resumed run has moved to another image.
     */
    public void pauseDetection() {
        stopped = true;
        if (currentImage != null) {
            pendingImages.remove(currentImage);
        }
        for (FaceCallback callback : listeners) {
            callback.onPausedChanged(stopped);
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public int getDoneCount() {
        // For example, baseProgress 40, totalCount 10 and 3 pending give 40 + 7 = 47.
        int done = totalCount - pendingImages.size();
        return baseProgress + done;
    }

    public int getImageCount() {
        return images.size();
    }

    public FaceImage getNextImage() {
        // Returns the head of the queue, or the last image of the full list once the queue is
        // empty.
        return pendingImages == null || pendingImages.isEmpty() ? getLastImage() : pendingImages.get(0);
    }

    /**
     * 具体开始安排分析
     */
    private void scheduleNextImage(FaceImage finishedImage) {
        // While stopped, finishedImage is not removed. pauseDetection already removed the current image.
        if (stopped)
            return;

        // Removing by equality drops the finished image. A missing image, for instance one
        // pauseDetection already removed, leaves the list unchanged.
        if (finishedImage != null) {
            pendingImages.remove(finishedImage);
        }
        if (pendingImages.size() > 0) {
            FaceImage image = pendingImages.get(0);
            // Progress callbacks and the resume key are written only in smart-detection mode
            // (100). Remind mode records its own key and nothing else.
            if (detectMode == 100) {
                int done = totalCount - pendingImages.size();
                for (FaceCallback callback : listeners) {
                    // These fields are set inside the listener loop, so they change only when at
                    // least one listener is registered.
                    progress.image = image;
                    progress.done = baseProgress + done;
                    progress.total = images.size();
                    callback.onFaceDetected(baseProgress + done, images.size(), image);
                }
                Prefs.putString("KEY_FACE_DETECT_LAST_IMAGE_TAKEN_TIME",
                        AppUtils.formatImageTakenKey(image.imageId, image.dateTaken));
            } else {
                Prefs.putString("KEY_FACE_REMIND_IMAGE_TAKEN_TIME",
                        AppUtils.formatImageTakenKey(image.imageId, image.dateTaken));
            }
        } else {
            // Queue empty: the run is marked finished and listeners are told. In mode 100 they are
            // told again after mergeLocalRecords ends, unless no local baby id is stored.
            state = 2;
            if (detectMode == 100) {
                mergeLocalRecords();
                Prefs.putBoolean("KEY_FACE_DETECT_HAS_FINISH", true);
            } else {
                Prefs.putBoolean("KEY_FACE_REMIND_SHOW_REMIND", true);
            }
            for (FaceCallback callback : listeners) {
                callback.onDetectFinished(detectMode);
            }

            StatsReporter.reportFaceDetectResult(2, faceGroups.size(), null);
        }

        // The finish branch above leaves no image to analyse, so control ends here.
        if (pendingImages.size() == 0)
            return;

        boolean shouldDetect = true;
        // The head image stays in pendingImages until its work ends and it is passed back as
        // finishedImage.
        currentImage = pendingImages.get(0);
        try {
            // A file that no longer exists is skipped by calling this method again with it as the
            // finished image, which removes it and moves to the next one.
            boolean exist = new File(currentImage.path).exists();
            if (!exist) {
                scheduleNextImage(currentImage);
                return;
            }
            if (existingItems != null && existingItems.size() > 0) {
                for (FaceItem item : existingItems) {
                    // The first existing item with the same path stands in for this image; it is
                    // cached in remind mode and reported to faceListener instead of being
                    // analysed.
                    if (currentImage.path != null && currentImage.path.equals(item.imagePath)) {
                        shouldDetect = false;
                        Logger.info(TAG + " has equal");
                        cacheItem(item);
                        Log.i(TAG, "scheduleNextTask: " + item.getGroupId());

                        if (faceListener != null) {
                            faceListener.onFaceItemMatched(item);
                        }
                        break;
                    }
                }
            }
            Log.i(TAG, "scheduleNextTask: shouldDetect:" + shouldDetect);
            if (shouldDetect) {
                //做分析
                detectFaces(currentImage);
            } else {
                scheduleNextImage(currentImage);
            }
        } catch (Exception ex) {
            // Any exception while preparing the image skips it the same way as a missing file.
            scheduleNextImage(currentImage);
        }
    }

    /**
     * Only remind mode fills the raw cache; smart detection relies on the database saves alone.
     */
    private void cacheItem(FaceItem item) {
        if (detectMode == 101) {
            rawCache.addPickedItem(item);
        }
    }

    private void cacheGroup(FaceGroup group) {
        if (detectMode == 101) {
            rawCache.addPickedGroup(group);
        }
    }

    /**
     * Decoding and analysis run on a computation thread; the result is handled on the main thread.
     * Every outcome, success, no faces or an exception in the map step, ends with the target
     * passed back to scheduleNextImage, provided it is still currentImage.
     */
    private void detectFaces(final FaceImage target) throws Exception {
        Observable.just(target)
                .subscribeOn(Schedulers.computation())
                .map(new Function() {
                    @Override
                    public Boolean apply(Object o) throws Exception {

                        FaceImage target = (FaceImage) o;
                        Bitmap bitmap = BitmapFactory.decodeFile(target.path);
                        // Scales so the average of width and height becomes about 1500 px; images
                        // already smaller are kept as they are. For example, 4000x3000 has an
                        // average of 3500, giving a factor of about 0.43 and a bitmap of about
                        // 1714x1286.
                        float resizeFactor = (float) (1500.0 / ((bitmap.getWidth() + bitmap.getHeight()) / 2.0));
                        if (resizeFactor < 1.0F) {
                            Bitmap temp = BitmapUtils.scale(bitmap, resizeFactor);
                            bitmap.recycle();
                            bitmap = temp;
                        }
                        // An array lets the callback write a result that the enclosing method
                        // reads. Only a value written before detectImage returns is seen;
                        // otherwise false is returned.
                        final boolean[] result = {false};
                        if (bitmap != null) {
                            // The bitmap is converted into the byte layout that the SDK call below
                            // takes, with image type 1.
                            final byte[] bgrData = BitmapUtils.toBgrBytesFlipped(bitmap);
                            Logger.info(TAG + "  bgrData: " + bgrData);

                            final int width = bitmap.getWidth();
                            final int height = bitmap.getHeight();
                            final long currentTimeMillis = System.currentTimeMillis();
                            detectImage(bgrData, width, height, 1, new FaceDetectCallbackInterface() {
                                @Override
                                public void FaceDetectCallback(FaceStruct[] faceStructs) {

                                    Logger.error(TAG + " 识别人脸数量: " + (faceStructs != null ? faceStructs.length : 0));
                                    long time = System.currentTimeMillis() - currentTimeMillis;
                                    Logger.error(TAG + " 识别用时：" + time);
                                    // Adds each image's detection time to a running total kept in
                                    // preferences.
                                    Prefs.putLong("KEY_FACE_DETECT_TOTAL_TIME",
                                            Prefs.getLong("KEY_FACE_DETECT_TOTAL_TIME", 0L) + time);

                                    FaceData faceData = toFaceData(faceStructs);
                                    if (faceData != null) {
                                        Logger.error("识别结果：" + faceData.toString());
                                    }
                                    // Face coordinates are in the scaled bitmap's pixels, and
                                    // these fields record that bitmap's size.
                                    setDetectSize(faceData, width, height);
                                    // True only when at least one face passed the child filter and
                                    // was grouped.
                                    result[0] = faceData != null && faceData.faceItemList != null && faceData.faceItemList.size() > 0 && collectBabyFaces(target, faceData.faceItemList);
                                }
                            });
                        }
                        return result[0];
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            for (FaceCallback callback : listeners) {
                                callback.notifyRefresh();
                            }

                        }
                        // The Glide memory cache is cleared after every image, whether or not
                        // faces were found.
                        Glide.get(app).clearMemory();
                        // A result for an image that is no longer current is dropped, so a run
                        // resumed after a pause is not advanced twice.
                        if (target == currentImage)
                            scheduleNextImage(target);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (target == currentImage)
                            scheduleNextImage(target);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setDetectSize(FaceData faceData, int width, int height) {
        // Does nothing when there is no result or no list, so null can be passed safely.
        if (faceData != null && faceData.faceItemList != null) {
            for (FaceItem item : faceData.faceItemList) {
                item.setDetectBitmapWidth(width);
                item.setDetectBitmapHeight(height);
            }
        }
    }

    private FaceData toFaceData(FaceStruct[] faceStructs) {
        // A null array means no result and maps to null. An empty array maps to FaceData with an
        // empty list.
        if (faceStructs == null) {
            return null;
        }
        FaceData faceData = null;
        try {
            faceData = new FaceData();
            List<FaceItem> faceItemList = new ArrayList<>();
            for (FaceStruct faceStruct : faceStructs) {
                FaceItem faceItem = new FaceItem();

                faceItem.age = faceStruct.Age;
                faceItem.sex = faceStruct.Sex;
                faceItem.glass = faceStruct.Glasses;
                faceItem.roll = faceStruct.Roll;
                faceItem.quality = faceStruct.ImageQuality;
                faceItem.feature = faceStruct.Feature;
                // Frontality is the average of three closeness-to-zero scores for pitch (over 90),
                // roll (over 180) and yaw (over 90). With floating-point angles, pitch 0, roll 0
                // and yaw 45 give (1 + 1 + 0.5) / 3 ≈ 0.83.
                faceItem.front = (1 - Math.abs(faceStruct.Pitch / 90) +
                        (1 - Math.abs(faceStruct.Roll / 180)) +
                        (1 - Math.abs(faceStruct.Yaw / 90))
                ) / 3;

                // The SDK gives four corner points, copied in order as left-top, right-top,
                // right-bottom and left-bottom.
                FaceRectangle faceRectangle = new FaceRectangle();
                CoordinateItem left_top = new CoordinateItem();
                left_top.x = faceStruct.FaceRX1;
                left_top.y = faceStruct.FaceRY1;
                faceRectangle.leftTop = left_top;
                CoordinateItem right_top = new CoordinateItem();
                right_top.x = faceStruct.FaceRX2;
                right_top.y = faceStruct.FaceRY2;
                faceRectangle.rightTop = right_top;
                CoordinateItem right_bottom = new CoordinateItem();
                right_bottom.x = faceStruct.FaceRX3;
                right_bottom.y = faceStruct.FaceRY3;
                faceRectangle.rightBottom = right_bottom;
                CoordinateItem left_bottom = new CoordinateItem();
                left_bottom.x = faceStruct.FaceRX4;
                left_bottom.y = faceStruct.FaceRY4;
                faceRectangle.leftBottom = left_bottom;
                faceItem.faceRectangle = faceRectangle;

                faceItemList.add(faceItem);
            }
            faceData.faceItemList = faceItemList;
        } catch (Exception e) {
            Logger.error(TAG + "==Json parse error:");
        }
        return faceData;
    }

    /**
     * Runs on the disk thread. It turns the faces of the stored local baby's groups into records,
     * inserting new records or adding only the missing files to existing ones.
     */
    private void mergeLocalRecords() {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                long localBabyId = Prefs.getLong("KEY_LOCALBABY_ID", 0L);
                // Zero means no local baby is pending, and in that case listeners do not get the
                // second finish call.
                if (localBabyId == 0) {
                    return;
                }

                List<FaceItem> localItems = new ArrayList<>();
                List<BabyFaceGroupQuery> groups = babyFaceGroupDao.loadBabyFaceGroupList(localBabyId);
                if (groups != null && groups.size() > 0) {
                    for (BabyFaceGroupQuery query : groups) {
                        int faceGroupId = query.babyFaceGroup.getFaceGroupID();
                        List<BabyFace> list = query.babyFace;
                        if (list != null && list.size() > 0) {
                            // Only the first face of each group decides the creation date, and the
                            // group's items for that date are loaded with it.
                            int faceId = query.babyFace.get(0).getFaceID();
                            FaceItem faceItem = babyDao.loadFaceItem(faceId);
                            if (faceItem != null) {
                                long date = faceItem.getCreateDate();
                                List<FaceItem> temp = babyDao.loadFaceItemList(faceGroupId, date);
                                localItems.addAll(temp);
                            }
                        }
                    }
                }
                if (localItems.size() > 0) {
                    List<Record> records = FaceRecordManager.getInstance().buildWaitingRecords(localItems, localBabyId);
                    for (Record r : records) {
                        Record old = recordDao.loadRecord(r.getBabyID(), r.getRecordID());
                        // A new record and its files are inserted in one transaction. If it fails,
                        // the transaction ends without success, so neither is kept.
                        if (old == null) {
                            babyDb.beginTransaction();
                            try {
                                recordDao.insertRecord(r);
                                recordDao.insertRecordFile(r.getFileList());
                                babyDb.setTransactionSuccessful();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                babyDb.endTransaction();
                            }
                        } else {
                            // For an existing record, each file gets its own transaction and is
                            // inserted only when no file has the same record id and face id. This
                            // keeps repeated merges from duplicating files.
                            int newFileCount = 0;
                            for (RecordFile rf : r.getFileList()) {
                                Logger.error("111111111>>" + rf.getFaceID()+">>"+rf.toString());
                                babyDb.beginTransaction();
                                try {
                                    RecordFile oldFaceFile = recordDao.loadRecordFile(rf.getRecordID(), rf.getFaceID());
                                    if (oldFaceFile==null){
                                        recordDao.insertRecordFile(rf);
                                        newFileCount++;
                                    }
                                    babyDb.setTransactionSuccessful();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                } finally {
                                    babyDb.endTransaction();
                                }
                            }

                            // The stored count is raised by the number of files actually inserted.
                            // For example, old count 5 plus 2 new files gives 7.
                            newFileCount = old.getFileCount() + newFileCount;
                            recordDao.updateRecordFileCount(old.getRecordID(), newFileCount);
                        }
                    }
                }
                // Resetting to 0 means the merge runs once for each stored local baby id.
                Prefs.putLong("KEY_LOCALBABY_ID", 0L);
                appExecutors.getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (FaceCallback callback : listeners) {
                            callback.onDetectFinished(detectMode);
                        }
                    }
                });
            }
        });
    }

    /**
     * Keeps faces reported as age ten or under that have a feature string and copies the image's
     * metadata onto each one. Every face that is kept is grouped, and assignToGroup counts each as
     * 1, so this is true when any face passes the filter.
     */
    private boolean collectBabyFaces(final FaceImage target, final List<FaceItem> faceItemList) {
        int addCount = 0;
        for (FaceItem item : faceItemList) {
            if (item.age <= 10 && !TextUtils.isEmpty(item.feature)) {
                Logger.error(TAG + "==detect a baby");
                item.faceImageId = target.getImageId();
                // A fresh id is made for each face, so two faces in the same image become separate
                // items.
                item.faceId = AppUtils.generateUniqueId();
                item.imageID = target.uniqueId;
                item.imagePath = target.path;
                item.imageCreateDate = target.getDate();
                item.lat = target.latitude;
                item.lng = target.longitude;
                item.width = target.width;
                item.height = target.height;
                item.orientation = target.orientation;
                item.size = target.size;
                item.mimeType = target.mimeType;
                item.modifyDate = target.dateModified;
                item.createDate = target.getDate();
                // Cover is frontality plus quality; BY_COVER_RATIO later multiplies it by
                // compareRatio.
                item.cover = item.front + item.quality;

                addCount += assignToGroup(item);
            }
        }
        return addCount > 0;
    }

    /**
     * Puts the face in the first group whose average similarity reaches 0.7, skipping groups that
     * already hold a face from the same image; otherwise it creates a new group. Always returns 1.
     */
    private int assignToGroup(FaceItem item) {
        if (faceGroups.size() <= 0) {
            // Creating a group appends it to the end of the list, which is why the last element is
            // what gets announced.
            int ret = createGroup(item);
            notifyGroupCreated(faceGroups.get(faceGroups.size() - 1));
            return ret;
        }
        boolean matched = false;
        for (FaceGroup group : faceGroups) synchronized (group.faceItemList) {
            // Two faces from one photo are never put in the same group.
            if (isSameImage(item, group))
                continue;

            float ratio = 0;
            List<Float> ratios = new ArrayList<>();
            for (FaceItem f : group.faceItemList) {
                if (TextUtils.isEmpty(item.feature) || TextUtils.isEmpty(f.feature))
                    continue;

                // The similarity score comes from the SDK comparing the two feature strings.
                float r = faceSdk.SKFaceFeatureCompare(item.feature, f.feature);
                ratios.add(r);
                ratio += r;
            }
            // the average decides the match, the summed ratio is stored
            if (ratio / group.faceItemList.size() >= 0.7f) {
                matched = true;
                item.groupId = group.groupId;
                item.compareRatio = ratio;
                // Each existing member's ratio grows by its score against the new face, which
                // raises frequently matched faces in BY_COVER_RATIO.
                for (int i = 0; i < group.faceItemList.size(); i++) {
                    group.faceItemList.get(i).compareRatio += ratios.get(i);
                }
                // Saves the updated ratios before the new face is added to the list, then saves
                // and caches the face itself.
                updateCompareRatios(group.faceItemList);
                saveItem(item);
                cacheItem(item);
                group.faceItemList.add(item);
                break;
            }
        }
        int ret = 0;
        if (!matched) {
            ret = createGroup(item);
            notifyGroupCreated(faceGroups.get(faceGroups.size() - 1));
        } else {
            ret = 1;
            // Joining an existing group is signalled through onGroupUpdated, not onGroupCreated.
            notifyGroupUpdated();
        }
        return ret;
    }

    /**
     * Listeners are always called on the main thread, whichever thread grouping runs on.
     */
    private void notifyGroupCreated(FaceGroup group) {
        appExecutors.getMainThread().execute(() -> {
            for (FaceCallback callback : listeners) {
                callback.onGroupCreated(group);
            }
        });
    }

    private void notifyGroupUpdated() {
        appExecutors.getMainThread().execute(() -> {
            for (FaceCallback callback : listeners) {
                callback.onGroupUpdated();
            }
        });
    }

    private boolean isSameImage(FaceItem item, FaceGroup group) {
        // Matches on the same image id or the same non-null path.
        for (FaceItem groupItem : group.faceItemList) {
            if (item.imageID == groupItem.imageID || //图片id相等
                    (item.imagePath != null && item.imagePath.equals(groupItem.imagePath))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The new group starts with just this face. It is added to faceGroups at once and saved, and
     * in remind mode cached, together with the face.
     */
    private int createGroup(FaceItem item) {
        FaceGroup group = new FaceGroup();
        group.groupId = AppUtils.generateUniqueId();
        group.createTime = System.currentTimeMillis();
        List<FaceItem> faceItemList = new ArrayList<>();
        faceItemList.add(item);
        group.faceItemList = faceItemList;
        item.groupId = group.groupId;

        faceGroups.add(group);
        saveGroup(group);
        saveItem(item);
        cacheItem(item);
        cacheGroup(group);
        return 1;
    }

    /**
     * Runs on the disk executor; an insert failure is ignored, so the in-memory group still
     * exists.
     */
    private void saveGroup(final FaceGroup group) {
        appExecutors.getDiskIO().execute(() -> {
                    try {
                        babyDao.insertFaceGroup(group);
                    } catch (Exception ex) {
                    }
                }
        );
    }

    /**
     * Same pattern as saveGroup: the face stays in memory even if its insert fails.
     */
    private void saveItem(final FaceItem item) {
        appExecutors.getDiskIO().execute(() -> {
                    try {
                        babyDao.insert(item);
                    } catch (Exception ex) {
                    }
                }
        );
    }

    /**
     * Writes every item's compareRatio in one transaction with a single compiled UPDATE that is
     * reused for each row.
     */
    private void updateCompareRatios(List<FaceItem> list) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<FaceItem> temp = new ArrayList<>();
                // The loop walks a copy rather than the group's live list, which grouping keeps
                // appending to.
                temp.addAll(list);

                SupportSQLiteDatabase db = null;
                try {
                    db = babyDb.getOpenHelper().getWritableDatabase();
                    SupportSQLiteStatement statement =
                            db.compileStatement("UPDATE FaceItem SET compareRatio = ? WHERE faceId = ?");
                    db.beginTransaction();
                    for (FaceItem item : temp) {
                        statement.bindDouble(1, item.compareRatio);
                        statement.bindLong(2, item.faceId);
                        statement.executeUpdateDelete();
                    }
                    db.setTransactionSuccessful();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (db != null) {
                        try {
                            db.endTransaction();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Only a remind run is stopped and set to idle; a smart-detection run is left alone. The queue
     * is kept.
     */
    public void cancelRemind() {
        if (detectMode == 101) {
            stopped = true;
            state = 0;
        }
    }

    /**
     * Does nothing if the SDK was never created. Otherwise it empties the queue and the groups and
     * releases the SDK, ignoring any exception.
     */
    public void release() {
        if (faceSdk != null) {
            try {
                if (pendingImages != null) {
                    pendingImages.clear();
                }
                stopped = true;
                // The SDK object itself is kept, so a later resume calls init on the same
                // instance.
                sdkInitialized = false;
                faceGroups.clear();
                faceSdk.SKFaceReleaseSDK();
                System.gc();
            } catch (Exception ex) {}
        }
    }

    public void setFaceListener(BabyFaceListener faceListener) {
        this.faceListener = faceListener;
    }

    /**
     * Returns the same flag as isStopped.
     */
    public boolean isHalted() {
        return stopped;
    }

    /**
     * Always the same object, which keeps changing during a run, so callers read its current
     * values.
     */
    public DetectProgress getProgress() {
        return progress;
    }

    /**
     * Called from scheduleNextImage when an image is matched to an existing face item by path.
     */
    public interface BabyFaceListener {
        void onFaceItemMatched(FaceItem item);
    }

    /**
     * Last progress published in smart-detection mode: the image about to be analysed, the done
     * count including baseProgress, and the full image count.
     */
    public static class DetectProgress {
        public FaceImage image;
        public int total;
        public int done;
    }
}
