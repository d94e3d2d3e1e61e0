/*
 * Fetches one baby's list of already-uploaded photo entries page by page and inserts them into the
 * local file path table. onHandleIntent checks the intent, network and baby id, then starts at the
 * page the DAO reports; syncPage calls itself with the next page while the server's hasNextPage
 * flag holds. The fields babyId, pageIndex and hasNextPage carry state across these calls, and a
 * preference flag is set once the last page is stored.
 */
package com.solderio.time.house.android.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.api.req.FilePathWrapper;
import com.solderio.time.house.android.api.resp.FileMd5ListReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.vo.FilePath;
import com.velravan.android.network.NineteenBaseResponse;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class SyncUploadedPhotoService extends IntentService {

    /**
     * Required extra; a missing value reads as -1 and the intent is dropped.
     */
    public static final String EXTRA_BABY_ID = "BABY_ID";

    private long babyId;
    @Inject
    MainApi apiService;

    /**
     * Set from each response before its list reaches the subscriber, so the subscriber sees the
     * flag of the page it just received.
     */
    private boolean hasNextPage = true;

    /**
     * Page currently requested; it starts at the DAO's last page, not after it, so that page is
     * fetched again.
     */
    private int pageIndex;

    @Inject
    FilePathDao filePathDao;

    public static final String ACTION_SYNC_UPLOADED_PHOTO_COMPLETE = "SYNC_UPLOADED_PHOTO_COMPLETE";

    public SyncUploadedPhotoService() {
        super(SyncUploadedPhotoService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        // Injection comes first so apiService and filePathDao are set before onHandleIntent can
        // run.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate();
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }

        if (UrlOpener.isNetworkUnavailable()){
            return;
        }

        babyId = intent.getLongExtra(EXTRA_BABY_ID, -1);
        if (babyId == -1) {
            return;
        }
        // Example: if the DAO reports 3, the first request asks for page 3 (nextPage false), then
        // 4, 5 and so on while hasNextPage stays true.
        pageIndex = lastSyncedPage();
        syncPage(false);

    }

    // Stores one page of uploaded photos and keeps requesting pages while the server reports more.
    private void syncPage(boolean nextPage) {
        requestFileMd5List(buildMd5ListReq(nextPage))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        List<FilePath> list = (List<FilePath>) o;
                        if (list != null) {
                            for (FilePath path : list) {
                                path.setBabyId(babyId);
                                path.setFileType(RecordFileTypeEnum.PIC.get());
                                path.setPage(pageIndex);
                            }
                            filePathDao.insertFilePathList(list);
                            if (hasNextPage){
                                syncPage(true);
                            }else {
                                Prefs.putBoolean(ACTION_SYNC_UPLOADED_PHOTO_COMPLETE, true);
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        // A failed or rejected request ends paging with the completion flag unset,
                        // so a later run restarts from the stored last page.
                        hasNextPage = false;
                    }
                });

    }

    private FileMd5ListReq buildMd5ListReq(boolean nextPage) {
        if (nextPage) {
            pageIndex++;
        }
        FileMd5ListReq fileMd5ListReq = new FileMd5ListReq();
        fileMd5ListReq.setBabyID(babyId);
        fileMd5ListReq.setPageSize(100);
        fileMd5ListReq.setPageIndex(pageIndex);
        return fileMd5ListReq;
    }

    private int lastSyncedPage() {
        return filePathDao.getLastFilePathPage(babyId);
    }

    public Single<List<FilePath>> requestFileMd5List(final FileMd5ListReq request) {
        return apiService.getFileMd5List(request).map(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                NineteenBaseResponse<FilePathWrapper> filePathListResp = (NineteenBaseResponse<FilePathWrapper>) o;
                // Missing data or any result code other than "0" counts as failure: hasNextPage is
                // cleared and the thrown exception goes to the error consumer, carrying the server
                // message or a fixed fallback.
                if (filePathListResp.getData() == null || !filePathListResp.getResultCode().equals("0")) {
                    hasNextPage = false;
                    throw new Exception(filePathListResp.getResultMessage() != null ? filePathListResp.getResultMessage() : "请求数据失败");
                }
                hasNextPage = filePathListResp.getData().getHasNextPage() == 1;
                return filePathListResp.getData().getFileMd5List();
            }
        });
    }
}
