/*
 * Binds the text view of a gray holder on top of the image binding done by the superclass
 * constructor; unbind clears both and can run only once per binding.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

public class RecordPostImageAdapter$GrayViewHolder_ViewBinding extends RecordPostImageAdapter$ImageViewHolder_ViewBinding {
    private RecordPostImageAdapter.GrayViewHolder target;

    @UiThread
    public RecordPostImageAdapter$GrayViewHolder_ViewBinding(RecordPostImageAdapter.GrayViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // Throws with a message naming the field if the layout has no text_view of type TextView.
        target.textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordPostImageAdapter.GrayViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.textView = null;
            super.unbind();
        }
    }
}
