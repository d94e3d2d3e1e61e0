/*
 * Backs the cloud album RecyclerView with one flat list of rows. Up to three section rows (recent
 * uploads, all photos, all videos) come first, then month rows grouped under year header rows.
 * resetData and appendData rebuild or extend the list from server stat entries. The three
 * section-record setters insert, remove or refresh a single section row in place through
 * updateSection and send the matching adapter notification. sectionVisible records which section
 * rows exist so their positions can be computed. No rows are shown until a baby has been set, and
 * month subtitles read that baby's birthday.
 */
package com.solderio.time.house.android.ui.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.api.resp.CloudAlbumListResp;
import com.solderio.time.house.android.glide.GlideRequestOptions;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ralbetec.babybus.android.babytime.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * View type for section and month rows, meaning any row whose year is empty.
     */
    private static final int DATE_TYPE_ALBUM = 4;
    /**
     * View type for year header rows, chosen when a row's year is non-empty.
     */
    private static final int DATE_TYPE_HEAD = 5;
    private Context context;
    private Baby baby;
    private long babyId;
    private boolean pickMode;
    /**
     * Parses a stat date such as 201905 when a month title is built.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
    private ItemClickListener itemClickListener;
    /**
     * Rows in display order: section rows first, then each year header followed by that year's
     * month rows.
     */
    private List<AlbumStatInfoEntity> statList = new ArrayList<>();
    /**
     * Year of the last row added by buildYearItems. It is kept between pages so an appended page
     * that continues the same year gets no second header; an empty value means no year header has
     * been added yet.
     */
    private String lastYear = "";
    /**
     * Flags for the recent, all-photo and all-video rows in that order. A true flag at index i
     * means that row exists, at a position equal to the number of true flags below i.
     */
    private Boolean[] sectionVisible = new Boolean[]{false, false, false};
    /**
     * Each record supplies the cover of one section row; a null record means that section has no
     * row.
     */
    private Record recentRecord;
    private Record allPhotoRecord;
    private Record allVideoRecord;

    public interface ItemClickListener {
        void onItemClick(AlbumStatInfoEntity statItem);
    }

    public CAlbumAdapter(Context context, long babyId, boolean pickMode) {
        this.context = context;
        this.babyId = babyId;
        inflater = LayoutInflater.from(context);
        this.pickMode = pickMode;
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setBaby(Baby baby) {
        this.baby = baby;
    }

    /**
     * Section index 0 is recent uploads; passing null removes its row.
     */
    public void setRecentRecord(Record recentRecord) {
        updateSection(recentRecord, this.recentRecord, 0);
    }

    public void setAllPhotoRecord(Record allPhotoRecord) {
        updateSection(allPhotoRecord, this.allPhotoRecord, 1);
    }

    public void setAllVideoRecord(Record allVideoRecord) {
        updateSection(allVideoRecord, this.allVideoRecord, 2);
    }

    /**
     * Stores the new record in the field for sectionIndex, then keeps statList in step. A section
     * that becomes visible gets a row inserted, one that becomes hidden loses its row, and one
     * that stays visible gets its cover refreshed. Passing the same reference as before, or null
     * twice, changes nothing.
     */
    private synchronized void updateSection(Record newModel, Record oldModel, int sectionIndex) {
        if (newModel == null && oldModel == null) {
            return;
        }
        if (newModel == oldModel) {
            return;
        }
        // The field must be set before createSectionEntity runs below, because that method reads
        // it to build the row.
        switch (sectionIndex) {
            case 0:
                recentRecord = newModel;
                break;
            case 1:
                allPhotoRecord = newModel;
                break;
            case 2:
                allVideoRecord = newModel;
                break;
        }
        boolean lastVisible = sectionVisible[sectionIndex];
        sectionVisible[sectionIndex] = newModel != null;
        boolean current = sectionVisible[sectionIndex];
        // The row position is the number of visible sections before this one. For example, with
        // recent and all-photo both shown, the video row is at position 2.
        int offset = 0;
        if (sectionIndex == 0) {
            offset = 0;
        } else if (sectionIndex == 1) {
            offset = sectionVisible[0] ? 1 : 0;
        } else if (sectionIndex == 2) {
            offset = (sectionVisible[1] ? 1 : 0) + (sectionVisible[0] ? 1 : 0);
        }
        int index = offset;
        if (lastVisible != current) {
            if (!lastVisible) {
                // not visible to visible, insert
                statList.add(index, createSectionEntity(sectionIndex));
                notifyItemInserted(index);
            } else {
                // visible to not visible, remove
                statList.remove(index);
                notifyItemRemoved(index);
            }
        } else {
            // The size check skips the refresh when the list holds too few rows, for example when
            // it is empty.
            if (sectionVisible[sectionIndex] && statList.size() > sectionIndex) {
                if (!statList.isEmpty()) {
                    // The row sits at the computed offset. For example, with recent hidden and
                    // photos shown, section 2 is row 1.
                    statList.get(index).setPhotoUrl(getCoverUrl(newModel));
                    notifyItemChanged(index);
                }
            }
        }


    }

    /**
     * Returns null for an index outside 0 to 2.
     */
    private AlbumStatInfoEntity createSectionEntity(int sectionIndex) {
        AlbumStatInfoEntity entity = null;
        switch (sectionIndex) {
            case 0:
                entity = createRecentEntity();
                break;
            case 1:
                entity = createAllPhotoEntity();
                break;
            case 2:
                entity = createAllVideoEntity();
                break;
        }
        return entity;
    }


    public Record getRecentRecord() {
        return recentRecord;
    }

    /**
     * data must be non-null because its stat list is read directly.
     */
    public void refresh(CloudAlbumListResp data) {
        resetData(data.getStatList());
    }

    /**
     * Clears the year tracker so the first page starts with a year header. It rebuilds the section
     * rows from the current records, which also resets sectionVisible, and sends no change
     * notification.
     */
    public void resetData(List<AlbumStatInfoEntity> list) {
        lastYear = "";
        statList.clear();
        statList.addAll(buildHeaderEntities());
        statList.addAll(buildYearItems(list));
    }

    /**
     * Inserts a header row before each change of year. For example, starting with an empty
     * tracker, items dated 201912, 201905 and 201811 become: header 2019, 201912, 201905, header
     * 2018, 201811. Each item also gets the picture-and-video file type label. A null list adds
     * nothing.
     */
    private List<AlbumStatInfoEntity> buildYearItems(List<AlbumStatInfoEntity> list) {
        List<AlbumStatInfoEntity> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        String year = lastYear;
        for (AlbumStatInfoEntity item : list) {
            item.setFileTypes(context.getString(R.string.cloud_album_picture_video_file_type));
            String newYear = formatYear(item.getStatDate());
            if (!year.equals(newYear)) {
                // a year header goes before the first item of each year
                AlbumStatInfoEntity model = new AlbumStatInfoEntity();
                model.setYear(newYear);
                result.add(model);
                result.add(item);
                year = newYear;
            } else {
                result.add(item);
            }
        }
        lastYear = year;
        return result;
    }

    /**
     * Takes the first four digits of the decimal value, so 201905 gives 2019. Values under 1000
     * give an empty year.
     */
    private String formatYear(long timeMills) {
        if (timeMills < 1000L) {
            return "";
        }
        try {
            String yearStr = String.valueOf(timeMills);
            return yearStr.substring(0, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Adds a page after the current rows. Section rows are built only when the list is empty, and
     * lastYear from the earlier page prevents a repeated year header.
     */
    public void appendData(CloudAlbumListResp data) {
        if (statList.isEmpty()) {
            statList.addAll(buildHeaderEntities());
        }
        statList.addAll(buildYearItems(data.getStatList()));
    }

    public List<AlbumStatInfoEntity> getStatList() {
        return statList;
    }

    /**
     * Returns 0 when there are no rows. A year header never ends the list because each header is
     * added together with its first item.
     */
    public long getLastStatDate() {
        if (statList == null || statList.isEmpty()) {
            return 0L;
        }
        AlbumStatInfoEntity last = statList.get(statList.size() - 1);
        return last.getStatDate();
    }

    /**
     * Each create method resets its sectionVisible flag and sets it true only when it returns a
     * row, so the flags match the rows returned here.
     */
    private synchronized List<AlbumStatInfoEntity> buildHeaderEntities() {

        List<AlbumStatInfoEntity> result = new ArrayList<>();
        AlbumStatInfoEntity item = createRecentEntity();
        if (item != null) {
            result.add(item);
        }
        item = createAllPhotoEntity();
        if (item != null) {
            result.add(item);
        }
        item = createAllVideoEntity();
        if (item != null) {
            result.add(item);
        }

        return result;
    }

    private AlbumStatInfoEntity createRecentEntity() {
        sectionVisible[0] = false;
        if (recentRecord != null) {
            AlbumStatInfoEntity recent = new AlbumStatInfoEntity();
            recent.setBabyID(babyId);
            recent.setPhotoUrl(getCoverUrl(recentRecord));
            recent.setTitle(context.getString(R.string.cloud_album_recent_upload));
            recent.setSubTitle(context.getString(R.string.cloud_album_recent_upload));
            sectionVisible[0] = true;
            return recent;
        }
        return null;
    }

    private AlbumStatInfoEntity createAllPhotoEntity() {
        sectionVisible[1] = false;
        if (allPhotoRecord != null) {
            AlbumStatInfoEntity allPhoto = new AlbumStatInfoEntity();
            allPhoto.setFileTypes(context.getString(R.string.cloud_album_picture_file_type));
            allPhoto.setTitle(context.getString(R.string.cloud_album_all_photo));
            allPhoto.setSubTitle(context.getString(R.string.cloud_album_all_photo));
            allPhoto.setBabyID(babyId);
            allPhoto.setPhotoUrl(getCoverUrl(allPhotoRecord));
            sectionVisible[1] = true;
            return allPhoto;
        }
        return null;
    }

    private AlbumStatInfoEntity createAllVideoEntity() {
        sectionVisible[2] = false;
        if (allVideoRecord != null) {
            AlbumStatInfoEntity allVideo = new AlbumStatInfoEntity();
            allVideo.setFileTypes(context.getString(R.string.cloud_album_video_file_type));
            allVideo.setTitle(context.getString(R.string.cloud_album_all_video));
            allVideo.setSubTitle(context.getString(R.string.cloud_album_all_video));
            allVideo.setBabyID(babyId);
            allVideo.setPhotoUrl(getCoverUrl(allVideoRecord));
            sectionVisible[2] = true;
            return allVideo;
        }
        return null;
    }

    /**
     * Uses the first file's picture URL and falls back to an empty string when the record, file
     * list or URL is missing, so the result is never null.
     */
    private String getCoverUrl(Record record) {
        if (record == null) {
            return "";
        }
        List<RecordFile> fileList = record.getFileList();
        if (fileList == null || fileList.isEmpty()) {
            return "";
        }
        String coverUrl = fileList.get(0).getPicUrl();
        return coverUrl != null ? coverUrl : "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DATE_TYPE_HEAD) {
            return new HeadHolder(inflater.inflate(R.layout.model_cloud_album_year, parent, false));
        } else {
            return new AlbumHolder(inflater.inflate(R.layout.item_cloud_album_content_model_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumHolder) {
            ((AlbumHolder) holder).bind(statList.get(position));
        } else if (holder instanceof HeadHolder) {
            ((HeadHolder) holder).setYear(String.valueOf(statList.get(position).getYear()));
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until a baby is set, so buildSubTitle is never reached without a baby
        // whose birthday it can read.
        return baby != null && statList != null ? statList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.isEmpty(statList.get(position).getYear())) {
            return DATE_TYPE_HEAD;
        } else {
            return DATE_TYPE_ALBUM;
        }
    }

    class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;

        public HeadHolder(View itemView) {
            super(itemView);
            // Year headers take no clicks; only album rows get a listener in bind.
            itemView.setClickable(false);
            ButterKnife.bind(this, itemView);
        }

        private void setYear(String year) {
            date.setText(year);

        }

    }

    class AlbumHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        ImageView photoView;
        @BindView(R.id.title)
        TextView titleTv;
        @BindView(R.id.title2)
        TextView title2Tv;
        @BindView(R.id.count)
        TextView count;

        /**
         * Built once per holder. It keeps the decoded resource in the disk cache and shows the
         * default placeholder while loading.
         */
        GlideRequestOptions glideOptions = new GlideRequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.glide_place_holder_default));

        public AlbumHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills a section or month row, picks its cover source, shows or hides the media count and
         * sets the click listener.
         */
        private void bind(AlbumStatInfoEntity model) {
            Bitmap frame = null;
            Object photoUrl;

            String title = model.getTitle();
            // Section rows are recognised by a title equal to one of the three section strings;
            // every other row is treated as a month row.
            if (title != null && (title.equals(context.getString(R.string.cloud_album_recent_upload)) ||
                    title.equals(context.getString(R.string.cloud_album_all_photo)) ||
                    title.equals(context.getString(R.string.cloud_album_all_video)))) {
                titleTv.setText(title);
                titleTv.setTextSize(17);
                titleTv.setTypeface(null, Typeface.NORMAL);
                title2Tv.setText("");
                String coverUrl = model.getPhotoUrl();
                photoUrl = coverUrl;
                // A URL without http is treated as a local media path. If reading it fails, frame
                // stays null and Glide loads the path string instead.
                if (!coverUrl.contains("http")) {
                    // local file: use the frame at one second as cover
                    try {
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        try {
                            media.setDataSource(model.getPhotoUrl());
                            frame = media.getFrameAtTime(1000000L);
                        } finally {
                            // Releasing in finally frees the retriever even when setDataSource or
                            // frame extraction throws.
                            media.release();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                titleTv.setTextSize(18);
                titleTv.setTypeface(null, Typeface.BOLD);
                // Month titles are built once and stored on the entity, so rebinding the same row
                // skips date parsing.
                if (model.getTitle() == null) {
                    model.setTitle(buildTitle(model));
                    model.setSubTitle(buildSubTitle(model));
                }
                titleTv.setText(model.getTitle());
                title2Tv.setText(model.getSubTitle());
                photoUrl = resolveCoverUrl(model);
            }
            // The count view is hidden when the row has neither photos nor videos.
            if (model.getVideoCount() == 0 && model.getPhotoCount() == 0) {
                count.setVisibility(View.GONE);
            } else {
                count.setVisibility(View.VISIBLE);
                count.setText(buildCountText(model));
            }
            // Loads the extracted video frame when there is one, otherwise the URL or path.
            Glide.with(context)
                    .load(frame != null ? frame : photoUrl).apply(glideOptions)
                    .transition(new DrawableTransitionOptions().crossFade()).into(photoView);
            // The listener is set again on every bind so a recycled holder reports the row it
            // currently shows.
            itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(model);
                }
            });
        }

        /**
         * Uses the entity's own photo URL first, then the first file of its first record, and
         * otherwise returns an empty string.
         */
        private String resolveCoverUrl(AlbumStatInfoEntity model) {
            if (!TextUtils.isEmpty(model.getPhotoUrl())) {
                return model.getPhotoUrl();
            }
            List<Record> recordList = model.getRecordList();
            if (recordList == null || recordList.isEmpty()) {
                return "";
            }
            Record record = recordList.get(0);
            List<RecordFile> fileList = record.getFileList();
            if (fileList == null || fileList.isEmpty()) {
                return "";
            }
            String coverUrl = fileList.get(0).getPicUrl();
            return coverUrl != null ? coverUrl : "";
        }

        /**
         * When both counts are non-zero it uses the two-argument format string. Otherwise a single
         * count is joined with its suffix, for example 3 photos and no videos gives "3" followed
         * by the picture-count string.
         */
        private String buildCountText(AlbumStatInfoEntity item) {
            String result = "";
            if (item.getPhotoCount() != 0 && item.getVideoCount() != 0) {
                result = context.getString(R.string.cloud_album_picture_video_count, item.getPhotoCount(), item.getVideoCount());
            } else if (item.getPhotoCount() != 0) {
                result = String.valueOf(item.getPhotoCount() + context.getString(R.string.cloud_album_picture_count));
            } else if (item.getVideoCount() != 0) {
                result = String.valueOf(item.getVideoCount() + context.getString(R.string.cloud_album_video_count));
            }
            return result;
        }

        /**
         * Parses the stat date as yyyyMM. For example, 201905 gives Calendar.MONTH 4, so 5 is
         * passed to the month string. An unparsable date gives an empty title, which is non-null
         * and so is not rebuilt on later binds.
         */
        private String buildTitle(AlbumStatInfoEntity item) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateFormat.parse(String.valueOf(item.getStatDate())));
                return context.getString(R.string.cloud_album_month, calendar.get(Calendar.MONTH) + 1);
            } catch (ParseException e) {
                item.setTitle("");
                e.printStackTrace();
                return "";
            }
        }

        private String buildSubTitle(AlbumStatInfoEntity item) {
            // Uses the earlier of the update and end dates as the end point; baby must be non-null
            // here.
            long endTime = Math.min(item.getUpdateDate(), item.getEndDate());
            return BabyDateUtils.getBabyAgeTitleShort(baby.getBirthday(), endTime);
        }
    }


}
