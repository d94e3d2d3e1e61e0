package com.solderio.time.house.android.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point for requests typed as {@link GlideRequests}, as Glide's generated GlideApp gives
 * them: the app's request manager factory makes every RequestManager a GlideRequests.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
