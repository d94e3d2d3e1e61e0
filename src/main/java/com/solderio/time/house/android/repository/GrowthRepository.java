/*
 * Serves growth records through NetworkBoundResource. Each public method builds an anonymous
 * subclass that always fetches, writes a successful reply into GrowthInfoDao on the disk executor,
 * and returns the resource's LiveData to the caller. The list fetch reads matching rows back from
 * the DAO. The other four methods hand NullLiveData to the resource as their database source. Add,
 * update and delete also turn the cache off and emit the raw server reply, and the standard-data
 * fetch records a version string in Prefs.
 */
package com.solderio.time.house.android.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.api.req.GrowthInfoReq;
import com.solderio.time.house.android.api.resp.GrowthInfoListResp;
import com.solderio.time.house.android.api.resp.GrowthInfoResp;
import com.solderio.time.house.android.api.resp.StandardGrowthInfoListResp;
import com.solderio.time.house.android.db.GrowthInfoDao;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.velravan.android.di.base.scope.AppScope;
import com.velravan.android.network.NineteenBaseResponse;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

@AppScope
public class GrowthRepository {
    /**
     * Remote endpoints for listing, standard data, add, update and remove; each is returned as
     * LiveData of a Retrofit Response.
     */
    private final MainApi growthApi;
    private final AppExecutors executors;
    /**
     * Local store; it is written only from saveCallResult, which NetworkBoundResource runs on the
     * disk executor.
     */
    private final GrowthInfoDao growthInfoDao;

    @Inject
    GrowthRepository(MainApi growthApi, AppExecutors executors, GrowthInfoDao growthInfoDao) {
        this.growthApi = growthApi;
        this.executors = executors;
        this.growthInfoDao = growthInfoDao;
    }

    /**
     * The cache stays on and the mode stays reload. Stored rows are shown while the request runs,
     * and after a successful save the same query is run again and marked as fetch-finished.
     */
    public LiveData<Resource<List<GrowthInfoQuery>>> fetchGrowthInfoList(final GrowthInfoReq req) {
        return new NetworkBoundResource<List<GrowthInfoQuery>, NineteenBaseResponse<GrowthInfoListResp>>(executors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<GrowthInfoListResp> response) {
                // NetworkBoundResource calls this only after a reply with code "0". The check
                // keeps the method from writing anything for other codes.
                if(!"0".equals(response.getResultCode())){
                    return;
                }
                GrowthInfoListResp data = response.getData();
                // A reply whose list is missing is treated as nothing to store rather than as a
                // failure.
                if(data != null && data.getGrowthInfoList() != null){
                    growthInfoDao.insertGrowthInfo(data.getGrowthInfoList());
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<GrowthInfoQuery> data) {
                return true;
            }

            @Override
            @NonNull
            protected LiveData<List<GrowthInfoQuery>> loadFromDb() {
                // Rows are matched on the request's baby ID, birthday and sex, so those fields
                // must be set in req for the cached or reloaded list to be non-empty.
                return growthInfoDao.loadGrowthInfoList(req.getBabyID(), req.getBirthday(), req.getSex());
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse<GrowthInfoListResp>>> createCall() {
                return growthApi.getGrowthInfoList(req);
            }
        }.asLiveData();
    }

    /**
     * 拉取标准生长数据
     */
    public LiveData<Resource<List<GrowthInfoQuery>>> fetchStandardGrowthInfoList(final GrowthInfoReq req) {
        // Only the server reply matters here. The database source is NullLiveData, and the fetched
        // tables are written but never read back by this method.
        return new NetworkBoundResource<List<GrowthInfoQuery>, NineteenBaseResponse<StandardGrowthInfoListResp>>(executors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<StandardGrowthInfoListResp> response) {
                if(!"0".equals(response.getResultCode())){
                    return;
                }
                StandardGrowthInfoListResp data = response.getData();
                // A successful code with no payload stores nothing and leaves the saved version
                // unchanged.
                if(data == null){
                    return;
                }
                // The boy and girl sets are each optional and stored separately. Heights and
                // weights go through different DAO methods, so a reply carrying only weights
                // touches only the weight table.
                if(data.getBoyHeight() != null){
                    growthInfoDao.insertGrowthHeight(data.getBoyHeight());
                }
                if(data.getGirlHeight() != null){
                    growthInfoDao.insertGrowthHeight(data.getGirlHeight());
                }
                if(data.getBoyWeight() != null){
                    growthInfoDao.insertGrowthWeight(data.getBoyWeight());
                }
                if(data.getGirlWeight() != null){
                    growthInfoDao.insertGrowthWeight(data.getGirlWeight());
                }
                // The version is saved only when non-empty. An empty or missing version keeps
                // whatever value Prefs already held.
                if(!TextUtils.isEmpty(data.getGrowthVer())){
                    Prefs.putString("KEY_STANDARD_GROWTH_INFO_VER",data.getGrowthVer());
                }
            }
            @Override
            protected boolean shouldFetch(@Nullable List<GrowthInfoQuery> data) {
                return true;
            }
            @Override
            @NonNull
            protected LiveData<List<GrowthInfoQuery>> loadFromDb() {
                // NetworkBoundResource's constructor waits for this source's first value before
                // calling shouldFetch, so the request starts only once this LiveData emits.
                return NullLiveData.create();
            }
            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<StandardGrowthInfoListResp>>> createCall() {
                // The same request object as the list fetch is sent to the standard-data endpoint.
                return growthApi.getGrowthStandard(req);
            }
        }.asLiveData();
    }

