/*
 * Keeps the image and video upload tokens and domains in static fields backed by Prefs, and builds
 * file keys and URLs from them. updateTokens writes a server response into both the fields and
 * Prefs. getUploadToken and the domain getters read a field first and fall back to Prefs when it
 * is empty, so stored values are found again after a process restart. buildFileKey names a file by
 * user, bucket and a digest, and buildFullUrl places that key under the domain for the file type.
 */
package com.solderio.time.house.android.util;

import android.text.TextUtils;

import com.solderio.time.house.android.api.resp.Niu7TokenResp;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.velravan.android.helper.CryptoHelper;
import com.velravan.android.helper.UserHelper;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;

public class UploadTokenCache {

    private static final String TOKEN_IMG_KEY = "token_img";
    private static final String TOKEN_VIDEO_KEY = "token_video";
    private static final String DOMAIN_IMG_KEY = "KEY_DOMAIN_IMG";
    private static final String DOMAIN_VIDEO_KEY = "KEY_DOMAIN_VIDEO";

    /**
     * An empty field means nothing is loaded yet, and it makes the next read fall back to Prefs.
     */
    private static String imgToken = "";
    private static String videoToken = "";
    private static String imgDomain = "";
    private static String videoDomain = "";

    public static String getUploadToken(int fileType) {

        RecordFileTypeEnum recordFileType = RecordFileTypeEnum.who(fileType);

        if (recordFileType == null) {
            // When who gives null, the cached image token is returned directly without the Prefs
            // fallback, so it stays empty until a token has been loaded.
            return imgToken;
        }

        String token;

        switch (recordFileType) {
            case VIDEO:
                if (TextUtils.isEmpty(videoToken)) {
                    token = Prefs.getString(TOKEN_VIDEO_KEY, "");
                    // The value read from Prefs is cached in the field, so later calls skip Prefs
                    // unless the stored token was itself empty.
                    videoToken = token;
                } else {
                    token = videoToken;
                }
                break;

            case PIC:
            // Any known type other than VIDEO uses the image token.
            default:
                if (TextUtils.isEmpty(imgToken)) {
                    token = Prefs.getString(TOKEN_IMG_KEY, "");
                    imgToken = token;
                } else {
                    token = imgToken;
                }
                break;
        }
        return token;
    }

    /**
     * 构建缩略图地址
     */
    public static String buildThumbUrl(String localPath) {
        // Appends the fixed suffix to the path as given, with no encoding or check for an existing
        // query.
        return String.format("%s%s", localPath, "?vframe/png/offset/0");
    }

    /**
     * 构建文件完整访问地址
     */
    public static String buildUrl(int fileType, String fileRealName) {

        String domain;

        // Any type code other than PIC, including an unrecognised code, uses the video domain.
        if (RecordFileTypeEnum.PIC.get() == fileType) {
            domain = getImgDomain();
        } else {
            domain = getVideoDomain();
        }

        return domain.concat("/").concat(fileRealName);
    }

    /**
     * 构建文件访问地址
     */
    public static String buildFullUrl(int fileType, long bucketId, String localPath) {

        String domain;

        if (RecordFileTypeEnum.PIC.get() == fileType) {
            domain = getImgDomain();
        } else {
            domain = getVideoDomain();
        }

        return domain + "/" + buildFileKey(bucketId, localPath);
    }

    public static String buildFileKey(long bucketId, String localPath) {

        // For example, userId 7 and bucketId 3 give "7_3_<digest>.jpg". The same user, bucket
        // and path always produce the same key.
        long userId = UserHelper.getUserId();
        // userId 7 with accountId 2 feeds "9" into the digest, so IDs 2 and 7 swapped give the
        // same digest for the same uuid and path.
        long accountId = UserHelper.getAccountId();
        String accountUuid = UserHelper.getAccountUuid();

        // 两个 long 先相加，再与字符串拼接后计算摘要
        return String.format("%s_%s_%s.%s",
                userId,
                bucketId,
                CryptoHelper.digest(userId + accountId + accountUuid + localPath),
                FileUtils.getFileExtension(new File(localPath)));
    }

    public static void updateTokens(Niu7TokenResp tokenResp) {
        // A null response leaves both the cached fields and Prefs unchanged.
        if (tokenResp == null) {
            return;
        }
        // The fields are set before Prefs, so readers in this process see the new values at once.
        imgDomain = tokenResp.getDomainImg();
        videoDomain = tokenResp.getDomainVideo();
        imgToken = tokenResp.getUpImgToken();
        videoToken = tokenResp.getUpVideoToken();
        Prefs.putString(TOKEN_IMG_KEY, tokenResp.getUpImgToken());
        Prefs.putString(TOKEN_VIDEO_KEY, tokenResp.getUpVideoToken());
        Prefs.putString(DOMAIN_IMG_KEY, tokenResp.getDomainImg());
        Prefs.putString(DOMAIN_VIDEO_KEY, tokenResp.getDomainVideo());
    }

    private static String getImgDomain() {
        if (!TextUtils.isEmpty(imgDomain)) {
            return imgDomain;
        }
        // The default is returned without being cached, so Prefs is read on each call until
        // updateTokens stores a domain.
        return Prefs.getString(DOMAIN_IMG_KEY, "http://images.example/");
    }

    private static String getVideoDomain() {
        if (!TextUtils.isEmpty(videoDomain)) {
            return videoDomain;
        }
        // Same fallback as the image domain, using the video key and its own default.
        return Prefs.getString(DOMAIN_VIDEO_KEY, "http://videos.example/");
    }
}
