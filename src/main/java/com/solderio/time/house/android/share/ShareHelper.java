/*
 * Builds Umeng share content for web pages, images, invite cards, baby cards and WeChat
 * mini-program cards, and starts the share on a chosen platform. Every public share method first
 * runs checkMediaReady. If the platform app is missing, that check reports it to the
 * ShareResultListener made in the constructor and the method stops. Otherwise the method builds
 * media and passes it to a ShareAction with that listener. The media are filled from mutable
 * fields set through the setters or bindRecord, and from templates in AppConfigCache whose
 * placeholders fillPlaceholders replaces, so the fields a share reads must be set before that
 * share call; nothing resets them between shares.
 */
package com.solderio.time.house.android.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.solderio.time.house.android.api.resp.AppConfigResp;
import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.ui.base.BaseView;
import com.solderio.time.house.android.util.AppConfigCache;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.ralbetec.babybus.android.babytime.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;

public class ShareHelper {
    /**
     * Held weakly so this helper alone does not keep the Activity reachable; every builder and
     * ShareAction reads it through get().
     */
    private WeakReference<Activity> activityRef;
    /**
     * Link of every UMWeb and UMMin built here and the value for {shareUrl}; shareRecordFile also
     * loads it as the image for non-video files.
     */
    private String webUrl;
    /**
     * Receives start, result, error, cancel and not-installed events for every share started by
     * this helper.
     */
    private ShareCallback listener;
    /**
     * 邀请码
     */
    private String inviteCode;
    /**
     * 邀请链接
     */
    private String inviteUrl;
    /**
     * Replaces {baby} in templates; left empty, the literal {baby} stays in the text.
     */
    private String babyName;
    /**
     * Replaces {age}; stored by setAge with every 宝宝 removed.
     */
    private String age;
    /**
     * recordId and babyId count as unset when zero or negative, as buildMiniPath checks; either
     * one being positive makes it build a record path.
     */
    private long recordId;
    private long babyId;
    /**
     * Both secrets go into the mini-program path; null or empty ones are written as empty query
     * values.
     */
    private String recordSecret;
    private String babySecret;
    /**
     * Thumbnail for record and mini-program cards, falling back to the launcher icon when empty;
     * shareAuto also shares it as a plain image. bindRecord fills it through pickThumbUrl.
     */
    private String imageUrl;
    /**
     * A non-empty title or description replaces the template text in record and mini-program
     * cards; when both are empty, shareAuto shares only an image.
     */
    private String title;
    private String description;
    /**
     * 小程序原始id,固定
     */
    private static final String miniProgramId = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
    /**
     * 小程序id
     */
    private String userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
    /**
     * 0: 正式版 1: 测试版 2: 体验版
     */
    private int miniEnv = 0;
    /**
     * 小程序自定义路径,若不填则使用默认路径
     */
    private String customPath;
    private int miniProgramType;
    /**
     * Set only by bindRecord; shareRecordFile reads the first entry of its fileList, so bindRecord
     * must come first with a non-empty list.
     */
    private RecordQuery query;

    /**
     * The listener is built once here from the view, so every share of this helper reports to that
     * view.
     */
    public ShareHelper(Activity activity, String webUrl, BaseView view) {
        activityRef = new WeakReference<>(activity);
        this.webUrl = webUrl;
        listener = new ShareResultListener(view);
    }

    /**
     * Leaves webUrl empty; call setWebUrl before any share that needs a link.
     */
    public ShareHelper(Activity activity, BaseView view) {
        this(activity, "", view);
    }

    /**
     * 分享网页(非视频)
     */
    public void shareWeb(SHARE_MEDIA shareMedia) {
        // Stops here when the app is missing; the listener has then already shown the
        // not-installed message.
        if (!checkMediaReady(shareMedia)) {
            return;
        }
        // The link card uses the recommend template for the platform, with no placeholder filling.
        UMWeb web = buildAppWeb(shareMedia);
        new ShareAction(activityRef.get()).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(listener)
                .share();

    }


