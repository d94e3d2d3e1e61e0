// Stand-in for Umeng Share 6.x (not served): which WeChat mini-program version a card opens.
package com.umeng.socialize;

public class Config {
    /** 0: release, 1: test, 2: preview. */
    private static int miniType = 0;

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }

    public static int getMINITYPE() {
        return miniType;
    }
}
