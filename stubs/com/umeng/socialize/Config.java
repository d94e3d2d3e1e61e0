// Stand-in for Umeng Share 6.x (not served): which WeChat mini-program version a card opens.
package com.umeng.socialize;

public class Config {
    /** 0: release, 1: test, 2: preview. */

    public static void setMiniTest() {
    }

    public static void setMiniPreView() {
    }
}
