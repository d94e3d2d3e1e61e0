/*
 * Carries an image's pixel width and height, as filled in by QiniuInfoFetcher.fetchImageInfo.
 */
package com.ralbetec.babybus.album.android.bean;

public class QiniuImageInfo {
    public int width;
    public int height;
}
