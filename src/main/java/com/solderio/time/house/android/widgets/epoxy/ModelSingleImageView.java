/*
 * FrameLayout, bound through Epoxy, that shows one record image at card width with a height
 * derived from the image's aspect ratio. The constructor inflates the layout, binds the inner
 * image view with ButterKnife and prepares shared Glide options. Props store the record file, the
 * detail-page flag, the margins and the click listener. loadImage runs after all props are set: it
 * computes the card width once, sets the image view's height, then loads the best available
 * source.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.AfterPropsSet;
import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.solderio.time.house.android.R;
import com.solderio.time.house.android.glide.RecordSingleThumbnailTransform;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.RecordFile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velravan.android.device.DeviceUtils;

@ModelView(
        autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
public class ModelSingleImageView extends FrameLayout {

    @BindView(R.id.image_view)
    ImageView imageView;

    RecordFile recordFile;

    private View.OnClickListener clickListener;
    private RequestOptions requestOptions;

    private boolean detailpage;
    /**
     * Card width in pixels, computed on the first load and then kept. A later change of detailpage
     * on the same view therefore does not change it.
     */
    private int imageWidth = 0;

    public ModelSingleImageView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), com.ralbetec.babybus.android.babytime.R.layout.view_single_image, this);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because the transform reads imageView's context.
        requestOptions = new RequestOptions()
                .placeholder(com.ralbetec.babybus.android.babytime.R.drawable.ic_gray_light_loading)
                .transform(new RecordSingleThumbnailTransform(imageView.getContext()));
    }

    @CallbackProp
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
        // Overrides the layout's own click setter, so clicks land on the inner image view rather
        // than on this FrameLayout.
        this.clickListener = clickListener;
        imageView.setOnClickListener(this.clickListener);
    }

    @ModelProp
    public void setDetailpage(boolean detailpage) {
        this.detailpage = detailpage;
    }

    @ModelProp
    public void setMargins(int[] margins) {
        // Needs existing margin layout params and an array of at least four entries in the order
        // left, top, right, bottom.
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        setLayoutParams(layoutParams);
    }

    @ModelProp
    public void setRecordFile(@Nullable RecordFile recordFile) {
        this.recordFile = recordFile;
    }

    @AfterPropsSet
    public void loadImage() {
        if (recordFile == null) {
            return;
        }
        int fixedWidth;
        //卡片尺寸
        if (imageWidth <= 0) {
            if (detailpage) {
                //详情图预览
                fixedWidth = 20;
            } else {
                //列表图预览
                fixedWidth = 63;
            }
            // Example: on a 1080 px screen, if dpToPx(63) returns 189, the list card width is 891
            // px; if dpToPx(20) returns 60, the detail card width is 1020 px.
            imageWidth = DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(getContext(), fixedWidth);

        }
        //根据图片的宽高比例计算出适合的显示宽高
        int width = recordFile.getWidth();
        int height = recordFile.getHeight();

        FrameLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        //按比例计算高度
        float heightRatio = (float) recordFile.getHeight() / recordFile.getWidth();
        //横图
        if (width > height) {
            // Only the height is set; the width comes from the inflated layout. Example: 4000×3000
            // gives a ratio of 0.75, so a card width of 891 yields a height of 668.
            layoutParams.height = (int) (heightRatio * imageWidth);

        } else {
            //竖图,高宽比最多为1.3
            if (heightRatio > 1.3f) {
                layoutParams.height = (int) (1.3 * imageWidth);
            } else {
                layoutParams.height = (int) (imageWidth * heightRatio);
            }
        }
        imageView.setLayoutParams(layoutParams);
        //加载图片的url：优先使用本地文件，其次使用缩略图，缩略图为空时使用picUrl
        String loadUrl = FileUtils.isFileExists(recordFile.getLocalPath()) ? recordFile.getLocalPath() : (TextUtils.isEmpty(recordFile.getPicThumbUrl()) ? recordFile.getPicUrl() : recordFile.getPicThumbUrl());

        // The request is bound to imageView, so a new bind on a reused view replaces the previous
        // load.
        Glide.with(imageView)
                .load(loadUrl)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(imageView);
    }
}
