/*
 * Binds the city-list layout, which has no variables. The constructor maps the root LinearLayout
 * and the RecyclerView into fields, and the static inflate and bind methods are the ways to get an
 * instance. Nothing is bound, so executeBindings only clears the dirty bits, and
 * hasPendingBindings turns false after the first pass.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralbetec.babybus.android.babytime.R;

public class CityListBinding extends ViewDataBinding {
  // 0x1: rebind everything
  private long dirtyFlags = -1;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
          sViewsWithIds.put(R.id.rv_city_list, 1);
    }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView cityList;

  public CityListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots in all: the root at 0 and the list at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityList = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets bit 0x1 and schedules the only pass; after it, hasPendingBindings returns false
        // until invalidateAll is called again.
        invalidateAll();
    }

  @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value yet stores nothing; no variable is read anywhere in
        // this binding.
        return true;
    }


  @Override
  protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, as there are no view properties to
        // update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
  }

  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching it to root only
        // when attachToRoot is true.
        return (CityListBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_city_list, root,
                attachToRoot, bindingComponent);
  }

  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then passed through bind, so the root-tag check
        // applies here too.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_city_list, null, false), bindingComponent);
  }

  @NonNull
  public static CityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout, or one
        // with a null tag, is rejected.
        if (!"layout/fragment_city_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityListBinding(bindingComponent, view);
  }
}
