/*
 * RelativeLayout, bound through Epoxy, that shows the cover of a record video in the child image
 * view found after inflation. loadCover runs after all props are set and chooses the source from
 * the media URL. A URL starting with "http" shows the picture thumbnail. An existing local file
 * shows a decoded video frame and resizes the cover to that frame. Anything else shows the gray
 * loading drawable. All three loads are bound to the cover view, not to the stored fragment.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.AfterPropsSet;
import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.solderio.time.house.android.R;
import com.solderio.time.house.android.glide.RecordVideoThumbnailTransform;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.widgets.SquareImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

@ModelView(
        defaultLayout = R.layout.model_record_video
)
public class ModelRecordVideoLayout extends RelativeLayout {

    /**
     * Left out of the model hash. When it is null, loadCover returns without loading or clearing,
     * so the previous cover stays visible.
     */
    private RecordFile recordFile;

    private WeakReference<Fragment> fragmentRef;

    /**
     * Null until onFinishInflate. loadCover relies on it, so this view must be inflated from a
     * layout that contains the cover id.
     */
    private ImageView coverImageView;

    /**
     * Field initializers run after the super constructor, so getContext already returns the view's
     * context here. The same options object is shared by the remote-thumbnail and local-frame
     * loads.
     */
    RequestOptions requestOptions = new RequestOptions()
            .transform(new RecordVideoThumbnailTransform(getContext()))
            .placeholder(com.ralbetec.babybus.android.babytime.R.drawable.ic_gray_light_loading);


    public ModelRecordVideoLayout(Context context) {
        super(context);
    }

    public ModelRecordVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelRecordVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        coverImageView = findViewById(com.ralbetec.babybus.android.babytime.R.id.imv_record_video_cover);
    }

    @ModelProp(
            options = ModelProp.Option.DoNotHash
    )
    public void setRecordFile(@Nullable RecordFile recordFile) {
        this.recordFile = recordFile;
    }

    @ModelProp
    public void setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @CallbackProp
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        setOnClickListener(clickListener);
    }

    @AfterPropsSet
    public void loadCover() {
        if (recordFile == null) {
            return;
        }

        // getMediaUrl must not be null here, or startsWith throws. A remote video is not decoded;
        // its picture thumbnail URL is shown instead.
        if (recordFile.getMediaUrl().startsWith("http")) {
            Glide.with(coverImageView)
                    .load(recordFile.getPicThumbUrl())
                    .apply(requestOptions)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(coverImageView);
        } else if (FileUtils.isFileExists(recordFile.getMediaUrl())) {
            // leftProgress is in milliseconds, and Glide's frame option takes microseconds, hence
            // the multiplication below. Example: leftProgress 2500 gives frame 2,500,000 µs (2.5
            // s); 0 or a negative value falls back to 1000, which gives the frame at 1 s.
            long timeUs = recordFile.getLeftProgress() > 0 ? recordFile.getLeftProgress() : 1000;
            Glide.with(coverImageView)
                    .load(recordFile.getMediaUrl())
                    .apply(requestOptions.frame(timeUs * 1000))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // 封面高度与视频帧不一致时按帧的尺寸调整
                            if (coverImageView.getHeight() != 0 && coverImageView.getHeight() != resource.getIntrinsicHeight()) {
                                RelativeLayout.LayoutParams layoutParams = (LayoutParams) coverImageView.getLayoutParams();
                                layoutParams.width = resource.getIntrinsicWidth();
                                layoutParams.height = resource.getIntrinsicHeight();
                                ((SquareImageView) coverImageView).setMeasureFlag(true);
                                coverImageView.setLayoutParams(layoutParams);
                            }
                            // Returning false lets Glide still deliver the drawable to the cover
                            // view as usual.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's normal path.
                            return false;
                        }
                    })
                    .into(coverImageView);
        } else {
            // Reached when the media URL is neither remote nor an existing file.
            Glide.with(coverImageView)
                    .load(com.ralbetec.babybus.android.babytime.R.drawable.ic_gray_light_loading)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(coverImageView);
        }
    }
}
