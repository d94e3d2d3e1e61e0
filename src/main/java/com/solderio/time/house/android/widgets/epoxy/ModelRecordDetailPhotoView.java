/*
 * Image view, bound through Epoxy, that shows one record photo. The setters store the record file
 * and a weak reference to the hosting fragment. loadPhoto, which Epoxy calls after all props are
 * set, starts a Glide load tied to that fragment. The main image is sized from the view's current
 * width, the thumbnail URL is requested alongside it as a low-resolution preview, and a gray
 * loading drawable serves as placeholder and error image.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.epoxy.AfterPropsSet;
import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.solderio.time.house.android.R;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.glide.GlideHelper;
import com.solderio.time.house.android.glide.GlideRequestBuilder;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.RecordFile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;

@ModelView(
        defaultLayout = R.layout.model_record_detail_photo
)
public class ModelRecordDetailPhotoView extends AppCompatImageView {

    private RecordFile recordFile;

    /**
     * Weak, so a recycled view does not keep a destroyed fragment alive; loadPhoto loads nothing
     * once the fragment has been collected.
     */
    private WeakReference<Fragment> fragmentRef;

    public ModelRecordDetailPhotoView(Context context) {
        super(context);
        init();
    }

    public ModelRecordDetailPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModelRecordDetailPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * DoNotHash keeps the file out of the model's hash, so a different file alone does not make
     * Epoxy see the model as changed.
     */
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
    public void loadPhoto() {
        // Skips the load when the fragment has been collected or no file is set. With no file set,
        // the previous image is cleared first.
        if (recordFile == null) {
            // Clearing through the application context stops any earlier request on this reused
            // view and removes its image, so a stale photo is not shown.
            Glide.with(getContext().getApplicationContext()).clear(this);
        }
        if (fragmentRef == null || fragmentRef.get() == null || recordFile == null) {
            return;
        }
        //按控件宽度计算加载尺寸
        int[] size = UrlOpener.getImageSize(recordFile, getWidth());
        // This thumbnail request is shown until the main request finishes; both are bound to the
        // fragment, so Glide pauses and clears them with its lifecycle.
        GlideRequestBuilder<Drawable> requestBuilder = GlideHelper.with(fragmentRef.get())
                .load(recordFile.getPicThumbUrl());
        RequestOptions sizedOptions = new RequestOptions()
                .override(size[0], size[1])
                .placeholder(com.ralbetec.babybus.android.babytime.R.drawable.ic_gray_light_loading)
                .error(com.ralbetec.babybus.android.babytime.R.drawable.ic_gray_light_loading);

        //加载图片的url：优先使用本地文件，其次使用缩略图，缩略图为空时使用picUrl
        String loadUrl = FileUtils.isFileExists(recordFile.getLocalPath()) ? recordFile.getLocalPath() : (TextUtils.isEmpty(recordFile.getPicThumbUrl()) ? recordFile.getPicUrl() : recordFile.getPicThumbUrl());
        // The main load picks a local file first, then the thumbnail URL, then picUrl. Example:
        // with no local file and an empty thumbnail URL, picUrl is loaded at size[0] by size[1]
        // with a cross-fade.
        Glide.with(fragmentRef.get())
                .load(loadUrl)
                .apply(sizedOptions)
                .thumbnail(requestBuilder)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(this);

    }

    private void init() {

    }
}
