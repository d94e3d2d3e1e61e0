/*
 * Binds one city row from a CityEntity. setCity sets bit 0x1 and schedules a rebind.
 * executeBindings then writes the city name and shows the subentry indicator whenever the entity's
 * subentry list is non-null. The constructor maps the three tagged views and marks everything
 * dirty so the first pass fills them.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.entity.CityEntity;

import java.util.ArrayList;
import com.ralbetec.babybus.android.babytime.BR;

public class CityItemBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// There are no id-only views, so every mapped view comes from a binding tag.
		sViewsWithIds = null;
	}
	@Nullable
	private CityEntity city;
	// dirty bits: 0x1 city, 0x2 everything
	private long dirtyFlags = -1L;
	// views
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final TextView txvCityName;
	@NonNull
	private final ImageView imvHasSubentry;

	public CityItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// Three slots: the root at 0, the name at 1 and the indicator at 2.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.txvCityName = (TextView) bindings[1];
		this.txvCityName.setTag(null);
		this.imvHasSubentry = (ImageView) bindings[2];
		this.imvHasSubentry.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is part of the 0x3 guard, so it refreshes both bound views.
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
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
		boolean variableSet = true;
		// Any id other than BR.city returns false. A value that is not a CityEntity throws
		// ClassCastException.
		if (BR.city == variableId) {
			setCity((CityEntity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * @param city The city to set.
	 */
	public void setCity(@Nullable final CityEntity city) {
		this.city = city;
		synchronized(this) {
			// Both bound views depend on the city, so bit 0x1 alone refreshes everything.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.city);
		super.requestRebind();
	}

	/**
	 * @return The city
	 */
	@Nullable
	public CityEntity getCity() {
		return this.city;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			// Copying and then zeroing under the lock means a setCity call made during this pass
			// is kept for the next pass.
			this.dirtyFlags = 0;
		}

		java.lang.String cityName = null;
		boolean toInt = false;
		CityEntity city = this.city;
		ArrayList<CityEntity> citySubentry = null;

		if ((dirtyFlags & 0x3) != 0) {
			// A null city leaves both the name and the subentry null, which clears the text and
			// hides the indicator.
			if (city != null) {
				// read city.name
				cityName = city.getName();
				// read city.subentry
				citySubentry = city.getSubentry();
			}


			// read city.subentry != null
			toInt = (citySubentry) != (null);
			if ((dirtyFlags & 0x3) != 0) {
				if (toInt) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
		}

		if ((dirtyFlags & 0x3) != 0) {
			TextViewBindingAdapter.setText(this.txvCityName, cityName);
			// Only a null subentry counts as having none. An empty list still shows the indicator.
			BindingAdapters.setVisibleGone((View) this.imvHasSubentry, toInt);
		}
	}
	@NonNull
	public static CityItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static CityItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return (CityItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static CityItemBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static CityItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates with no parent and then checks the root's tag in bind.
		return bind(inflater.inflate(R.layout.item_city, null, false), bindingComponent);
	}
	@NonNull
	public static CityItemBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static CityItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// The root must carry the tag layout/item_city_0; any other tag throws RuntimeException.
		if (!"layout/item_city_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new CityItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so changes made inside a CityEntity show only after
		// setCity is called again.
		return false;
	}
}
