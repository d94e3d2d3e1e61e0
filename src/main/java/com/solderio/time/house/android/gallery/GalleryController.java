/*
 * Loads the device's external images through a LoaderManager cursor query and turns each row into
 * a FaceImage on a computation thread, dropping unwanted images. Back on the main thread, it
 * replaces faceImages with the result sorted oldest first and then notifies every registered
 * LoadCompleteListener. Callers add listeners, call startLoad or restartLoad, read faceImages when
 * notified, and call destroy last.
 */
package com.solderio.time.house.android.gallery;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.util.BitmapSaver;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.solderio.time.house.facedetect.util.AppUtils;
import com.solderio.time.house.mob.AMApplication;
import com.miraclehen.monkey.util.TimeConverter;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GalleryController {

    private LoaderManager loaderManager;

    private static final String[] PROJECTION = new String[]{
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.ORIENTATION,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.ImageColumns.MIME_TYPE
    };


    /**
     * Sorts ascending by dateTaken, the reverse of the query's descending order, so dateTaken
     * values 300, 100, 200 end up as 100, 200, 300.
     */
    private static Comparator<FaceImage> FACE_TIME_COMPARATOR = new Comparator<FaceImage>() {
        @Override
        public int compare(FaceImage o1, FaceImage o2) {
            if (o1.dateTaken > o2.dateTaken) return 1;
            else if (o1.dateTaken == o2.dateTaken) return 0;
            else return -1;
        }
    };

    /**
     * Cleared and refilled on the main thread each time a load completes; after a failed load it
     * keeps the previous load's images.
     */
    public List<FaceImage> faceImages = new ArrayList<>();
    /**
     * A HashSet, so adding the same listener twice registers it once, and the order of
     * notification is not fixed.
     */
    private final Set<LoadCompleteListener> listeners = new HashSet<>();
    private AMApplication app;
    private boolean filterEnabled = true;
    /**
     * Read once from Prefs at construction with default 0, so a value saved afterwards takes
     * effect only in a new controller; isValidImage rejects images whose dateTaken is earlier than
     * it.
     */
    private long oldestBirthday = 0;


    public GalleryController(Activity activity) {
        app = AMApplication.getInstance();
        loaderManager = activity.getLoaderManager();
        oldestBirthday = Prefs.getLong("KEY_OLDEST_BABY_BIRTHDAY", 0);
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        // Orders by dateTaken, falling back to dateAdded when dateTaken is 0, newest first, so
        // photos with no taken date are still placed by when they were added.
        private static final String ORDER_BY = " CASE WHEN " +MediaStore.Images.ImageColumns.DATE_TAKEN + " == 0  THEN " +
                MediaStore.Images.ImageColumns.DATE_ADDED +
                " ELSE " +
                MediaStore.Images.ImageColumns.DATE_TAKEN + " END DESC ";

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new CursorLoader(app,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION,
                    MediaStore.Images.ImageColumns.MIME_TYPE + "!= ? AND " + MediaStore.Images.ImageColumns.SIZE +">0",
                    new String[]{"image/gif"},
                    ORDER_BY);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            onCursorLoaded(loader, cursor);
        }

        public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
            // A null cursor returns at once, and no listener is called.
            if (cursor == null) return;
            // subscribeOn moves the filter and row reading onto a computation thread, and
            // observeOn below delivers the results on the main thread, so the observer's callbacks
            // run there.
            Observable.just(cursor).filter(new Predicate<Cursor>() {
                @Override
                public boolean test(Cursor cursor) throws Exception {
                    // An empty or closed cursor fails this test, so no rows are read, but the
                    // stream still completes: onComplete clears faceImages and notifies the
                    // listeners.
                    return cursor != null &&
                            !cursor.isClosed() &&
                            cursor.getCount() > 0;
                }
            }).subscribeOn(Schedulers.computation())
                    .flatMap(new Function<Cursor, ObservableSource<? extends FaceImage>>() {
                        @Override
                        public ObservableSource<? extends FaceImage> apply(Cursor cursor) throws Exception {
                            List<FaceImage> images = new ArrayList<>();
                            // Walks from the cursor's current position; the moveToPosition(-1)
                            // after the loop rewinds it, so that when initLoader delivers the same
                            // cursor again it can be walked from the first row.
                            while (cursor.moveToNext()) {
                                FaceImage image = new FaceImage();
                                image.imageId = cursor.getLong(cursor.getColumnIndex
                                        (MediaStore.Images.Media._ID));
                                image.uniqueId = AppUtils.generateUniqueId();
                                image.path = cursor.getString(cursor.getColumnIndex
                                        (MediaStore.Images.Media.DATA)); // absolute path
                                // A failure reading any of these columns is swallowed, leaving the
                                // fields not yet read at their defaults; such an image still goes
                                // through the filter, and if width or height stays 0 only the file
                                // checks judge it.
                                try {
                                    image.width = cursor.getInt(cursor.getColumnIndex
                                            (MediaStore.Images.Media.WIDTH));
                                    image.height = cursor.getInt(cursor.getColumnIndex
                                            (MediaStore.Images.Media.HEIGHT));
                                    image.latitude = cursor.getDouble(cursor.getColumnIndex(
                                            MediaStore.Images.Media.LATITUDE));
                                    image.longitude = cursor.getDouble(cursor.getColumnIndex(
                                            MediaStore.Images.Media.LONGITUDE
                                    ));
                                    image.orientation = cursor.getInt(cursor.getColumnIndex
                                            (MediaStore.Images.Media.ORIENTATION));
                                    image.size = cursor.getLong(cursor.getColumnIndex
                                            (MediaStore.Images.Media.SIZE));
                                    long dateTaken = cursor.getLong(cursor.getColumnIndex(
                                            MediaStore.Images.Media.DATE_TAKEN));
                                    long dateAdded = cursor.getLong(cursor.getColumnIndex(
                                            MediaStore.Images.Media.DATE_ADDED
                                    ));
                                    // When DATE_TAKEN is 0 the converted dateAdded is reused, so
                                    // images without a taken date are filtered and sorted by when
                                    // they were added.
                                    image.dateAdded = TimeConverter.toMillis(dateAdded);
                                    if (dateTaken == 0) {
                                        image.dateTaken = image.dateAdded;
                                    } else {
                                        image.dateTaken = TimeConverter.toMillis(dateTaken);
                                    }
                                    image.dateModified = TimeConverter.toMillis(cursor
                                            .getLong(cursor.getColumnIndex(MediaStore.Images
                                                    .Media.DATE_MODIFIED)));
                                    image.mimeType = cursor.getString(cursor.getColumnIndex
                                            (MediaStore.Images.Media.MIME_TYPE));
                                } catch (Exception ignore) {
                                }

                                Log.i("GalleryController",
                                        "取出来的图片Id：" + image.imageId);


                                // With filtering off every row is kept, including images that
                                // isValidImage would reject by size, shape or date.
                                if (filterEnabled) {
                                    Log.i("GalleryController",
                                            "取出来的图片路径：" + image.path);
                                    if (isValidImage(image)) {
                                        images.add(image);
                                    }
                                } else {
                                    images.add(image);
                                }
                            }
                            cursor.moveToPosition(-1);
                            return Observable.fromIterable(images);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FaceImage>() {

                        // A fresh buffer for each load, since each onCursorLoaded call subscribes
                        // a new observer; faceImages is replaced from it only in onComplete, so a
                        // failure part way through leaves faceImages unchanged.
                        private List<FaceImage> images = new ArrayList<>();

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(FaceImage faceImage) {
                            addImage(faceImage);
                        }

                        public void addImage(FaceImage faceImage) {
                            Log.i("GalleryController", "FaceImage取出来的图片Id：" +
                                    faceImage.imageId);
                            images.add(faceImage);
                        }

                        // On failure, listeners are still notified even though faceImages keeps
                        // its previous contents; each call is wrapped so that one listener that
                        // throws does not stop the rest.
                        @Override
                        public void onError(Throwable e) {
                            Log.e("GalleryController", "Failed to read images", e);
                            for (LoadCompleteListener listener : listeners) {
                                try {
                                    listener.onLoadComplete();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            faceImages.clear();
                            faceImages.addAll(images);
                            Collections.sort(faceImages, FACE_TIME_COMPARATOR);

                            // Each listener runs in its own try block, so an exception from one,
                            // which the interface allows, is printed and the others still run.
                            for (LoadCompleteListener listener : listeners) {
                                try {
                                    listener.onLoadComplete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }


        // Keeps an image only if its path is non-empty and not reported by
        // BitmapSaver.isSavedByApp, and its file exists with a length from 1 byte up to under 15
        // MB (15728640 bytes). When width and height are both known, the aspect ratio must lie
        // strictly between 0.1 and 10 and both sides must exceed 400. For example, 3000x4000
        // (ratio 0.75) passes, 500x6000 (ratio about 0.083) fails, and so does 300x300. Last,
        // dateTaken must not be before oldestBirthday.
        private boolean isValidImage(FaceImage image) {
            String sourcePath = image.path;
            float aspectRatio = image.width / (float) image.height;
            boolean valid = !TextUtils.isEmpty(sourcePath) && !BitmapSaver.isSavedByApp(sourcePath);
            File sourceFile = null;
            if (valid) {
                sourceFile = new File(sourcePath);
                // Without a known width and height only the file checks apply, so images with
                // missing dimensions are not rejected for shape or resolution; the ratio, which a
                // zero height would make Infinity or NaN, is not consulted then.
                valid = image.width > 0 && image.height > 0 ?
                        sourceFile.exists() && sourceFile.length() > 0 && sourceFile.length() <
                                15 *
                                        1024 *
                                        1024 &&
                                (aspectRatio < 10 && aspectRatio > 0.1f) && image.width > 400 &&
                                image
                                        .height > 400
                        : sourceFile.exists() && sourceFile.length() > 0 && sourceFile.length() <
                        15 *
                        1024 *
                        1024;
            }
            if (valid) {
                valid = image.dateTaken >= oldestBirthday;
            }
            return valid;
        }

        @Override
        public void onLoaderReset(Loader loader) {

        }
    };

    /**
     * initLoader reuses an existing loader with this id, delivering its last cursor again, while
     * restartLoad discards it and queries afresh; start, restart and stop must all use the same
     * id.
     */
    public void startLoad() {
        loaderManager.initLoader(10086, null, loaderCallbacks);
    }

    //加个方法重启Loader
    public void restartLoad() {
        loaderManager.restartLoader(10086, null, loaderCallbacks);
    }

    /**
     * Destroys the loader and clears loaderManager, so startLoad and restartLoad cannot be called
     * afterwards; this must be the last loader call on the controller.
     */
    public void stopLoader(){
        loaderManager.destroyLoader(10086);
        loaderManager = null;
    }

    public void addOnLoadCompleteListener(LoadCompleteListener listener) {
        listeners.add(listener);
    }

    //不使用时需要在没有创建该对象前手动释放
    public void destroy(){
        listeners.clear();
        stopLoader();
    }

    public void removeOnLoadCompleteListener(LoadCompleteListener listener) {
        listeners.remove(listener);
    }


    /**
     * Checked for each row during a load, so to apply a change to every image, set it before
     * startLoad or call restartLoad afterwards.
     */
    public void setFilterEnabled(boolean enabled) {
        this.filterEnabled = enabled;
    }

    public interface LoadCompleteListener {
        void onLoadComplete() throws Exception;
    }
}
