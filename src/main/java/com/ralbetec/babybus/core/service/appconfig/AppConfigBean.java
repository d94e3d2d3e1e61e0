/*
 * Holds one full configuration record as a tree of section beans: alert, resource, soft comment,
 * ad, host, annunciate, gray release, push, table screen, other, column, VIP and active. Each
 * section is a separate object that its setter replaces whole and its getter returns as the same
 * reference. A section that was never set reads as null, so each level needs a null check when
 * read. ConfigID is the only primitive and reads 0 when unset.
 */
package com.ralbetec.babybus.core.service.appconfig;

import com.ralbetec.babybus.core.mvp.DefaultMarker;
import com.ralbetec.babybus.core.service.appconfig.annunciate.AnnunciateConfigBean;
import com.ralbetec.babybus.core.service.appconfig.column.ColumnConfigBean;
import com.ralbetec.babybus.core.service.appconfig.tablescreen.TableScreenConfigBean;

import java.io.Serializable;
import java.util.List;

public class AppConfigBean extends DefaultMarker implements Serializable {
    /**
     * A long, so values above 2147483647 are kept.
     */
    private long ConfigID;
    private AlertConfigBean AlertConfig;
    private ResourceConfigBean ResourceConfig;
    private SoftCommentConfigBean SoftCommentConfig;
    private AdConfigBean AdConfig;
    private HostConfigBean HostConfig;
    /**
     * The annunciate and column sections are lists, so each can hold several entries, none, or be
     * null.
     */
    private List<AnnunciateConfigBean> AnnunciateConfig;
    private GrayReleaseConfigBean GrayReleaseConfig;
    private PushConfigBean PushConfig;
    private TableScreenConfigBean TableScreenConfig;
    private OtherConfigBean OtherConfig;
    private List<ColumnConfigBean> ColumnConfig;
    private VipConfigBean VipConfig;
    /**
     * The field name has a numeric suffix that its getter and setter repeat, while its type is
     * ActiveConfigBean.
     */
    private ActiveConfigBean ActiveConfig2019;

    /**
     * OtherConfig groups further sections such as distance, float and setting; see
     * OtherConfigBean.
     */
    public OtherConfigBean getOtherConfig() {
        return OtherConfig;
    }

    public void setOtherConfig(OtherConfigBean otherConfig) {
        OtherConfig = otherConfig;
    }

    public long getConfigID() {
        return ConfigID;
    }

    public void setConfigID(long configID) {
        ConfigID = configID;
    }

    public AlertConfigBean getAlertConfig() {
        return AlertConfig;
    }

    public void setAlertConfig(AlertConfigBean alertConfig) {
        AlertConfig = alertConfig;
    }

    public AdConfigBean getAdConfig() {
        return AdConfig;
    }

    public void setAdConfig(AdConfigBean adConfig) {
        AdConfig = adConfig;
    }

    public SoftCommentConfigBean getSoftCommentConfig() {
        return SoftCommentConfig;
    }

    public void setSoftCommentConfig(SoftCommentConfigBean softCommentConfig) {
        SoftCommentConfig = softCommentConfig;
    }

    public PushConfigBean getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(PushConfigBean pushConfig) {
        PushConfig = pushConfig;
    }

    public ResourceConfigBean getResourceConfig() {
        return ResourceConfig;
    }

    public void setResourceConfig(ResourceConfigBean resourceConfig) {
        ResourceConfig = resourceConfig;
    }

    public GrayReleaseConfigBean getGrayReleaseConfig() {
        return GrayReleaseConfig;
    }

    public void setGrayReleaseConfig(GrayReleaseConfigBean grayReleaseConfig) {
        GrayReleaseConfig = grayReleaseConfig;
    }

    public HostConfigBean getHostConfig() {
        return HostConfig;
    }

    public void setHostConfig(HostConfigBean hostConfig) {
        HostConfig = hostConfig;
    }

    public TableScreenConfigBean getTableScreenConfig() {
        return TableScreenConfig;
    }

    public void setTableScreenConfig(TableScreenConfigBean tableScreenConfig) {
        TableScreenConfig = tableScreenConfig;
    }

    /**
     * Returns the held list reference, not a copy.
     */
    public List<AnnunciateConfigBean> getAnnunciateConfig() {
        return AnnunciateConfig;
    }

    public void setAnnunciateConfig(List<AnnunciateConfigBean> annunciateConfig) {
        AnnunciateConfig = annunciateConfig;
    }

    public List<ColumnConfigBean> getColumnConfig() {
        return ColumnConfig;
    }

    public void setColumnConfig(List<ColumnConfigBean> columnConfig) {
        ColumnConfig = columnConfig;
    }

    public VipConfigBean getVipConfig() {
        return VipConfig;
    }

    public void setVipConfig(VipConfigBean vipConfig) {
        VipConfig = vipConfig;
    }

    public ActiveConfigBean getActiveConfig2019() {
        return ActiveConfig2019;
    }

    public void setActiveConfig2019(ActiveConfigBean activeConfig2019) {
        ActiveConfig2019 = activeConfig2019;
    }
}
