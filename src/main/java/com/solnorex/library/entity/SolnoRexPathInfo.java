/*
 * Locates a user action by four string codes: section, page, area and navigation. Each code is
 * optional and stays null until set. The nested Builder fills one instance and hands back that
 * same object.
 */
package com.solnorex.library.entity;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization needs no extra Serializable types here.
 */
public class SolnoRexPathInfo implements Serializable {

    // 当前版块编号
    private String SectionCode;

    public String getSectionCode() {
        return SectionCode;
    }

    public void setSectionCode(String sectionCode) {
        SectionCode = sectionCode;
    }

    // 当前页面编号
    private String PageCode;

    public String getPageCode() {
        return PageCode;
    }

    public void setPageCode(String pageCode) {
        PageCode = pageCode;
    }

    // 当前区域编号
    private String AreaCode;

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    // 当前导航编号
    private String NavCode;

    public String getNavCode() {
        return NavCode;
    }

    public void setNavCode(String navCode) {
        NavCode = navCode;
    }

    /**
     * Setters may be called in any order or skipped. createSolnoRexPathInfo returns the instance
     * as built so far, and further Builder calls keep changing it.
     */
    public static class Builder {
        private SolnoRexPathInfo pathInfo;

        public Builder() {
            pathInfo = new SolnoRexPathInfo();
        }

        public Builder setSectionCode(String sectionCode) {
            pathInfo.setSectionCode(sectionCode);
            return this;
        }

        public Builder setPageCode(String pageCode) {
            pathInfo.setPageCode(pageCode);
            return this;
        }

        public Builder setAreaCode(String areaCode) {
            pathInfo.setAreaCode(areaCode);
            return this;
        }

        public Builder setNavCode(String navCode) {
            pathInfo.setNavCode(navCode);
            return this;
        }

        public SolnoRexPathInfo createSolnoRexPathInfo() {
            return pathInfo;
        }
    }
}
