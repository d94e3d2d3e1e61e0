/*
 * Shows a row of thumbnails for video editing: addItem appends a VideoEditInfo and inserts one
 * row, and each row loads the image at that item's local path through Glide into a view sized to
 * the fixed itemWidth.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.time.house.android.entity.VideoEditInfo;
import com.bumptech.glide.Glide;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频编辑页adapter
 */
public class VideoEditAdapter extends RecyclerView.Adapter {

    private List<VideoEditInfo> videoList;

    private LayoutInflater inflater;
    private int itemWidth;
    private Fragment fragment;

    public VideoEditAdapter(Fragment fragment, int itemWidth) {
        videoList = new ArrayList<>();
        this.fragment = fragment;
        // The inflater is taken from the fragment's context once, so the fragment must be attached
        // when the adapter is built.
        inflater = LayoutInflater.from(fragment.getContext());
        this.itemWidth = itemWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoEditImageHolder(inflater.inflate(R.layout.item_video_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoEditImageHolder editImageHolder = (VideoEditImageHolder) holder;

        Glide.with(fragment).load("file://" + videoList.get(position).path).into(editImageHolder.imageView);

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public void addItem(VideoEditInfo info) {
        videoList.add(info);
        // The new item is always last, so the third add notifies position 2.
        notifyItemInserted(videoList.size() - 1);
    }

    private final class VideoEditImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        VideoEditImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imv_video_image);
            // The cast needs the image's parent in item_video_edit to be a LinearLayout; the width
            // is set once per holder, so each recycled row keeps itemWidth.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = itemWidth;
            imageView.setLayoutParams(params);
        }
    }
}
