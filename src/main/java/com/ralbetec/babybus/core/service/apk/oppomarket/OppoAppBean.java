package com.ralbetec.babybus.core.service.apk.oppomarket;

/**
 * An app of the Oppo market registry; two beans are equal when their app keys (package names)
 * are.
 */
public class OppoAppBean {

    private String appKey;
    private String ref;
    private String token;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getRef() {
        return ref;
    }

    public String getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OppoAppBean)) {
            return false;
        }
        String other = ((OppoAppBean) o).appKey;
        return appKey == null ? other == null : appKey.equals(other);
    }

    @Override
    public int hashCode() {
        return appKey == null ? 0 : appKey.hashCode();
    }
}
