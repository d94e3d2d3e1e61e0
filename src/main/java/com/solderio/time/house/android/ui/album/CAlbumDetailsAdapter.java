/*
 * Feeds a sectioned RecyclerView in which each Record is one section: its date becomes a header
 * row and each RecordFile in its file list becomes an item cell. Records are replaced with
 * setRecords or added page by page with appendRecords, which merges a page's first record into the
 * current last section when both fall on the same day. Item cells load an image through Glide,
 * show a duration overlay for videos, and in pick mode show a marker reflecting whether the file's
 * picUrl is in pickedPaths. Clicks go to an OnItemClickListener together with the whole records
 * list.
 */
package com.solderio.time.house.android.ui.album;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.entity.RecordFileTypeEnum;
import com.solderio.time.house.android.glide.GlideRequestOptions;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.widgets.SectionedRecyclerViewAdapter;
import com.bumptech.glide.Glide;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

public class CAlbumDetailsAdapter
        extends SectionedRecyclerViewAdapter<CAlbumDetailsAdapter.HeadHolder, CAlbumDetailsAdapter.ItemHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private boolean pickMode;   //选择照片or拍照时，选择云相册图片
    /**
     * Held by reference, not copied, and only read with contains, so changes the caller makes
     * appear the next time a cell binds.
     */
    private ArrayList<String> pickedPaths;
    private ArrayList<Record> records = new ArrayList<>();
    /**
     * Built lazily by the first ItemHolder created and then shared by all later holders.
     */
    private GlideRequestOptions glideOptions;
    /**
     * Fixed at construction, so headers compare against the day the adapter was created, not the
     * current day.
     */
    private long creationTime;  //现在时间
    private String sourceKey;

    public CAlbumDetailsAdapter(Context context, boolean pickMode, ArrayList<String> pickedPaths, String sourceKey) {
        creationTime = System.currentTimeMillis();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pickMode = pickMode;
        this.pickedPaths = pickedPaths;
        this.sourceKey = sourceKey;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Unlike appendRecords this does not call notifyDataSetChanged, so the list redraws only when
     * the adapter is notified elsewhere.
     */
    public void setRecords(List<Record> list) {
        records.clear();
        records.addAll(list);
    }

    public void appendRecords(List<Record> list) {
        // 如果在同一天，合并日期
        if (list == null || list.isEmpty() || records == null) {
            return;
        }
        // Example: last section is day D with 3 files and the page is [D with 2 files, D+1]; the
        // last section gets 5 files and takes the page's first date, then only D+1 is appended as
        // a new section.
        if (!records.isEmpty() && BabyDateUtils.isSameDay(records.get(records.size() - 1).getRecordDate(), list.get(0).getRecordDate())) {
            List<RecordFile> lastRecordFiles = records.get(records.size() - 1).getFileList();
            // 更新日期
            records.get(records.size() - 1).setRecordDate(list.get(0).getRecordDate());
            // 合并日期一致的Record
            lastRecordFiles.addAll(list.get(0).getFileList());
            // 拼接后面的Record
            records.addAll(list.subList(1, list.size()));
        } else {
            records.addAll(list);
        }
        notifyDataSetChanged();
    }

    public long getLastRecordDate() {
        // 最后一个Record的recordDate，没有Record时为0
        if (records == null || records.isEmpty()) {
            return 0;
        }
        return records.get(records.size() - 1).getRecordDate();
    }

    public List<Record> getRecords() {
        return records;
    }

    @Override
    protected int getSectionCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    protected int getSectionItemCount(int section) {
        // A null file list counts as zero items, so the section has a header only.
        return records.get(section).getFileList() != null ?
                records.get(section).getFileList().size() : 0;
    }

    @Override
    protected HeadHolder createHeadHolder(ViewGroup parent, int viewType) {
        return new HeadHolder(inflater.inflate(R.layout.model_cloud_album_details_date, parent, false));
    }

    @Override
    protected ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(inflater.inflate(R.layout.item_cloud_album_content_details_model_view, parent, false));
    }

    @Override
    protected void bindHeadHolder(HeadHolder holder, int section) {
        Record record = records.get(section);
        holder.bind(record);
    }

    @Override
    protected void bindItemHolder(ItemHolder holder, int section, int position) {
        holder.bindView(section, position, records.get(section).getFileList().get(position), context);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        ImageView photoView;
        @BindView(R.id.checkbox)
        ImageView checkBox;
        @BindView(R.id.video_time)
        TextView videoTime;
        @BindView(R.id.video_layout)
        ViewGroup viewGroupLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // glideOptions belongs to the adapter, so only the first holder created builds it.
            if (glideOptions == null) {
                initPlaceholderOptions();
            }
        }

        private void bindView(int section, int position, RecordFile photo, Context context) {
            // The lambda captures this bind's section, position and file; rebinding a recycled
            // holder replaces the listener, so stale positions are not reported.
            itemView.setOnClickListener((v) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(photoView, section, position, photo, records);
                }
            });

            // Tag is "<files in section> <position>", e.g. the fourth cell of a 12-file section
            // gets "12 3".
            itemView.setTag(String.valueOf(records.get(section).getFileList().size()) + " " + String.valueOf(position));

            Glide.with(context)
                    .load(TextUtils.isEmpty(photo.getPicThumbUrl()) ?
                            photo.getPicUrl() : photo.getPicThumbUrl())
                    .apply(glideOptions)
                    .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                    .into(photoView);

            if (photo.getFileType() == RecordFileTypeEnum.VIDEO.get()) {
                // 是视频
                viewGroupLayout.setVisibility(View.VISIBLE);

                // Example: a stored 15000 becomes 15 and is shown as 00:15 after multiplying back
                // to milliseconds for formatTime. The RecordFile itself is changed, so later binds
                // see seconds, and any value above 999 is treated as milliseconds.
                if (photo.getDuration() > 999L) {
                    // 防止时长写成一开始的毫秒时刻
                    photo.setDuration(photo.getDuration() / 1000L);
                }
                videoTime.setText(BabyDateUtils.formatTime("mm:ss", photo.getDuration() * 1000L));
            } else {
                // INVISIBLE keeps the overlay's space in the layout, whereas the pick marker below
                // uses GONE.
                viewGroupLayout.setVisibility(View.INVISIBLE);
            }

            if (pickMode) {
                checkBox.setVisibility(View.VISIBLE);
                // Picks are matched against the full picUrl, not the thumbnail URL.
                if (pickedPaths != null && pickedPaths.contains(photo.getPicUrl())) {
                    // 选中状态
                    checkBox.setImageResource(R.drawable.ic_cloud_album_current_picked);
                } else {
                    checkBox.setImageResource(R.drawable.shape_gray_round);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        private void initPlaceholderOptions() {
            glideOptions = new GlideRequestOptions()
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.glide_place_holder_default))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        }
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView dateTv;

        public HeadHolder(View headView) {
            super(headView);
            ButterKnife.bind(this, headView);
        }

        private void bind(Record record) {
            dateTv.setText(BabyDateUtils
                    .formatTime(context.getString(R.string.lable_date_format), record.getRecordDate()));
            // The formatted date is written first and then replaced by the "today" text; both
            // branches set the size because holders are recycled between sections.
            if (BabyDateUtils.isSameDay(creationTime, record.getRecordDate())) {
                dateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                dateTv.setText(R.string.cloud_album_today);
            } else {
                dateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            }
        }
    }

    /**
     * Receives the adapter's live records list, not a copy.
     */
    public interface OnItemClickListener {
        void onItemClick(ImageView itemView, int section, int position, RecordFile photo,
                         ArrayList<Record> records);
    }

}
