/*
 * Opens a third-party media picker from a fragment for photos or videos, built through
 * PickerEntry's fluent builder, and returns the selection to the fragment under REQUEST_CODE_PHOTO
 * or REQUEST_CODE_VIDEO, which getSelectedItems then reads. When a FilePathLoader is passed, the
 * records of that type for babyId are loaded on the io scheduler and reduced to a set of keys. The
 * launch happens on the main thread with that set, so grid cells get a cloud badge and checking
 * such an item shows a toast. Each cursor filter consults the static flags excludePosted and
 * filterInvalidFiles and the DAO, and babyId is read at load and filter time, so set it before
 * picking. Photo launches may also start a background service that computes local photo digests,
 * using the static activity.
 */
package com.solderio.time.house.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.gallery.GalleryController;
import com.solderio.time.house.android.service.LocalPhotoGenerateMd5Service;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.widgets.AlbumFilterLayout;
import com.solderio.time.house.facedetect.util.AppUtils;
import com.miraclehen.monkey.MediaType;
import com.miraclehen.monkey.MimeType;
import com.miraclehen.monkey.PickerEntry;
import com.miraclehen.monkey.engine.impl.DefaultImageEngine;
import com.miraclehen.monkey.entity.CaptureStrategy;
import com.miraclehen.monkey.entity.MediaItem;
import com.miraclehen.monkey.ui.widget.MediaGrid;
import com.miraclehen.monkey.util.DisplayUtils;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.UserHelper;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class MediaPicker {
    /**
     * Authority given to every CaptureStrategy built in this class, so camera capture from each
     * launch path uses the same provider.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.solderio.time.house.android.fileprovider";
    /**
     * Request codes the calling fragment gets back in its result callback; both photo launch paths
     * share 145, so the caller cannot tell them apart by code.
     */
    public static final int REQUEST_CODE_PHOTO = 145;
    public static final int REQUEST_CODE_VIDEO = 146;

    /**
     * Must be set before a photo launch reaches generateLocalPhotoMd5, which builds both the
     * GalleryController and the service Intent from it.
     */
    public static Activity activity;

    /**
     * Supplies the records for a file type and baby; the Maybe may emit, complete empty or fail,
     * and every outcome still opens the picker.
     */
    public interface FilePathLoader {
        Maybe<List<FilePath>> loadFilePaths(int recordType, long babyId);
    }

    /**
     * Static, so shared by every instance and read each time a cursor filter runs; when true, rows
     * already posted for babyId are hidden.
     */
    public static boolean excludePosted = true;
    /**
     * Only the photo filters read this, dropping files that BitmapSaver reports as saved by the
     * app.
     */
    public static boolean filterInvalidFiles = true;

    /**
     * Used synchronously inside the cursor filters for posted counts and asynchronously for
     * per-item digest lookups.
     */
    FilePathDao filePathDao;
    /**
     * Stays 0 until setBabyId is called.
     */
    private long babyId;

    /**
     * Static, so it can run before any MediaPicker instance is injected.
     */
    public static void initPicker(Context context) {
        PickerEntry.init(context);
    }

    @Inject
    public MediaPicker(FilePathDao filePathDao) {
        this.filePathDao = filePathDao;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    /**
     * Plainest photo entry: no selection limit, uploaded set or listeners, but camera capture is
     * switched on through startPhotoPicker.
     */
    public void pickPhotos(Fragment fragment) {
        startPhotoPicker(fragment);
    }

    /**
     * Passes timeStamp through to the picker, with nothing preselected.
     */
    public void pickPhotosAtTime(Fragment fragment, int maxSelectable, long timeStamp, @Nullable FilePathLoader filePathLoader) {
        pickPhotosWithUploadState(fragment, maxSelectable, timeStamp, null, filePathLoader);
    }

    /**
     * Uses a time stamp of 0 and nothing preselected.
     */
    public void pickPhotosForType(Fragment fragment, int maxSelectable, @Nullable FilePathLoader filePathLoader) {
        pickPhotosWithUploadState(fragment, maxSelectable, 0, null, filePathLoader);
    }

    /**
     * The given items become the picker's preselected items.
     */
    public void pickPhotosFromList(Fragment fragment, int maxSelectable, @Nullable List<MediaItem> imageList, @Nullable FilePathLoader filePathLoader) {
        pickPhotosWithUploadState(fragment, maxSelectable, 0, imageList, filePathLoader);
    }

    /**
     * Inflated once for a logged-in user and reused by every launch; set to null otherwise, which
     * makes every cursor filter keep all rows.
     */
    private AlbumFilterLayout albumFilterLayout;
    // Set once the uploaded file set has been delivered, so onComplete does not open the picker twice
    private boolean filePathsLoaded = false;

    /**
     * Without a loader the picker opens at once with a null set, which turns off badges and
     * toasts. With one, PIC records for babyId are turned into a key set by
     * RecordListHelper.collectHashValues before launch.
     */
    public void pickPhotosWithUploadState(Fragment fragment, int maxSelectable, long timeStamp, @Nullable List<MediaItem> imageList, @Nullable FilePathLoader filePathLoader) {
        if (filePathLoader == null) {
            launchPhotoPicker(fragment, maxSelectable, timeStamp, imageList, null);
        } else {
            // The flag is a field shared with pickVideos and earlier calls; a leftover true would
            // make onComplete skip the launch.
            filePathsLoaded = false;
            filePathLoader
                    .loadFilePaths(RecordFileTypeEnum.PIC.get(), babyId)
                    .map(RecordListHelper::collectHashValues)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MaybeObserver<Set<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // A Maybe ends with exactly one of onSuccess, onError or onComplete, and
                        // each of them launches, so the picker opens once per call.
                        @Override
                        public void onSuccess(Set<String> value) {
                            applyResult(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed load still opens the picker, only without badges or toasts.
                            launchPhotoPicker(fragment, maxSelectable, timeStamp, imageList, null);
                        }

                        private void applyResult(Set<String> value) {
                            filePathsLoaded = true;
                            launchPhotoPicker(fragment, maxSelectable, timeStamp, imageList,value);
                        }

                        @Override
                        public void onComplete() {
                            // Empty completion means the loader had no records, so the picker
                            // opens with a null set.
                            if (!filePathsLoaded) {
                                launchPhotoPicker(fragment, maxSelectable, timeStamp, imageList,null);
                            }
                        }
                    });
        }
    }

    /**
     * Same load-then-launch flow as the photo path, with VIDEO records and no time stamp,
     * preselection or limit parameters.
     */
    public void pickVideos(Fragment fragment, @Nullable FilePathLoader filePathLoader) {
        if (filePathLoader == null) {
            launchVideoPicker(fragment, null);
        } else {
            // Reset for the same reason as in the photo path, since both share the flag.
            filePathsLoaded = false;
            filePathLoader
                    .loadFilePaths(RecordFileTypeEnum.VIDEO.get(), babyId)
                    .map(RecordListHelper::collectHashValues)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MaybeObserver<Set<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Set<String> value) {
                            applyResult(value);
                        }

                        private void applyResult(Set<String> uploadedHashSet) {
                            filePathsLoaded = true;
                            launchVideoPicker(fragment,uploadedHashSet);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the video picker opens without the uploaded set.
                            launchVideoPicker(fragment, null);
                        }

                        @Override
                        public void onComplete() {
                            if (!filePathsLoaded) {
                                launchVideoPicker(fragment, null);
                            }
                        }
                    });
        }
    }

    /**
     * Runs on every item selection in launchPhotoPicker, storing a key built from the item id and
     * time and clearing the show-remind flag.
     */
    private static void rememberFaceRemind(MediaItem mediaItem) {
        if (mediaItem == null) {
            return;
        }
        long date = mediaItem.getDateTaken();
        // A date taken of 0 falls back to date added; for example, 1,500,000,000 seconds becomes
        // 1,500,000,000,000 milliseconds.
        if (date == 0) {
            // date added is in seconds
            date = mediaItem.getDateAdded() * 1000L;
        }
        Prefs.putString("KEY_FACE_REMIND_IMAGE_TAKEN_TIME", AppUtils.formatImageTakenKey(mediaItem.id, date));
        Prefs.putBoolean("KEY_FACE_REMIND_SHOW_REMIND", false);
    }

    /**
     * Only an item being selected, and only when an uploaded set exists, can show the toast. The
     * lookup uses the same keys as the cloud badge: the file hash stored for the item, the
     * original path and its digest.
     */
    private void showAlreadyUploadedToast(MediaItem item, boolean selected, Fragment fragment,Set<String> uploadedHashSet) {
        // A null set means no loader result, so nothing is checked.
        if (uploadedHashSet == null) {
            return ;
        }
        if (!selected) {
            return;
        }
        // The stored digest for the item id is fetched off the main thread; on error the check
        // still runs with a null digest, so the path keys can match.
        filePathDao
                .getLocalPhotoMd5(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileMd5 -> showAlreadyUploadedToast(item, fragment, uploadedHashSet, fileMd5),
                        throwable -> showAlreadyUploadedToast(item, fragment, uploadedHashSet, null));
    }

    /**
     * Runs on the main thread after the lookup; the fragment may have been detached meanwhile, and
     * getString on a detached fragment throws, hence the isAdded check.
     */
    private static void showAlreadyUploadedToast(MediaItem item, Fragment fragment, Set<String> uploadedHashSet, @Nullable String fileMd5) {
        if (!fragment.isAdded()) {
            return;
        }
        // A match on any one of the three keys is enough: the stored digest, the raw original
        // path, or the digest of that path.
        if ((fileMd5 != null && uploadedHashSet.contains(fileMd5)) || uploadedHashSet.contains(item.getOriginalPath()) || uploadedHashSet.contains(CryptoHelper.digest(item.getOriginalPath()))) {
            StringBuilder sb = new StringBuilder();
            // The message follows the item's mime type: image, video, or a generic file text for
            // anything else.
            if (MimeType.belongToImage(item.mimeType)) {
                sb.append(fragment.getString(R.string.photo_already_upload));
            } else if (MimeType.belongToVideo(item.mimeType)) {
                sb.append(fragment.getString(R.string.video_already_upload));
            } else {
                sb.append(fragment.getString(R.string.file_already_upload));
            }
            Toast.makeText(fragment.getContext(), sb.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    // Adds or shows a cloud badge as the grid's fourth child when the item was already uploaded
    private void updateCloudBadge(MediaItem item, MediaGrid mediaGrid, Context context, @Nullable Set<String> uploadedHashSet) {
        // With no set, the cell's children are left as they are.
        if (uploadedHashSet == null) {
            return ;
        }
        // One lookup per bind, so scrolling issues a query for each cell bound.
        filePathDao
                .getLocalPhotoMd5(item.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(localPhotoInfo -> {
                    if (uploadedHashSet.contains(localPhotoInfo) || uploadedHashSet.contains(item.getOriginalPath()) || uploadedHashSet.contains(CryptoHelper.digest(item.getOriginalPath()))) {
                        // The badge is added only when the grid has its three base children, so it
                        // becomes the fourth and a rebound cell reuses it instead of stacking
                        // another. Example: first uploaded bind 3 to 4 children, visible; later
                        // rebind to a non-uploaded item finds 4 and hides it.
                        if (mediaGrid.getChildCount() == 3) {
                            // Falls back to the app context when the fragment has no context.
                            ImageView imageView = new ImageView(context == null ? NineteenConfig.getContext() : context);
                            imageView.setImageResource(R.drawable.img_cloud);
                            // 20dp square, pinned to the top start corner.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context == null ? NineteenConfig.getContext() : context, 20), DisplayUtils.dpToPx(context == null ? NineteenConfig.getContext() : context, 20), Gravity.START | Gravity.TOP);
                            mediaGrid.addView(imageView, params);
                        }
                        mediaGrid.getChildAt(mediaGrid.getChildCount() - 1).setVisibility(View.VISIBLE);
                    } else if (mediaGrid.getChildCount() == 4) {
                        mediaGrid.getChildAt(mediaGrid.getChildCount() - 1).setVisibility(View.INVISIBLE);
                    }
                },
                throwable -> {
                    // A failed lookup hides any existing badge rather than leaving it from an
                    // earlier bind.
                    if (mediaGrid.getChildCount() == 4) {
                        mediaGrid.getChildAt(mediaGrid.getChildCount() - 1).setVisibility(View.INVISIBLE);
                    }
                }
        );
    }

    /**
     * Returns the list stored under the picker's result key, as is.
     */
    public static ArrayList<MediaItem> getSelectedItems(Intent data) {
        return data.getParcelableArrayListExtra("extra_result_selection_item");
    }

    private void startPhotoPicker(Fragment fragment) {
        // Only a logged-in user gets the filter view; the cursor filters depend on it being
        // non-null.
        if (UserHelper.getUserId() > 0) {
            if (albumFilterLayout == null) {
                albumFilterLayout = (AlbumFilterLayout) View.inflate(NineteenConfig.getContext(), R.layout.view_album_filter, null);
            }
            // Photos show non-screenshot items; the video launcher passes true instead.
            albumFilterLayout.setNonScreenshotHidden(false);
        } else {
            albumFilterLayout = null;
        }
        PickerEntry
                .from(fragment)
                .choose(MimeType.ofImageExcludeGif())
                .mediaType(MediaType.Image)
                .captureStrategy(new CaptureStrategy(true, FILE_PROVIDER_AUTHORITY))
                .toolbarLayout(R.layout.layout_custom_monkey_tool_bar)
                .capture(Boolean.valueOf(true))
                .theme(R.style.MonkeyTheme)
                .fitsStatusBar(true, DeviceUtils.getStatusBarHeight())
                .imageEngine(new DefaultImageEngine())
                .filterView(albumFilterLayout)
                .cursorFilter(cursor -> {
                    // Returning true keeps the row; with no filter view or a missing or closed
                    // cursor every row is kept.
                    if (albumFilterLayout == null || cursor == null || cursor.isClosed()) {
                        return true;
                    }
                    // Path from the DATA column, used only for the saved-by-app check.
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if (filterInvalidFiles && BitmapSaver.isSavedByApp(path)) {
                        return false;
                    }

                    // The MediaStore id is the key the DAO uses for posted counts.
                    long mediaId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));

                    // hide photos already posted for this baby
                    if (excludePosted) {
                        // A synchronous DAO query runs for each row the filter sees.
                        return !(filePathDao.queryPostedFilePathCount(mediaId, RecordFileTypeEnum.PIC.get(), babyId) > 0);
                    }
                    return true;
                })
                .forResult(REQUEST_CODE_PHOTO);
    }

    /**
     * Full photo launcher: counted selection up to maxSelectable, preselection, time stamp, and
     * the badge, toast and selection listeners wired to uploadedHashSet.
     */
    private void launchPhotoPicker(Fragment fragment, int maxSelectable, long timeStamp, @Nullable List<MediaItem> imageList, @Nullable Set<String> uploadedHashSet) {
        if (UserHelper.getUserId() > 0) {
            if (albumFilterLayout == null) {
                albumFilterLayout = (AlbumFilterLayout) View.inflate(NineteenConfig.getContext(), R.layout.view_album_filter, null);
            }
            albumFilterLayout.setNonScreenshotHidden(false);
        } else {
            albumFilterLayout = null;
        }
        PickerEntry
                .from(fragment)
                .choose(MimeType.ofImageExcludeGif())
                .mediaType(MediaType.Image)
                .theme(R.style.MonkeyTheme)
                .fitsStatusBar(true, DeviceUtils.getStatusBarHeight())
                .countable(true)
                .timeStamp(timeStamp)
                .toolbarLayout(R.layout.layout_custom_monkey_tool_bar)
                .captureStrategy(new CaptureStrategy(true, FILE_PROVIDER_AUTHORITY))
                .maxSelectable(maxSelectable)
                .selectedItems(imageList)
                .itemSelectedListener(MediaPicker::rememberFaceRemind)
                .gridBindListener((item, mediaGrid) -> updateCloudBadge(item, mediaGrid, fragment.getContext(), uploadedHashSet))
                .itemCheckedListener((item, selected) -> showAlreadyUploadedToast(item, selected, fragment, uploadedHashSet))
                .launchListener(this::maybeGenerateLocalPhotoMd5)
                .filterView(albumFilterLayout)
                .cursorFilter(cursor -> {
                    if (albumFilterLayout == null || cursor == null || cursor.isClosed()) {
                        return true;
                    }
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if (filterInvalidFiles && BitmapSaver.isSavedByApp(path)) {
                        return false;
                    }
                    long mediaId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));

                    if (excludePosted) {
                        return !(filePathDao.queryPostedFilePathCount(mediaId, RecordFileTypeEnum.PIC.get(),babyId) > 0);
                    }

                    return true;
                })
                .forResult(REQUEST_CODE_PHOTO);
    }

    /**
     * Skips when the service is already running or has already finished generating.
     */
    private void maybeGenerateLocalPhotoMd5() {
        if (ServiceUtils.isServiceRunning(
                LocalPhotoGenerateMd5Service.class)) {
            return;
        }

        if (LocalPhotoGenerateMd5Service.generateFinished) {
            return;
        }

        generateLocalPhotoMd5();
    }

    /**
     * Rechecks the running state before the gallery load starts.
     */
    private void generateLocalPhotoMd5() {
        if (ServiceUtils.isServiceRunning(
                LocalPhotoGenerateMd5Service.class)) {
            return;
        }
        GalleryController controller = new GalleryController(activity);
        // Disabled filtering makes the load cover all gallery images.
        controller.setFilterEnabled(false);
        controller.restartLoad();
        controller.addOnLoadCompleteListener(new GalleryController.LoadCompleteListener() {
            @Override
            public void onLoadComplete() throws Exception {
                // Removed first so this listener runs once per load.
                controller.removeOnLoadCompleteListener(this);

                // No service start when the load produced no face image list.
                if (controller.faceImages == null) {
                    return;
                }

                // Copies the list so the service gets a snapshot of the controller's current list.
                ArrayList faceImages = new ArrayList<>(controller.faceImages);

                Intent intent = new Intent(activity, LocalPhotoGenerateMd5Service.class);
                intent.putExtra("LOCAL_PHOTO_LIST", faceImages);
                activity.startService(intent);
            }
        });
    }

    /**
     * Video launcher: only badges use the uploaded set; there is no selection listener or toast.
     */
    private void launchVideoPicker(Fragment fragment, @Nullable Set<String> uploadedHashSet) {
        if (UserHelper.getUserId() > 0) {
            if (albumFilterLayout == null) {
                albumFilterLayout = (AlbumFilterLayout) View.inflate(NineteenConfig.getContext(), R.layout.view_album_filter, null);
            }
            // Shows the non-screenshot filter option hidden for videos.
            albumFilterLayout.setNonScreenshotHidden(true);
        } else {
            albumFilterLayout = null;
        }
        PickerEntry
                .from(fragment)
                .choose(MimeType.ofVideo())
                .theme(R.style.MonkeyTheme)
                .fitsStatusBar(true, DeviceUtils.getStatusBarHeight())
                .countable(true)
                .toolbarLayout(R.layout.layout_custom_monkey_tool_bar)
                .mediaType(MediaType.Video)
                .gridBindListener((item, mediaGrid) -> updateCloudBadge(item, mediaGrid, fragment.getContext(), uploadedHashSet))
                .singleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, FILE_PROVIDER_AUTHORITY))
                .maxSelectable(Integer.MAX_VALUE)
                .filterView(albumFilterLayout)
                .cursorFilter(cursor -> {
                    // The video filter has no saved-by-app check. It only hides posted videos,
                    // through queryPostedFilePathCountByLocalId2.
                    if (albumFilterLayout == null || cursor == null || cursor.isClosed()) {
                        return true;
                    }

                    long mediaId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));

                    if (excludePosted) {
                        // Uses the VIDEO type and a different DAO count query than the photo
                        // filters.
                        return !(filePathDao.queryPostedFilePathCountByLocalId2(mediaId, RecordFileTypeEnum.VIDEO.get(),babyId) > 0);
                    }
                    return true;
                })
                .forResult(REQUEST_CODE_VIDEO);
    }
}
