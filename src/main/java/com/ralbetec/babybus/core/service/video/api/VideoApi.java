/*
 * Declares the video requests as RxJava Observables. Two return a signed URL string for a video id
 * and range, taking access credentials that may be null, and the second also takes a pay value.
 * The other two return a BaseResponse holding either the play URL or the download details for a
 * topic and video pair.
 */
package com.ralbetec.babybus.core.service.video.api;

import android.support.annotation.Nullable;

import com.ralbetec.babybus.core.network.BaseResponse;
import com.ralbetec.babybus.core.service.video.bean.VideoDownloadBean;
import com.ralbetec.babybus.core.service.video.bean.VideoUrlBean;

import io.reactivex.Observable;

public interface VideoApi {

    Observable<String> requestSignedUrl(int videoId,
                                String range,
                                @Nullable String access_id,
                                @Nullable String access_key);

    Observable<String> requestSignedUrlWithFlag(int videoId,
                                           String range,
                                           @Nullable String access_id,
                                           @Nullable String access_key,
                                           int pay);

    Observable<BaseResponse<VideoUrlBean>> fetchVideoUrl(int topicId,
                                                       int videoId,
                                                       int audioType);

    Observable<BaseResponse<VideoDownloadBean>> fetchDownloadInfo(int topicId,
                                                                int videoId);


}
