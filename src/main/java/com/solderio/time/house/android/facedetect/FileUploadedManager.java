/*
 * Answers whether a local file has been uploaded for a baby. It maps a file id to its MD5 through
 * an in-memory cache and then queries FilePathDao by babyId and MD5. The cache is filled from
 * findLocalPhotoInfo at construction and on reloadMd5Cache. Until that query succeeds, every
 * lookup returns a failing Single. DAO queries run on the io scheduler and deliver on the main
 * thread, except the direct state query.
 */
package com.solderio.time.house.android.facedetect;

import android.util.Log;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.LocalPhotoInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class FileUploadedManager {
    String tag = FileUploadedManager.class.getSimpleName();
    private FilePathDao filePathDao;
    /**
     * Keyed by local file id. Replaced as a whole when a reload succeeds.
     */
    private HashMap<Long, String> md5ByFileId;
    /**
     * True from the start of a reload until its success or error callback runs on the main thread.
     */
    private boolean loading = false;

    public FileUploadedManager(FilePathDao filePathDao) {
        md5ByFileId = new HashMap<>();
        this.filePathDao = filePathDao;
        reloadMd5Cache();
    }

    public void reloadMd5Cache() {
        loading = true;
        // Cleared right away, so lookups fail from now until the new map arrives. If the query
        // errors, the map stays empty.
        md5ByFileId.clear();
        queryLocalPhotos()
                .map(FileUploadedManager.this::buildMd5Map)
                .subscribe(md5Map -> {
                    md5ByFileId = md5Map;
                    loading = false;
                }, throwable -> {
                    Log.e("FileUploadedManager", "重新加载本地文件数据 出现错误!!");
                    loading = false;
                });
    }

    /**
     * Entries with file id 0 or a null MD5 are skipped. For duplicate ids, the last one wins.
     */
    private HashMap<Long, String> buildMd5Map(List<LocalPhotoInfo> photos) {
        HashMap<Long, String> map = new HashMap<>();
        for (LocalPhotoInfo info : photos) {
            if (info.getFileID() != 0 && info.getFileMd5() != null) {
                map.put(info.getFileID(), info.getFileMd5());
            }
        }
        return map;
    }

    private Single<List<LocalPhotoInfo>> queryLocalPhotos() {
        return filePathDao.findLocalPhotoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fails with "no data!" while loading or when the id is not cached. Otherwise it emits true
     * when the DAO finds at least one row for this baby and MD5.
     */
    public Single<Boolean> isFileUploaded(long babyId, long fileId) {
        if (loading) {
            Log.e(tag, "当文件正在加载中。。就判断文件是否上传！！默认返回false");
            return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                emitter.onError(new Exception("no data!"));
            });
        }
        if (!md5ByFileId.containsKey(fileId)) {
            return Single.create((SingleOnSubscribe<Boolean>) emitter -> {
                emitter.onError(new Exception("no data!"));
            });
        }
        return queryExistCount(babyId, md5ByFileId.get(fileId))
                .map(count -> count > 0);
    }

    /**
     * Emits the stored post status of the matching FilePath. The error cases are the same as
     * isFileUploaded, but the loading message is different.
     */
    public Single<Integer> getUploadState(long babyId, long fileId, boolean direct) {
        if (loading) {
            Log.e(tag, "当文件正在加载中。。就判断文件是否上传！！默认返回false");
            return Single.create((SingleOnSubscribe<Integer>) emitter -> {
                emitter.onError(new Exception("no data! the service is loading"));
            });
        }
        if (!md5ByFileId.containsKey(fileId)) {
            return Single.create((SingleOnSubscribe<Integer>) emitter -> {
                emitter.onError(new Exception("no data!"));
            });
        }
        // The direct path adds no subscribeOn or observeOn, so threading is left to the caller's
        // subscription.
        if (direct) {
            Log.i(tag, "getFileUploadState: 查询参数：babyId: " + babyId + "hashcode: " + md5ByFileId.get(fileId) + " fileId: " + fileId);
            return queryFilePathDirect(babyId, md5ByFileId.get(fileId))
                    .map(FilePath::getPostStatus);
        }
        return queryFilePath(babyId, md5ByFileId.get(fileId))
                .map(FilePath::getPostStatus);
    }

    private Single<Integer> queryExistCount(long babyId, String md5) {
        return filePathDao.queryIsExistByMd5Value(babyId, md5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<FilePath> queryFilePath(long babyId, String md5) {
        return filePathDao.queryFilePathByMd5(babyId, md5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Single<FilePath> queryFilePathDirect(long babyId, String md5) {
        return filePathDao.queryFilePathByMd5(babyId, md5);
    }

}
