/*
 * Request body for AlbumService.getTemplateInfo: the template id and a type. The with-methods
 * chain.
 */
package com.ralbetec.babybus.album.android.api;

public class TemplateInfoReq {
    public int templateID;
    public int type;

    public TemplateInfoReq withTemplateID(int templateID) {
        this.templateID = templateID;
        return this;
    }

    public TemplateInfoReq withType(int type) {
        this.type = type;
        return this;
    }
}
