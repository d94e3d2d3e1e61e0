/*
 * Records reading metrics as three ints: seconds spent reading, scroll count and page number. Each
 * starts at 0 and can be set directly or through the nested single-instance Builder.
 */
package com.solnorex.library.entity;

import java.io.Serializable;

public class SolnoRexReadData implements Serializable {

    // 阅读时长
    private int ReadSecond;

    public int getReadSecond() {
        return ReadSecond;
    }

    public void setReadSecond(int readSecond) {
        ReadSecond = readSecond;
    }

    // 滚动条滚动次数
    private int ScrollCount;

    public int getScrollCount() {
        return ScrollCount;
    }

    public void setScrollCount(int scrollCount) {
        ScrollCount = scrollCount;
    }

    // 阅读页码
    private int PageNo;

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public static class Builder {
        private SolnoRexReadData readData;

        public Builder() {
            readData = new SolnoRexReadData();
        }

        public Builder setReadSecond(int readSecond) {
            readData.setReadSecond(readSecond);
            return this;
        }

        public Builder setScrollCount(int scrollCount) {
            readData.setScrollCount(scrollCount);
            return this;
        }

        public Builder setPageNo(int pageNo) {
            readData.setPageNo(pageNo);
            return this;
        }

        public SolnoRexReadData createSolnoRexReadData() {
            return readData;
        }
    }
}
