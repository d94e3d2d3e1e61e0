/*
 * Holds the title, description, action URL and image URL of one pass-through push.
 */
package com.ralbetec.babybus.android.push.bean;

import android.support.annotation.Keep;

import com.ralbetec.babybus.core.mvp.DefaultMarker;

/**
 * Payload of a GeTui pass-through message (JSON).
 */
@Keep
public class PushReceiverMsgBean extends DefaultMarker {

    /**
     * There are no setters, so these fields are filled without them.
     */
    private String title;
    private String description;
    private String urlAction;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
