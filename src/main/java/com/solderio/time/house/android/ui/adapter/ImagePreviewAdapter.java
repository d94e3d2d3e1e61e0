/*
 * Pager adapter that shows each MediaItem as a zoomable PhotoView page loaded with Glide. A tap on
 * the photo is passed, with the page's position, to an optional ImageClickListener. getView reuses
 * a page view when one is passed in and otherwise inflates item_image_preview.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

public class ImagePreviewAdapter extends RecyclingPagerAdapter {

    private final List<MediaItem> items;

    // 图片的监听回调
    private ImageClickListener clickListener;
    private Fragment fragment;

  public ImagePreviewAdapter(List<MediaItem> items, Fragment fragment) {
    this.items = items;
    this.fragment = fragment;
  }

    @Override public int getCount() {
        return items.size();
    }

    @Override public View getView(final int position, View convertView,
        final ViewGroup container) {
        final MediaItem item = items.get(position);

        if (convertView == null) {
            // 初始化View
            convertView = View.inflate(container.getContext(),
                R.layout.item_image_preview, null);
        }

        PhotoView imageView = convertView.findViewById(R.id.iv_media_image);
        // 加载图片
        String entityUrl = null;
        // Items wider or taller than 1200 try the compressed copy, so a 1600 x 900 item loads
        // getCompressedPath and an 800 x 600 one loads getPath. An empty compressed path falls
        // back to the original.
        if (item.getWidth() > 1200 || item.getHeight() > 1200) {
            entityUrl = item.getCompressedPath();
        }
        if (TextUtils.isEmpty(entityUrl)) {
            entityUrl = item.getPath();
        }
        // Loading through the fragment ties the request to that fragment's lifecycle in Glide.
        Glide.with(fragment).load(entityUrl).into(imageView);

        // A new tap listener is set on each getView, so a reused view reports its current
        // position. Taps are ignored while no listener is set.
        imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (clickListener != null) {
                    clickListener.onItemClick(view, position);
                }
            }
        });

        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so all
        // pages are rebuilt after the list changes.
        return POSITION_NONE;
    }

    // 设置图片点击的回调监听
    public void setOnItemClickListener(ImageClickListener listener) {
        this.clickListener = listener;
    }

    public interface ImageClickListener {
        /**
         * 图片被点击时回调
         *
         * @param view 图片View
         * @param position 图片所在的position
         */
        void onItemClick(View view, int position);
    }
}
