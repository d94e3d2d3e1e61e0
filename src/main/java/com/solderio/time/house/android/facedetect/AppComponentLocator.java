/*
 * Registers how FaceDataStore objects are made for the app's component lookup. Requests for
 * FaceDataStore are built here. Every other class goes to the BaseComponent parent.
 */
package com.solderio.time.house.android.facedetect;

import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.k.FaceDataStore;
import com.solderio.time.house.mob.BaseComponent;

public class AppComponentLocator extends BaseComponent<BabyApp> {
    public AppComponentLocator(BabyApp app) {
        super(app);
    }

    @Override
    protected <T> T create(Class<T> tClass, String name) {
        // The check is on exact class identity, so a subclass of FaceDataStore falls through to
        // the parent's create.
        if (tClass == FaceDataStore.class) {
            return (T) new FaceDataStore();
        } else {
            return super.create(tClass, name);
        }
    }

    /**
     * Goes through the parent's single-argument create, which is not shown, so any caching it does
     * still applies.
     */
    public FaceDataStore getHelper() {
        return create(FaceDataStore.class);
    }
}
