package com.solderio.time.house.android.api.resp;

/**
 * Data of /BabyTime/CdnUrlV3: the playable address of a video.
 */
public class SongCdnUrlResp {

    private String url;

    public String getUrl() {
        return url;
    }
}
