/*
 * Gives song and video features one access point to the video caches, viewing records and column
 * lists stored through SongDao, and to the song endpoints in SongApi. Plain reads return the DAO's
 * results directly, while deletes and inserts are posted to the disk-I/O executor and finish after
 * the call returns. Network-backed reads are anonymous NetworkBoundResource subclasses that share
 * appExecutor: getColumnList stores its response and reads from that table, while the other three
 * store nothing and use NullLiveData as their database source. fetchRecommendPage and
 * fetchColumnDetails hand back SongApi's Rx streams untouched.
 */
package com.solderio.time.house.android.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.SongApi;
import com.solderio.time.house.android.api.req.CdnUrlV3Req;
import com.solderio.time.house.android.api.req.ColumnDetailReq;
import com.solderio.time.house.android.api.req.GetTopicDetailReq;
import com.solderio.time.house.android.api.resp.SongCdnUrlResp;
import com.solderio.time.house.android.api.resp.SongCloumnDetailsListResp;
import com.solderio.time.house.android.api.resp.SongColumnListResp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.SongDao;
import com.solderio.time.house.android.entity.SongRecommendPageEntity;
import com.solderio.time.house.android.entity.VideoAlbumDetailBean;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.SongColumnEntity;
import com.solderio.time.house.android.vo.VideoCacheBean;
import com.solderio.time.house.android.vo.VideoRecordBean;
import com.velravan.android.di.base.scope.AppScope;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

@AppScope
public class SongRepository {
    private final BabyDb database;
    private final SongDao songDao;
    private final SongApi songApi;
    private final AppExecutors appExecutor;

    /**
     * Package-private, so only injection code in this package, such as SongRepository_Factory, can
     * construct it.
     */
    @Inject
    SongRepository(AppExecutors appExecutor, BabyDb db, SongDao songDao, SongApi songApi) {
        this.database = db;
        this.songDao = songDao;
        this.songApi = songApi;
        this.appExecutor = appExecutor;
    }

    public LiveData<List<VideoCacheBean>> getVideoCacheList() {
        return songDao.loadVideoCacheList();
    }

    public LiveData<List<VideoRecordBean>> getVideoRecordList() {
        return songDao.loadVideoRecordList();
    }
    
    /**
     * The work runs on the disk-I/O executor, so the caller returns before anything is deleted; a
     * null or empty list does nothing.
     */
    public void deleteVideoCaches(final List<VideoCacheBean> videoCaches) {
	    appExecutor.getDiskIO().execute(new Runnable() {
	        @Override
	        public void run() {
	            if (videoCaches != null && videoCaches.size() > 0) {
	                for (VideoCacheBean bean : videoCaches) {
	                    // The row is removed first, then the cached file at the bean's path is
	                    // deleted if it still exists.
	                    songDao.deleteVideoCacheById(bean.getVideoId());
	                    File file = new File(bean.getVideoCachePath());
	                    if (file.exists()) {
	                        file.delete();
	                    }
	                }
	            }
	        }
	    });
	}

    
    /**
     * Follows the same executor pattern as deleteVideoCaches, but records have no file on disk, so
     * only the rows matching each topic id are removed.
     */
    public void deleteVideoRecords(final List<VideoRecordBean> videoRecords) {
	    appExecutor.getDiskIO().execute(new Runnable() {
	        @Override
	        public void run() {
	            if (videoRecords != null && videoRecords.size() > 0) {
	                for (VideoRecordBean bean : videoRecords) {
	                    songDao.deleteVideoRecordById(bean.getTopicId());
	                }
	            }
	        }
	    });
	}

    /**
     * The whole varargs array goes to the DAO in a single call on the disk-I/O executor; calling
     * with no arguments passes an empty array.
     */
    public void insertVideoRecords(final VideoRecordBean... record) {
    	  appExecutor.getDiskIO().execute(new Runnable() {
         @Override
         public void run() {
        	  songDao.insertVideoRecordList(record);
         }
       });
    }
    
    /**
     * Same as insertVideoRecords, but for cache beans.
     */
    public void insertVideoCaches(final VideoCacheBean... cache) {
    	  appExecutor.getDiskIO().execute(new Runnable() {
         @Override
         public void run() {
        	  songDao.insertVideoCacheList(cache);
         }
       });
    }
    
