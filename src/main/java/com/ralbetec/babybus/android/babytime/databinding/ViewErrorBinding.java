/*
 * Binds a layout that is a single RelativeLayout root, with one variable: a click listener that
 * executeBindings attaches to the root. setClickListener stores the listener, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the bits and
 * reattaches the listener when either bit is present. Instances come from inflate or bind, which
 * check the root's layout tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import com.ralbetec.babybus.android.babytime.BR;

public class ViewErrorBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final RelativeLayout root;
  // variables
  private View.OnClickListener clickListener;

  private long dirtyFlags = -1;
  public ViewErrorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1,
        sIncludes, sViewsWithIds);
    // Index 0 of the mapped bindings is the layout root passed in, so the field root and the
    // constructor parameter root refer to the same view.
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Any id other than BR.clickListener is left unset and reported with false.
      if (BR.clickListener == variableId) {
        setClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setClickListener(@Nullable  View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed; together with 0x2 from invalidateAll it makes up
      // the 0x3 mask tested in executeBindings.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one lock, so a setClickListener call during the pass lands in
    // the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    // Runs on a listener change or a full refresh, and a null listener removes any click listener
    // from the root. Example: after setClickListener(l) the flags are 0x1, 0x1 & 0x3 is nonzero,
    // and l is attached.
    if ((dirtyFlags & 0x3L) != 0) {
        this.root.setOnClickListener(clickListener);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }
  @NonNull
  public static ViewErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ViewErrorBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.view_error, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the new root directly.
    return bind(inflater.inflate(com.solderio.time.house.android.R.layout.view_error, null, false), bindingComponent);
  }
  @NonNull
  public static ViewErrorBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewErrorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view not tagged "layout/view_error_0" by throwing a RuntimeException that names
    // the tag found.
    if (!"layout/view_error_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewErrorBinding(bindingComponent, view);
  }
}
