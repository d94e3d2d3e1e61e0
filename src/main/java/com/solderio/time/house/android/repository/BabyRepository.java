/*
 * Keeps baby data, relatives, face groups and file paths in step between local storage and the
 * server, all behind one app-scoped object. Plain readers hand back what a DAO returns: LiveData,
 * an RxJava Single, or a value read on the caller's thread. The void writers either run on the
 * caller's thread or post their work to the disk IO executor of AppExecutors. Server operations
 * are anonymous NetworkBoundResource subclasses; their loadFromDb, createCall, shouldFetch and
 * saveCallResult hooks pick the local query to watch, the request to send, whether to send it, and
 * how the reply is written back. uploadBabyPhoto instead drives a Qiniu UploadManager and reports
 * through its own MutableLiveData.
 */
package com.solderio.time.house.android.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.database.SQLException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BuildConfig;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.RelationReq;
import com.solderio.time.house.android.api.resp.AppConfigResp;
import com.solderio.time.house.android.api.resp.BabyInfoResp;
import com.solderio.time.house.android.api.resp.BabyListResp;
import com.solderio.time.house.android.api.resp.RelativeDetailResp;
import com.solderio.time.house.android.api.resp.RelativeListResp;
import com.solderio.time.house.android.api.resp.ResetInviteCodeResp;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceDao;
import com.solderio.time.house.android.db.BabyFaceGroupDao;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.MessageGroupDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.db.RelationshipDao;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.UploadTokenCache;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.BabyFace;
import com.solderio.time.house.android.vo.BabyFaceGroup;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.FilePath;
import com.solderio.time.house.android.vo.LocalPhotoInfo;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.BabyRecordCountQuery;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.vo.query.FaceGroupQuery;
import com.velravan.android.di.base.scope.AppScope;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NineteenBaseResponse;
import com.pixplicity.easyprefs.library.Prefs;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 宝宝资源仓库
 */
@AppScope
public class BabyRepository {
    /**
     * The constructor sets these collaborators once and no method reassigns them, so every call
     * works on the same injected DAOs, executor and API.
     */
    private final MessageGroupDao messageGroupDao;
    private final BabyFaceDao babyFaceDao;
    private final BabyFaceGroupDao babyFaceGroupDao;
    private final AppExecutors appExecutors;

    private final BabyDao babyDao;
    private final RelationshipDao relationshipDao;
    private final RecordDao recordDao;
    private final MainApi apiService;
    /**
     * Only importLocalBaby uses this, to begin and end a transaction around its multi-table
     * rewrite; every other write goes straight through a DAO.
     */
    private final BabyDb babyDb;
    private final FilePathDao filePathDao;

    /**
     * The constructor only stores its arguments, so no query or request runs until a method is
     * called.
     */
    @Inject
    BabyRepository(AppExecutors appExecutors, BabyDb babyDb, BabyDao babyDao, RelationshipDao relationshipDao,
                   RecordDao recordDao, MessageGroupDao messageGroupDao, BabyFaceDao babyFaceDao, BabyFaceGroupDao babyFaceGroupDao,
                   MainApi apiService, FilePathDao filePathDao) {
        this.babyDb = babyDb;
        this.babyDao = babyDao;
        this.relationshipDao = relationshipDao;
        this.recordDao = recordDao;
        this.apiService = apiService;
        this.messageGroupDao = messageGroupDao;
        this.babyFaceDao = babyFaceDao;
        this.babyFaceGroupDao = babyFaceGroupDao;
        this.appExecutors = appExecutors;
        this.filePathDao = filePathDao;
    }

    /**
     * Reads on the caller's thread and returns the DAO result directly, keyed by account, object
     * ID and type.
     */
    public MessageGroup loadMessageGroup(Long accountID, String messageGroupID, int messageGroupType) {
        return messageGroupDao.loadMessageGroupByObjectID(accountID, messageGroupID, messageGroupType);
    }

    /**
     * Blocking read on the caller's thread, unlike loadBaby (LiveData) and observeBaby (Single),
     * which hand back deferred sources for the same id.
     */
    public Baby getBaby(long id) {
        return babyDao.loadBabyWithoutLiveData(id);
    }

    public Single<Baby> observeBaby(long id) {
        return babyDao.loadBabyByRxjava(id);
    }

    /**
     * Writes on the caller's thread, unlike updateBabyAvatar, which posts its avatar writes to the
     * disk IO executor.
     */
    public void updateAvatarUnposted(long babyId, String avatarUrl) {
        babyDao.updateAvatarUnpost(babyId, avatarUrl);
    }

    /**
     * Hands back the DAO's Single unchanged; the subscriber chooses where it runs.
     */
    public Single<List<FaceGroupQuery>> observeFaceGroups(long id) {
        return babyDao.queryFaceGroupByBabyId(id);
    }


    public Single<List<FilePath>> observeFilePaths(long id) {
        return filePathDao.findFilePathList(id);
    }

    public Single<List<LocalPhotoInfo>> observeLocalPhotos() {
        return filePathDao.findLocalPhotoInfo();
    }

    /**
     * The argument is an account id, not a baby id: syncBabies passes UserHelper.getUserId() to
     * this same loadOrderedBabies query.
     */
    public LiveData<List<BabyRelationshipQuery>> loadBabyRelationships(long id) {
        return babyDao.loadOrderedBabies(id);
    }

    public Single<Integer> observeFilePathCount(long id) {
        return filePathDao.queryFilePathCount(id);
    }

    /**
     * The argument is a baby id; syncRelationships watches this same query with req.babyID.
     */
    public LiveData<List<Relationship>> loadRelationships(long id) {
        return relationshipDao.loadRelationshipsByVisitDate(id);
    }

    /**
     * The lookup and the increment run on the disk IO executor, so callers on the main thread are
     * not blocked. A missing relationship for the current user (null) makes this a no-op, and once
     * visitNum is non-zero later calls change nothing.
     */
    public void increaseVisitNum(long id) {
        appExecutors.getDiskIO().execute(() -> {
            //访问次数为0时，则更新visitNum
            Relationship relationship = relationshipDao.loadRelationshipWithoutLiveData(id, UserHelper.getUserId());
            if (relationship != null && relationship.getVisitNum() == 0) {
                relationshipDao.increaseVisitNumByBabyID(id);
            }
        });
    }

