/*
 * Base nine-grid image adapter whose equality goes to the subclass's matches check, while hashCode
 * keeps the inherited value whatever matches returns.
 */
package com.solderio.time.house.android.ui.adapter;

import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

public abstract class NineGridItem<T> extends NineGridImageViewAdapter<T> {
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    // Equality is decided by the subclass.
    @Override
    public boolean equals(Object obj) {
        return this.matches(obj);
    }

    public abstract boolean matches(Object other);
}
