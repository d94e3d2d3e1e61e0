/*
 * Lists videos with a cover image and a name, marking the row at selectedPosition as selected and
 * showing a red rectangle on it. The placeholder and error image are chosen once, from blackTheme,
 * in the constructor.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderio.time.house.android.entity.VideoDetailBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

public class VideoPlayAdapter extends BaseQuickAdapter<VideoDetailBean,BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is marked until a caller sets another position.
     */
    private int selectedPosition;
    private boolean blackTheme;

    private RequestOptions requestOptions ;

    public VideoPlayAdapter(@Nullable List<VideoDetailBean> data, boolean blackTheme) {
        super(R.layout.item_video_play_list, data);
        this.blackTheme = blackTheme;
        requestOptions = new RequestOptions()
                .placeholder(blackTheme ? R.drawable.ic_black_light_loading : R.drawable.ic_gray_light_loading)
                .error(blackTheme ? R.drawable.ic_black_light_loading : R.drawable.ic_gray_light_loading);

    }

    @Override protected void convert(BaseViewHolder helper, VideoDetailBean item) {
        ImageView songImageView = helper.getView(R.id.video_iv_song_image);
        TextView songNameView = helper.getView(R.id.video_tv_song_name);

        // Both the selected state and the rectangle compare the layout position with
        // selectedPosition, so they always agree for a row.
        helper.itemView.setSelected(helper.getLayoutPosition() == getSelectedPosition());

        Glide.with(mContext).load(item.getVideoImg()).apply(requestOptions).into(songImageView);
        songNameView.setText(item.getVideoName());
        helper.setBackgroundRes(R.id.view_video_rect, R.drawable.bg_red_rect);
        // setGone with true shows the rectangle and with false hides it.
        if (helper.getLayoutPosition() == selectedPosition){
            helper.setGone(R.id.view_video_rect,true);
        } else {
            helper.setGone(R.id.view_video_rect,false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the value; the caller must refresh the old and new rows, for example with
        // notifyDataSetChanged, for the highlight to move.
        this.selectedPosition = selectedPosition;
    }

    public boolean isBlackTheme() {
        return blackTheme;
    }

}
