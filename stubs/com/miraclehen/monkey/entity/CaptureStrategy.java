// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): where a photo taken from the picker is stored and through which FileProvider authority.
package com.miraclehen.monkey.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
