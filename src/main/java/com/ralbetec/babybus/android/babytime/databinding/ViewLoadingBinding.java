/*
 * Wraps a loading layout that is only a RelativeLayout root with nothing bound to it. With no
 * variables, setVariable accepts any id without storing it, and executeBindings only clears the
 * single dirty bit that invalidateAll sets. The constructor maps the one view, clears its tag and
 * schedules that first empty pass. Creation goes through inflate or bind, which require the root's
 * layout tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ViewLoadingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final RelativeLayout root;

  private long dirtyFlags = -1;
  public ViewLoadingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // One slot: index 0 is the root RelativeLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 1,
        sIncludes, sViewsWithIds);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 only signals a pending pass. Once executeBindings zeroes it, hasPendingBindings
        // returns false until invalidateAll runs again.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flag under the lock; there is nothing else to update.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes are never handled.
    switch (localFieldId) {
        default:
            return false;
    }
  }
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil with the given binding component, attaching to root when
    // asked.
    return (ViewLoadingBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.view_loading, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the new root directly.
    return bind(inflater.inflate(com.solderio.time.house.android.R.layout.view_loading, null, false), bindingComponent);
  }
  @NonNull
  public static ViewLoadingBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewLoadingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view not tagged "layout/view_loading_0" by throwing a RuntimeException that
    // names the tag found.
    if (!"layout/view_loading_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewLoadingBinding(bindingComponent, view);
  }
}
