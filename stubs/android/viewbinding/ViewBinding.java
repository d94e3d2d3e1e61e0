package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding (not on Maven Central): the one interface
 * android.databinding.ViewDataBinding (library 9.3.2) implements.
 */
public interface ViewBinding {
    View getRoot();
}
