/*
 * Binds one batch photo or video post item. Setters store a record, a title, a video length text
 * and a placeholder flag; each one sets its own dirty bit and schedules a rebind. executeBindings
 * snapshots the bits and refreshes only the views whose guard matches. From the record's video
 * count it derives the content text, the content hint and whether the video container is visible.
 * The constructor maps the views and marks everything dirty so the first pass fills them, and the
 * bind methods accept only a root tagged for this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.ui.adapter.NineGridItem;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.widgets.multigrid.MultiGridImageView;

import java.util.List;
import com.ralbetec.babybus.android.babytime.BR;

public class BatchPhotosPostItemBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views that have an id but no binding expression take slots 6 to 8, after the tagged
		// views in slots 0 to 5.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.gv_record_images, 6);
		sViewsWithIds.put(R.id.image_video_view, 7);
		sViewsWithIds.put(R.id.txv_batch_video_length, 8);
	}
	@Nullable
	private boolean showVideoPlaceholder;
	@Nullable
	private NineGridItem adapter;
	@Nullable
	private String contentTitle;
	@Nullable
	private Record record;
	@Nullable
	private List photoList;
	@Nullable
	private String videoLengthText;
	// dirty bits: 0x1 showVideoPlaceholder, 0x4 contentTitle, 0x8 record, 0x20 videoLengthText, 0x40 everything
	private long dirtyFlags = -1L;
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final MultiGridImageView gvRecordImages;
	@NonNull
	public final FrameLayout frlVideoContainer;
	@NonNull
	public final ImageView imvVideoView;
	@NonNull
	public final TextView txvVideoLength;
	@NonNull
	public final TextView txvTitle;
	@NonNull
	private final TextView txvContent;
	@NonNull
	public final TextView txvBatchVideoLength;
	@NonNull
	private final ImageView imvVideoIcon;

	public BatchPhotosPostItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// The 9-slot array covers slots 0 to 8. Tags are cleared on the six tagged views after
		// mapping.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.frlVideoContainer = (FrameLayout) bindings[4];
		this.frlVideoContainer.setTag(null);
		this.gvRecordImages = (MultiGridImageView) bindings[6];
		this.imvVideoView = (ImageView) bindings[7];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.txvContent = (TextView) bindings[3];
		this.txvContent.setTag(null);
		this.imvVideoIcon = (ImageView) bindings[5];
		this.imvVideoIcon.setTag(null);
		this.txvBatchVideoLength = (TextView) bindings[8];
		this.txvTitle = (TextView) bindings[2];
		this.txvTitle.setTag(null);
		this.txvVideoLength = (TextView) bindings[1];
		this.txvVideoLength.setTag(null);
		setRootTag(root);
		// Sets bit 0x40 so the first pass writes every bound view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x40 is part of all four guards (0x48, 0x41, 0x44 and 0x60), so it alone forces a
			// full refresh. Assigning it drops any other pending bits.
			dirtyFlags = 0x40L;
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
		if (110 == variableId) {
			// The cast to boolean unboxes the value, so passing null for id 110 throws
			// NullPointerException.
			setShowVideoPlaceholder((boolean) variable);
		}
		else if (88 == variableId) {
			setAdapter((NineGridItem) variable);
		}
		else if (79 == variableId) {
			setContentTitle((String) variable);
		}
		else if (BR.record == variableId) {
			setRecord((Record) variable);
		}
		else if (87 == variableId) {
			setPhotoList((List) variable);
		}
		else if (80 == variableId) {
			setVideoLengthText((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * @param showVideoPlaceholder The showVideoPlaceholder to set.
	 */
	public void setShowVideoPlaceholder(@Nullable final boolean showVideoPlaceholder) {
		this.showVideoPlaceholder = showVideoPlaceholder;
		synchronized(this) {
			// Bit 0x1 reaches only the 0x41 guard, so toggling the placeholder redraws
			// imvVideoIcon and nothing else.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(110);
		super.requestRebind();
	}

	/**
	 * @return The showVideoPlaceholder
	 */
	public boolean isShowVideoPlaceholder() {
		return this.showVideoPlaceholder;
	}

	/**
	 * @param adapter The adapter to set.
	 */
	public void setAdapter(@Nullable final NineGridItem adapter) {
		this.adapter = adapter;
	}

	/**
	 * @return The adapter
	 */
	@Nullable
	public NineGridItem getAdapter() {
		return this.adapter;
	}

	/**
	 * @param contentTitle The contentTitle to set.
	 */
	public void setContentTitle(@Nullable final String contentTitle) {
		this.contentTitle = contentTitle;
		synchronized(this) {
			// Bit 0x4 reaches only the 0x44 guard, so a new title redraws txvTitle alone.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}

	/**
	 * @return The contentTitle
	 */
	@Nullable
	public String getContentTitle() {
		return this.contentTitle;
	}

	/**
	 * @param record The record to set.
	 */
	public void setRecord(@Nullable final Record record) {
		this.record = record;
		synchronized(this) {
			// Bit 0x8 reaches the 0x48 guard, which rebuilds the content text, its hint and the
			// video container from the new record.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.record);
		super.requestRebind();
	}

	/**
	 * @return The record
	 */
	@Nullable
	public Record getRecord() {
		return this.record;
	}

	/**
	 * @param photoList The photoList to set.
	 */
	public void setPhotoList(@Nullable final List photoList) {
		this.photoList = photoList;
	}

	/**
	 * @return The photoList
	 */
	@Nullable
	public List getPhotoList() {
		return this.photoList;
	}

	/**
	 * @param videoLengthText The videoLengthText to set.
	 */
	public void setVideoLengthText(@Nullable final String videoLengthText) {
		this.videoLengthText = videoLengthText;
		synchronized(this) {
			// Bit 0x20 reaches only the 0x60 guard, so txvVideoLength is the only view rewritten.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(80);
		super.requestRebind();
	}

	/**
	 * @return The videoLengthText
	 */
	@Nullable
	public String getVideoLengthText() {
		return this.videoLengthText;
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

		boolean showVideoPlaceholder = this.showVideoPlaceholder;
		java.lang.String contentTitle = this.contentTitle;
		boolean toInt = false;
		int recordVideoCount = 0;
		int recordVideoCount1 = 0;
		java.lang.String resourcesGetStringHintAddPhotoDesc = null;
		java.lang.String recordContent = null;
		boolean recordVideoCountInt0 = false;
		java.lang.String videoLengthText = this.videoLengthText;
		Record record = this.record;

		if ((dirtyFlags & 0x48) != 0) {
			// A null record leaves the content null and both counts 0, which hides the video
			// container and selects the photo hint.
			if (record != null) {
				// read record.content
				recordContent = record.getContent();
				// read record.videoCount for the hint
				recordVideoCount = record.getVideoCount();
				// read record.videoCount for the video container
				recordVideoCount1 = record.getVideoCount();
			}


			// read record.videoCount > 0
			toInt = (recordVideoCount) > (0);
			// read record.videoCount > 0
			recordVideoCountInt0 = (recordVideoCount1) > (0);
			if ((dirtyFlags & 0x48) != 0) {
				if (toInt) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}

			// read record.videoCount > 0 ? R.string.hint_add_video_desc : R.string.hint_add_photo_desc
			resourcesGetStringHintAddPhotoDesc = txvContent.getResources().getString(toInt ? com.ralbetec.babybus.android.babytime.R.string.hint_add_video_desc : com.ralbetec.babybus.android.babytime.R.string.hint_add_photo_desc);
		}

		if ((dirtyFlags & 0x48) != 0) {
			// Both counts come from getVideoCount on the same record, so the container's
			// visibility and the hint choice follow the same count.
			BindingAdapters.setVisibleGone(this.frlVideoContainer, recordVideoCountInt0);
			TextViewBindingAdapter.setText(this.txvContent, recordContent);
			// The hint appears only while the content text is empty. A videoCount of 3 gives
			// hint_add_video_desc, and 0 gives hint_add_photo_desc.
			this.txvContent.setHint(resourcesGetStringHintAddPhotoDesc);
		}
		if ((dirtyFlags & 0x41) != 0) {
			// The placeholder icon follows showVideoPlaceholder alone, whatever the record's video
			// count is.
			BindingAdapters.setVisibleGone((View) this.imvVideoIcon, showVideoPlaceholder);
		}
		if ((dirtyFlags & 0x44) != 0) {
			TextViewBindingAdapter.setText(this.txvTitle, contentTitle);
		}
		if ((dirtyFlags & 0x60) != 0) {
			// videoLengthText is shown exactly as given; no formatting happens here.
			TextViewBindingAdapter.setText(this.txvVideoLength, videoLengthText);
		}
	}
	@NonNull
	public static BatchPhotosPostItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BatchPhotosPostItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return (BatchPhotosPostItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_batch_photos_post, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static BatchPhotosPostItemBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BatchPhotosPostItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates with no parent, so no parent layout params are applied. bind then checks the
		// root's tag.
		return bind(inflater.inflate(R.layout.item_batch_photos_post, null, false), bindingComponent);
	}
	@NonNull
	public static BatchPhotosPostItemBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static BatchPhotosPostItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// The root must carry the tag layout/item_batch_photos_post_0; any other tag throws
		// RuntimeException.
		if (!"layout/item_batch_photos_post_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new BatchPhotosPostItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so changes made inside a Record reach the views
		// only when setRecord is called again.
		return false;
	}
}