    /**
     * Unlike the other reads, this runs the DAO query on the calling thread and returns a bean
     * rather than LiveData.
     */
    public VideoCacheBean getVideoCache(int videoId) {
    	return songDao.loadVideoCache(videoId);
    }

    public LiveData<VideoRecordBean> getVideoRecordByTopicId(int topicId) {
        return songDao.loadVideoRecordBeanByTopicId(topicId);
    }
    
    /**
     * 获取专栏列表数据
     *
     * @return
     */
    public LiveData<Resource<List<SongColumnEntity>>> getColumnList() {
        return new NetworkBoundResource<List<SongColumnEntity>, NineteenBaseResponse<SongColumnListResp>>(appExecutor) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<SongColumnListResp> item) {
                // The stored list is cleared before the new rows go in, so columns missing from
                // the response disappear; a null or empty list leaves the table empty.
                if (item != null) {
                    songDao.deleteColumnList();
                    List<SongColumnEntity> data = item.getData().getList();
                    if (data != null && data.size() > 0) {
                        songDao.insertColumnList(data);
                    }
                }

            }

            @Override
            protected boolean shouldFetch(@Nullable List<SongColumnEntity> data) {
                // Returning true requests a network call on every load, whatever the database
                // already holds.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<SongColumnEntity>> loadFromDb() {
                // Reads the same table that saveCallResult rewrites.
                return songDao.loadColumnList();
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<SongColumnListResp>>> createCall() {
                return songApi.getColumnList();
            }
        }.asLiveData();
    }

    /**
     * 获取首页节目列表数据
     * @return
     */
    public Observable<NineteenBaseResponse<SongRecommendPageEntity>> fetchRecommendPage() {
        // Returns SongApi's Observable unchanged; nothing is stored and no executor is applied
        // here.
        return songApi.getRecommendPageRx();
    }
    
    /**
     * 获取专栏详情页数据
     * @return
     */
    public Flowable<NineteenBaseResponse<SongCloumnDetailsListResp>> fetchColumnDetails(ColumnDetailReq req) {
        // req is forwarded as given, and the Flowable is returned without storing any result.
        return songApi.getColumnDetail(req);
    }
    
    /**
     * 获取首页节目列表数据
     * @return
     */
    public LiveData<Resource<SongRecommendPageEntity>> getRecommendPage() {
        return new NetworkBoundResource<SongRecommendPageEntity, NineteenBaseResponse<SongRecommendPageEntity>>(appExecutor) {
            // Left empty, so recommend-page responses are never written to the database.
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<SongRecommendPageEntity> item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable SongRecommendPageEntity data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<SongRecommendPageEntity> loadFromDb() {
                // No table backs this resource, so the database source is a NullLiveData.
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<SongRecommendPageEntity>>> createCall() {
                return songApi.getRecommendPageLive();
            }
        }.asLiveData();
    }

    /**
     * 获取歌曲CDN信息
     * @return
     */
    public LiveData<Resource<SongCdnUrlResp>> getSongCdnUrl(final CdnUrlV3Req req) {
        // Fetches on every call and stores nothing; unlike getRecommendPage, the resource is also
        // configured with setModeUseResponse and disableCache before asLiveData.
        return new NetworkBoundResource<SongCdnUrlResp, NineteenBaseResponse<SongCdnUrlResp>>(appExecutor) {

            // Nothing is saved, which matches the NullLiveData database source below.
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<SongCdnUrlResp> item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable SongCdnUrlResp data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<SongCdnUrlResp> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<SongCdnUrlResp>>> createCall() {
                // req is declared final so the anonymous subclass can capture it.
                return songApi.getCdnUrl(req);
            }
        }.setModeUseResponse().disableCache().asLiveData();
    }

    /**
     * 获取节目详情
     * @return
     */
    public LiveData<Resource<VideoAlbumDetailBean>> getTopicDetail(final GetTopicDetailReq req) {
        // Uses the same configuration as getSongCdnUrl, with the topic request captured for
        // createCall.
        return new NetworkBoundResource<VideoAlbumDetailBean, NineteenBaseResponse<VideoAlbumDetailBean>>(appExecutor) {

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<VideoAlbumDetailBean> item) {

            }

            @Override
            protected boolean shouldFetch(@Nullable VideoAlbumDetailBean data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<VideoAlbumDetailBean> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<VideoAlbumDetailBean>>> createCall() {
                return songApi.getTopicDetail(req);
            }
        }.setModeUseResponse().disableCache().asLiveData();
    }
}
