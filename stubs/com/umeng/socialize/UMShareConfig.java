// Stand-in for Umeng Share 6.x (not served): the share settings the app sets at start.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
