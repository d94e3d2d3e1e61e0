/*
 * Shows song-column entries in a RecyclerView; each row has an image, a name, an info line and an
 * episode label. Holder creation and binding go through typed helper methods, and the RecyclerView
 * callbacks delegate to them. Each holder reads its row data from the base adapter's items list by
 * position.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solderio.time.house.android.entity.SongCloumnDetailsEntity;
import com.ralbetec.babybus.android.babytime.R;

public class SongComAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, SongCloumnDetailsEntity> {
    public SongComAdapter(Context context) {
        super(context);
    }


    public SongComHolder createHolder(ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_song_cloumn_details, parent, false);
        return new SongComHolder(view);
    }

    public void bindHolder(SongComHolder holder, int position) {
        holder.bind(position);
    }

    class SongComHolder extends BaseViewHolder {
        SongComHolder(View itemView) {
            super(itemView);
        }



        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.tv0) TextView tv0;
        @BindView(R.id.tv1) TextView tv1;
        @BindView(R.id.tv2) TextView tv2;
        @BindView(R.id.layout)
        LinearLayout layout;
        @Override
        protected void bind(int position) {
            // Every field is read from items at bind time, so the list must contain this position
            // when the row is bound.
            loadImage(items.get(position).getImg(), imageView, true, true);
            setTextOrEmpty(items.get(position).getName(), tv0);
            setTextOrEmpty(items.get(position).getInfo(), tv1);
            setTextOrEmpty(getEpisodeText(items.get(position)), tv2);
            // The listener is given this bind's position, so the row reports the position it was
            // last bound at.
            setItemClickListener(layout, position);
        }

        /**
         * Builds "N集全" when isComplete is 1 and "更新至第N集" for any other value. For example, 12
         * videos with isComplete 1 gives "12集全", and with isComplete 0 gives "更新至第12集".
         */
        public String getEpisodeText(SongCloumnDetailsEntity info) {
            return info.getIsComplete() == 1 ?
                    String.valueOf(info.getVideoCount() + "集全") :
                    String.valueOf("更新至第" + info.getVideoCount() + "集");
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SongComHolder instances.
        bindHolder((SongComHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        return createHolder(parent,viewType);
    }
}
