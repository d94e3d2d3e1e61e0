// Stand-in for Umeng Share 6.x (not served): a WeChat mini-program card to share.
package com.umeng.socialize.media;

public class UMMin extends UMWeb {
    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
