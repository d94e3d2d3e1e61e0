/*
 * Response of AlbumService.getRecordPic: the record photos on offer.
 */
package com.ralbetec.babybus.album.android.api;

import java.util.List;

public class TemplateRecordPicResq {
    public List<TemplateRecordPicItem> recordFileList;
}
