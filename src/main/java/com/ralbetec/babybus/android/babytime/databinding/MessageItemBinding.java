/*
 * Binds one message group row. setMessageGroup stores the group, sets bit 0x1 and schedules a
 * rebind. executeBindings then copies the title and description, formats the update time with
 * BabyDateUtils.formatRelativeDate, and shows the unread badge when the group is unread. The
 * avatar, content container and switch icon are exposed as fields, but no binding here sets them.
 * The constructor marks everything dirty so the first pass fills all four bound views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.widgets.CircleImageView;

public class MessageItemBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Id-only views take slots 5 to 7, after the tagged views in slots 0 to 4.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imv_avatar, 5);
		sViewsWithIds.put(com.ralbetec.babybus.android.babytime.R.id.lin_message_content, 6);
		sViewsWithIds.put(R.id.imv_message_switch, 7);
	}
	@Nullable
	private MessageGroup messageGroup;
	// dirty bits: 0x1 messageGroup, 0x2 everything
	private long dirtyFlags = -1L;
	// views
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final TextView txvTitle;
	@NonNull
	private final TextView txvDescribe;
	@NonNull
	private final TextView txvTime;
	@NonNull
	public final TextView txvUnreadBadge;
	@NonNull
	public final CircleImageView imvAvatar;
	@NonNull
	public final LinearLayout linMessageContent;
	@NonNull
	public final ImageView imvMessageSwitch;

	public MessageItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		// Eight slots hold the root, the four bound views and the three id-only views.
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.imvAvatar = (CircleImageView) bindings[5];
		this.imvMessageSwitch = (ImageView) bindings[7];
		this.linMessageContent = (LinearLayout) bindings[6];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.txvTitle = (TextView) bindings[1];
		this.txvTitle.setTag(null);
		this.txvDescribe = (TextView) bindings[2];
		this.txvDescribe.setTag(null);
		this.txvTime = (TextView) bindings[3];
		this.txvTime.setTag(null);
		this.txvUnreadBadge = (TextView) bindings[4];
		this.txvUnreadBadge.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is part of the 0x3 guard, so the first pass, or any later invalidateAll,
			// rewrites all four bound views.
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
		// 67 is the same id that setMessageGroup passes to notifyPropertyChanged. Any other id
		// returns false.
		if (67 == variableId) {
			setMessageGroup((MessageGroup) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * @param messageGroup The messageGroup to set.
	 */
	public void setMessageGroup(@Nullable final MessageGroup messageGroup) {
		this.messageGroup = messageGroup;
		synchronized(this) {
			// Every bound view depends on the group, so this single bit refreshes them all.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(67);
		super.requestRebind();
	}

	/**
	 * @return The messageGroup
	 */
	@Nullable
	public MessageGroup getMessageGroup() {
		return this.messageGroup;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			// Copying and then zeroing under the lock means a setter call made during this pass is
			// kept for the next pass.
			this.dirtyFlags = 0;
		}

		java.lang.String messageGroupTitle = null;
		boolean messageGroupHasReadBoolean = false;
		long timeMillis = 0L;
		java.lang.String messageGroupDescribeInfo = null;
		boolean messageGroupHasRead = false;
		java.lang.String updatedDate = null;
		MessageGroup messageGroup = this.messageGroup;

		if ((dirtyFlags & 0x3) != 0) {
			// A null group gives null texts, hasRead false and updateDate 0. The badge is
			// therefore shown and the time is formatted from 0.
			if (messageGroup != null) {
				// read messageGroup.title
				messageGroupTitle = messageGroup.getTitle();
				// read messageGroup.describeInfo
				messageGroupDescribeInfo = messageGroup.getDescribeInfo();
				// read messageGroup.hasRead
				messageGroupHasRead = messageGroup.isHasRead();
				// read messageGroup.updateDate
				timeMillis = messageGroup.getUpdateDate();
			}


			// read !messageGroup.hasRead
			messageGroupHasReadBoolean = !messageGroupHasRead;
			// read BabyDateUtils.formatRelativeDate(messageGroup.updateDate, true)
			updatedDate = BabyDateUtils.formatRelativeDate(timeMillis, true);
		}

		if ((dirtyFlags & 0x3) != 0) {
			TextViewBindingAdapter.setText(this.txvTitle, messageGroupTitle);
			TextViewBindingAdapter.setText(this.txvDescribe, messageGroupDescribeInfo);
			// The time text is computed only during a rebind. It is not updated as time passes
			// unless a setter or invalidateAll schedules another pass.
			TextViewBindingAdapter.setText(this.txvTime, updatedDate);
			// The badge flag is the inverse of hasRead: an unread group, with hasRead false,
			// passes true to setVisibleGone.
			BindingAdapters.setVisibleGone(this.txvUnreadBadge, messageGroupHasReadBoolean);
		}
	}
	@NonNull
	public static MessageItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MessageItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return (MessageItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static MessageItemBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MessageItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates with no parent and then checks the root's tag in bind.
		return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
	}
	@NonNull
	public static MessageItemBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static MessageItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// The root must carry the tag layout/item_message_0; any other tag throws
		// RuntimeException.
		if (!"layout/item_message_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new MessageItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so changes made inside a MessageGroup show only
		// after setMessageGroup is called again.
		return false;
	}
}
