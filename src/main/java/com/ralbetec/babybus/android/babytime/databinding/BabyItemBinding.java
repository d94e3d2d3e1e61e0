/*
 * Binds one BabyRelationshipQuery to a card that shows a baby's ID, nickname and avatar. A static
 * inflate or bind call checks the root's layout tag and builds the binding. Its constructor pulls
 * four views out of the mapped-bindings array and marks the whole binding dirty. setRelationship
 * stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock; if bit 0x1 or the full-refresh bit 0x2 is set, it writes both
 * text views and hands the avatar URL to the component's FragmentImageLoader.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderio.time.house.android.binding.FragmentImageLoader;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.query.BabyRelationshipQuery;
import com.ralbetec.babybus.android.babytime.R;

public class BabyItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private BabyRelationshipQuery relationship;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to the full-refresh bit 0x2.
     */
    private long dirtyFlags = -1L;

    public BabyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // sViewsWithIds is null, so no view is looked up by id. All four slots come from the
        // views' binding tags: slot 0 is the root card and slots 1 to 3 are its tagged children.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Throws if no binding component was supplied, because executeBindings calls
        // getFragmentImageLoader on it to load the avatar.
        ensureBindingComponentIsNotNull(FragmentImageLoader.class);
        this.babyIdText = (TextView) bindings[2];
        this.babyIdText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nickNameText = (TextView) bindings[1];
        this.nickNameText.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        setRootTag(root);
        // rebind dirty flags

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full refresh
                // rewrites every view even when no relationship has been set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the relationship variable. Any other id leaves the binding unchanged and
        // returns false; a value that is not a BabyRelationshipQuery makes the cast throw.
        if (7 == variableId) {
            setRelationship((BabyRelationshipQuery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next bind then shows an ID of 0 and a null nickname, and passes a null
     * URL to the image loader.
     */
    public void setRelationship(@Nullable BabyRelationshipQuery Relationship) {
        this.relationship = Relationship;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public BabyRelationshipQuery getRelationship() {
        return this.relationship;
    }

    /*
     * 构造函数注入后 会回调这个方法刷新数据
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them inside one lock. A setter that runs while views are
        // being written sets a fresh bit and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BabyRelationshipQuery new_Relationship = relationship;
        // Every derived value tests the 0x3 mask, which covers bit 0x1 from setRelationship and
        // bit 0x2 from invalidateAll. When neither bit is set, the values stay null or 0 and no
        // view is touched.
        final Baby relationshipBaby = ((dirtyFlags & 0x3L) != 0)
                ?
                        (new_Relationship != null ? new_Relationship.baby : null)
                        : null;
        final String nickName = ((dirtyFlags & 0x3L) != 0)
                ?
                        (relationshipBaby != null ? relationshipBaby.getNickName() : null)
                        : null;
        final long babyId = ((dirtyFlags & 0x3L) != 0)
                ?
                        (relationshipBaby != null ? relationshipBaby.getBabyID() : 0L)
                        : 0L;
        final String avatarThumbUrl = ((dirtyFlags & 0x3L) != 0)
                ?
                        (relationshipBaby != null ? relationshipBaby.getAvatarThumbUrl() : null)
                        : null;
        // TextUtils.isEmpty treats both null and "" as empty. A thumbnail URL of either kind
        // therefore falls back to getAvatarUrl, while a non-empty thumbnail is used as it is.
        final boolean avatarThumbUrlEmpty = ((dirtyFlags & 0x3L) != 0) && TextUtils.isEmpty(avatarThumbUrl);
        // without a thumbnail the full avatar is loaded instead
        final String avatarUrl = ((dirtyFlags & 0x3L) != 0)
                ?
                        (avatarThumbUrlEmpty ? (relationshipBaby != null ? relationshipBaby.getAvatarUrl() : null) : avatarThumbUrl)
                        : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // String concatenation turns the long into decimal text: a babyId of 42 shows "42",
            // and a missing baby shows "0".
            TextViewBindingAdapter.setText(this.babyIdText, "" + babyId);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            // mBindingComponent is the component checked in the constructor. loadImage receives
            // null when neither avatar URL is available.
            mBindingComponent.getFragmentImageLoader().loadImage(avatarImage, avatarUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a later change inside the relationship or its Baby
        // appears only after setRelationship or invalidateAll.
        return false;
    }

    @NonNull
    public static BabyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the inflated layout, so this cast holds
        // only while baby_item maps to this class.
        return (BabyItemBinding) DataBindingUtil.inflate(inflater, R.layout.baby_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BabyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.baby_item, null, false), bindingComponent);
    }

    @NonNull
    public static BabyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BabyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag. It is rejected with a
        // RuntimeException before any view is cast.
        if (!"layout/baby_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.BabyItemBinding(bindingComponent, view);
    }
    @NonNull
    public final TextView babyIdText;
    @NonNull
    private final CardView cardView;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final ImageView avatarImage;

}
