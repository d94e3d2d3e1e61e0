/*
 * Pairs a page name with start and end times that are set and read independently; pageName can
 * only be written, and any time never set reads as 0.
 */
package com.solnorex.library.entity;

/**
 * A page being shown: its name and start/end times in seconds.
 */
public class SolnoRexTempPage {

    private String pageName;

    private long pageStart;

    private long pageEnd;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public long getPageStart() {
        return pageStart;
    }

    public void setPageStart(long pageStart) {
        this.pageStart = pageStart;
    }

    public long getPageEnd() {
        return pageEnd;
    }

    public void setPageEnd(long pageEnd) {
        this.pageEnd = pageEnd;
    }
}
