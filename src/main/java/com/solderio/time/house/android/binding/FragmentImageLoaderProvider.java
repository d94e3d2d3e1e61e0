/*
 * Data binding component that creates one FragmentImageLoader for the given fragment and returns
 * that same instance to every binding that asks for it.
 */
package com.solderio.time.house.android.binding;

import android.databinding.DataBindingComponent;
import android.support.v4.app.Fragment;

public class FragmentImageLoaderProvider implements DataBindingComponent {

    private final FragmentImageLoader imageLoader;

    public FragmentImageLoaderProvider(Fragment fragment) {
        this.imageLoader = new FragmentImageLoader(fragment);
    }


    @Override
    public FragmentImageLoader getFragmentImageLoader() {
        return imageLoader;
    }

}
