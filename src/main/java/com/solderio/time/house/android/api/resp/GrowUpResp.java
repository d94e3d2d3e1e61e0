/*
 * Holds the growth-info data: one GrowUpInfoBean with the day count, height, weight and text, and
 * a list of LearnListBean articles. Both top-level fields are null when the data omits them.
 */
package com.solderio.time.house.android.api.resp;

import java.util.List;

/**
 * Data of /Growup/GrowupInfo: the day's development text and the reading list.
 */
public class GrowUpResp {

    private GrowUpInfoBean growUpInfo;

    private List<LearnListBean> learnList;

    public GrowUpInfoBean getGrowUpInfo() {
        return growUpInfo;
    }

    public List<LearnListBean> getLearnList() {
        return learnList;
    }

    public static class GrowUpInfoBean {

        private int totalDay;

        /**
         * Height and weight are kept as the received strings, so callers must parse them if they
         * need numbers.
         */
        private String babyHeight;

        private String babyWeight;

        private String content;

        public int getTotalDay() {
            return totalDay;
        }

        public String getBabyHeight() {
            return babyHeight;
        }

        public String getBabyWeight() {
            return babyWeight;
        }

        public String getContent() {
            return content;
        }
    }

    public static class LearnListBean {

        private String articleTitle;

        private String collectMark;

        private String targetUrl;

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getCollectMark() {
            return collectMark;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        /**
         * These fields are declared after the getters but belong to each article just like the
         * fields above.
         */
        private String listReview;

        private String minPic;

        public String getListReview() {
            return listReview;
        }

        public String getMinPic() {
            return minPic;
        }
    }
}
