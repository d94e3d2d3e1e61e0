package com.media.cache;

/** What the cache remembers of a media response: its URL, type, length and entity tag. */
public class CacheResponse {

    public final String url;
    public final String mimeType;
    public final long length;
    public final String etag;

    public CacheResponse(String url, String mimeType, long length, String etag) {
        this.url = url;
        this.mimeType = mimeType;
        this.length = length;
        this.etag = etag;
    }
}
