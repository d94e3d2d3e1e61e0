/*
 * Response of AlbumService.getTemplateInfo: the template's pages.
 */
package com.ralbetec.babybus.album.android.api;

import java.util.List;

public class TemplateInfoResp {
    public List<RecordPicTemplate> recordPicTemplateList;
}
