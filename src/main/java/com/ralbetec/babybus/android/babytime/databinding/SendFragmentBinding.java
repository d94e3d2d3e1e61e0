/*
 * Holds typed references to the send screen's views: a root LinearLayout, an empty-state view and
 * a RecyclerView. The layout declares no variables, so there are no setters or bound expressions,
 * and executeBindings only clears the pending flag. Callers create the binding through inflate or
 * bind and then use the public fields directly.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solderio.time.house.android.loadretry.BasicEmptyView;
import com.ralbetec.babybus.android.babytime.R;

public class SendFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // emptyView and sendBabyList are looked up by id at indexes 1 and 2, so unlike the root their
    // tags are not cleared.
    sViewsWithIds.put(R.id.bev_content, 1);
    sViewsWithIds.put(R.id.send_baby_list, 2);
  }
  // views
  @NonNull
  public final BasicEmptyView emptyView;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView sendBabyList;

  private long dirtyFlags = -1;
  public SendFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: index 0 is the root layout, and indexes 1 and 2 come from the id map above.
    final Object[] bindings = mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds);
    this.emptyView = (BasicEmptyView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sendBabyList = (RecyclerView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only records that a pass is pending; executeBindings clears it, and
        // hasPendingBindings reports it.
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
    // Returns true for any id and stores nothing, as there are no variables to set.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected void executeBindings() {
    // Only clears the dirty bits under the lock; there are no expressions to evaluate.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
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
  public static SendFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SendFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (SendFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.send_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SendFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SendFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the new root directly.
    return bind(inflater.inflate(com.solderio.time.house.android.R.layout.send_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static SendFragmentBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SendFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not "layout/send_fragment_0" by throwing a RuntimeException
    // that names the tag found.
    if (!"layout/send_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SendFragmentBinding(bindingComponent, view);
  }
}
