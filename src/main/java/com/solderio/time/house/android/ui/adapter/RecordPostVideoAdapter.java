/*
 * Shows the chosen video of a new record as one square cell, or an add tile when the entity has no
 * path. convert picks the image source: a frame from the local file if that file exists, otherwise
 * a thumbnail URL built from the uploaded path. It then sizes the cell to a quarter of the screen
 * width less a margin. getItemView and VideoViewHolder share the data binding through a view tag.
 */
package com.solderio.time.house.android.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.time.house.android.entity.VideoCuteEntity;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.UploadTokenCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.NetworkHelper;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 发布宝宝记录，添加视频
 */
public class RecordPostVideoAdapter extends BaseQuickAdapter<VideoCuteEntity, RecordPostVideoAdapter.VideoViewHolder> {

    public RecordPostVideoAdapter() {
        super(R.layout.item_record_post_video);
    }

    @Override
    protected void convert(VideoViewHolder helper, VideoCuteEntity item) {
        ImageView imageView = helper.getView(R.id.imv_post_video_image);
        // An empty path marks the add tile; clearing the Glide request first stops an earlier load
        // on this recycled view from replacing the add icon.
        if (TextUtils.isEmpty(item.getPath())) {
            Glide.with(imageView).clear(imageView);
            helper.setImageResource(R.id.imv_post_video_image, R.drawable.ic_add_media);
            // Only the tile at layout position 0 stays visible; empty entries at later positions
            // are hidden.
            if (helper.getLayoutPosition() >= 1)
                helper.setGone(R.id.imv_post_video_image, false);
            helper.setGone(R.id.imv_post_video_tag, false);
        } else {
            helper.setGone(R.id.imv_post_video_image, true);
            helper.setGone(R.id.imv_post_video_tag, true);
            if (FileUtils.isFileExists(item.getLocalPath())) {
                // A negative left trim falls back to 1000. The value is multiplied by 1000 because
                // frameOf takes microseconds, so 2500 becomes 2,500,000 microseconds, which is 2.5
                // s into the video.
                long timeUs = (item.getLeftProgress() >= 0 ? item.getLeftProgress() : 1000);
                Glide.with(imageView)
                        .load(item.getLocalPath())
                        .apply(RequestOptions.frameOf(timeUs * 1000))
                        .into(imageView);
            } else {
                RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.ic_gray_light_loading).error(R.drawable.ic_gray_light_loading);
                Glide.with(NineteenConfig.getContext())
                        .load(UploadTokenCache.buildThumbUrl(item.getPath()))
                        .apply(placeholderOptions)
                        .into(imageView);
            }
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();

        // Integer division gives the side length; for example, a 1080-pixel screen with 35 dp
        // equal to 105 pixels gives (1080 - 105) / 4 = 243.
        layoutParams.width = (NetworkHelper.getScreenWidth() - DeviceUtils.dpToPx(35)) / 4;
        layoutParams.height = (NetworkHelper.getScreenWidth() - DeviceUtils.dpToPx(35)) / 4;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        android.databinding.ViewDataBinding binding = android.databinding.DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout, so the base inflation is
        // used and the row carries no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class VideoViewHolder extends BaseViewHolder {
        public VideoViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