    /**
     * Inserts on the caller's thread; what happens on a duplicate key depends on how the DAO's
     * insert is declared.
     */
    public void saveBaby(Baby baby){
        babyDao.insert(baby);
    }

    public void saveRelationship(Relationship relationship){
        relationshipDao.insert(relationship);
    }

    /**
     * Posts insertFaceGroupWithItems to the disk IO executor and returns at once, so the caller
     * cannot tell when the rows exist.
     */
    public void saveFaceGroupWithItems(long babyId, int faceGroupId, List<FaceItem> faceItems){
        appExecutors.getDiskIO().execute(new Runnable(){

            @Override
            public void run() {
                insertFaceGroupWithItems(babyId, faceGroupId, faceItems);
            }
        });
    }

    /**
     * Writes one BabyFaceGroup row linking babyId to faceGroupId, then one BabyFace row per
     * FaceItem, carrying babyId and the item's faceId, in a single list insert. For example,
     * babyId 7, faceGroupId 3 and items with faceIds 11 and 12 give the group row (7, 3) and the
     * face rows (7, 11) and (7, 12). An empty faceItems still writes the group row. A null list
     * throws in the loop after the group row is written.
     */
    public void insertFaceGroupWithItems(long babyId, int faceGroupId, List<FaceItem> faceItems){
        BabyFaceGroup babyFaceGroup = new BabyFaceGroup();
        babyFaceGroup.setBabyID(babyId);
        babyFaceGroup.setFaceGroupID(faceGroupId);
        babyFaceGroupDao.insert(babyFaceGroup);
        List<BabyFace> babyFaces = new ArrayList<>();
        //写入babyFace 数据
        for(FaceItem faceItem : faceItems){
            BabyFace babyFace = new BabyFace();
            babyFace.setBabyID(babyId);
            babyFace.setBabyFaceID(faceItem.faceId);
            babyFaces.add(babyFace);
        }
        babyFaceDao.insert(babyFaces);
    }

    /**
     * Moves recordLastDate forward only, on the disk IO executor. A group row is written only when
     * recordDate is strictly larger than its stored value: with 1000 stored, 1500 is written,
     * while 900 or 1000 leaves it. updateFaceGroupRecordDate, by contrast, overwrites without
     * comparing.
     */
    public void updateFaceGroupRecordDates(long faceGroupId, long recordDate){
        appExecutors.getDiskIO().execute(new Runnable(){

            @Override
            public void run() {
                List<BabyFaceGroup> babyFaceGroupList = babyFaceGroupDao.loadBabyFaceGroupListData(faceGroupId);
                // A null or empty list means no group row carries this id yet, so nothing is
                // written.
                if(babyFaceGroupList != null && babyFaceGroupList.size() > 0) {
                    for (BabyFaceGroup babyFaceGroup : babyFaceGroupList) {
                        if (recordDate > babyFaceGroup.getRecordLastDate()) {
                            babyFaceGroupDao.updateRecordLastDate(babyFaceGroup.getFaceGroupID(), recordDate);
                        }
                    }
                }
            }
        });
    }

    public LiveData<List<BabyFaceGroup>> loadBabyFaceGroups(long babyId){
        return babyFaceGroupDao.loadBabyFaceGroup(babyId);
    }

    /**
     * These deletes run on the caller's thread. deleteBabyFaceGroup passes its id straight
     * through, while deleteBabyFaceGroupByFaceGroupId keys on the face group id.
     */
    public void deleteBabyFaces(long faceGroupID){
        babyFaceDao.deleteBabyFace(faceGroupID);
    }

    public void deleteBabyFaceGroup(long id){
        babyFaceGroupDao.deleteBabyFaceGroup(id);
    }

    public void deleteBabyFaceGroupByFaceGroupId(long faceGroupId){
        babyFaceGroupDao.deleteBabyFaceGroupWithFaceGroupID(faceGroupId);
    }

    /**
     * Overwrites the date on the disk IO executor whatever the stored value is, so an older
     * recordDate can move it backwards.
     */
    public void updateFaceGroupRecordDate(long faceGroupID, long recordDate){
        appExecutors.getDiskIO().execute(new Runnable(){

            @Override
            public void run() {
                babyFaceGroupDao.updateRecordLastDate(faceGroupID, recordDate);
            }
        });
    }

    /**
     * Overwrites the relationship's recordLastDate for this baby on the disk IO executor; the sync
     * paths below use the same DAO call to put back a newer local date.
     */
    public void updateRelationshipRecordDate(long babyId, long recordDate){
        appExecutors.getDiskIO().execute(new Runnable(){

            @Override
            public void run() {
                relationshipDao.updateRecordLastDate(babyId, recordDate);
            }
        });
    }

    /**
     * Asynchronous insert on the disk IO executor; saveBabyFaceGroupSync performs the same insert
     * on the caller's thread.
     */
    public void saveBabyFaceGroup(BabyFaceGroup babyFaceGroup){
        appExecutors.getDiskIO().execute(new Runnable(){

            @Override
            public void run() {
                babyFaceGroupDao.insert(babyFaceGroup);
            }
        });
    }

    public void saveBabyFaceGroupSync(BabyFaceGroup babyFaceGroup){
        babyFaceGroupDao.insert(babyFaceGroup);
    }

    /**
     * The face group insert is offered in two forms: this one on the disk IO executor,
     * saveFaceGroupSync on the caller's thread.
     */
    public void saveFaceGroupAsync(FaceGroup faceGroup){
        appExecutors.getDiskIO().execute(new Runnable(){

            @Override
            public void run() {
                babyDao.insertFaceGroup(faceGroup);
            }
        });
    }

    /**
     * Runs on the caller's thread and passes only the baby id to the DAO.
     */
    public void updateFaceGroupByBabyId(long babyId){
        babyDao.updateFaceGroupByBabyId(babyId);
    }

