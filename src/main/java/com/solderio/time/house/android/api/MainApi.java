/*
 * Declares the Retrofit endpoints for babies, relations, records, comments, likes, messages,
 * growth data, uploads and start-up configuration. Most return LiveData of a Response wrapping a
 * NineteenBaseResponse, so observers get the HTTP status and the server's envelope together. A few
 * return Call, Single or Maybe instead, for callers that run the request themselves or chain it
 * with RxJava. Request objects go out as @Body, and several endpoints share one request class,
 * such as BabyReq or GrowthInfoReq, with each caller filling only the fields its endpoint needs.
 */
package com.solderio.time.house.android.api;

import android.arch.lifecycle.LiveData;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.CloudAlbumListReq;
import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.FilePathWrapper;
import com.solderio.time.house.android.api.req.GrowthInfoReq;
import com.solderio.time.house.android.api.req.MessageGroupReq;
import com.solderio.time.house.android.api.req.MessageListReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.api.req.RecordReq;
import com.solderio.time.house.android.api.req.RelationReq;
import com.solderio.time.house.android.api.resp.AppConfigResp;
import com.solderio.time.house.android.api.resp.BabyInfoResp;
import com.solderio.time.house.android.api.resp.BabyListResp;
import com.solderio.time.house.android.api.resp.CloudAlbumListResp;
import com.solderio.time.house.android.api.resp.CommentResp;
import com.solderio.time.house.android.api.resp.FileMd5ListReq;
import com.solderio.time.house.android.api.resp.GrowthInfoListResp;
import com.solderio.time.house.android.api.resp.GrowthInfoResp;
import com.solderio.time.house.android.api.resp.MessageGroupListResp;
import com.solderio.time.house.android.api.resp.MessageListResp;
import com.solderio.time.house.android.api.resp.Niu7TokenResp;
import com.solderio.time.house.android.api.resp.PopupMessageResp;
import com.solderio.time.house.android.api.resp.RecordInfoResp;
import com.solderio.time.house.android.api.resp.RecordLikeResp;
import com.solderio.time.house.android.api.resp.RecordListResp;
import com.solderio.time.house.android.api.resp.RelativeDetailResp;
import com.solderio.time.house.android.api.resp.RelativeListResp;
import com.solderio.time.house.android.api.resp.ResetInviteCodeResp;
import com.solderio.time.house.android.api.resp.StandardGrowthInfoListResp;
import com.solderio.time.house.android.api.resp.UploadFileResp;
import com.solderio.time.house.android.vo.Record;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Single;
import io.reactivex.Maybe;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The LiveData and RxJava return types work only if the Retrofit instance that builds this
 * interface has call adapter factories for them; Call is Retrofit's built-in type. A path with a
 * leading slash resolves from the host root and drops any path in the base URL. A path without one
 * resolves relative to the base URL. The two forms reach the same place only when the base URL has
 * no path.
 */
public interface MainApi {
    /**
     * A POST with no parameters: Retrofit sends an empty request body, and the list comes back in
     * BabyListResp.
     */
    @POST("baby/list")
    LiveData<Response<NineteenBaseResponse<BabyListResp>>> getBabyList();

    /**
     * Relation details take their own RelationReq, whereas updating and removing a relation below
     * reuse BabyReq with its relation fields set.
     */
    @POST("/baby/relationdetail")
    LiveData<Response<NineteenBaseResponse<RelativeDetailResp>>> getRelationDetail(@Body RelationReq body);

    /**
     * CloudAlbumListReq's getters unbox its Long fields, so each with* setter has to run before
     * anything reads the request back.
     */
    @POST("/album/stat")
    LiveData<Response<NineteenBaseResponse<CloudAlbumListResp>>> getAlbumStat(@Body CloudAlbumListReq body);

    /**
     * BabyReq serves this call and most other baby endpoints, so what the server reads depends on
     * which fields the caller set, not on the request type.
     */
    @POST("/baby/babyInfo")
    LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> getBabyInfo(@Body BabyReq body);


    /**
     * 创建宝宝
     */
    @POST("baby/create")
    LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> createBaby(@Body BabyReq body);

    /**
     * 更新宝宝头像
     */
    @POST("baby/changeavatar")
    LiveData<Response<NineteenBaseResponse>> changeBabyAvatar(@Body BabyReq body);

    /**
     * 更新宝宝封面
     */
    @POST("baby/changecover")
    LiveData<Response<NineteenBaseResponse>> changeBabyCover(@Body BabyReq body);

    /**
     * 获取宝宝动态列表
     */
    @POST("record/list")
    LiveData<Response<NineteenBaseResponse<RecordListResp>>> getRecordList(@Body RecordReq body);

    /**
     * 创建动态
     */
    @POST("record/create")
    Call<NineteenBaseResponse<RecordInfoResp>> createRecordCall(@Body Record body);

    /**
     * 创建动态
     */
    @POST("record/create")
    LiveData<Response<NineteenBaseResponse<RecordInfoResp>>> createRecord(@Body Record body);

    /**
     * 修改宝宝信息
     */
    @POST("baby/update")
    LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> updateBaby(@Body BabyReq body);


    /**
     * 修改动态信息
     */
    @POST("/record/update")
    Call<NineteenBaseResponse<RecordInfoResp>> updateRecordCall(@Body Record body);

    /**
     * 修改动态信息
     */
    @POST("/record/update")
    LiveData<Response<NineteenBaseResponse<RecordInfoResp>>> updateRecord(@Body Record body);

    /**
     * 删除记录
     */
    @POST("/record/remove")
    LiveData<Response<NineteenBaseResponse>> removeRecord(@Body RecordReq body);

