/*
 * Holds a value tied to a fragment's view and clears the reference once that view is destroyed. It
 * registers a non-recursive lifecycle callback on the owner's FragmentManager, which nulls the
 * value and unregisters itself. After that, getValue returns null.
 */
package com.solderio.time.house.android.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment视图销毁时及时释放资源 类似{@link java.lang.ref.WeakReference},只是主动释放
 */

public class FragmentScopedHolder<T> {

    private T value;

    public FragmentScopedHolder(Fragment owner, T value) {
        final FragmentManager fragmentManager = owner.getFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                // Other fragments in the same manager are ignored.
                if (f == owner) {
                    FragmentScopedHolder.this.value = null;
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