    public void saveFaceGroupSync(FaceGroup faceGroup){
        babyDao.insertFaceGroup(faceGroup);
    }

    /**
     * Both BabyFace inserts post to the disk IO executor and return before the rows are written.
     */
    public void saveBabyFaces(List<BabyFace> babyFaces){
        appExecutors.getDiskIO().execute(new Runnable(){

            @Override
            public void run() {
                babyFaceDao.insert(babyFaces);
            }
        });
    }

    public void saveBabyFace(BabyFace babyFace){
        appExecutors.getDiskIO().execute(new Runnable(){

            @Override
            public void run() {
                babyFaceDao.insert(babyFace);
            }
        });
    }

    /**
     * Reads on the caller's thread, keyed by face group id.
     */
    public List<BabyFace> loadBabyFaces(long faceGroupId){
        return babyFaceDao.loadBabyFace(faceGroupId);
    }

    /**
     * Changes the avatar locally only, on the disk IO executor. The same URL goes into both the
     * avatar and thumbnail columns, as uploadBabyAvatar stores after its server call, but the
     * message group avatar is not touched here.
     */
    public void updateBabyAvatar(BabyReq req) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                babyDao.updateAvatar(req.babyID, req.avatarUrl);
                babyDao.updateAvatarThumbUrl(req.babyID, req.avatarUrl);
            }
        });
    }

    /**
     * Changes the cover locally only; uploadBabyCover performs the same write after its server
     * call.
     */
    public void updateBabyCover(BabyReq req) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {

                babyDao.updateCover(req.babyID, req.coverUrl);
            }
        });
    }

    /**
     * Overwrites the stored count on the disk IO executor, unlike refreshBaby, which writes a
     * local count only when it exceeds the server's.
     */
    public void updateBabyRecordCount(long babyID, int recordCount){
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                babyDao.updateRecordCount(babyID, recordCount);
            }
        });
    }

    /**
     * Applies only the fields the request carries, on the disk IO executor. An empty or null
     * nickName is skipped, as is a null birthday, sex or blood, so a request with only sex set
     * changes just sex. updateBabyInfo uses the same filter as updateBabyBasicInfo's write-back,
     * but sends nothing to the server.
     */
    public void updateBabyInfo(BabyReq req) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(req.nickName)) {
                    babyDao.updateNickName(req.babyID, req.nickName);
                }
                if (req.birthday != null) {
                    babyDao.updateBirthday(req.babyID, req.birthday);
                }
                if (req.sex != null) {
                    babyDao.updateSex(req.babyID, req.sex);
                }
                if (req.blood != null) {
                    babyDao.updateBlood(req.babyID, req.blood);
                }
            }
        });
    }

    /**
     * This is the local-only form of updateRelationshipRemote's write-back, keyed by
     * req.relationID. rsPower, rsNickName and relationship are each applied only when present, and
     * rsName is written together with relationship, so rsName alone is never stored.
     */
    public void updateRelationshipInfo(BabyReq req) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                if (req.rsPower != null) {
                    relationshipDao.updateRsPower(req.relationID, req.rsPower);
                }
                if (!TextUtils.isEmpty(req.rsNickName)) {
                    relationshipDao.updateRsNickName(req.relationID, req.rsNickName);
                }
                if (req.relationship != null) {
                    relationshipDao.updateRelationship(req.relationID, req.relationship, req.rsName);
                }
            }
        });
    }

    public LiveData<Baby> observeAvatarNonUploadBaby() {
        return babyDao.loadAvatarNonUploadBaby();
    }

    /**
     * A failed query (android.database.SQLException) returns null, so callers see a query failure
     * the same way as having no local baby.
     */
    public Baby getLocalBaby() {
        try {
            return babyDao.loadLocalBaby();
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * A failed query returns 0, which callers cannot tell apart from a baby with no local records.
     */
    public int getLocalRecordCount(long key) {
        try {
            return babyDao.loadLocalRecordCount(key);
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * Deletes on the caller's thread and returns the DAO's result. deleteBabyAsync posts the same
     * call to the disk IO executor and drops that result.
     */
    public int deleteBaby(long babyID) {
        return babyDao.delete(babyID);
    }

    public void deleteBabyAsync(long babyID) {
        appExecutors.getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                babyDao.delete(babyID);
            }
        });
    }

    /**
     * Reads on the caller's thread, with no exception handling, unlike getLocalBaby.
     */
    public BabyRelationshipQuery getLocalBabyWithRelationship() {
        return babyDao.loadLocalBabyWithRelationship();
    }

    /**
     * The relationship codes are passed straight to the DAO as varargs.
     */
    public LiveData<List<Relationship>> loadInviteRelationships(Long babyID, int... relationships) {
        return relationshipDao.loadInviteRelationship(babyID, relationships);
    }

    public LiveData<Relationship> loadRelationship(Long babyID, Long relationID) {
        return relationshipDao.loadRelationship(babyID, relationID);
    }

    public LiveData<Baby> loadBaby(Long babyID) {
        return babyDao.load(babyID);
    }

    /**
     * fetchRelationDetail watches this same loadMine query, using the request's baby and account
     * ids.
     */
    public LiveData<Relationship> loadMineRelationship(Long babyID, Long accountID) {
        return relationshipDao.loadMine(babyID, accountID);
    }

    /**
     * Creates a baby on the server and mirrors it locally. loadFromDb watches babyDao.loadLatest,
     * and shouldFetch returns true, so the request is sent on every call.
     */
    public LiveData<Resource<Baby>> createBaby(BabyReq req) {
        return new NetworkBoundResource<Baby, NineteenBaseResponse<BabyInfoResp>>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<Baby> loadFromDb() {
                return babyDao.loadLatest();
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> createCall() {
                return apiService.createBaby(req);
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<BabyInfoResp> item) {
                // Success here means the result code is the string "0" and data is present; any
                // other reply stores nothing and reports no stats event.
                if ("0".equals(item.getResultCode()) && item.getData() != null) {
                    Baby baby = item.getData().getBabyInfo();
                    if (baby != null) {
                        // Before the insert, the server's avatar is replaced by the request's
                        // local file path, in both the avatar and thumbnail columns, and
                        // avatarStatus is set to -1. The row keeps that path until
                        // updateBabyAvatar or uploadBabyAvatar writes another URL.
                        baby.setAvatarStatus(-1);
                        baby.setAvatarUrl(req.localAvatarPath);
                        baby.setAvatarThumbUrl(req.localAvatarPath);

                        babyDao.insert(baby);
                        // The nested relationship is inserted only when present; the stats event
                        // is reported once for each baby inserted here.
                        Relationship relationship = baby.getRelationShipInfo();
                        if (relationship != null) {
                            relationshipDao.insert(relationship);
                        }
                        StatsReporter.reportEventRes(R.string.event_type_create_baby);
                    }
                }
            }
            // The screens read the new baby's id from the response, so the answer is the response.
        }.setModeUseResponse().disableCache().asLiveData();
    }

    /**
     * Turns the locally created baby (req.babyID) into a server baby. loadFromDb is NullLiveData,
     * so there is no local source to watch. On success, records, faces and preferences are moved
     * from the old id to the new server id, and then the old row is removed.
     */
    public LiveData<Resource<Baby>> importLocalBaby(BabyReq req) {
        return new NetworkBoundResource<Baby, NineteenBaseResponse<BabyInfoResp>>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<Baby> loadFromDb() {
                return NullLiveData.create();
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> createCall() {
                // A fresh request is built, with babyType fixed to "0". Avatar and cover URLs are
                // sent only when they start with "http"; a null value or a local file path becomes
                // an empty string.
                BabyReq createReq = new BabyReq()
                        .withNickName(req.nickName)
                        .withBabyType("0")
                        .withBirthday(req.birthday)
                        .withRelationship(req.relationship)
                        .withAvatarUrl(req.avatarUrl == null ? "" : req.avatarUrl.startsWith("http") ? req.avatarUrl : "")
                        .withCoverUrl(req.coverUrl == null ? "" : req.coverUrl.startsWith("http") ? req.coverUrl : "")
                        .withSex(req.sex)
                        .withBlood(req.blood);
                return apiService.createBaby(createReq);
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<BabyInfoResp> item) {
                if ("0".equals(item.getResultCode()) && item.getData() != null) {
                    Baby baby = item.getData().getBabyInfo();
                    if (baby != null) {
                        // Everything up to setTransactionSuccessful forms one babyDb transaction.
                        // An exception there is printed and swallowed, so endTransaction runs
                        // without the success mark; the Prefs writes already made live outside the
                        // database.
                        babyDb.beginTransaction();
                        try {
                            //返回的头像不是网络路径时，使用请求中的头像路径
                            if(TextUtils.isEmpty(baby.getAvatarUrl()) || !baby.getAvatarUrl().startsWith("http")) {
                                baby.setAvatarUrl(req.avatarUrl);
                            }
                            // Insert the new server baby, then its relationship if present.
                            babyDao.insert(baby);
                            Relationship relationship = baby.getRelationShipInfo();
                            if (relationship != null) {
                                relationshipDao.insert(relationship);
                            }
                            // Local records are counted under the old id. Only when the count is
                            // above 0 are the records and record files moved to the new id and the
                            // current user, and the new baby's recordCount set to that count. For
                            // example, 12 local records make recordCount 12; 0 leaves the server's
                            // value.
                            int count = recordDao.loadLocalRecordListCount(req.babyID);
                            if (count > 0) {
                                recordDao.updateLocalRecordForSysn(baby.getBabyID(), UserHelper.getUserId(), req.babyID);
                                recordDao.updateLocalRecordFileForSysn(baby.getBabyID(), UserHelper.getUserId(), req.babyID);
                                babyDao.updateRecordCount(baby.getBabyID(), count);
                            }
                            // Sets the preference named by lable_guide_record_130 to true.
                            Prefs.putBoolean(NineteenConfig.getContext().getString(R.string.lable_guide_record_130), true);
                            // The old row is deleted only after its records were moved. Face
                            // groups and faces are then moved to the new id, and both stored
                            // baby-id preferences are set to the server id.
                            babyDao.delete(req.babyID);
                            Prefs.putLong("KEY_LOCALBABY_ID", baby.getBabyID());
                            babyFaceGroupDao.updateBabyID(req.babyID, baby.getBabyID());
                            babyFaceDao.updateBabyID(req.babyID, baby.getBabyID());
                            //本地宝宝的AI引导已关闭时，新宝宝也关闭
                            if (!Prefs.getBoolean(NineteenConfig.getContext().getString(R.string.lable_ai_baby_guide, req.babyID), true)) {
                                Prefs.putBoolean(NineteenConfig.getContext().getString(R.string.lable_ai_baby_guide, baby.getBabyID()), false);
                            }
                            Prefs.putLong("KEY_RECENT_VISIT_BABY_ID", baby.getBabyID());

                            babyDb.setTransactionSuccessful();
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                        finally {
                            babyDb.endTransaction();
                        }
                        // This runs after endTransaction, outside the transaction. If the new id
                        // has any face group rows, the relationship's recordLastDate is set to
                        // System.currentTimeMillis().
                        List<BabyFaceGroup> list = babyDao.loadBabyFaceGroupListWithoutLiveData(baby.getBabyID());
                        if (list != null && list.size() > 0) {
                            relationshipDao.updateRecordLastDate(baby.getBabyID(), System.currentTimeMillis());
                        }
                    }
                }
            }
            // One answer, once the baby is on the server; the login screen reads its new id from it.
        }.setModeUseResponse().disableCache().asLiveData();
    }

    /**
     * Refreshes one baby from the server into existing rows. shouldFetch needs a non-negative user
     * id and baby id, so a baby id of 0 still fetches while -1 does not.
     */
    public LiveData<Resource<Baby>> refreshBaby(BabyReq req) {
        return new NetworkBoundResource<Baby, NineteenBaseResponse<BabyInfoResp>>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<Baby> loadFromDb() {
                return NullLiveData.create();
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> createCall() {
                return apiService.getBabyInfo(req);
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                return UserHelper.getUserId() >= 0 && req.babyID >= 0;
            }

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<BabyInfoResp> item) {
                if ("0".equals(item.getResultCode()) && item.getData() != null) {
                    // The local relationships and per-baby record counts are read before the
                    // server data is written, so the local values can be compared with the
                    // server's afterwards.
                    List<Relationship> list = relationshipDao.loadRelationshipList(UserHelper.getUserId());//关系表数据
                    List<BabyRecordCountQuery> babyRecordCountQueries = babyDao.loadBabyRecordCountQuery(UserHelper.getUserId());
                    Map<Long, BabyRecordCountQuery> localRecordCountsByBabyId = new HashMap<>();
                    //按宝宝ID记录本地数据记录数量
                    if (babyRecordCountQueries != null && babyRecordCountQueries.size() > 0) {
                        for (BabyRecordCountQuery countQuery : babyRecordCountQueries) {
                            localRecordCountsByBabyId.put(countQuery.getBabyID(), countQuery);
                        }
                    }
                    Baby baby = item.getData().getBabyInfo();//宝宝基础数据
                    if (baby != null) {
                        // Writes the baby and its relationship with update, not insert.
                        babyDao.update(baby);
                        Relationship relationship = baby.getRelationShipInfo();
                        if (relationship != null) {
                            relationshipDao.update(relationship);
                        }
                        // For the local relationship with the same relationID, a newer local
                        // recordLastDate is written back over the server's. With 100 from the
                        // server and 250 locally, 250 is restored; with 80 locally, the server's
                        // 100 stays.
                        if (list != null && list.size() > 0) {
                            for (Relationship r : list) {
                                Relationship babyRelationship = baby.getRelationShipInfo();
                                if (babyRelationship != null && r.getRelationID() == babyRelationship.getRelationID()) {
                                    if (babyRelationship.getRecordLastDate() < r.getRecordLastDate()) {
                                        relationshipDao.updateRecordLastDate(r.getBabyID(), r.getRecordLastDate());
                                    }
                                }
                            }
                        }
                        if(baby != null){
                            // The record count keeps the larger of the local and server values.
                            // Local 9 against server 5 writes 9, while local 3 keeps 5. A baby
                            // with no local count entry keeps the server value.
                            BabyRecordCountQuery recordCountQuery = localRecordCountsByBabyId.get(baby.getBabyID());
                            if(recordCountQuery != null && recordCountQuery.getRecordCount() > baby.getRecordCount()){
                                babyDao.updateRecordCount(baby.getBabyID(), recordCountQuery.getRecordCount());
                            }
                        }
                    }
                }
            }
        }.asLiveData();
    }

    /**
     * Sends a new avatar URL to the server; shouldFetch needs a positive user id and baby id. The
     * write-back does not check the result code. It stores the URL as avatar and thumbnail, and in
     * the message group whose object id is the baby id as a string.
     */
    public LiveData<Resource<Baby>> uploadBabyAvatar(BabyReq parameter) {
        return new NetworkBoundResource<Baby, NineteenBaseResponse>(appExecutors) {
            @Override
            @NonNull
            protected LiveData<Baby> loadFromDb() {
                return NullLiveData.create();
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse>> createCall() {
                return apiService.changeBabyAvatar(parameter);
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                // A strictly positive check, whereas refreshBaby accepts 0 for both ids.
                return UserHelper.getUserId() > 0 && parameter.babyID > 0;
            }

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                babyDao.updateAvatar(parameter.babyID, parameter.avatarUrl);
                babyDao.updateAvatarThumbUrl(parameter.babyID, parameter.avatarUrl);
                messageGroupDao.updateMessageAvatarUrl(String.valueOf(parameter.babyID), parameter.avatarUrl);
            }
        }.asLiveData();
    }

    /**
     * Works like uploadBabyAvatar, except shouldFetch returns true without an id check and only
     * the cover column is written. As with the avatar, the write does not depend on the result
     * code.
     */
    public LiveData<Resource<Baby>> uploadBabyCover(BabyReq parameter) {
        return new NetworkBoundResource<Baby, NineteenBaseResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<Baby> loadFromDb() {
                return NullLiveData.create();
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse>> createCall() {
                return apiService.changeBabyCover(parameter);
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                babyDao.updateCover(parameter.babyID, parameter.coverUrl);
            }
        }.asLiveData();
    }

    /**
     * Watches the relationship row for babyID and relationID while the update is sent. On result
     * code "0", the same optional-field rules as updateRelationshipInfo apply.
     */
    public LiveData<Resource<Relationship>> updateRelationshipRemote(BabyReq parameter) {
        return new NetworkBoundResource<Relationship, NineteenBaseResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<Relationship> loadFromDb() {
                return relationshipDao.loadRelationship(parameter.babyID, parameter.relationID);
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse>> createCall() {
                return apiService.updateBabyRelation(parameter);
            }

            @Override
            protected boolean shouldFetch(@Nullable Relationship data) {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                if ("0".equals(item.getResultCode())) {
                    if (parameter.rsPower != null) {
                        relationshipDao.updateRsPower(parameter.relationID, parameter.rsPower);
                    }
                    if (!TextUtils.isEmpty(parameter.rsNickName)) {
                        relationshipDao.updateRsNickName(parameter.relationID, parameter.rsNickName);
                    }
                    if (parameter.relationship != null) {
                        relationshipDao.updateRelationship(parameter.relationID, parameter.relationship, parameter.rsName);
                    }
                }
            }
        }.asLiveData();
    }

    /**
     * Removes a relative from a baby. On result code "0", the row for babyID and accountID is
     * deleted, and any returned data is read for a new secret for the baby.
     */
    public LiveData<Resource<Relationship>> deleteRelationship(BabyReq parameter) {
        return new NetworkBoundResource<Relationship, NineteenBaseResponse>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<Relationship> loadFromDb() {
                return NullLiveData.create();
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse>> createCall() {
                return apiService.removeBabyRelation(parameter);
            }

            @Override
            protected boolean shouldFetch(@Nullable Relationship data) {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                if ("0".equals(item.getResultCode())) {
                    relationshipDao.delete(parameter.babyID, parameter.accountID);
                    if (item.getData() != null) {
                        // getData() is untyped here, so its toString is parsed again as JSON. If
                        // "secret" is missing, optString returns its default instead of throwing,
                        // and that value is still written. A parse failure is printed and leaves
                        // the stored secret unchanged.
                        String ret = item.getData().toString();
                        try {
                            JSONObject jsonRet = new JSONObject(ret);
                            String secret = jsonRet.optString("secret");
                            babyDao.updateSecret(parameter.babyID, secret);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.asLiveData();
    }

    /**
     * Stores the secret from the reply on req.babyID only when the result code is "0" and data is
     * present; loadFromDb gives no local source.
     */
    public LiveData<Resource<Baby>> resetInviteCode(BabyReq req) {
        return new NetworkBoundResource<Baby, NineteenBaseResponse<ResetInviteCodeResp>>(appExecutors) {

            @Override
            @NonNull
            protected LiveData<Baby> loadFromDb() {
                return NullLiveData.create();
            }

            @Override
            @NonNull
            protected LiveData<Response<NineteenBaseResponse<ResetInviteCodeResp>>> createCall() {
                return apiService.resetInviteCode(req);
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<ResetInviteCodeResp> item) {
                if ("0".equals(item.getResultCode()) && item.getData() != null) {
                    babyDao.updateSecret(req.babyID, item.getData().getSecret());
                }
            }
        }.asLiveData();
    }

    /**
     * 上传宝宝相片
     *
     * @param localPath 本地文件路径
     */
    public LiveData<Resource<String>> uploadBabyPhoto(long babyID, String localPath) {
        // The LiveData is returned as soon as put is called; the completion handler posts success
        // or error later through postValue, which may be called from any thread.
        MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        File file = new File(localPath);
        // The object key comes from UploadTokenCache.buildFileKey(babyID, localPath). Each call
        // builds a new UploadManager, with up to 3 retries and the host set by
        // BuildConfig.uploadHost.
        String key = UploadTokenCache.buildFileKey(babyID, localPath);
        UploadManager manager = new UploadManager(BuildConfig.uploadHost(new Configuration.Builder()).retryMax(3).build());
        manager.put(file, key, UploadTokenCache.getUploadToken(RecordFileTypeEnum.PIC.get()), new UpCompletionHandler() {

            @Override
            public void complete(String fileKey, ResponseInfo res, JSONObject object) {
                // A "file exists" error also counts as success, so uploading a file whose key is
                // already stored still yields the URL built from fileKey.
                if (res.isOK() || "file exists".equals(res.error)) {  // 上传成功
                    Resource<String> ret = Resource.success(UploadTokenCache.buildUrl(RecordFileTypeEnum.PIC.get(), fileKey), new NineteenBaseResponse<>());
                    liveData.postValue(ret);
                } else {
                    // A failure is reported as an error Resource whose response carries result
                    // code "Error" and the library's error text as its message.
                    NineteenBaseResponse response = new NineteenBaseResponse<>();
                    response.setResultMessage(res.error);
                    response.setResultCode("Error");
                    Resource<String> ret = Resource.error("", response);
                    liveData.postValue(ret);
                }
            }
        }, new UploadOptions(null, null, false, null, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return false;
            }
        }));

        liveData.postValue(Resource.loading(null));
        return liveData;
    }

    /**
     * Replaces the local baby list with the server's. loadFromDb watches the current account's
     * ordered babies, and shouldFetch needs a non-negative user id.
     */
    public LiveData<Resource<List<BabyRelationshipQuery>>> syncBabies() {
        return new NetworkBoundResource<List<BabyRelationshipQuery>, NineteenBaseResponse<BabyListResp>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<BabyListResp> item) {
                if ("0".equals(item.getResultCode()) && item.getData() != null) {
                    // The counts and relationships are read before deleteBabyList wipes the table,
                    // and the whole rebuild runs between pauseDispatch and resumeDispatch.
                    pauseDispatch();
                    List<BabyRecordCountQuery> recordCountQueries = babyDao.loadBabyRecordCountQuery(UserHelper.getUserId());
                    Map<Long, BabyRecordCountQuery> localRecordCountsByBabyId = new HashMap<>();
                    //按宝宝ID记录本地数据记录数量
                    if (recordCountQueries != null && recordCountQueries.size() > 0) {
                        for (BabyRecordCountQuery countQuery : recordCountQueries) {
                            localRecordCountsByBabyId.put(countQuery.getBabyID(), countQuery);
                        }
                    }

                    List<Relationship> list = relationshipDao.loadRelationshipList(UserHelper.getUserId());//关系表数据
                    Map<Long, Relationship> serverRelationshipsByBabyId = new HashMap<>();

                    // Every baby row is deleted and then the server list inserted, so a baby
                    // missing from the reply disappears locally, and a null or empty list leaves
                    // the table empty.
                    babyDao.deleteBabyList();
                    List<Baby> babyList = item.getData().getBabyList();
                    if(babyList != null && babyList.size() > 0){
                        babyDao.insert(babyList.toArray(new Baby[0]));
                        for(Baby baby : babyList){
                            // Each baby's nested relationship is inserted and also indexed by baby
                            // id for the date comparison below.
                            serverRelationshipsByBabyId.put(baby.getBabyID(), baby.getRelationShipInfo());
                            relationshipDao.insert(baby.getRelationShipInfo());
                        }
                    }
                    // A local relationship whose relationID matches the server's for the same baby
                    // keeps its newer recordLastDate: with 100 from the server and 300 locally,
                    // 300 is written back.
                    if(list != null && list.size() > 0){
                        for(Relationship relationship : list){
                            Relationship serverRelationship = serverRelationshipsByBabyId.get(relationship.getBabyID());
                            if(serverRelationship != null && relationship.getRelationID() == serverRelationship.getRelationID()){
                                if(serverRelationship != null && serverRelationship.getRecordLastDate() < relationship.getRecordLastDate()){
                                    relationshipDao.updateRecordLastDate(relationship.getBabyID(), relationship.getRecordLastDate());
                                }
                            }
                        }
                    }
                    resumeDispatch();
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<BabyRelationshipQuery> data) {
                return UserHelper.getUserId() >= 0;
            }

            @NonNull
            @Override
            protected LiveData<List<BabyRelationshipQuery>> loadFromDb() {
                Long accountID = UserHelper.getUserId();
                return babyDao.loadOrderedBabies(accountID);
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<BabyListResp>>> createCall() {
                return apiService.getBabyList();
            }
        }.asLiveData();
    }

    public LiveData<List<Baby>> loadAllBabies() {
        return babyDao.load();
    }

    /**
     * Refreshes the relatives of req.babyID; shouldFetch needs a positive user id and baby id. A
     * null or empty server list writes nothing, so local relatives missing from the reply are
     * kept.
     */
    public LiveData<Resource<List<Relationship>>> syncRelationships(BabyReq req) {
        return new NetworkBoundResource<List<Relationship>, NineteenBaseResponse<RelativeListResp>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RelativeListResp> item) {
                if ("0".equals(item.getResultCode()) && item.getData() != null) {
                    List<Relationship> relationshipList = item.getData().getRelativeList();
                    if(relationshipList != null && relationshipList.size() > 0) {
                        // Local rows are read before the insert, so any local recordLastDate later
                        // than the inserted server date can be written back afterwards.
                        List<Relationship> list = relationshipDao.loadRelationshipList(UserHelper.getUserId());//关系表数据
                        Map<Long, Relationship> serverRelationshipsByBabyId = new HashMap<>();
                        relationshipDao.insert(relationshipList.toArray(new Relationship[0]));
                        for (Relationship relationship : relationshipList) {
                            serverRelationshipsByBabyId.put(relationship.getBabyID(), relationship);
                        }
                        if (list != null && list.size() > 0) {
                            for (Relationship relationship : list) {
                                Relationship serverRelationship = serverRelationshipsByBabyId.get(relationship.getBabyID());
                                if (serverRelationship != null && relationship.getRelationID() == serverRelationship.getRelationID()) {
                                    if (serverRelationship != null && serverRelationship.getRecordLastDate() < relationship.getRecordLastDate()) {
                                        relationshipDao.updateRecordLastDate(relationship.getBabyID(), relationship.getRecordLastDate());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Relationship> data) {
                return UserHelper.getUserId() > 0 && req.babyID > 0;
            }

            @NonNull
            @Override
            protected LiveData<List<Relationship>> loadFromDb() {
                return relationshipDao.loadRelationshipsByVisitDate(req.babyID);
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<RelativeListResp>>> createCall() {
                return apiService.getRelativeList(req);
            }
        }.asLiveData();
    }

    /**
     * Server form of updateBabyInfo. It sends only when the user id is positive. On result code
     * "0" it applies the present fields locally, while loadFromDb watches that baby row.
     */
    public LiveData<Resource<Baby>> updateBabyBasicInfo(BabyReq parameter) {
        return new NetworkBoundResource<Baby, NineteenBaseResponse<BabyInfoResp>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<BabyInfoResp> item) {
                if ("0".equals(item.getResultCode())) {
                    //更新基本信息
                    if (!TextUtils.isEmpty(parameter.nickName)) {
                        babyDao.updateNickName(parameter.babyID, parameter.nickName);
                    }
                    if (parameter.birthday != null) {
                        babyDao.updateBirthday(parameter.babyID, parameter.birthday);
                    }
                    if (parameter.sex != null) {
                        babyDao.updateSex(parameter.babyID, parameter.sex);
                    }
                    if (parameter.blood != null) {
                        babyDao.updateBlood(parameter.babyID, parameter.blood);
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                return UserHelper.getUserId() > 0;
            }

            @NonNull
            @Override
            protected LiveData<Baby> loadFromDb() {
                return babyDao.load(parameter.babyID);
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> createCall() {
                return apiService.updateBaby(parameter);
            }
        }.asLiveData();
    }

    /**
     * Toggles a baby's pinned order. The new order is written locally first, then written again on
     * a "0" reply or set back to the old order on any other code. For example, order 0 with
     * maxOrder 4 gives 5, order 5 gives 0, and a failed reply puts back the old value.
     */
    public LiveData<Resource<Baby>> updateBabyOrder(BabyReq req, int order, int maxOrder) {
        //原排序为0时设为最大排序+1，否则重置为0
        int newOrder = order == 0 ? maxOrder + 1 : 0;
        // This first write is queued on the disk IO executor before the request is built. Only
        // saveCallResult reverts it, and only for a non-"0" code.
        appExecutors.getDiskIO().execute(() -> relationshipDao.updateOrder(UserHelper.getUserId(), req.babyID, newOrder));
        return new NetworkBoundResource<Baby, NineteenBaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                if ("0".equals(item.getResultCode())) {
                    relationshipDao.updateOrder(UserHelper.getUserId(), req.babyID, newOrder);
                } else {
                    //请求失败，恢复原排序
                    relationshipDao.updateOrder(UserHelper.getUserId(), req.babyID, order);
                }
            }

            @NonNull
            @Override
            protected LiveData<Baby> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse>> createCall() {
                return apiService.setBabyTop(req);
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                return true;
            }
        }.asLiveData();
    }

    /**
     * On result code "0", deletes the baby row and the message group whose object id is the baby
     * id as a string. The Resource here carries the response type itself.
     */
    public LiveData<Resource<NineteenBaseResponse>> removeBaby(BabyReq req) {
        return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                if ("0".equals(item.getResultCode())) {
                    babyDao.delete(req.babyID);
                    messageGroupDao.deleteMessageGroupByObjectId(String.valueOf(req.babyID));
                }
            }

            @NonNull
            @Override
            protected LiveData<NineteenBaseResponse> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse>> createCall() {
                return apiService.removeBaby(req);
            }

            @Override
            protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
                return true;
            }
        }.asLiveData();
    }

    /**
     * Joins a baby by invite code through relateBabyByCode; on success, the returned baby and its
     * nested relationship are inserted.
     */
    public LiveData<Resource<Baby>> addBaby(BabyReq req) {
        return new NetworkBoundResource<Baby, NineteenBaseResponse<BabyInfoResp>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<BabyInfoResp> item) {
                if ("0".equals(item.getResultCode()) && item.getData() != null) {
                    Baby baby = item.getData().getBabyInfo();
                    if (baby != null) {
                        babyDao.insert(baby);
                        Relationship relationship = baby.getRelationShipInfo();
                        if (relationship != null) {
                            relationshipDao.insert(relationship);
                        }
                    }
                }
            }

            @NonNull
            @Override
            protected LiveData<Baby> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> createCall() {
                return apiService.relateBabyByCode(req);
            }

            @Override
            protected boolean shouldFetch(@Nullable Baby data) {
                return true;
            }
            // The invite screen reads the joined baby from the response.
        }.setModeUseResponse().disableCache().asLiveData();
    }

    /**
     * Loads one relative's detail while watching the loadMine row for req.babyID and
     * req.accountID. On success it inserts the relative and writes back a newer local
     * recordLastDate for the row with the same relationID. Unlike createBaby and addBaby,
     * disableCache is not called here.
     */
    public LiveData<Resource<Relationship>> fetchRelationDetail(RelationReq req) {
        return new NetworkBoundResource<Relationship, NineteenBaseResponse<RelativeDetailResp>>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse<RelativeDetailResp> item) {
                if ("0".equals(item.getResultCode()) && item.getData() != null) {

                    List<Relationship> list = relationshipDao.loadRelationshipList(UserHelper.getUserId());//关系表数据
                    Relationship relationship = item.getData().getRelative();
                    if (relationship != null) {
                        relationshipDao.insert(relationship);
                    }
                    if(list != null && list.size() >0){
                        for(Relationship r : list){
                            if (relationship != null && r.getRelationID() == relationship.getRelationID()) {
                                if (relationship != null && relationship.getRecordLastDate() < r.getRecordLastDate()) {
                                    relationshipDao.updateRecordLastDate(r.getBabyID(), r.getRecordLastDate());
                                }
                            }
                        }
                    }
                }
            }

            @NonNull
            @Override
            protected LiveData<Relationship> loadFromDb() {
                return relationshipDao.loadMine(req.babyID, req.accountID);
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse<RelativeDetailResp>>> createCall() {
                return apiService.getRelationDetail(req);
            }

            @Override
            protected boolean shouldFetch(@Nullable Relationship data) {
                return true;
            }
            // The detail screen binds the relative from the response.
        }.setModeUseResponse().asLiveData();
    }

    /**
     * Returns the API's Single unchanged; nothing is written locally.
     */
    public Single<NineteenBaseResponse> reportBabyVisit(BabyReq req) {
        return apiService.visitBaby(req);
    }

    /**
     * On result code "0", stores the requested isNotify. Any other code stores the opposite value:
     * 1 becomes 0 and any other value becomes 1, so a failed request for 1 leaves 0 stored.
     */
    public LiveData<Resource<NineteenBaseResponse>> updateRelationshipNotify(BabyReq parameter) {
        return new NetworkBoundResource<NineteenBaseResponse, NineteenBaseResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull NineteenBaseResponse item) {
                if (item.getResultCode().equals("0")) {
                    relationshipDao.updateRelationshipNotify(parameter.relationID, parameter.isNotify);
                } else {
                    relationshipDao.updateRelationshipNotify(parameter.relationID, (parameter.isNotify == 1) ? 0 : 1);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable NineteenBaseResponse data) {
                // Unlike syncRelationships, this accepts 0 for both the user id and the baby id.
                return UserHelper.getUserId() >= 0 && parameter.babyID >= 0;
            }

            @NonNull
            @Override
            protected LiveData<NineteenBaseResponse> loadFromDb() {
                return NullLiveData.create();
            }

            @NonNull
            @Override
            protected LiveData<Response<NineteenBaseResponse>> createCall() {
                return apiService.updateBabyNotify(parameter);
            }
        }.asLiveData();
    }

    /**
     * Returns the API's Maybe unchanged, with no local caching.
     */
    public io.reactivex.Maybe<NineteenBaseResponse<AppConfigResp>> loadAppConfig() {
        return apiService.getAppConfig();
    }


    /**
     * LiveData form of the face item read; getFaceItemsFromDb performs a read on the caller's
     * thread.
     */
    public LiveData<List<FaceItem>> loadFaceItems(){
        return babyDao.loadFaceItemList();
    }

    public LiveData<List<BabyFaceGroup>> loadBabyFaceGroupList(long babyId){
        return babyDao.loadBabyFaceGroupList(babyId);
    }

    /**
     * Runs on the caller's thread; the caller must keep it off the main thread if the DAO forbids
     * main-thread writes.
     */
    public void updateFaceGroup(FaceGroup faceGroup){
        babyDao.updateFaceGroup(faceGroup);
    }

    public List<FaceItem> getFaceItemsFromDb(){
        return babyDao.loadFaceItemListFromDB();
    }

    public void updateFaceItem(FaceItem faceItem){
        babyDao.updateFaceItem(faceItem);
    }

    public List<FaceGroupQuery> getFaceGroups(){
        return babyDao.loadFaceGroupList();
    }

    public Single<List<FaceGroupQuery>> observeFaceGroupList(){
        return babyDao.loadFaceGroupListSingle();
    }


    public Single<List<FaceGroupQuery>> observeUnboundFaceGroups(){
        return babyDao.loadUnBindFaceGroupList();
    }

    /**
     * Deletes by the item's faceId only; other fields of faceItem play no part.
     */
    public void deleteFaceItem(FaceItem faceItem){
        babyDao.deleteFaceItem(faceItem.faceId);
    }

    public void deleteFaceItems(List<FaceItem> faceItems) {
        babyDao.deleteFaceItems(faceItems);
    }

    /**
     * Both wipes run on the caller's thread with no baby or account filter.
     */
    public void deleteAllFaceItems(){
        babyDao.deleteAllFaceItems();
    }

    public void deleteAllFaceGroups(){
        babyDao.deleteAllFaceGroups();
    }
}