    /**
     * Adds one record through growthApi.addGrowthInfo. Cache is off and the mode uses the response, so no
     * local rows are shown or reloaded, and success carries the raw response with null data.
     */
    public LiveData<Resource<GrowthInfoQuery>> addGrowthInfo(final GrowthInfoReq req) {
        return new NetworkBoundResource<GrowthInfoQuery, NineteenBaseResponse<GrowthInfoResp>>(executors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<GrowthInfoResp> response) {
                if(!"0".equals(response.getResultCode())){
                    return;
                }
                GrowthInfoResp data = response.getData();
                // Only the growth record in the reply is stored, not the request's fields. Any
                // server-assigned values therefore reach the local table.
                if (data != null&&data.getGrowthInfo() != null){
                    growthInfoDao.insertGrowthInfo(data.getGrowthInfo());
                }
            }
            @Override
            protected boolean shouldFetch(@Nullable GrowthInfoQuery data) {
                return true;
            }
            @Override
            @NonNull
            protected LiveData<GrowthInfoQuery> loadFromDb() {
                return NullLiveData.create();
            }
            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<GrowthInfoResp>>> createCall() {
                // Sent once per call. With the cache off, a connect or server error emits the
                // error resource and finishes without falling back to local rows.
                return growthApi.addGrowthInfo(req);
            }
        }.disableCache().setModeUseResponse().asLiveData();
    }


    /**
     * Same flow as addGrowthInfo, but calls growthApi.updateGrowthInfo. For the edit to reach the local
     * row, insertGrowthInfo must overwrite the existing one.
     */
    public LiveData<Resource<GrowthInfoQuery>> updateGrowthInfo(final GrowthInfoReq req) {
        return new NetworkBoundResource<GrowthInfoQuery, NineteenBaseResponse<GrowthInfoResp>>(executors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<GrowthInfoResp> response) {
                if(!"0".equals(response.getResultCode())){
                    return;
                }
                GrowthInfoResp data = response.getData();
                // The same write as addGrowthInfo: the record from the reply, not the request,
                // reaches the DAO.
                if (data != null&&data.getGrowthInfo() != null){
                    growthInfoDao.insertGrowthInfo(data.getGrowthInfo());
                }
            }
            @Override
            protected boolean shouldFetch(@Nullable GrowthInfoQuery data) {
                return true;
            }
            @Override
            @NonNull
            protected LiveData<GrowthInfoQuery> loadFromDb() {
                return NullLiveData.create();
            }
            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<GrowthInfoResp>>> createCall() {
                return growthApi.updateGrowthInfo(req);
            }
        }.disableCache().setModeUseResponse().asLiveData();
    }

    /**
     * Removes a record on the server and then locally. The result carries the raw reply and null
     * data, like add and update.
     */
    public LiveData<Resource<GrowthInfoQuery>> deleteGrowthInfo(final GrowthInfoReq req) {
        // The reply is typed as a raw NineteenBaseResponse, since only its result code is read.
        return new NetworkBoundResource<GrowthInfoQuery, NineteenBaseResponse>(executors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse response) {
                if(!"0".equals(response.getResultCode())){
                    return;
                }
                // The local row is removed by the growth ID and baby ID taken from the request.
                // This happens only after the server has answered with code "0".
                growthInfoDao.deleteGrowthInfo(req.getGrowthID(),req.getBabyID());
            }
            @Override
            protected boolean shouldFetch(@Nullable GrowthInfoQuery data) {
                return true;
            }
            @Override
            @NonNull
            protected LiveData<GrowthInfoQuery> loadFromDb() {
                return NullLiveData.create();
            }
            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse>> createCall() {
                // The request must carry both IDs: the server call receives req, and the local
                // delete uses them afterwards.
                return growthApi.removeGrowthInfo(req);
            }
        }.disableCache().setModeUseResponse().asLiveData();
    }

}
