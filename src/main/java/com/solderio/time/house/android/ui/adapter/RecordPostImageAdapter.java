/*
 * Feeds a RecyclerView of picked photos for a new record: at most seven thumbnails, then one add
 * button. getItemViewType decides per position whether a slot is a plain image, the gray seventh
 * image with a count of hidden photos, or the add button, and the holder's bind asks for that type
 * again to choose what to load and what a click reports. setData, appendData and addItem change
 * the list, redraw all rows and then notify the change listener if one is set.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布宝宝记录，添加照片
 */
public class RecordPostImageAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private static final int typeImage = 1;
    private static final int typeMore = 2;
    private static final int typeAdd = 3;
    /**
     * Caps the shown photos; with more than seven, the seventh slot turns gray and shows the
     * remainder.
     */
    private static final int maxVisibleCount = 7;

    private ClickListener clickListener;
    private ChangeListener changeListener;

    /**
     * Owned by the adapter; setData copies the given items into it instead of keeping the caller's
     * list.
     */
    private ArrayList<MediaItem> mediaItems = new ArrayList<>();
    private RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.ic_gray_light_loading);


    public RecordPostImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImageViewHolder((ImageViewHolder) holder, position);
    }

    public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        // Only typeMore gets the gray layout; images and the add button share the plain one. Rows
        // are inflated without a parent, so the root's XML layout parameters are not applied.
        return viewType != typeImage && viewType != typeAdd ? new GrayViewHolder(inflater.inflate(R.layout.item_record_post_image_gray, null)) : new ImageViewHolder(inflater.inflate(R.layout.item_record_post_image, null));
    }

    public void bindImageViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // 最多显示7项，末尾再加一个添加按钮
        return (mediaItems.size() > maxVisibleCount ? maxVisibleCount : mediaItems.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 photos the count is 8: positions 0 to 5 are images, 6 shows photo 6 with "+3",
        // and 7 is the add button.
        if (position == 6 && mediaItems.size() > maxVisibleCount) {
            return typeMore;
        }
        // The last position is always the add button; with seven or more photos that is position
        // 7.
        if (position == 7 || position == getItemCount() - 1) {
            return typeAdd;
        }
        return typeImage;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setData(List<MediaItem> items) {
        mediaItems.clear();
        mediaItems.addAll(items);
        notifyDataSetChanged();
        notifyDataChanged();
    }

    /**
     * Returns the live list, so changes made through it are not seen by the RecyclerView or the
     * change listener until another method here notifies them.
     */
    public ArrayList<MediaItem> getData() {
        return mediaItems;
    }

    public void appendData(List<MediaItem> items) {
        mediaItems.addAll(items);
        notifyDataSetChanged();
        notifyDataChanged();
    }

    public void addItem(MediaItem mediaItem) {
        mediaItems.add(mediaItem);
        notifyDataSetChanged();
        notifyDataChanged();
    }

    private void notifyDataChanged() {
        if (changeListener != null) {
            changeListener.onDataChanged(mediaItems);
        }
    }

    public interface ClickListener {
        void onItemClick(MediaItem mediaItem, int position);
    }


    /**
     * 照片发生变化
     */
    public interface ChangeListener {
        void onDataChanged(ArrayList<MediaItem> mediaItems);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView imageView;

        private ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(final int position) {
            // The add slot has no media item, so it loads a drawable instead of indexing
            // mediaItems.
            if (RecordPostImageAdapter.this.getItemViewType(position) == typeAdd) {
                Glide.with(context).load(R.drawable.btn_add_media).transition(new DrawableTransitionOptions().crossFade()).apply(placeholderOptions).into(imageView);
            } else {
                MediaItem mediaItem = mediaItems.get(position);
                // Prefers the thumbnail and falls back to the full path when the thumbnail path is
                // empty.
                Glide.with(context).load(TextUtils.isEmpty(mediaItem.getThumbnailPath())?mediaItem.getPath():mediaItem.getThumbnailPath()).transition(new DrawableTransitionOptions().crossFade()).apply(placeholderOptions).into(imageView);
            }

            // The position is captured at bind time, so the click reports the slot as it was last
            // bound.
            itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    if (RecordPostImageAdapter.this.getItemViewType(position) == typeAdd) {
                        // A null item and -1 tell the listener that the add button was tapped.
                        clickListener.onItemClick(null, -1);
                    } else {
                        clickListener.onItemClick(mediaItems.get(position), position);
                    }
                }
            });
        }
    }

    class GrayViewHolder extends ImageViewHolder {

        @BindView(R.id.text_view)
        TextView textView;

        private GrayViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final int position) {
            super.bind(position);
            // Shows how many photos are not displayed; for example, 10 photos give "+3".
            textView.setText("+" + String.valueOf(mediaItems.size() - maxVisibleCount));
        }
    }
}
