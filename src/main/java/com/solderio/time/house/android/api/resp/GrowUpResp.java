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

    public void setGrowUpInfo(GrowUpInfoBean growUpInfo) {
        this.growUpInfo = growUpInfo;
    }

    public List<LearnListBean> getLearnList() {
        return learnList;
    }

    public void setLearnList(List<LearnListBean> learnList) {
        this.learnList = learnList;
    }

    public static class GrowUpInfoBean {

        private int totalDay;

        private String babyHeight;

        private String babyWeight;

        private String content;

        public int getTotalDay() {
            return totalDay;
        }

        public void setTotalDay(int totalDay) {
            this.totalDay = totalDay;
        }

        public String getBabyHeight() {
            return babyHeight;
        }

        public void setBabyHeight(String babyHeight) {
            this.babyHeight = babyHeight;
        }

        public String getBabyWeight() {
            return babyWeight;
        }

        public void setBabyWeight(String babyWeight) {
            this.babyWeight = babyWeight;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class LearnListBean {

        private String articleTitle;

        private String collectMark;

        private String targetUrl;

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getCollectMark() {
            return collectMark;
        }

        public void setCollectMark(String collectMark) {
            this.collectMark = collectMark;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        private String listReview;

        private String minPic;

        public String getListReview() {
            return listReview;
        }

        public void setListReview(String listReview) {
            this.listReview = listReview;
        }

        public String getMinPic() {
            return minPic;
        }

        public void setMinPic(String minPic) {
            this.minPic = minPic;
        }
    }
}
