/*
 * Binds a footer layout whose RelativeLayout root holds one TextView showing a string variable.
 * setText stores the string, sets bit 0x1, notifies property id 35 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags and writes the string
 * into textView when either bit is set. The root stays private, so callers reach the text through
 * textView or setText.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewFooterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final RelativeLayout root;
  @NonNull
  public final TextView textView;
  // variables
  private String text;

  private long dirtyFlags = -1;
  public ViewFooterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots: index 0 is the root and index 1 is textView; both have their tags cleared once
    // stored.
    final Object[] bindings = mapBindings(bindingComponent, root, 2,
        sIncludes, sViewsWithIds);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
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
      // The literal 35 is the same id setText passes to notifyPropertyChanged; any other id
      // returns false without storing anything.
      if (35 == variableId) {
        setText((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setText(@Nullable  String text) {
    this.text = text;
    synchronized(this) {
      // Bit 0x1 marks the text as changed; together with 0x2 from invalidateAll it forms the 0x3
      // mask tested below.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Nullable
  public String getText() {
    return text;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags inside the lock, so a setText call during the pass lands in the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String text = this.text;

    // The 0x3 mask covers a text change (0x1) and a full refresh (0x2). Example: right after
    // construction the flags are 0x2 and text is null, so the first pass leaves textView empty.
    if ((dirtyFlags & 0x3L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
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
  public static ViewFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ViewFooterBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.view_footer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the new root directly.
    return bind(inflater.inflate(com.solderio.time.house.android.R.layout.view_footer, null, false), bindingComponent);
  }
  @NonNull
  public static ViewFooterBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFooterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view not tagged "layout/view_footer_0" by throwing a RuntimeException that names
    // the tag found.
    if (!"layout/view_footer_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewFooterBinding(bindingComponent, view);
  }
}
