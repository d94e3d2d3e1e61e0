/*
 * Binds the record author row layout, with its nickname, like count and three action icons, to six
 * variables. Each setter stores its value, sets one bit (0x1 to 0x20) and requests a rebind.
 * executeBindings then writes only the views whose bits, or the full-rebind bit 0x40, are set. The
 * like icon's drawable is picked from the RecordQuery's isMeLiked value, and the query object is
 * stored as that icon's tag. Instances come from the inflate and bind factories, which end in the
 * constructor.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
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
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordAuthorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view has a binding tag, so none needs to be looked up by ID.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView nicknameText;
    @Nullable
    private String nickname;
    @Nullable
    private RecordQuery recordQuery;
    @Nullable
    private String likeCount;
    @Nullable
    private View.OnClickListener shareClickListener;
    @Nullable
    private View.OnClickListener likeClickListener;
    @Nullable
    private View.OnClickListener commentClickListener;
    // One bit per variable; 0x40 requests a full rebind
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills six slots, with the root at 0. Each view's tag is cleared once found.
     * invalidateAll then sets 0x40 so the first pass writes every view.
     */
    public RecordAuthorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentIcon = (ImageView) bindings[4];
        this.commentIcon.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.shareIcon = (ImageView) bindings[3];
        this.shareIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.likeCountText = (TextView) bindings[1];
        this.likeCountText.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecordAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil. The parentless overload inflates
        // detached and relies on bind() for the tag check.
        return (RecordAuthorBinding)DataBindingUtil.inflate(inflater, R.layout.model_record_author, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_author, null, false), bindingComponent);
    }

    @NonNull
    public static RecordAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAuthorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag string, null included, is rejected with a
        // RuntimeException naming the tag.
        if (!"layout/model_record_author_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordAuthorBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setNickname((String) variable);
        }
        else if (BR.recordQuery == variableId) {
            setRecordQuery((RecordQuery) variable);
        }
        else if (5 == variableId) {
            setLikeCount((String) variable);
        }
        else if (BR.shareClickListener == variableId) {
            setShareClickListener((View.OnClickListener) variable);
        }
        else if (BR.likeClickListener == variableId) {
            setLikeClickListener((View.OnClickListener) variable);
        }
        else if (BR.commentClickListener == variableId) {
            setCommentClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Like the other setters, it writes the field first, then marks its bit under the lock,
     * notifies, and requests a rebind that later runs executeBindings.
     */
    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public String getNickname() {
        return nickname;
    }
    public void setRecordQuery(@Nullable RecordQuery recordQuery) {
        this.recordQuery = recordQuery;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordQuery);
        super.requestRebind();
    }
    @Nullable
    public RecordQuery getRecordQuery() {
        return recordQuery;
    }
    public void setLikeCount(@Nullable String likeCount) {
        this.likeCount = likeCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public String getLikeCount() {
        return likeCount;
    }
    public void setShareClickListener(@Nullable View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shareClickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }
    public void setLikeClickListener(@Nullable View.OnClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.likeClickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getLikeClickListener() {
        return likeClickListener;
    }
    public void setCommentClickListener(@Nullable View.OnClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.commentClickListener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getCommentClickListener() {
        return commentClickListener;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so any bit set during this pass is
        // handled in the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nickname = this.nickname;
        Drawable likeDrawable = null;
        RecordQuery recordQuery = this.recordQuery;
        String likeCount = this.likeCount;
        View.OnClickListener shareClickListener = this.shareClickListener;
        View.OnClickListener likeClickListener = this.likeClickListener;
        View.OnClickListener commentClickListener = this.commentClickListener;

        if ((dirtyFlags & 0x42L) != 0) {
            // A null recordQuery counts as isMeLiked 0. Only the value 1 counts as liked:
            // isMeLiked 1 gives the "on" heart drawable, and 0, 2 or null give the plain one.
            int isMeLiked = recordQuery != null ? recordQuery.isMeLiked : 0;
            boolean liked = isMeLiked == 1;
            if (liked) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            if (liked) {
                likeDrawable = getDrawableFromResource(this.likeIcon, R.drawable.btn_timeline_love_on);
            }
            else {
                likeDrawable = getDrawableFromResource(this.likeIcon, R.drawable.btn_timeline_love);
            }
        }
        // Each listener is attached to its own icon only when its bit (0x20, 0x10 or 0x8) or 0x40
        // is set.
        if ((dirtyFlags & 0x60L) != 0) {
            this.commentIcon.setOnClickListener(commentClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.likeIcon.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The like icon's tag, cleared in the constructor, now holds the current RecordQuery,
            // so anything holding that view can read it with getTag(). It is updated together with
            // the drawable under the 0x42 mask.
            this.likeIcon.setTag(recordQuery);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.shareIcon.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The like count is already a String, so it is shown as given, including null, with no
            // formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
