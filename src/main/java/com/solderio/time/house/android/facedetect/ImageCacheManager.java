/*
 * Reports and deletes the app's on-disk image cache, kept in an "image_catch" folder under the
 * context cache directory. Size and deletion both stop on a missing folder and log any exception.
 * clearCache deletes files on the io scheduler and then clears Glide's memory cache on the main
 * thread before calling the success callback.
 */
package com.solderio.time.house.android.facedetect;

import android.app.Application;

import com.solderio.time.house.android.util.FileUtils;
import com.bumptech.glide.Glide;
import com.velravan.android.helper.NineteenConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ImageCacheManager {
    private static ImageCacheManager instance;

    /**
     * Created lazily on first call and reused after that.
     */
    public static ImageCacheManager getInstance() {
        if (instance == null) {
            instance = new ImageCacheManager();
        }
        return instance;
    }

    public String getCacheSizeText() {
        return FileUtils.formatFileSize(getCacheSize());
    }

    /**
     * Returns 0 when the folder is missing or when any exception occurs.
     */
    public long getCacheSize() {
        try {
            File file = new File(NineteenConfig.getContext().getCacheDir() + "/image_catch");
            if (file.exists()) {
                return FileUtils.getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void clearImageCache() {
        try {
            File file = new File(NineteenConfig.getContext().getCacheDir() + "/image_catch");
            if (file.exists()) {
                deleteRecursively(file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the files in rootPath and its subfolders, but the folders themselves are not
     * deleted. The return value only means that a subdirectory was found at this level. It is
     * false for a missing path, a plain file, or a folder with no subfolders.
     */
    public boolean deleteRecursively(String rootPath) {
        File file = new File(rootPath);
        if (!file.exists()) {
            return false;
        }

        if (!file.isDirectory()) {
            return false;
        }

        String[] childNames = file.list();
        File child;
        boolean hasSubdirectory = false;
        for (int i = 0; i < childNames.length; i++) {
            // Avoids a doubled separator when rootPath already ends with one. The recursive call
            // below always joins with "/".
            if (rootPath.endsWith(File.separator)) {
                child = new File(rootPath + childNames[i]);
            } else {
                child = new File(rootPath + File.separator + childNames[i]);
            }
            if (child.isFile()) {
                child.delete();
            }
            if (child.isDirectory()) {
                deleteRecursively(rootPath + "/" + childNames[i]);
                hasSubdirectory = true;
            }
        }
        return hasSubdirectory;
    }

    public synchronized void clearCache(Application application, Consumer<String> onSuccess, Consumer<Throwable> onError) {
        // The files are deleted here on the io thread. The single empty string then triggers onNext
        // on the main thread, which Glide's clearMemory needs. onSuccess receives that empty string.
        Observable.create((ObservableEmitter<String> e) -> {
            ImageCacheManager.this.clearImageCache();
            e.onNext("");
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Runs on the main thread because of observeOn, after the disk delete has
                        // finished.
                        Glide.get(application).clearMemory();
                        if (onSuccess != null) {
                            try {
                                // Exceptions thrown by either callback are printed and not passed
                                // on.
                                onSuccess.accept((String) o);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (onError != null) {
                            try {
                                onError.accept(e);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
