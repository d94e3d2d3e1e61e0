package com.solderio.time.house.android.api.resp;

/**
 * Data of /start/config: media limits, share and recommend templates, switches, activities and A/B test.
 */
public class AppConfigResp {

    private ImageBean image;

    private VideoBean video;

    private ThumbImageBean thumbImage;

    private ShareTempBean shareTemp;

    private RecommendTempBean recommendTemp;

    private int isFirst;

    private int isFace;

    private int enableFaceDetect;

    private int isAllowSkipFace;

    private int isLoginAlert;

    private HomeActivity homeActivity;

    private BannerActivity bannerActivity;

    private ABTestBean abTest;

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public ThumbImageBean getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(ThumbImageBean thumbImage) {
        this.thumbImage = thumbImage;
    }

    public ShareTempBean getShareTemp() {
        return shareTemp;
    }

    public void setShareTemp(ShareTempBean shareTemp) {
        this.shareTemp = shareTemp;
    }

    public RecommendTempBean getRecommendTemp() {
        return recommendTemp;
    }

    public void setRecommendTemp(RecommendTempBean recommendTemp) {
        this.recommendTemp = recommendTemp;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getIsFace() {
        return isFace;
    }

    public void setIsFace(int isFace) {
        this.isFace = isFace;
    }

    public int getEnableFaceDetect() {
        return enableFaceDetect;
    }

    public void setEnableFaceDetect(int enableFaceDetect) {
        this.enableFaceDetect = enableFaceDetect;
    }

    public int getIsAllowSkipFace() {
        return isAllowSkipFace;
    }

    public void setIsAllowSkipFace(int isAllowSkipFace) {
        this.isAllowSkipFace = isAllowSkipFace;
    }

    public int getIsLoginAlert() {
        return isLoginAlert;
    }

    public void setIsLoginAlert(int isLoginAlert) {
        this.isLoginAlert = isLoginAlert;
    }

    public HomeActivity getHomeActivity() {
        return homeActivity;
    }

    public void setHomeActivity(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public BannerActivity getBannerActivity() {
        return bannerActivity;
    }

    public void setBannerActivity(BannerActivity bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    public ABTestBean getAbTest() {
        return abTest;
    }

    public void setAbTest(ABTestBean abTest) {
        this.abTest = abTest;
    }

    public static class ImageBean {

        private int landscape;

        private int portrait;

        private double maxRatio;

        private double ratio;

        private long maxSize;

        public int getLandscape() {
            return landscape;
        }

        public void setLandscape(int landscape) {
            this.landscape = landscape;
        }

        public int getPortrait() {
            return portrait;
        }

        public void setPortrait(int portrait) {
            this.portrait = portrait;
        }

        public double getMaxRatio() {
            return maxRatio;
        }

        public void setMaxRatio(double maxRatio) {
            this.maxRatio = maxRatio;
        }

        public double getRatio() {
            return ratio;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public long getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(long maxSize) {
            this.maxSize = maxSize;
        }
    }

    public static class VideoBean {

        private int duration;

        private int export;

        private long maxSize;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getExport() {
            return export;
        }

        public void setExport(int export) {
            this.export = export;
        }

        public long getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(long maxSize) {
            this.maxSize = maxSize;
        }
    }

    public static class ThumbImageBean {

        private int landscape;

        private int landscape4;

        private int portrait;

        private int portrait4;

        private double maxRatio;

        private double ratio;

        private long maxSize;

        public int getLandscape() {
            return landscape;
        }

        public void setLandscape(int landscape) {
            this.landscape = landscape;
        }

        public int getLandscape4() {
            return landscape4;
        }

        public void setLandscape4(int landscape4) {
            this.landscape4 = landscape4;
        }

        public int getPortrait() {
            return portrait;
        }

        public void setPortrait(int portrait) {
            this.portrait = portrait;
        }

        public int getPortrait4() {
            return portrait4;
        }

        public void setPortrait4(int portrait4) {
            this.portrait4 = portrait4;
        }

        public double getMaxRatio() {
            return maxRatio;
        }

        public void setMaxRatio(double maxRatio) {
            this.maxRatio = maxRatio;
        }

        public double getRatio() {
            return ratio;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public long getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(long maxSize) {
            this.maxSize = maxSize;
        }
    }

    public static class TempContentBean {

        private String title;

        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    public static class RecommendContentBean {

        private String title;

        private String description;

        private String downUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }
    }

    public static class ShareTempBean {

        private TempContentBean mmsBabyContent;

        private TempContentBean qqBabyContent;

        private TempContentBean qqRecordContent;

        private TempContentBean weChatBabyContent;

        private TempContentBean weChatRecordContent;

        private TempContentBean weiboRecordContent;

        public TempContentBean getMmsBabyContent() {
            return mmsBabyContent;
        }

        public void setMmsBabyContent(TempContentBean mmsBabyContent) {
            this.mmsBabyContent = mmsBabyContent;
        }

        public TempContentBean getQqBabyContent() {
            return qqBabyContent;
        }

        public void setQqBabyContent(TempContentBean qqBabyContent) {
            this.qqBabyContent = qqBabyContent;
        }

        public TempContentBean getQqRecordContent() {
            return qqRecordContent;
        }

        public void setQqRecordContent(TempContentBean qqRecordContent) {
            this.qqRecordContent = qqRecordContent;
        }

        public TempContentBean getWeChatBabyContent() {
            return weChatBabyContent;
        }

        public void setWeChatBabyContent(TempContentBean weChatBabyContent) {
            this.weChatBabyContent = weChatBabyContent;
        }

        public TempContentBean getWeChatRecordContent() {
            return weChatRecordContent;
        }

        public void setWeChatRecordContent(TempContentBean weChatRecordContent) {
            this.weChatRecordContent = weChatRecordContent;
        }

        public TempContentBean getWeiboRecordContent() {
            return weiboRecordContent;
        }

        public void setWeiboRecordContent(TempContentBean weiboRecordContent) {
            this.weiboRecordContent = weiboRecordContent;
        }
    }

    public static class RecommendTempBean {

        private RecommendContentBean qqContent;

        private RecommendContentBean qqZoneContent;

        private RecommendContentBean weChatContent;

        private RecommendContentBean weChatMomentContent;

        private RecommendContentBean weiboContent;

        public RecommendContentBean getQqContent() {
            return qqContent;
        }

        public void setQqContent(RecommendContentBean qqContent) {
            this.qqContent = qqContent;
        }

        public RecommendContentBean getQqZoneContent() {
            return qqZoneContent;
        }

        public void setQqZoneContent(RecommendContentBean qqZoneContent) {
            this.qqZoneContent = qqZoneContent;
        }

        public RecommendContentBean getWeChatContent() {
            return weChatContent;
        }

        public void setWeChatContent(RecommendContentBean weChatContent) {
            this.weChatContent = weChatContent;
        }

        public RecommendContentBean getWeChatMomentContent() {
            return weChatMomentContent;
        }

        public void setWeChatMomentContent(RecommendContentBean weChatMomentContent) {
            this.weChatMomentContent = weChatMomentContent;
        }

        public RecommendContentBean getWeiboContent() {
            return weiboContent;
        }

        public void setWeiboContent(RecommendContentBean weiboContent) {
            this.weiboContent = weiboContent;
        }
    }

    public static class HomeActivity {

        private String title;

        private String imageUrl;

        private String targetType;

        private String targetUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }

    public static class BannerActivity {

        private String title;

        private String imageUrl;

        private int targetType;

        private String targetUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getTargetType() {
            return targetType;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }
    }

    public static class ABTestBean {

        private int loginUIType;

        public int getLoginUIType() {
            return loginUIType;
        }

        public void setLoginUIType(int loginUIType) {
            this.loginUIType = loginUIType;
        }
    }
}
