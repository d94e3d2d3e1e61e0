/*
 * Each call builds a new component around a new AlbumModule.
 */
package com.ralbetec.babybus.album.android.di;

/** Builds the photo-book module's injector. */
public class AlbumComponentProvider {

    public static AlbumComponent createComponent() {
        return DaggerAlbumComponent.builder().albumModule(new AlbumModule()).build();
    }
}
