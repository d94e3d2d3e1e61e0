/*
 * Dagger component that fills AlbumActivity's injected fields using AlbumModule.
 */
package com.ralbetec.babybus.album.android.di;

import com.ralbetec.babybus.album.android.AlbumActivity;

import dagger.Component;

@Component(modules = AlbumModule.class)
public interface AlbumComponent {

    void inject(AlbumActivity activity);
}
