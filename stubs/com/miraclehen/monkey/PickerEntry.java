// Stand-in for the "Monkey" media picker (com.miraclehen.monkey, not served): the entry point: PickerEntry.from(fragment).choose(types)...forResult(code).
package com.miraclehen.monkey;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class PickerEntry {
    /** The key of the picked items (ArrayList of MediaItem) in the result intent. */
    public static final String EXTRA_RESULT_SELECTION_ITEM = "extra_result_selection_item";

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private PickerEntry(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static void init(Context context) {
    }

    public static PickerEntry from(Fragment fragment) {
        return new PickerEntry(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }
}
