/*
 * Wraps a TemplateContainerView inflated from a page layout and forwards loading, saving, edit
 * mode and release to it. Every constructor runs init, which looks the container up by its id, so
 * the layout must hold a TemplateContainerView with that id; otherwise the forwarding calls fail
 * on a null or a bad cast.
 */
package com.ralbetec.babybus.album.android.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.album.android.bean.TemplateFrameBean;

public class TemplatePagerView extends FrameLayout {

    private TemplateContainerView containerView;

    public TemplatePagerView(@NonNull Context context) {
        super(context);
        init();
    }

    public TemplatePagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TemplatePagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and added with FrameLayout's default params, which are
        // MATCH_PARENT in both directions.
        addView(inflater.inflate(R.layout.album_template_pageview, null));

        containerView = (TemplateContainerView) findViewById(R.id.fl_template);
    }

    public void loadTemplate(TemplateFrameBean templateFrame, boolean reuseFrames){
        // reuseFrames true rebinds the existing children instead of rebuilding them.
        containerView.loadTemplateImage(templateFrame,reuseFrames);
    }

    public void saveFrames(){
        containerView.saveFrames();
    }

    public boolean isEditMode() {
        return containerView.isEditMode();
    }

    public void setEditMode(boolean editMode) {
        containerView.setEditMode(editMode);
    }

    public void release(){
        containerView.release();
    }
}
