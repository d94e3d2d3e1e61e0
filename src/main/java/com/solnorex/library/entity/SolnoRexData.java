/*
 * Request body for the Device/UserPath call in SolnoRexApi. It carries project, product, channel
 * and version identifiers, platform and network fields, a nested SolnoRexDeviceInfo, and the batch
 * of SolnoRexUserPath records. PlatForm, DeviceType and OSType start at 11, 1 and 2. Every other
 * int starts at 0 and every reference at null until it is set.
 */
package com.solnorex.library.entity;

import com.solnorex.library.SolnoRexConfig;

import java.util.List;

public class SolnoRexData {

    /**
     * 项目编号
     */
    private int ProjectID;

    public int getProjectID() {
        return ProjectID;
    }

    /**
     * SolnoRexUtils.getProjectId returns long, so narrow it to int before setting.
     */
    public void setProjectID(int projectID) {
        ProjectID = projectID;
    }

    /**
     * 产品编号
     */
    private int ProductID;

    public int getProductID() {
        return ProductID;
    }

    /**
     * SolnoRexUtils.getProductId returns long, so narrow it to int before setting.
     */
    public void setProductID(int productID) {
        ProductID = productID;
    }

    /**
     * 渠道号
     */
    private String CHCode;

    public String getCHCode() {
        return CHCode;
    }

    public void setCHCode(String CHCode) {
        this.CHCode = CHCode;
    }

    /**
     * 版本
     */
    private String VerCode;

    public String getVerCode() {
        return VerCode;
    }

    public void setVerCode(String verCode) {
        VerCode = verCode;
    }

    private int VerID;

    public int getVerID() {
        return VerID;
    }

    public void setVerID(int verID) {
        VerID = verID;
    }

    /**
     * 平台
     */
    private int PlatForm = SolnoRexConfig.PLATFORM_ID;

    /**
     * Defaults to SolnoRexConfig.PLATFORM_ID, 11, unless set.
     */
    public int getPlatForm() {
        return PlatForm;
    }

    public void setPlatForm(int platForm) {
        PlatForm = platForm;
    }

    /**
     * 设备类型
     */
    private int DeviceType = 1;

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    /**
     * 操作系统类型
     */
    private int OSType = SolnoRexConfig.OS_TYPE;

    /**
     * Defaults to SolnoRexConfig.OS_TYPE, 2, unless set.
     */
    public int getOSType() {
        return OSType;
    }

    public void setOSType(int OSType) {
        this.OSType = OSType;
    }

    /**
     * IP地址
     */
    private String IP;

    public String getIP() {
        return IP;
    }

    /**
     * When filled from SolnoRexUtils.getLocalIp, expect an empty string rather than null if no
     * non-loopback IPv4 address was found.
     */
    public void setIP(String IP) {
        this.IP = IP;
    }

    /**
     * 网络
     */
    private int Net;

    public int getNet() {
        return Net;
    }

    public void setNet(int net) {
        Net = net;
    }

    /**
     * 用户编号
     */
    private String UserID;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * 请求时间
     */
    private String PostDate;

    public String getPostDate() {
        return PostDate;
    }

    /**
     * Stored as free text; nothing in this class checks its format.
     */
    public void setPostDate(String postDate) {
        PostDate = postDate;
    }

    /**
     * 设备信息
     */
    private SolnoRexDeviceInfo DeviceInfo;

    public SolnoRexDeviceInfo getDeviceInfo() {
        return DeviceInfo;
    }

    public void setDeviceInfo(SolnoRexDeviceInfo deviceInfo) {
        DeviceInfo = deviceInfo;
    }

    /**
     * The list is held by reference, not copied, so changes to the caller's list after setUserPath
     * also appear in this object.
     */
    private List<SolnoRexUserPath> UserPath;

    public List<SolnoRexUserPath> getUserPath() {
        return UserPath;
    }

    /**
     * Passing null clears the batch; no empty list is substituted.
     */
    public void setUserPath(List<SolnoRexUserPath> userPath) {
        UserPath = userPath;
    }

}
