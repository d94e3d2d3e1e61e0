/*
 * Sends locally stored, not yet posted data to the server while the service lives: new and edited
 * records, likes and their cancellations, comments and their removals, and baby avatars. Each
 * start fetches an upload token and resets error statuses; only the first start attaches the
 * repositories' LiveData observers, which are tied to this service's lifecycle. For new records,
 * likes and comments, a disk-IO task checks that the item is not already in POSTING state and
 * marks it, then hands the network request to the main thread. A successful new-record post
 * triggers a count of the remaining unposted records.
 */
package com.solderio.time.house.android.service;

import android.arch.lifecycle.LifecycleService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.Status;
import com.velravan.android.helper.UserHelper;

import javax.inject.Inject;

/**
 * 后台同步未发布的记录、点赞、评论及宝宝头像的Service
 */
public class SyncService extends LifecycleService {

    @Inject
    RecordRepository recordRepository;

    @Inject
    BabyRepository babyRepository;

    @Inject
    AppExecutors appExecutors;

    @Inject
    RecordDao recordDao;

    /**
     * Per instance, so observers are attached once per service life; later start commands on the
     * same instance only refresh the token and error statuses, while a service created again
     * attaches them again.
     */
    private boolean observersAttached;

    @Override
    public void onCreate() {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Runs on every start, before the attach guard, so each start command fetches a token even
        // when the observers already exist.
        recordRepository.fetchQiniuToken().observe(this, resource -> {
        });

        recordRepository.resetErrorStatuses();

        if (observersAttached) {
            return super.onStartCommand(intent, flags, startId);
        }
        observersAttached = true;

        // 针对头像未上传的宝宝，执行上传，并更新远程信息
        SyncService service = this;
        babyRepository.observeAvatarNonUploadBaby().observe(this, baby -> {
            // Only babies with an avatar URL are uploaded; after the photo upload succeeds, its
            // returned data becomes the avatar URL sent in a BabyReq to update the baby's remote
            // details.
            if (baby != null && !TextUtils.isEmpty(baby.getAvatarUrl())) {
                // 头像更新,则应该再次更新宝宝基础信息
                babyRepository.uploadBabyPhoto(baby.getBabyID(), baby.getAvatarUrl()).observe(service, (resource) -> {
                    if (resource != null && resource.status == Status.SUCCESS) {
                        BabyReq babyReq = new BabyReq().withBabyID(baby.getBabyID()).withAvatarUrl(resource.data);
                        babyRepository.uploadBabyAvatar(babyReq).observe(service, (resp) -> {
                        });
                    }
                });
            }
        });

        // 视频或者多图发布
        recordRepository.loadPostReadyNonFilesRecord().observe(this, (recordAndFiles) -> {
            if (recordAndFiles != null) {
                // A negative record id with a user id above zero is posted as a new record, and a
                // positive id is sent as an edit; id 0, or no user id above zero, is left alone.
                if (recordAndFiles.record.getRecordID() < 0 && UserHelper.getUserId() > 0) { // 说明是初始新增
                    synchronized (this) {
                        appExecutors.getDiskIO().execute(() -> {
                            // The status check and the POSTING update run in the same disk task,
                            // so an emission for a record already in POSTING is skipped; the
                            // database work stays off the main thread and the request goes back to
                            // it.
                            if (recordDao.loadRecordIDWithStatusSync(recordAndFiles.record.getRecordID(), PostStatusEnum.POSTING.get()) == null) { // 校验是否已经在发布中
                                recordDao.updateRecordStatus(recordAndFiles.record.getRecordID(), PostStatusEnum.POSTING.get());
                            } else {
                                return;
                            }
                            appExecutors.getMainThread().execute(() -> {
                                recordRepository.createRecordRemote((recordAndFiles.record)).observe(service, (resource) -> {
                                    if (resource != null && resource.status == Status.SUCCESS) {
                                        // Only a successful create checks whether all uploads are
                                        // done.
                                        notifyUploadFinished();
                                    }
                                });
                            });
                        });
                    }
                } else if (recordAndFiles.record.getRecordID() > 0 && UserHelper.getUserId() > 0) {
                    // 执行编辑上传
                    recordRepository.updateRecordRemote(recordAndFiles.record).observe(service, resource -> {
                    });
                }
            }
        });

        recordRepository.loadPostReadyRecordLike().observe(this, (recordLikeEntity -> {
            if (recordLikeEntity != null) {
                // A like whose status is DELETED is removed through deleteRecordLike instead of
                // being posted.
                if (recordLikeEntity.getStatus() == PostStatusEnum.DELETED.get()) {
                    recordRepository.deleteRecordLike(recordLikeEntity.getLikeID());
                } else {
                    synchronized (this) {
                        appExecutors.getDiskIO().execute(() -> {
                            if (recordDao.loadRecordLikeIDWithStatusSync(recordLikeEntity.getLikeID(), PostStatusEnum.POSTING.get()) == null) { // 校验是否已经在发布中
                                recordDao.updateRecordLikeStatus(recordLikeEntity.getLikeID(), PostStatusEnum.POSTING.get());
                            } else {
                                return;
                            }
                            // 保证一定是从磁盘io获取,才继续下面网络需求
                            appExecutors.getMainThread().execute(() -> {
                                RecordLikeReq recordLikeReq = new RecordLikeReq().withLikeID(recordLikeEntity.getLikeID())
                                        .withBabyID(recordLikeEntity.getBabyID()).withRecordID(recordLikeEntity.getRecordID())
                                        .withSecret(recordLikeEntity.getSecret()).withNickName(recordLikeEntity.getNickName());
                                recordRepository.postRecordLike(recordLikeReq).observe(service, resource -> {
                                });
                            });
                        });
                    }

                }
            }
        }));

        // Cancellations skip the POSTING check, so each non-null emission starts a cancel request.
        recordRepository.loadCancelReadyRecordLike().observe(this, (recordLikeEntity -> {
            if (recordLikeEntity != null) {
                RecordLikeReq recordLikeReq = new RecordLikeReq().withLikeID(recordLikeEntity.getLikeID()).withBabyID(recordLikeEntity.getBabyID()).withRecordID(recordLikeEntity.getRecordID()).withSecret(recordLikeEntity.getSecret());
                recordRepository.cancelRecordLike(recordLikeReq).observe(service, resource -> {
                });
            }
        }));

        recordRepository.loadPostReadyRecordComment().observe(this, (recordCommentEntity -> {
            if (recordCommentEntity != null) {
                if (recordCommentEntity.getStatus() == PostStatusEnum.DELETED.get()) {
                    recordRepository.deleteRecordComment(recordCommentEntity.getCommentID());
                } else {
                    synchronized (this) {
                        appExecutors.getDiskIO().execute(() -> {
                            if (recordDao.loadRecordCommentIDWithStatusSync(recordCommentEntity.getCommentID(), PostStatusEnum.POSTING.get()) == null) { // 校验是否已经在发布中
                                // A comment status without its base row is skipped and is not
                                // marked POSTING.
                                if (recordDao.loadRecordCommentIDSync(recordCommentEntity.getCommentID()) == null) { // 脏数据 有状态查询不到基础数据
                                    return;
                                }
                                recordDao.updateRecordCommentStatus(recordCommentEntity.getCommentID(), PostStatusEnum.POSTING.get());
                            } else {
                                return;
                            }
                            // 保证一定是从磁盘io获取,才继续下面网络需求
                            appExecutors.getMainThread().execute(() -> {
                                // A missing reply nickname is sent as an empty string.
                                CommentReq commentReq = new CommentReq().withCommentID(recordCommentEntity.getCommentID()).withBabyID(recordCommentEntity.getBabyID()).withRecordID(recordCommentEntity.getRecordID()).withSecret(recordCommentEntity.getSecret()).withNickName(recordCommentEntity.getNickName()).withContent(recordCommentEntity.getContent()).withReplyCommentID(recordCommentEntity.getReplyCommentID()).withReplyUserID(recordCommentEntity.getReplyUserID()).withReplyNickName(TextUtils.isEmpty(recordCommentEntity.getReplyNickName()) ? "" : recordCommentEntity.getReplyNickName());
                                recordRepository.postComment(commentReq).observe(service, resource -> {
                                });
                            });
                        });
                    }
                }
            }
        }));
        // Like cancellations, removals are sent on each emission with no POSTING check.
        recordRepository.loadRemoveReadyRecordComment().observe(this, (recordCommentEntity -> {
            if (recordCommentEntity != null) {
                CommentReq commentReq = new CommentReq().withBabyID(recordCommentEntity.getBabyID()).withRecordID(recordCommentEntity.getRecordID()).withCommentID(recordCommentEntity.getCommentID()).withSecret(recordCommentEntity.getSecret());
                recordRepository.deleteComment(commentReq).observe(service, resource -> {
                });
            }
        }));

        return super.onStartCommand(intent, flags, startId);
    }

    private void notifyUploadFinished() {
        appExecutors.getDiskIO().execute(() -> {

            // The count runs on the disk thread and the comparison on the main thread; zero or
            // fewer unposted records for the current user sends the local finish broadcast, while
            // 2 remaining sends nothing.
            int dataSize = recordDao.unPostRecordCountSync(UserHelper.getUserId());
            appExecutors.getMainThread().execute(() -> {
                if (dataSize <= 0) { // 说明要结束了
                    Intent intent = new Intent("ACTION_POP_HEADUP_UPLOAD_FINISH_MESSAGE");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            });
        });

    }

    private void sendMobileNetworkBroadcast() {
        Intent intent = new Intent(getPackageName().concat(".MOBILE_NETWORK"));
        sendBroadcast(intent);
    }
}