    /**
     * Unlike /record/update and /record/remove, this path has no leading slash, so it resolves
     * relative to the base URL's path; RecordReq is shared with getRecordList and removeRecord.
     */
    @POST("record/detail")
    LiveData<Response<NineteenBaseResponse<RecordInfoResp>>> getRecordDetail(@Body RecordReq body);


    /**
     * 删除宝宝
     */
    @POST("baby/remove")
    LiveData<Response<NineteenBaseResponse>> removeBaby(@Body BabyReq body);

    /**
     * 置顶宝宝
     */
    @POST("baby/top")
    LiveData<Response<NineteenBaseResponse>> setBabyTop(@Body BabyReq body);

    /**
     * BabyReq carries relationID, relationship, rsPower, rsName and rsNickName alongside the baby
     * fields, which lets this call and removeBabyRelation reuse it.
     */
    @POST("/baby/updaterelation")
    LiveData<Response<NineteenBaseResponse>> updateBabyRelation(@Body BabyReq body);

    /**
     * 删除关系
     */
    @POST("/baby/removerelation")
    LiveData<Response<NineteenBaseResponse>> removeBabyRelation(@Body BabyReq body);

    /**
     * MessageListReq's groupID, groupType, updateStamp and count are primitives, so they are
     * always serialized, as 0 when never set.
     */
    @POST("/message/messageList")
    LiveData<Response<NineteenBaseResponse<MessageListResp>>> getMessageList(@Body MessageListReq body);

    /**
     * The only input is an update stamp, because MessageGroupReq has no other field.
     */
    @POST("/message/group")
    LiveData<Response<NineteenBaseResponse<MessageGroupListResp>>> getMessageGroups(@Body MessageGroupReq body);

    /**
     * 发布评论
     */
    @POST("comment/add")
    LiveData<Response<NineteenBaseResponse<CommentResp>>> addComment(@Body CommentReq body);

    /**
     * 删除评论
     */
    @POST("/Comment/Remove")
    LiveData<Response<NineteenBaseResponse>> removeComment(@Body CommentReq body);

    /**
     * 添加点赞
     */
    @POST("/like/add")
    LiveData<Response<NineteenBaseResponse<RecordLikeResp>>> addRecordLike(@Body RecordLikeReq body);

    /**
     * 取消点赞
     */
    @POST("/like/remove")
    LiveData<Response<NineteenBaseResponse<RecordLikeResp>>> removeRecordLike(@Body RecordLikeReq body);


    /**
     * Returns a FilePathWrapper, which holds a list of FilePath entries plus an int hasNextPage
     * flag.
     */
    @POST("/Record/FileMd5List")
    Single<NineteenBaseResponse<FilePathWrapper>> getFileMd5List(@Body FileMd5ListReq body);

    @Multipart
    @POST("record/uploadPic")
    LiveData<Response<NineteenBaseResponse<UploadFileResp>>> uploadRecordPic(@Part MultipartBody.Part body);

    /**
     * 获取关系列表
     */
    @POST("baby/relativelist")
    LiveData<Response<NineteenBaseResponse<RelativeListResp>>> getRelativeList(@Body BabyReq body);

    /**
     * 重设邀请码
     */
    @POST("baby/resetinvitecode")
    LiveData<Response<NineteenBaseResponse<ResetInviteCodeResp>>> resetInviteCode(@Body BabyReq body);

    /**
     * 宝宝通知设置
     */
    @POST("baby/updateNotify")
    LiveData<Response<NineteenBaseResponse>> updateBabyNotify(@Body BabyReq body);

    /**
     * 通过邀请码绑定宝宝
     */
    @POST("baby/relatebabybycode")
    LiveData<Response<NineteenBaseResponse<BabyInfoResp>>> relateBabyByCode(@Body BabyReq body);

    /**
     * 获取七牛云token
     */
    @POST("record/get7ntoken")
    LiveData<Response<NineteenBaseResponse<Niu7TokenResp>>> getCloudToken();

    /**
     * 获取开机信息
     */
    @GET("/start/config")
    Maybe<NineteenBaseResponse<AppConfigResp>> getAppConfig();

    @GET
    Call<NineteenBaseResponse<PopupMessageResp>> getPopupMessage(@Url String url);

    /**
     * Single emits once with the raw envelope, with no payload type bound, or fails with the
     * network or conversion error.
     */
    @POST("/baby/visit")
    Single<NineteenBaseResponse> visitBaby(@Body BabyReq body);

    /**
     * 添加成长
     */
    @POST("/GrowthInfo/Add")
    LiveData<Response<NineteenBaseResponse<GrowthInfoResp>>> addGrowthInfo(@Body GrowthInfoReq body);

    /**
     * 标准成长表
     */
    @POST("/GrowthInfo/GetGrowthStandard")
    LiveData<Response<NineteenBaseResponse<StandardGrowthInfoListResp>>> getGrowthStandard(@Body GrowthInfoReq body);

    /**
     * 获取成长
     */
    @POST("/GrowthInfo/GetList")
    LiveData<Response<NineteenBaseResponse<GrowthInfoListResp>>> getGrowthInfoList(@Body GrowthInfoReq body);

    /**
     * 更新成长信息
     */
    @POST("/GrowthInfo/Update")
    LiveData<Response<NineteenBaseResponse<GrowthInfoResp>>> updateGrowthInfo(@Body GrowthInfoReq body);

    /**
     * 删除成长信息
     */
    @POST("/GrowthInfo/Remove")
    LiveData<Response<NineteenBaseResponse>> removeGrowthInfo(@Body GrowthInfoReq body);
}
