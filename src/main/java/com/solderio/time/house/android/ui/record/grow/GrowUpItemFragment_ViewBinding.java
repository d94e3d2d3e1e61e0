/*
 * Binds the views of an inflated GrowUpItemFragment layout to the fragment's fields with
 * ButterKnife and wires the today button's click to the fragment's onClick. The constructor looks
 * up each view by id inside source and casts it. unbind later clears every field and detaches the
 * click listener. The target field doubles as a bound flag, so unbind may run only once per
 * binding.
 */
package com.solderio.time.house.android.ui.record.grow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class GrowUpItemFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
     */
    private GrowUpItemFragment target;

    /**
     * This is kept separately from target.todayView so unbind can remove the listener after the
     * fragment's field has been nulled.
     */
    private View todayBtnView;

    @UiThread
    public GrowUpItemFragment_ViewBinding(final GrowUpItemFragment target, View source) {
        this.target = target;

        // Each required lookup fails immediately if the id is absent from source or the view is
        // not of the given class; the quoted text names the field in that error.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.heightTv = Utils.findRequiredViewAsType(source, R.id.height_value_tv, "field 'heightTv'", TextView.class);
        target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_value_tv, "field 'weightTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.knowledgeLayout = Utils.findRequiredViewAsType(source, R.id.knowledge_layout, "field 'knowledgeLayout'", LinearLayout.class);
        // The field is typed as a plain View, so no cast is applied here.
        target.sexColorView = Utils.findRequiredView(source, R.id.sex_color_view, "field 'sexColorView'");
        target.sexImage = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sexImage'", ImageView.class);
        View view;
        // The view is looked up once and reused, so the same instance is both cast into todayView
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.today_btn, "field 'todayView' and method 'onClick'");
        target.todayView = Utils.castView(view, R.id.today_btn, "field 'todayView'", ImageView.class);
        todayBtnView = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding to target.onClick
        // with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
        target.mKnowCardView = Utils.findRequiredViewAsType(source, R.id.card_view_2, "field 'mKnowCardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowUpItemFragment target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNestedScrollView = null;
        target.mImageView = null;
        target.nameTv = null;
        target.heightTv = null;
        target.weightTv = null;
        target.contentTv = null;
        target.knowledgeLayout = null;
        target.sexColorView = null;
        target.sexImage = null;
        target.todayView = null;
        target.mProgressBar = null;
        target.mKnowCardView = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the
        // button no longer keeps it alive.
        todayBtnView.setOnClickListener(null);
        todayBtnView = null;
    }
}
