/*
 * TextView that carries an integer slot id, which the template container uses to match caption
 * click and update events to this label.
 */
package com.ralbetec.babybus.album.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TemplateTextView extends TextView {

    private int viewCustomId = 0;

    public TemplateTextView(Context context) {
        super(context);
    }

    public TemplateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewCustomId(int viewCustomId) {
        // The id can be set only once it is non-zero: a stored non-zero value ignores later calls,
        // while setting 0 leaves the id open to a later change.
        if (this.viewCustomId == 0) {
            this.viewCustomId = viewCustomId;
        }
    }

    public int getViewCustomId(){
        return viewCustomId;
    }

}
