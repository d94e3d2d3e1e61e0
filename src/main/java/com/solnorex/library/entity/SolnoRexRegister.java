/*
 * Holds one device registration as private fields written through setters, with the nested Builder
 * as a chained way to fill the same fields. Builder owns one instance made when the Builder is
 * constructed and forwards each call to the matching setter, so calls may come in any order. Any
 * field never set keeps its Java default: 0 for the int fields and null for the rest. Only
 * Sessions can be read back through this class; every other field is write-only here.
 */
package com.solnorex.library.entity;

import java.util.List;

/**
 * Body of Device/Register: app, device and network fields plus the sessions not reported yet.
 */
public class SolnoRexRegister {

    private int ProjectID;

    private int ProductID;

    private int DeviceType;

    private int OSType;

    private int PlatForm;

    private String CHCode;

    private String VerCode;

    private int VerID;

    private String IP;

    private int Net;

    private String PostDate;

    private String UserID;

    private SolnoRexDeviceInfo DeviceInfo;

    /**
     * Stored by reference: setSessions keeps the caller's list and getSessions hands that same
     * list back, so adding to either one changes what this object holds; null is kept as given.
     */
    private List<TDStatSessionInfo> Sessions;

    public void setProjectID(int projectID) {
        this.ProjectID = projectID;
    }

    public void setProductID(int productID) {
        this.ProductID = productID;
    }

    public void setDeviceType(int deviceType) {
        this.DeviceType = deviceType;
    }

    public void setOSType(int oSType) {
        this.OSType = oSType;
    }

    public void setPlatForm(int platForm) {
        this.PlatForm = platForm;
    }

    public void setCHCode(String cHCode) {
        this.CHCode = cHCode;
    }

    public void setVerCode(String verCode) {
        this.VerCode = verCode;
    }

    public void setVerID(int verID) {
        this.VerID = verID;
    }

    public void setIP(String iP) {
        this.IP = iP;
    }

    public void setNet(int net) {
        this.Net = net;
    }

    public void setPostDate(String postDate) {
        this.PostDate = postDate;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public void setDeviceInfo(SolnoRexDeviceInfo deviceInfo) {
        this.DeviceInfo = deviceInfo;
    }

    public List<TDStatSessionInfo> getSessions() {
        return Sessions;
    }

    public void setSessions(List<TDStatSessionInfo> sessions) {
        this.Sessions = sessions;
    }

    /**
     * Fills a single instance in place. Each setter returns the builder for chaining.
     */
    public static class Builder {
        /**
         * Created together with the Builder, so one Builder always fills one object; calling its
         * setters after createSolnoRexRegister still changes the object already returned.
         */
        private final SolnoRexRegister item = new SolnoRexRegister();

        public Builder setProjectID(int projectID) {
            item.setProjectID(projectID);
            return this;
        }

        public Builder setProductID(int productID) {
            item.setProductID(productID);
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            item.setDeviceType(deviceType);
            return this;
        }

        public Builder setOSType(int oSType) {
            item.setOSType(oSType);
            return this;
        }

        public Builder setPlatForm(int platForm) {
            item.setPlatForm(platForm);
            return this;
        }

        public Builder setCHCode(String cHCode) {
            item.setCHCode(cHCode);
            return this;
        }

        public Builder setVerCode(String verCode) {
            item.setVerCode(verCode);
            return this;
        }

        public Builder setVerID(int verID) {
            item.setVerID(verID);
            return this;
        }

        public Builder setIP(String iP) {
            item.setIP(iP);
            return this;
        }

        public Builder setNet(int net) {
            item.setNet(net);
            return this;
        }

        public Builder setPostDate(String postDate) {
            item.setPostDate(postDate);
            return this;
        }

        public Builder setUserID(String userID) {
            item.setUserID(userID);
            return this;
        }

        public Builder setDeviceInfo(SolnoRexDeviceInfo deviceInfo) {
            item.setDeviceInfo(deviceInfo);
            return this;
        }

        public Builder setSessions(List<TDStatSessionInfo> sessions) {
            item.setSessions(sessions);
            return this;
        }

        /**
         * Returns the same instance on every call, with no checks; for example new
         * Builder().setNet(1).createSolnoRexRegister() gives an object with Net 1 and ProjectID
         * still 0.
         */
        public SolnoRexRegister createSolnoRexRegister() {
            return item;
        }
    }
}
