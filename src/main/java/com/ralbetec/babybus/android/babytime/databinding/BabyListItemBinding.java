/*
 * Binds one baby list row. Callers supply a BabyRelationshipQuery and a name through the setters
 * or setVariable; each setter sets a dirty bit and schedules a rebind. executeBindings later reads
 * those bits and refreshes only the matching views. Display values such as visibility, background,
 * sex icon and record count text are computed from the query during that pass and are not stored.
 * The constructor maps the inflated views into fields and marks everything dirty, so the first
 * pass fills every view.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.solderio.time.house.android.widgets.CircleImageView;

public class BabyListItemBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views that have an id but no binding expression get fixed slots, 7 and 8, after the six
		// tagged views in slots 0 to 6.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.frl_baby_avatar, 7);
		sViewsWithIds.put(R.id.imv_baby_avatar, 8);
	}
	/**
	 * The constructor's invalidateAll replaces the all-ones initial dirtyFlags with 0x8 at once.
	 * Every method reads and writes dirtyFlags only inside synchronized(this).
	 */
	@Nullable
	private BabyRelationshipQuery relationshipQuery;
	@Nullable
	private String babyName;
	// dirty bits: 0x1 relationshipQuery, 0x2 babyName, 0x8 everything
	private long dirtyFlags = -1L;
	// views
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	public final TextView tvBabyName;
	@NonNull
	public final FrameLayout frlBabyAvatar;
	@NonNull
	private final ImageView imvVip;
	@NonNull
	private final ImageView imvSex;
	@NonNull
	public final TextView txvVisitNum;
	@NonNull
	public final TextView txvNickName;
	@NonNull
	public final TextView txvRecordCount;
	@NonNull
	public final CircleImageView imvBabyAvatar;
	// variables
	@Nullable
	private String remark;

	public BabyListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// mapBindings fills a 9-slot array: tagged views go in at their tag index, and the ids
		// listed in sViewsWithIds go in at slots 7 and 8.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.tvBabyName = (TextView) bindings[3];
		// Each tagged view's tag is cleared after mapping, and setRootTag then ties the root view
		// to this binding.
		this.tvBabyName.setTag(null);
		this.frlBabyAvatar = (FrameLayout) bindings[7];
		this.imvBabyAvatar = (CircleImageView) bindings[8];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imvVip = (ImageView) bindings[1];
		this.imvVip.setTag(null);
		this.imvSex = (ImageView) bindings[4];
		this.imvSex.setTag(null);
		this.txvVisitNum = (TextView) bindings[6];
		this.txvVisitNum.setTag(null);
		this.txvNickName = (TextView) bindings[2];
		this.txvNickName.setTag(null);
		this.txvRecordCount = (TextView) bindings[5];
		this.txvRecordCount.setTag(null);
		setRootTag(root);
		// Marks every view dirty so the first executeBindings writes all of them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs the flags. Both guards in executeBindings (0x9 and 0xa)
			// include 0x8, so this single bit refreshes every view.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit means a setter or invalidateAll ran since the last executeBindings,
			// which zeroes the field.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
		boolean variableSet = true;
		// Ids 7 and 12 match the ids their setters pass to notifyPropertyChanged. An unknown id
		// returns false, so the caller can tell the variable is not in this layout. A value of the
		// wrong type throws ClassCastException.
		if (7 == variableId) {
			setRelationshipQuery((BabyRelationshipQuery) variable);
		}
		else if (12 == variableId) {
			setBabyName((String) variable);
		}
		else if (85 == variableId) {
			setRemark((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * @param relationshipQuery The relationshipQuery to set.
	 */
	public void setRelationshipQuery(@Nullable final BabyRelationshipQuery relationshipQuery) {
		this.relationshipQuery = relationshipQuery;
		synchronized(this) {
			// Bit 0x1 reaches only the 0x9 guard, so every view derived from the query is rebuilt
			// and tvBabyName is left alone.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		// The view update is deferred, so several setter calls made before the next pass are
		// applied together.
		super.requestRebind();
	}

	/**
	 * @return The relationshipQuery
	 */
	@Nullable
	public BabyRelationshipQuery getRelationshipQuery() {
		return this.relationshipQuery;
	}

	/**
	 * @param babyName The babyName to set.
	 */
	public void setBabyName(@Nullable final String babyName) {
		this.babyName = babyName;
		synchronized(this) {
			// Bit 0x2 reaches only the 0xa guard, so a name change redraws tvBabyName and nothing
			// else.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	/**
	 * @return The babyName
	 */
	@Nullable
	public String getBabyName() {
		return this.babyName;
	}

	/**
	 * @param remark The remark to set.
	 */
	public void setRemark(@Nullable final String remark) {
		this.remark = remark;
	}

	/**
	 * @return The remark
	 */
	@Nullable
	public String getRemark() {
		return this.remark;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and then zeroing under the lock means a setter that runs during this pass
			// sets its bit for the next pass instead of losing it.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		int rsPower = 0;
		int babySex = 0;
		boolean haveLog = false;
		boolean isVip = false;
		java.lang.String resourcesGetStringLableRecordCountBabyRecordCount = null;
		long babyRecordCount = 0L;
		Drawable bindingDrawableImvSexBind = null;
		java.lang.String babyNickName = null;
		Baby relationshipQueryBaby = null;
		int toInt = 0;
		boolean toInt1 = false;
		boolean sexBoyBoolean = false;
		int visitNum = 0;
		BabyRelationshipQuery relationshipQuery = this.relationshipQuery;
		java.lang.String babyName = this.babyName;
		int babyBoolToInt = 0;
		Drawable bindingDrawableRootLayoutBind = null;

		if ((dirtyFlags & 0x9) != 0) {
			// With a null query every value keeps its zero default. visitNum 0 shows the visit
			// text, rsPower 0 leaves isVip false, babyOrder 0 picks the plain background, and sex
			// 0 picks the girl icon.
			if (relationshipQuery != null) {
				// read relationshipQuery.visitNum
				visitNum = relationshipQuery.visitNum;
				// read relationshipQuery.rsPower
				rsPower = relationshipQuery.rsPower;
				// read relationshipQuery.baby
				relationshipQueryBaby = relationshipQuery.baby;
				// read relationshipQuery.babyOrder
				babyBoolToInt = relationshipQuery.babyOrder;
			}


			// read relationshipQuery.visitNum == 0
			haveLog = (visitNum) == (0);
			// read relationshipQuery.rsPower == 10
			isVip = (rsPower) == (10);
			// read relationshipQuery.babyOrder > 0
			toInt1 = (babyBoolToInt) > (0);
			if ((dirtyFlags & 0x9) != 0) {
				if (haveLog) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}}
			if ((dirtyFlags & 0x9) != 0) {
				if (toInt1) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}}

			// A null baby leaves the nickname null and recordCount 0, and that 0 is still
			// formatted into the record count text.
			if (relationshipQueryBaby != null) {
				// read relationshipQuery.baby.sex
				babySex = relationshipQueryBaby.getSex();
				// read relationshipQuery.baby.nickName
				babyNickName = relationshipQueryBaby.getNickName();
				// read relationshipQuery.baby.recordCount
				babyRecordCount = relationshipQueryBaby.getRecordCount();
			}


			// read relationshipQuery.visitNum == 0 ? View.VISIBLE : View.GONE
			toInt = haveLog ? 0 : 8;
			// read relationshipQuery.babyOrder > 0 ? @drawable/selectable_item_background_mask_gray : @drawable/selectable_item_background_mask
			bindingDrawableRootLayoutBind = toInt1 ? getDrawableFromResource(rootLayout, com.ralbetec.babybus.android.babytime.R.drawable.selectable_item_background_mask_gray) : getDrawableFromResource(rootLayout, R.drawable.selectable_item_background_mask);
			// read relationshipQuery.baby.sex == 1
			sexBoyBoolean = (babySex) == (1);
			// read @string/lable_record_count, relationshipQuery.baby.recordCount
			resourcesGetStringLableRecordCountBabyRecordCount = txvRecordCount.getResources().getString(R.string.lable_record_count, Long.valueOf(babyRecordCount));
			if ((dirtyFlags & 0x9) != 0) {
				if (sexBoyBoolean) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}}

			// read relationshipQuery.baby.sex == 1 ? @drawable/img_sex_boy : @drawable/img_sex_girl
			bindingDrawableImvSexBind = sexBoyBoolean ? getDrawableFromResource(imvSex, R.drawable.img_sex_boy) : getDrawableFromResource(imvSex, R.drawable.img_sex_girl);
		}

		if ((dirtyFlags & 0x9) != 0) {
			// All six query-derived views are written together whenever bit 0x1 or 0x8 is set.
			// isVip is true only for rsPower exactly 10, and it is passed to setVisibleGone for
			// imvVip. visitNum 0 maps to View.VISIBLE (0) for txvVisitNum; any other count, for
			// example 5, maps to View.GONE (8).
			ViewBindingAdapter.setBackground(this.rootLayout, bindingDrawableRootLayoutBind);
			BindingAdapters.setVisibleGone((View) this.imvVip, isVip);
			ImageViewBindingAdapter.setImageDrawable(this.imvSex, bindingDrawableImvSexBind);
			this.txvVisitNum.setVisibility(toInt);
			TextViewBindingAdapter.setText(this.txvNickName, babyNickName);
			TextViewBindingAdapter.setText(this.txvRecordCount, resourcesGetStringLableRecordCountBabyRecordCount);
		}
		if ((dirtyFlags & 0xa) != 0) {
			// Runs for bit 0x2 or 0x8, so a full refresh also rewrites the name.
			TextViewBindingAdapter.setText(this.tvBabyName, babyName);
		}
	}
	@NonNull
	public static BabyListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BabyListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates item_baby_list through DataBindingUtil and casts the returned binding to this
		// class.
		return (BabyListItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_baby_list, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static BabyListItemBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BabyListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates with no parent, so no parent layout params are applied to the root. bind then
		// checks the root's tag.
		return bind(inflater.inflate(R.layout.item_baby_list, null, false), bindingComponent);
	}
	@NonNull
	public static BabyListItemBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BabyListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// The root must carry the tag layout/item_baby_list_0. Any other tag, or no tag at all,
		// throws RuntimeException rather than mapping a different hierarchy.
		if (!"layout/item_baby_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new BabyListItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, since the constructor passes 0. Changes made inside
		// a query object reach the views only when setRelationshipQuery is called again.
		return false;
	}
}
