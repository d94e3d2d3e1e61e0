/*
 * Holds the start configuration as parsed data: limits for photos, videos and thumbnails,
 * per-channel share and recommend text templates, integer switches, a home promotion, a banner
 * promotion and an A/B test choice. Getters return fields as stored, so any value the data never
 * sets stays 0 for numbers and null for objects and strings. Callers must null-check nested beans
 * before use. The nested classes are plain holders with no logic of their own.
 */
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

    /**
     * The switches are ints, not booleans, so callers compare the raw number. A switch missing
     * from the data reads as 0.
     */
    private int isFirst;

    private int isFace;

    private int enableFaceDetect;

    private int isAllowSkipFace;

    private int isLoginAlert;

    /**
     * Despite its type name, this is a nested data holder, not an Android screen.
     */
    private HomeActivity homeActivity;

    private BannerActivity bannerActivity;

    private ABTestBean abTest;

    public ImageBean getImage() {
        return image;
    }

    public VideoBean getVideo() {
        return video;
    }

    public ThumbImageBean getThumbImage() {
        return thumbImage;
    }

    public ShareTempBean getShareTemp() {
        return shareTemp;
    }

    public RecommendTempBean getRecommendTemp() {
        return recommendTemp;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public int getIsFace() {
        return isFace;
    }

    public int getEnableFaceDetect() {
        return enableFaceDetect;
    }

    public int getIsAllowSkipFace() {
        return isAllowSkipFace;
    }

    public int getIsLoginAlert() {
        return isLoginAlert;
    }

    public HomeActivity getHomeActivity() {
        return homeActivity;
    }

    public BannerActivity getBannerActivity() {
        return bannerActivity;
    }

    public ABTestBean getAbTest() {
        return abTest;
    }

    /**
     * Photo limits as sent: two ints, two doubles and a long maximum size.
     */
    public static class ImageBean {

        private int landscape;

        private int portrait;

        private double maxRatio;

        private double ratio;

        private long maxSize;
    }

    /**
     * Video limits as sent: duration and export as ints, and maxSize as a long.
     */
    public static class VideoBean {

        private int duration;

        private int export;

        private long maxSize;
    }

    /**
     * Thumbnail limits, which carry landscape4 and portrait4 in addition to the fields ImageBean
     * has.
     */
    public static class ThumbImageBean {

        private int landscape;

        private int landscape4;

        private int portrait;

        private int portrait4;

        private double maxRatio;

        private double ratio;

        private long maxSize;
    }

    /**
     * Title and description of a single share template. ShareTempBean holds one of these per
     * field.
     */
    public static class TempContentBean {

        private String title;

        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Recommend template for one channel; downUrl is stored alongside the title and description.
     */
    public static class RecommendContentBean {

        private String title;

        private String description;

        private String downUrl;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Each template field is null when the data leaves it out.
     */
    public static class ShareTempBean {

        private TempContentBean mmsBabyContent;

        private TempContentBean qqBabyContent;

        private TempContentBean qqRecordContent;

        private TempContentBean weChatBabyContent;

        private TempContentBean weChatRecordContent;

        private TempContentBean weiboRecordContent;

        public TempContentBean getQqBabyContent() {
            return qqBabyContent;
        }

        public TempContentBean getQqRecordContent() {
            return qqRecordContent;
        }

        public TempContentBean getWeChatBabyContent() {
            return weChatBabyContent;
        }

        public TempContentBean getWeChatRecordContent() {
            return weChatRecordContent;
        }

        public TempContentBean getWeiboRecordContent() {
            return weiboRecordContent;
        }
    }

    /**
     * Recommend templates, one RecommendContentBean per channel field, each of which may be null.
     */
    public static class RecommendTempBean {

        private RecommendContentBean qqContent;

        private RecommendContentBean qqZoneContent;

        private RecommendContentBean weChatContent;

        private RecommendContentBean weChatMomentContent;

        private RecommendContentBean weiboContent;

        public RecommendContentBean getQqContent() {
            return qqContent;
        }

        public RecommendContentBean getQqZoneContent() {
            return qqZoneContent;
        }

        public RecommendContentBean getWeChatContent() {
            return weChatContent;
        }

        public RecommendContentBean getWeChatMomentContent() {
            return weChatMomentContent;
        }

        public RecommendContentBean getWeiboContent() {
            return weiboContent;
        }
    }

    /**
     * Here targetType is a String, while BannerActivity keeps it as an int, so callers must
     * compare the two types differently.
     */
    public static class HomeActivity {

        private String title;

        private String imageUrl;

        private String targetType;

        private String targetUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getTargetUrl() {
            return targetUrl;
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

        public String getImageUrl() {
            return imageUrl;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTargetUrl() {
            return targetUrl;
        }
    }

    /**
     * Only loginUIType is read from the A/B test data.
     */
    public static class ABTestBean {

        private int loginUIType;

        public int getLoginUIType() {
            return loginUIType;
        }
    }
}