    /**
     * 智能分享
     * 微信平台且小程序路径不为空时分享小程序卡片,
     * 否则无标题和描述时分享图片, 有则分享网页
     */
    public void shareAuto(SHARE_MEDIA shareMedia) {
        if (!checkMediaReady(shareMedia)) {
            return;
        }
        // A WeChat mini-program card is chosen only when buildMiniPath is non-empty, that is when
        // customPath, an id above zero or a secret is set; e.g. recordId 12 alone gives a record
        // path and so a mini-program card.
        if (shareMedia == SHARE_MEDIA.WEIXIN
                && !TextUtils.isEmpty(buildMiniPath())) {
            new ShareAction(activityRef.get()).withMedia(buildMiniProgram())
                    .setPlatform(shareMedia)
                    .setCallback(listener)
                    .share();
        } else {
            // With neither title nor description set, the share is a bare image of imageUrl, also
            // for WeChat when no path exists.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(description)) {
                UMImage image = new UMImage(activityRef.get(), imageUrl);
                new ShareAction(activityRef.get()).withMedia(image)
                        .setPlatform(shareMedia)
                        .setCallback(listener)
                        .share();
            } else {
                // Otherwise a record web card is shared, where the caller's title and description
                // override the templates.
                new ShareAction(activityRef.get()).withMedia(buildRecordWeb(shareMedia))
                        .setPlatform(shareMedia)
                        .setCallback(listener)
                        .share();
            }

        }
    }

    /**
     * Returns false and fires onNotInstalled when the app is absent; QZONE is checked against the
     * QQ app by isInstalled.
     */
    private boolean checkMediaReady(SHARE_MEDIA shareMedia) {
        boolean installed = isInstalled(shareMedia);
        if (!installed) {
            listener.onNotInstalled(shareMedia);
            return false;
        }
        return true;
    }

    /**
     * 分享邀请卡片
     */
    public void shareInvite(SHARE_MEDIA shareMedia, String inviteCode) {
        if (!checkMediaReady(shareMedia)) {
            return;
        }
        UMWeb web = buildInviteWeb(shareMedia, inviteCode);
        new ShareAction(activityRef.get()).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(listener)
                .share();
    }

    /**
     * 分享宝宝卡片
     */

    public void shareBaby(SHARE_MEDIA shareMedia) {
        if (!checkMediaReady(shareMedia)) {
            return;
        }
        // Baby cards use the baby templates, filled with babyName, age and the other placeholder
        // fields.
        UMWeb web = buildBabyWeb(shareMedia);
        new ShareAction(activityRef.get()).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(listener)
                .share();
    }

    /**
     * The thumbnail is always the launcher icon; platforms outside the five listed get a link with
     * no title or description.
     */
    private UMWeb buildAppWeb(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(webUrl);
        web.setThumb(new UMImage(activityRef.get(), R.mipmap.ic_launcher));
        // Templates come from the cached app config as stored; their placeholders are not filled
        // here.
        AppConfigResp.RecommendTempBean recommendTemp = AppConfigCache.getRecommendTemp();
        switch (shareMedia) {
            case WEIXIN:
                web.setTitle(recommendTemp.getWeChatContent().getTitle());
                web.setDescription(recommendTemp.getWeChatContent().getDescription());
                break;
            case WEIXIN_CIRCLE:
                web.setTitle(recommendTemp.getWeChatMomentContent().getTitle());
                web.setDescription(recommendTemp.getWeChatMomentContent().getDescription());
                break;
            case QQ:
                web.setTitle(recommendTemp.getQqContent().getTitle());
                web.setDescription(recommendTemp.getQqContent().getDescription());
                break;
            case QZONE:
                web.setTitle(recommendTemp.getQqZoneContent().getTitle());
                web.setDescription(recommendTemp.getQqZoneContent().getDescription());
                break;
            case SINA:
                web.setTitle(recommendTemp.getWeiboContent().getTitle());
                web.setDescription(recommendTemp.getWeiboContent().getDescription());
            default:
                break;

        }
        return web;
    }

    /**
     * Only WEIXIN and QQ receive a title and description. The description appends the inviteCode
     * argument, not the field.
     */
    private UMWeb buildInviteWeb(SHARE_MEDIA shareMedia, String inviteCode) {
        UMWeb web = new UMWeb(webUrl);
        web.setThumb(new UMImage(activityRef.get(), R.mipmap.ic_launcher));
        switch (shareMedia) {
            case WEIXIN:
                // fillPlaceholders replaces {baby} only when babyName is non-empty; otherwise the
                // title keeps {baby} literally.
                web.setTitle(fillPlaceholders("我在宝宝时光记录了{baby}的成长，你也来关注吧！"));
                web.setDescription("邀请码：" + inviteCode);
                break;
            case QQ:
                web.setTitle(fillPlaceholders("我在宝宝时光记录了{baby}的成长，你也来关注吧！"));
                web.setDescription("邀请码：" + inviteCode);
                break;

        }
        return web;
    }

    /**
     * As in buildInviteWeb, only WEIXIN and QQ get text, here taken from the baby templates with
     * placeholders filled.
     */
    private UMWeb buildBabyWeb(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(webUrl);
        web.setThumb(new UMImage(activityRef.get(), R.mipmap.ic_launcher));
        AppConfigResp.ShareTempBean shareTemp = AppConfigCache.getShareTemp();
        switch (shareMedia) {
            case WEIXIN:
                web.setTitle(fillPlaceholders(shareTemp.getWeChatBabyContent().getTitle()));
                web.setDescription(fillPlaceholders(shareTemp.getWeChatBabyContent().getDescription()));
                break;
            case QQ:
                web.setTitle(fillPlaceholders(shareTemp.getQqBabyContent().getTitle()));
                web.setDescription(fillPlaceholders(shareTemp.getQqBabyContent().getDescription()));
                break;
            default:
                break;
        }
        return web;
    }

    /**
     * Branches on the type of the first attached file: a video goes to WeChat as a mini-program
     * card and to other platforms as a record web card; anything else is shared as an image.
     */
    public void shareRecordFile(SHARE_MEDIA shareMedia) {
        if (!checkMediaReady(shareMedia)) {
            return;
        }
        if (shareMedia == SHARE_MEDIA.WEIXIN
                && query.fileList.get(0).getFileType() == RecordFileTypeEnum.VIDEO.get()) {
            new ShareAction(activityRef.get()).withMedia(buildMiniProgram())
                    .setPlatform(shareMedia)
                    .setCallback(listener)
                    .share();
        } else if (query.fileList.get(0).getFileType() == RecordFileTypeEnum.VIDEO.get()) {
            new ShareAction(activityRef.get()).withMedia(buildRecordWeb(shareMedia))
                    .setPlatform(shareMedia)
                    .setCallback(listener)
                    .share();
        } else {
            // The image source is webUrl, not imageUrl, so webUrl must hold the picture address
            // for non-video records.
            UMImage image = new UMImage(activityRef.get(), webUrl);
            new ShareAction(activityRef.get()).setPlatform(shareMedia)
                    .withMedia(image)
                    .setCallback(listener)
                    .share();
        }
    }

    /**
     * 分享记录
     */

    public void shareRecord(SHARE_MEDIA shareMedia) {
        if (!checkMediaReady(shareMedia)) {
            return;
        }
        // WeChat always gets a mini-program card here, even when buildMiniPath returns empty;
        // every other platform gets a record web card.
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            new ShareAction(activityRef.get()).withMedia(buildMiniProgram())
                    .setPlatform(shareMedia)
                    .setCallback(listener)
                    .share();
        } else {
            new ShareAction(activityRef.get()).withMedia(buildRecordWeb(shareMedia))
                    .setPlatform(shareMedia)
                    .setCallback(listener)
                    .share();
        }
    }

    /**
     * The caller's title and description win over templates; WEIXIN_CIRCLE reuses the WeChat
     * record template and QZONE the QQ one, while other platforms get no text.
     */
    private UMWeb buildRecordWeb(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(webUrl);
        // An empty imageUrl falls back to the launcher icon.
        web.setThumb(TextUtils.isEmpty(imageUrl) ?
                new UMImage(activityRef.get(), R.mipmap.ic_launcher) :
                new UMImage(activityRef.get(), imageUrl));
        AppConfigResp.ShareTempBean shareTemp = AppConfigCache.getShareTemp();
        switch (shareMedia) {
            case WEIXIN:
                web.setTitle(TextUtils.isEmpty(title) ? fillPlaceholders(shareTemp.getWeChatRecordContent().getTitle()) : title);
                web.setDescription(TextUtils.isEmpty(description) ? fillPlaceholders(shareTemp.getWeChatRecordContent().getDescription()) : description);
                break;
            case WEIXIN_CIRCLE:
                web.setTitle(TextUtils.isEmpty(title) ? fillPlaceholders(shareTemp.getWeChatRecordContent().getTitle()) : title);
                web.setDescription(TextUtils.isEmpty(description) ? fillPlaceholders(shareTemp.getWeChatRecordContent().getDescription()) : description);
                break;
            case QQ:
                web.setTitle(TextUtils.isEmpty(title) ? fillPlaceholders(shareTemp.getQqRecordContent().getTitle()) : title);
                web.setDescription(TextUtils.isEmpty(description) ? fillPlaceholders(shareTemp.getQqRecordContent().getDescription()) : description);
                break;
            case QZONE:
                web.setTitle(TextUtils.isEmpty(title) ? fillPlaceholders(shareTemp.getQqRecordContent().getTitle()) : title);
                web.setDescription(TextUtils.isEmpty(description) ? fillPlaceholders(shareTemp.getQqRecordContent().getDescription()) : description);
                break;
            case SINA:
                web.setTitle(TextUtils.isEmpty(title) ? fillPlaceholders(shareTemp.getWeiboRecordContent().getTitle()) : title);
                web.setDescription(TextUtils.isEmpty(description) ? fillPlaceholders(shareTemp.getWeiboRecordContent().getDescription()) : description);
                break;
            default:
                break;
        }
        return web;
    }

    /**
     * Text comes from the caller's title and description or else the WeChat record template, the
     * card callers here send only to WEIXIN.
     */
    private UMMin buildMiniProgram() {
        UMMin umMin = new UMMin(webUrl);
        AppConfigResp.ShareTempBean shareTemp = AppConfigCache.getShareTemp();
        if (TextUtils.isEmpty(imageUrl)) {
            umMin.setThumb(new UMImage(activityRef.get(), R.mipmap.ic_launcher));
        } else {
            umMin.setThumb(new UMImage(activityRef.get(), imageUrl));
        }
        //0: 正式版 1: 测试版 2: 预览版
        if (miniEnv == 1) {
            Config.setMiniTest();
        }
        if (miniEnv == 2) {
            Config.setMiniPreView();
        }
        umMin.setTitle(pickTitle(shareTemp));
        umMin.setDescription(pickDescription(shareTemp));
        // May be empty when called from shareRecord or shareRecordFile; userName names the target
        // mini program.
        umMin.setPath(buildMiniPath());
        umMin.setUserName(userName);
        return umMin;
    }


    /**
     * Each placeholder is replaced only when its value is non-empty, else it stays as written. The
     * steps run in order, so a value holding a later token, such as a babyName containing {age},
     * is itself replaced. E.g. template {baby}满{age} with babyName Bo and age 3个月 gives Bo满3个月.
     */
    private String fillPlaceholders(String template) {
        String result = template;
        if (TextUtils.isEmpty(template)) {
            // A null or empty template yields a single space, not null.
            return " ";
        }
        if (result.contains("{baby}")
                && !TextUtils.isEmpty(babyName)) {
            result = result.replace("{baby}", babyName);
        }
        if (result.contains("{inviteUrl}")
                && !TextUtils.isEmpty(inviteUrl)) {
            result = result.replace("{inviteUrl}", inviteUrl);
        }
        if (result.contains("{inviteCode}")
                && !TextUtils.isEmpty(inviteCode)) {
            result = result.replace("{inviteCode}", inviteCode);

        }
        if (result.contains("{age}")
                && !TextUtils.isEmpty(age)) {
            result = result.replace("{age}", age);
        }
        if (result.contains("{shareUrl}")
                && !TextUtils.isEmpty(webUrl)) {
            result = result.replace("{shareUrl}", webUrl);
        }
        return result;
    }

    /**
     * Returns empty only when no path input is set; a non-empty customPath wins over the generated
     * record path.
     */
    private String buildMiniPath() {
        if (TextUtils.isEmpty(customPath)
                && recordId <= 0
                && babyId <= 0
                && TextUtils.isEmpty(recordSecret)
                && TextUtils.isEmpty(babySecret)) {
            return "";
        }
        if (!TextUtils.isEmpty(customPath)) {
            return customPath;
        }
        // Unset values still appear: with recordId 5 and nothing else set, the path ends
        // recordId=5&babyId=0&recordSecret=&babySecret=.
        return String.format("/pages/record/shareDetail/shareDetail?source=AndroidShare&recordId=%s&babyId=%s&recordSecret=%s&babySecret=%s",
                recordId,
                babyId,
                TextUtils.isEmpty(recordSecret) ? "" : recordSecret,
                TextUtils.isEmpty(babySecret) ? "" : babySecret
        );
    }

    private boolean isInstalled(SHARE_MEDIA shareMedia) {
        // QQ空间通过QQ客户端分享
        if (shareMedia == SHARE_MEDIA.QZONE) {
            return UMShareAPI.get(activityRef.get()).isInstall(activityRef.get(), SHARE_MEDIA.QQ);
        }
        return UMShareAPI.get(activityRef.get()).isInstall(activityRef.get(), shareMedia);
    }

    /**
     * get platform name
     */
    public String getPlatformName(SHARE_MEDIA platform) {
        // Display names for messages; WEIXIN_CIRCLE shares the WeChat name and unlisted platforms
        // give an empty string. ShareResultListener.platformLabel holds the same table.
        switch (platform) {
            //微信
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "新浪";
            default:
                return "";

        }
    }

    /**
     * Copies ids and secrets from the record and baby and keeps query for shareRecordFile;
     * query.record and baby must be non-null. babyName, title and description are not set here.
     */
    public void bindRecord(RecordQuery query, Baby baby) {
        this.query = query;
        setRecordId(query.record.getRecordID());
        setBabyId(query.record.getBabyID());
        setRecordSecret(query.record.getSecret());
        setBabySecret(baby.getSecret());
        setImageUrl(pickThumbUrl(query, baby));
    }

    /**
     * The choice follows list presence: a non-empty file list always yields the first file's
     * thumbnail, even an empty one. Only without files are the baby avatar thumbnail and then the
     * avatar tried; with none set, the result is empty.
     */
    private String pickThumbUrl(RecordQuery query, Baby baby) {
        String imgUrl = "";
        if (query.fileList != null
                && !query.fileList.isEmpty()) {
            imgUrl = query.fileList.get(0).getPicThumbUrl();
        } else if (!TextUtils.isEmpty(baby.getAvatarThumbUrl())) {
            imgUrl = baby.getAvatarThumbUrl();
        } else if (!TextUtils.isEmpty(baby.getAvatarUrl())) {
            imgUrl = baby.getAvatarUrl();
        }
        return imgUrl;
    }

    /**
     * A caller-set title wins; otherwise the WeChat record template title is used, with
     * placeholders filled.
     */
    private String pickTitle(AppConfigResp.ShareTempBean shareTemp) {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return fillPlaceholders(shareTemp.getWeChatRecordContent().getTitle());
    }

    /**
     * Same rule as pickTitle, applied to the description.
     */
    private String pickDescription(AppConfigResp.ShareTempBean shareTemp) {
        if (!TextUtils.isEmpty(description)) {
            return description;
        }
        return fillPlaceholders(shareTemp.getWeChatRecordContent().getDescription());
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }


    public void setAge(String age) {
        // Removes every 宝宝, e.g. 宝宝3个月 becomes 3个月; null stays null.
        this.age = age != null ? age.replace("宝宝", "") : age;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public void setRecordSecret(String recordSecret) {
        this.recordSecret = recordSecret;
    }

    public void setBabySecret(String babySecret) {
        this.babySecret = babySecret;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Passed to UMMin.setUserName in buildMiniProgram.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * A non-empty path here replaces the generated record path and alone enables the mini-program
     * card in shareAuto.
     */
    public void setCustomPath(String customPath) {
        this.customPath = customPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 1 selects the test build and 2 the preview build in buildMiniProgram; other values select
     * neither.
     */
    public void setMiniEnv(int miniEnv) {
        this.miniEnv = miniEnv;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Static and independent of any instance state: opens the mini program directly through the
     * WeChat SDK. miniProgramType is parsed with Integer.valueOf, which throws
     * NumberFormatException for null or non-numeric text.
     */
    public static void launchMiniProgram(Context context, String appId, String userName, String miniProgramType, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = Integer.valueOf(miniProgramType);
        // 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
