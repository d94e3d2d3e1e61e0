package com.velravan.android.bus.event;

/**
 * The photo picked in the cloud album for a frame of the photo-book template editor: which
 * template page and frame asked, and the picked photo's URL and size.
 */
public class CloudAlbumPickedItemEvent {

    public int templateId;
    public int customId;
    public String pickedItemUrl;
    public int pickedItemWidth;
    public int pickedItemHeight;

    public CloudAlbumPickedItemEvent withTemplateId(int templateId) {
        this.templateId = templateId;
        return this;
    }

    public CloudAlbumPickedItemEvent withCustomId(int customId) {
        this.customId = customId;
        return this;
    }

    public CloudAlbumPickedItemEvent withPickedItem(String pickedItemUrl) {
        this.pickedItemUrl = pickedItemUrl;
        return this;
    }

    public CloudAlbumPickedItemEvent withWidth(int pickedItemWidth) {
        this.pickedItemWidth = pickedItemWidth;
        return this;
    }

    public CloudAlbumPickedItemEvent withHeight(int pickedItemHeight) {
        this.pickedItemHeight = pickedItemHeight;
        return this;
    }
}
