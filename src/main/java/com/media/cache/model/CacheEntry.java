/*
 * Mutable holder for one cache entry: a count, the URL, an ETag and a fresh flag, with plain
 * getters and setters and no checks; until set, count is 0, the strings null and fresh false.
 */
package com.media.cache.model;

public class CacheEntry {
    private int count;
    private String url;
    private String etag;
    private boolean fresh;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public boolean isFresh() {
        return fresh;
    }

    public void setFresh(boolean fresh) {
        this.fresh = fresh;
    }
}
