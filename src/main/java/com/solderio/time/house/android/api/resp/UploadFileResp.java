package com.solderio.time.house.android.api.resp;

/**
 * Data of a record file upload: the stored file's addresses.
 */
public class UploadFileResp {

    private String picUrl;

    private String picThumbUrl;

    private String mediaUrl;
}
