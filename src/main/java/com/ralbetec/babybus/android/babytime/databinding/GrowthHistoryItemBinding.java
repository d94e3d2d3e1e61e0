/*
 * Binds a CardView history item, which holds four text views, to a query object, a label, a status
 * item, two HTML strings and a click listener. Each setter sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings clears the bits and updates only the views tied to dirty
 * ones, and bit 64 stands for a full refresh. The HTML strings are parsed into styled text, and a
 * null string clears that view's text. The static inflate and bind methods create the binding only
 * after checking the root's layout tag.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.growth.ChartDisplayState;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;
import com.ralbetec.babybus.android.babytime.BR;

public class GrowthHistoryItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView detailView;
    @NonNull
    private final TextView contentView;
    @Nullable
    private GrowthInfoQuery query;
    @Nullable
    private String contentHtml;
    @Nullable
    private String label;
    @Nullable
    private ChartDisplayState item;
    @Nullable
    private View.OnClickListener clickListener;
    @Nullable
    private String detailHtml;
    private long mDirtyFlags = -1L;

    /**
     * Slots 0 to 4 of mapBindings hold the card and the four text views. Each layout tag is
     * cleared so the plain tag is free, and executeBindings uses the card's plain tag.
     */
    public GrowthHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.detailView = (TextView) bindings[3];
        this.detailView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 39:
                setLabel((String) variable);
                break;
            case 40:
                setDetailHtml((String) variable);
                break;
            case 41:
                setGrowthHistoryItemClickListener((View.OnClickListener) variable);
                break;
            case 42:
                setQuery((GrowthInfoQuery) variable);
                break;
            case 44:
                setItem((ChartDisplayState) variable);
                break;
            case 45:
                setContentHtml((String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Bit 1 marks the query. It ends up as the card's plain tag.
     */
    public void setQuery(@Nullable GrowthInfoQuery query) {
        this.query = query;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public GrowthInfoQuery getQuery() {
        return this.query;
    }

    /**
     * Bit 2 marks the content string, which is parsed as HTML for the content view.
     */
    public void setContentHtml(@Nullable String contentHtml) {
        this.contentHtml = contentHtml;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public String getContentHtml() {
        return this.contentHtml;
    }

    /**
     * Bit 4 marks the label, which goes to labelView as plain text.
     */
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    /**
     * Bit 8 marks the item.
     */
    public void setItem(@Nullable ChartDisplayState item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public ChartDisplayState getItem() {
        return this.item;
    }

    /**
     * Bit 16 marks the listener, which is attached to the whole card.
     */
    public void setGrowthHistoryItemClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.growthHistoryItemClickListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getGrowthHistoryItemClickListener() {
        return this.clickListener;
    }

    /**
     * Bit 32 marks the detail string, which is parsed as HTML for the detail view.
     */
    public void setDetailHtml(@Nullable String detailHtml) {
        this.detailHtml = detailHtml;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public String getDetailHtml() {
        return this.detailHtml;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int detailViewVISIBLE;
        int contentViewGravity;
        int contentViewVISIBLE;
        GrowthInfoQuery query = this.query;
        String contentHtml = this.contentHtml;
        String label = this.label;
        int labelViewTextColor;
        ChartDisplayState item = this.item;
        View.OnClickListener clickListener = this.clickListener;
        String detailHtml = this.detailHtml;
        Spanned contentHtmlContentViewJavaLangObjectNull = null;
        String itemLabel = null;
        boolean itemHasBaby = false;
        boolean itemVisible = false;
        boolean itemHasWeight = false;
        Spanned detailHtmlDetailViewJavaLangObjectNull = null;
        // Mask 66 is the content bit plus the full refresh. A null string yields null text and
        // skips Html.fromHtml.
        if ((dirtyFlags & 66) != 0) {
            contentHtmlContentViewJavaLangObjectNull = contentHtml != null ? Html.fromHtml(contentHtml) : null;
        }
        // The item decides the title's text and color and the detail/content visibility and gravity
        if ((dirtyFlags & 72) != 0) {
            // With a null item all three booleans stay false and the title text stays null. The
            // title then turns yellow_4, and both the detail and content views are hidden.
            if (item != null) {
                itemLabel = item.statusText;
                itemHasBaby = item.showHeight;
                itemVisible = item.visible;
                itemHasWeight = item.showWeight;
            }
            if ((dirtyFlags & 72) != 0) {
                if (itemHasBaby) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 72) != 0) {
                if (itemVisible) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 72) != 0) {
                if (itemHasWeight) {
                    dirtyFlags = (dirtyFlags | 256) | 4096;
                } else {
                    dirtyFlags = (dirtyFlags | 128) | 2048;
                }
            }
            // showHeight decides the content view: 0 (View.VISIBLE) when true, 8 (View.GONE) when
            // false.
            contentViewVISIBLE = itemHasBaby ? 0 : 8;
            // The visible flag picks blue_10 for the title text, otherwise yellow_4. The color is
            // resolved through titleView's resources.
            if (itemVisible) {
                labelViewTextColor = getColorFromResource(this.titleView, R.color.blue_10);
            } else {
                labelViewTextColor = getColorFromResource(this.titleView, com.ralbetec.babybus.android.babytime.R.color.yellow_4);
            }
            // showWeight drives two things together: the content gravity and the detail view's
            // visibility. For example, showWeight false gives gravity 8388611 and hides the detail
            // view.
            contentViewGravity = itemHasWeight ? 8388613 : 8388611;
            detailViewVISIBLE = itemHasWeight ? 0 : 8;
        } else {
            // These zeros never reach a view, because the only block that applies them tests the
            // same mask 72 that led here.
            labelViewTextColor = 0;
            contentViewVISIBLE = 0;
            contentViewGravity = 0;
            detailViewVISIBLE = 0;
        }
        if ((dirtyFlags & 80) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 96) != 0) {
            detailHtmlDetailViewJavaLangObjectNull = detailHtml != null ? Html.fromHtml(detailHtml) : null;
        }
        if ((dirtyFlags & 65) != 0) {
            // Stores the query as the card's plain tag, so code holding the card can read it back
            // with getTag().
            this.cardView.setTag(query);
        }
        if ((dirtyFlags & 68) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 72) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemLabel);
            this.titleView.setTextColor(labelViewTextColor);
            this.detailView.setVisibility(detailViewVISIBLE);
            this.contentView.setGravity(contentViewGravity);
            this.contentView.setVisibility(contentViewVISIBLE);
        }
        if ((dirtyFlags & 96) != 0) {
            // detailHtml null or unparsed gives null here, which clears the detail text.
            TextViewBindingAdapter.setText(this.detailView, detailHtmlDetailViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 66) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentHtmlContentViewJavaLangObjectNull);
        }
    }

    @NonNull
    public static GrowthHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrowthHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GrowthHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.model_growth_history_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GrowthHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrowthHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.model_growth_history_item, null, false), bindingComponent);
    }

    @NonNull
    public static GrowthHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrowthHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if ("layout/model_growth_history_item_0".equals(tag)) {
            return new GrowthHistoryItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
