/*
 * Computes and stores MD5 digests for local photos passed in an intent, then fills in MD5 values
 * for FilePath rows that lack one. onHandleIntent compares each photo's image id with the id of
 * the last stored LocalPhotoInfo and saves only newer photos, or every photo if that lookup fails.
 * finishGeneration then fills in the missing digests, sets the static generateFinished flag, and
 * asks FileUploadedManager to reload its cache when anything new was saved. hasNewData links the
 * lookup callbacks to finishGeneration.
 */
package com.solderio.time.house.android.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.facedetect.FileUploadedManager;
import com.solderio.time.house.android.util.FileDigest;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.LocalPhotoInfo;
import com.solderio.time.house.facedetect.bean.FaceImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 接收{@link #EXTRA_LOCAL_PHOTO_LIST}对应的本地图片，生成md5保存到数据库，
 * 判断是否有新的数据，并补充{@link com.solderio.time.house.android.db.FilePathDao#queryNoMd5Data()}中缺失的md5
 */
public class LocalPhotoGenerateMd5Service extends IntentService {

    private ArrayList<FaceImage> localPhotos;
    public static final String EXTRA_LOCAL_PHOTO_LIST = "LOCAL_PHOTO_LIST";
    public static final String EXTRA_LATEST_PHOTO_ID = "LASTEST_PHOTO_ID";
    private boolean hasNewData = false;
    /**
     * Static and public, so it can be read without an instance; it is set to true once a run
     * reaches finishGeneration and is not cleared in this class.
     */
    public static boolean generateFinished = false;

    @Inject
    FilePathDao filePathDao;

    @Inject
    MainApi apiService;

    @Inject
    FileUploadedManager fileUploadedManager;

    public LocalPhotoGenerateMd5Service() {
        super("LocalPhotoGenerateMd5Service");
    }


    @Override
    public void onCreate() {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        localPhotos = intent.getParcelableArrayListExtra(EXTRA_LOCAL_PHOTO_LIST);
        if (localPhotos == null || localPhotos.isEmpty()) {
            return;
        }
        // 当前最后一张照片
        filePathDao.getLastLocalPhotoInfo().subscribe(localPhotoInfo -> {
            // A null result returns before finishGeneration; otherwise both this callback and the
            // error callback end in finishGeneration.
            if (localPhotoInfo == null) {
                return;
            }
            long lastSavedId = localPhotoInfo.getFileID();
            // Walks the list from its end and saves each photo whose id is above the last saved
            // one; for example, with last id 100 and ids 98, 101 and 105, photos 105 and 101 are
            // saved and 98 is skipped.
            for (int i = localPhotos.size() - 1; i >= 0; i--) {
                if (localPhotos.get(i).getImageId() > lastSavedId) {
                    hasNewData = true; // 比上次记录的文件ID新的数据
                    saveLocalPhotoInfo(localPhotos.get(i));  // 保存本地照片md5
                }
            }
            finishGeneration();
        }, throwable -> {
            // If the lookup fails, every received photo is saved and treated as new.
            saveLocalPhotoInfos(localPhotos);
            hasNewData = true;
            finishGeneration();
        });
    }

    private void finishGeneration() {
        fillMissingMd5(); // 填充旧版中丢失的md5-FilePathInfo记录
        generateFinished = true;
        if (hasNewData) {
            Log.i(LocalPhotoGenerateMd5Service.class.getSimpleName(), "生成了新的数据，让FileUploadedManager 重新加载 LocalInfoPhoto 列表数据");
            fileUploadedManager.reloadMd5Cache(); // 通知管理类重新加载最新数据
        }
    }

    // 旧版中缺失的md5数据填充
    private void fillMissingMd5() {
        List<FilePath> result = filePathDao.queryNoMd5Data();
        // Rows whose lookup returns an empty digest are left as they are.
        for (int i = 0; i < result.size(); i++) {
            FilePath item = result.get(i);
            String fileMd5 = filePathDao.queryFileMd5ByFileId(item.getLocalId2());
            if (!TextUtils.isEmpty(fileMd5)) { // 补充缺失的md5数据
                item.setHashValue(fileMd5);
                // 标记为-当前时间以示区分
                item.setLocalId(-System.currentTimeMillis());
                filePathDao.insertFilePath(item);
            }
        }
    }

    /**
     * 提取本地照片的md5信息保存到数据库
     *
     * @param photo 本地照片
     */
    private void saveLocalPhotoInfo(FaceImage photo) {
        LocalPhotoInfo localPhotoInfo = new LocalPhotoInfo();
        localPhotoInfo.setFileID(photo.getImageId()); // id为没有经过处理的原始id
        localPhotoInfo.setFileMd5(FileDigest.fileMd5Hex(photo.getPath()));
        localPhotoInfo.setLocalPath(photo.getPath());
        filePathDao.insertLocalPhotoInfo(localPhotoInfo);
    }

    private void saveLocalPhotoInfos(List<FaceImage> photos) {
        for (FaceImage photo : photos) {
            saveLocalPhotoInfo(photo);
        }
    }
}
