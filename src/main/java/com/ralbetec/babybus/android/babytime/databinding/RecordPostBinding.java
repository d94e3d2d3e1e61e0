/*
 * Binds the record-post screen's inflated views to a fragment, a location item, and content, time
 * and visibility values. Setters for bound variables store the value, set that variable's bit in
 * dirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object's lock, then updates only the views whose masks match. The 0x100 bit from invalidateAll
 * matches every mask, so it refreshes everything. When a fragment is set, six cached nested click
 * listeners are pointed at it and attached to the tappable views, and each forwards its click to
 * one fragment method. Instances come from the static inflate and bind methods, which check the
 * root view's layout tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hadcn.keyboard.ChatKeyboardLayout;
import cn.hadcn.keyboard.view.HadEditText;

import com.amap.api.services.core.PoiItem;
import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.record.post.RecordPostFragment;
import com.solderio.time.house.android.vo.Baby;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordPostBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lin_record_post_content, 10);
    sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.rv_gallery, 11);
  }
  // views
  @NonNull
  public final TextView batchPhotoView;
  @NonNull
  public final HadEditText contentInput;
  @NonNull
  public final ChatKeyboardLayout keyboardLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  private final RelativeLayout timeLayout;
  @NonNull
  private final RelativeLayout locationLayout;
  @NonNull
  private final TextView deleteView;
  @NonNull
  public final RecyclerView galleryList;
  @NonNull
  public final TextView addImageTipView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView contentView;
  @NonNull
  public final TextView timeView;
  // variables
  private PoiItem poiItem;
  private RecordPostFragment fragment;
  private String time;
  private String content;
  // listeners
  private BatchPhotoClickListener batchPhotoListener;
  private SetTimeClickListener setTimeListener;
  private AddImageTipClickListener addImageTipListener;
  private RecordContentClickListener recordContentListener;
  private RecordDeleteClickListener recordDeleteListener;
  private Baby baby;
  private long startTime;
  private long endTime;
  private Boolean visible;
  private SetLocationClickListener setLocationListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 at once.
   * Bits used by the setters: 0x2 poiItem, 0x4 fragment, 0x8 content, 0x20 time, 0x80 visible;
   * 0x100 means a full refresh.
   */
  private long dirtyFlags = -1;
  public RecordPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Collects the layout's 12 views, at indexes 0 to 11, into an array; index 0 is the root
    // keyboardLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 12,
        sIncludes, sViewsWithIds);
    this.batchPhotoView = (TextView) bindings[8];
    // Each view found through its binding tag has that tag cleared once its reference is stored.
    this.batchPhotoView.setTag(null);
    this.contentInput = (HadEditText) bindings[1];
    this.contentInput.setTag(null);
    this.keyboardLayout = (ChatKeyboardLayout) bindings[0];
    this.keyboardLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[10];
    this.timeLayout = (RelativeLayout) bindings[2];
    this.timeLayout.setTag(null);
    this.locationLayout = (RelativeLayout) bindings[5];
    this.locationLayout.setTag(null);
    this.deleteView = (TextView) bindings[9];
    this.deleteView.setTag(null);
    this.galleryList = (RecyclerView) bindings[11];
    this.addImageTipView = (TextView) bindings[7];
    this.addImageTipView.setTag(null);
    this.titleView = (TextView) bindings[6];
    this.titleView.setTag(null);
    this.contentView = (TextView) bindings[3];
    this.contentView.setTag(null);
    this.timeView = (TextView) bindings[4];
    this.timeView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view even if no setter is
    // ever called.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, since 0x100 alone already matches every mask tested in
        // executeBindings.
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means a setter or invalidateAll has run since the last
        // executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.baby == variableId) {
        setBaby((Baby) variable);
      }
      else if (BR.poiItem == variableId) {
        setPoiItem((PoiItem) variable);
      }
      else if (46 == variableId) {
        setFragment((RecordPostFragment) variable);
      }
      else if (112 == variableId) {
        setContent((String) variable);
      }
      else if (115 == variableId) {
        setStartTime((Long) variable);
      }
      else if (116 == variableId) {
        setTime((String) variable);
      }
      else if (113 == variableId) {
        setEndTime((Long) variable);
      }
      else if (57 == variableId) {
        setVisible((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setBaby(@Nullable  Baby baby) {
    this.baby = baby;
  }
  @Nullable
  public Baby getBaby() {
    return baby;
  }
  public void setPoiItem(@Nullable  PoiItem poiItem) {
    // Each of these setters follows the same order: store the field, set its bit under the lock,
    // notify observers of the property, then schedule the rebind, so the rebind sees both the new
    // value and its bit.
    this.poiItem = poiItem;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.poiItem);
    super.requestRebind();
  }
  @Nullable
  public PoiItem getPoiItem() {
    return poiItem;
  }
  public void setFragment(@Nullable  RecordPostFragment fragment) {
    // Setting the fragment (bit 0x4) makes the next bind rewire the listeners of all six clickable
    // views; a null fragment detaches them.
    this.fragment = fragment;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Nullable
  public RecordPostFragment getFragment() {
    return fragment;
  }
  public void setContent(@Nullable  String content) {
    this.content = content;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  @Nullable
  public String getContent() {
    return content;
  }
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }
  public long getStartTime() {
    return startTime;
  }
  public void setTime(@Nullable  String time) {
    this.time = time;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }
  @Nullable
  public String getTime() {
    return time;
  }
  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }
  public long getEndTime() {
    return endTime;
  }
  public void setVisible(@Nullable  Boolean visible) {
    // A null Boolean is accepted here; executeBindings unboxes it to false.
    this.visible = visible;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @Override
  protected void executeBindings() {
    // Copies the flags into a local and zeroes the field inside one lock. A setter that runs
    // during this pass then sets its bit for the next pass instead of losing it. Example: after
    // setTime alone the copy is 0x20, only the 0x120 test matches, and only timeView is updated.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String poiItemGetTitle = null;
    // Each variable is read once into a local, so the whole pass works on one set of values even
    // if a setter runs meanwhile.
    com.amap.api.services.core.PoiItem poiItem = this.poiItem;
    com.solderio.time.house.android.ui.record.post.RecordPostFragment fragment = this.fragment;
    java.lang.String content = this.content;
    java.lang.String time = this.time;
    java.lang.Boolean visible = this.visible;
    boolean fragmentNotNull = false;
    boolean safeUnboxVisible = false;
    android.view.View.OnClickListener fragmentOnRecordContentAndroidViewViewOnClickListener = null;
    SetTimeClickListener fragmentOnSetTimeAndroidViewViewOnClickListener = null;
    AddImageTipClickListener fragmentOnAddImageTipAndroidViewViewOnClickListener = null;
    RecordDeleteClickListener fragmentOnRecordDeleteAndroidViewViewOnClickListener = null;
    BatchPhotoClickListener fragmentOnBatchPhotoManageAndroidViewViewOnClickListener = null;
    SetLocationClickListener fragmentOnSetLocationAndroidViewViewOnClickListener = null;

    // The 0x102 mask means a poiItem change or a full refresh. A null poiItem leaves the title
    // null, which leaves titleView empty.
    if ((dirtyFlags & 0x102L) != 0) {
        if(poiItem != null) {
            poiItemGetTitle = poiItem.getTitle();
        }
    }
    if ((dirtyFlags & 0x104L) != 0) {
        if(fragment != null) {
            fragmentNotNull = true;
        }
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset visible is treated as false.
        safeUnboxVisible = android.databinding.ViewDataBinding.safeUnbox(visible);

        if((dirtyFlags & 0x180L) != 0) {
            if(safeUnboxVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    // With a null fragment every listener local stays null, so the assignments below remove the
    // click listeners from all six views.
    if ((dirtyFlags & 0x104L) != 0) {

        if(fragmentNotNull) {
            // Each line creates its listener only once and retargets it with setValue, which
            // returns the listener itself because the fragment is non-null in this branch.
            fragmentOnRecordContentAndroidViewViewOnClickListener = (((recordContentListener == null) ? (recordContentListener = new RecordContentClickListener()) : recordContentListener).setValue(fragment));
            fragmentOnSetTimeAndroidViewViewOnClickListener = (((setTimeListener == null) ? (setTimeListener = new SetTimeClickListener()) : setTimeListener).setValue(fragment));
            fragmentOnAddImageTipAndroidViewViewOnClickListener = (((addImageTipListener == null) ? (addImageTipListener = new AddImageTipClickListener()) : addImageTipListener).setValue(fragment));
            fragmentOnRecordDeleteAndroidViewViewOnClickListener = (((recordDeleteListener == null) ? (recordDeleteListener = new RecordDeleteClickListener()) : recordDeleteListener).setValue(fragment));
            fragmentOnBatchPhotoManageAndroidViewViewOnClickListener = (((batchPhotoListener == null) ? (batchPhotoListener = new BatchPhotoClickListener()) : batchPhotoListener).setValue(fragment));
            fragmentOnSetLocationAndroidViewViewOnClickListener = (((setLocationListener == null) ? (setLocationListener = new SetLocationClickListener()) : setLocationListener).setValue(fragment));
        }

    }

    // Runs on a fragment change or a full refresh. titleView, contentView, timeView, contentLayout
    // and galleryList get no listener here.
    if ((dirtyFlags & 0x104L) != 0) {
        this.batchPhotoView.setOnClickListener(fragmentOnBatchPhotoManageAndroidViewViewOnClickListener);
        this.contentInput.setOnClickListener(fragmentOnRecordContentAndroidViewViewOnClickListener);
        this.timeLayout.setOnClickListener(fragmentOnSetTimeAndroidViewViewOnClickListener);
        this.locationLayout.setOnClickListener(fragmentOnSetLocationAndroidViewViewOnClickListener);
        this.deleteView.setOnClickListener(fragmentOnRecordDeleteAndroidViewViewOnClickListener);
        this.addImageTipView.setOnClickListener(fragmentOnAddImageTipAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // Passes the unboxed flag for deleteView to the project's setVisibleGone adapter.
        com.solderio.time.house.android.binding.BindingAdapters.setVisibleGone(this.deleteView, safeUnboxVisible);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, poiItemGetTitle);
    }
    // The 0x108 mask means a content change or a full refresh; a null content leaves contentView
    // empty.
    if ((dirtyFlags & 0x108L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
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
  public static RecordPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RecordPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (RecordPostBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.record_post_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RecordPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RecordPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the new root directly.
    return bind(inflater.inflate(com.solderio.time.house.android.R.layout.record_post_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static RecordPostBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RecordPostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root of this layout must carry the tag "layout/record_post_fragment_0". Any other view,
    // including one from a different layout, fails here with a RuntimeException that names the tag
    // it found.
    if (!"layout/record_post_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RecordPostBinding(bindingComponent, view);
  }
  /**
   * Click bridge attached to deleteView that forwards the tap to the fragment's onRecordDelete.
   */
  public static class RecordDeleteClickListener implements android.view.View.OnClickListener{
          private RecordPostFragment fragment;

          /**
           * Stores the target and returns this, or returns null for a null fragment, so the result
           * can go straight into setOnClickListener to detach.
           */
          public RecordDeleteClickListener setValue(RecordPostFragment fragment) {
                this.fragment = fragment;
                return fragment == null ? null : this;
          }

        @Override
        public void onClick(android.view.View arg0) {

                // There is no null check here, because executeBindings attaches this listener only
                // after setValue with a non-null fragment.
                this.fragment.onRecordDelete(arg0);
          }
        }
  /**
   * Same shape as RecordDeleteClickListener; attached to contentInput and forwards to
   * onRecordContent.
   */
  public static class RecordContentClickListener implements android.view.View.OnClickListener{
          private RecordPostFragment fragment;

          public RecordContentClickListener setValue(RecordPostFragment fragment) {
                this.fragment = fragment;
                return fragment == null ? null : this;
          }

        @Override
        public void onClick(android.view.View arg0) {

                this.fragment.onRecordContent(arg0);
          }
        }
  /**
   * Same shape; attached to addImageTipView and forwards to onAddImageTip.
   */
  public static class AddImageTipClickListener implements android.view.View.OnClickListener{
          private RecordPostFragment fragment;

          public AddImageTipClickListener setValue(RecordPostFragment fragment) {
                this.fragment = fragment;
                return fragment == null ? null : this;
          }

        @Override
        public void onClick(android.view.View arg0) {

                this.fragment.onAddImageTip(arg0);
          }
        }
  /**
   * Same shape; attached to locationLayout and forwards to onSetLocation.
   */
  public static class SetLocationClickListener implements android.view.View.OnClickListener{
          private RecordPostFragment fragment;

          public SetLocationClickListener setValue(RecordPostFragment fragment) {
                this.fragment = fragment;
                return fragment == null ? null : this;
          }

        @Override
        public void onClick(android.view.View arg0) {

                this.fragment.onSetLocation(arg0);
          }
        }
  /**
   * Same shape; attached to timeLayout and forwards to onSetTime.
   */
  public static class SetTimeClickListener implements android.view.View.OnClickListener{
          private RecordPostFragment fragment;

          public SetTimeClickListener setValue(RecordPostFragment fragment) {
                this.fragment = fragment;
                return fragment == null ? null : this;
          }

        @Override
        public void onClick(android.view.View arg0) {

                this.fragment.onSetTime(arg0);
          }
        }
  /**
   * Same shape; attached to batchPhotoView and forwards to onBatchPhotoManage.
   */
  public static class BatchPhotoClickListener implements android.view.View.OnClickListener{
          private RecordPostFragment fragment;

          public BatchPhotoClickListener setValue(RecordPostFragment fragment) {
                this.fragment = fragment;
                return fragment == null ? null : this;
          }

        @Override
        public void onClick(android.view.View arg0) {

                this.fragment.onBatchPhotoManage(arg0);
          }
        }
}
