/*
 * Builds one record's row in the list as an Epoxy group. The constructor hands a fixed-order list
 * of child models to the group layout: timeline marker, age header, text, single photo, photo
 * grid, video, location, author bar, like/comment block and divider. Every child is created for
 * every record, and only each child's show flag varies. Comparing the record's date with the
 * previous record's date collapses the timeline marker and hides the header for later records of
 * the same day. The static helpers build date labels, join location strings and check for a live
 * like by the current account. The nested grid adapter loads thumbnails with Glide and forwards
 * taps to the same listener.
 */
package com.solderio.time.house.android.ui.record.list;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelGroup;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.ui.adapter.NineGridItem;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.RecordLike;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.GridImageView;
import com.solderio.time.house.android.widgets.epoxy.ModelSingleImageViewModel_;
import com.solderio.time.house.android.widgets.epoxy.ModelSingleVideoImageViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.ModelRecordAuthorBindingModel;
import com.ralbetec.babybus.android.babytime.ModelRecordTimelineBindingModel;
import com.ralbetec.babybus.android.babytime.RecordContentBindingModel;
import com.ralbetec.babybus.android.babytime.RecordDividerModel;
import com.ralbetec.babybus.android.babytime.RecordHeadBindingModel;
import com.ralbetec.babybus.android.babytime.RecordLocationModel;
import com.ralbetec.babybus.android.babytime.RecordPhotosModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One list row per RecordQuery; the children are fixed when the model is constructed and are never
 * rebuilt afterwards.
 */
public class RecordGroupModel extends EpoxyModelGroup {

    /**
     * Shared with every child click lambda and with the root click set in bind.
     */
    private final RecordListListener callbacks;
    private final RecordQuery recordQuery;

    public RecordGroupModel(Baby baby, RecordQuery recordQuery, RecordQuery lastRecord, RecordListListener callbacks, Fragment fragment) {
        // The child models are built by a static method before the fields below are assigned,
        // because super must run first; that is why buildRecordModels takes the query and
        // callbacks as parameters instead of reading fields.
        super(R.layout.model_record_group, buildRecordModels(baby, recordQuery, lastRecord, callbacks, fragment));
        this.callbacks = callbacks;
        this.recordQuery = recordQuery;
        // The group id is the record ID, so Epoxy's diffing treats two rows with the same record
        // ID as the same item.
        this.id(recordQuery.record.getRecordID());
    }

    @Override
    public void bind(EpoxyModelGroup.Holder holder) {
        super.bind(holder);
        // Reattached on each bind; a tap anywhere on the row that no child consumes opens the
        // record's detail.
        holder.getRootView().setOnClickListener((v) -> callbacks.onRecordDetailClick(recordQuery));
    }

    private static List<EpoxyModel<?>> buildRecordModels(Baby baby, final RecordQuery recordQuery, RecordQuery lastRecord, RecordListListener callbacks, Fragment fragment) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        // The result holds two entries (month, then "today" or day of month) or three (year,
        // month, day). The ternaries below pick by length, so for a record from an earlier year
        // indices 0, 1, 2 fill year, month, day, and otherwise the year is blank and month and day
        // come from indices 0 and 1.
        String[] dateLabels = getDateLabels(recordQuery);

        // same day as the previous record: collapse the timeline header
        models.add(new ModelRecordTimelineBindingModel()
                .id("time_line")
                .setMarkerYear(dateLabels.length > 2 ? dateLabels[0] : "")
                .setMarkerMonth(dateLabels.length > 2 ? dateLabels[1] : dateLabels[0])
                .setMarkerDay(dateLabels.length > 2 ? dateLabels[2] : dateLabels[1])
                .setMarkerHeight(lastRecord != null && BabyDateUtils.isSameDay(recordQuery.record.getRecordDate(), lastRecord.record.getRecordDate())
                        ? 0
                        : ViewGroup.LayoutParams.WRAP_CONTENT));

        // Uses the inverse of the timeline condition, so the age header appears only on the first
        // record of each day, or on the very first row when lastRecord is null.
        models.add(new RecordHeadBindingModel()
                .id("record_head")
                .setDate(BabyDateUtils.getBabyAgeTitle(baby.getBirthday(), recordQuery.record.getRecordDate()))
                .setDay("")
                .show(lastRecord == null
                        || !BabyDateUtils.isSameDay(recordQuery.record.getRecordDate(), lastRecord.record.getRecordDate())));

        // Text is clamped to three lines and hidden when the content is null or empty.
        models.add(new RecordContentBindingModel()
                .id("record_content")
                .setShowLines(3)
                .setRecordText(recordQuery.record.getContent())
                .setClickListener(v -> callbacks.onRecordViewClick(recordQuery, v))
                .show(!TextUtils.isEmpty(recordQuery.record.getContent())));

        // A 15dp top gap is added only when a text block sits above the media.
        int topPadding = TextUtils.isEmpty(recordQuery.record.getContent()) ? 0 : DeviceUtils.dpToPx(15.0F);
        // The first file, or null when the list is null or empty.
        RecordFile singlePhoto = (recordQuery.fileList == null || recordQuery.fileList.size() == 0)
                ? null
                : recordQuery.fileList.get(0);
        // Shown only when the photo count is exactly 1; a tap reports index 0 together with the
        // full file list.
        models.add(new ModelSingleImageViewModel_()
                .setCharSequence("record_single_photo")
                .setDetailpage(false)
                .setMargins(new int[]{0, topPadding, 0, 0})
                .setRecordFile(singlePhoto)
                .setOnClickListener(v -> callbacks.onRecordFilesClick(recordQuery, v, 0, recordQuery.fileList))
                .show(recordQuery.record.getPhotoCount() == 1));

        // Empty list when the photo count is zero or less; otherwise a copy of the record's sorted file list.
        List<RecordFile> recordFiles = getPhotoFiles(recordQuery);
        // Shown only for two or more photos; the adapter and the model get the same copied list,
        // so both see one order.
        models.add(new RecordPhotosModel()
                .id("record_multi_photos")
                .setRecordPhotosAdapter(createPhotoAdapter(recordQuery, recordFiles, callbacks, fragment))
                .setRecordPhotos(recordFiles)
                .show(recordQuery.record.getPhotoCount() > 1));

        // Recomputed with the same rule for the video model's padding.
        topPadding = TextUtils.isEmpty(recordQuery.record.getContent()) ? 0 : DeviceUtils.dpToPx(15.0F);
        // When the video count is positive, fileList is read without a null check, so callers must
        // supply a non-null list for video records; an empty list yields a null file.
        models.add(new ModelSingleVideoImageViewModel()
                .id("record_video")
                .setDetailpage(false)
                .setPadding(new int[]{0, topPadding, 0, 0})
                .setRecordFile(recordQuery.record.getVideoCount() > 0
                        && recordQuery.fileList.size() > 0
                        ? recordQuery.fileList.get(0) : null)
                .setOnClickListener(v -> callbacks.onRecordVideoClick(recordQuery))
                .show(recordQuery.record.getVideoCount() > 0));

        // Both raw fields are kept because visibility depends on them separately, not on the
        // joined string.
        String locationName = recordQuery.record.getPositionName();
        String locationAddress = recordQuery.record.getPositionAddress();
        String recordPosition = formatPosition(locationName, locationAddress);
        // Shown when either the place name or the address is non-empty.
        models.add(new RecordLocationModel()
                .id("record_location")
                .location(recordPosition)
                .clickListener(v -> callbacks.onRecordLocationClick(recordQuery))
                .show(!TextUtils.isEmpty(locationName) || !TextUtils.isEmpty(locationAddress)));

        // True only for a like from the current account that is not marked deleted.
        boolean isMeLiked = false;
        if(hasUserLiked(recordQuery.likeList)){
            isMeLiked = true;
        }
        // A negative record ID makes the row show rsName instead of the creator name; the like
        // flag goes in as 1 or 0 through withIsMeLiked.
        models.add(new ModelRecordAuthorBindingModel()
                .id("record_author")
                .setAuthor(recordQuery.record.getRecordID() < 0 ? recordQuery.rsName : recordQuery.record.getCreateName())
                .setDate(",  " + BabyDateUtils.formatRelativeDate(recordQuery.record.getCreateDate(), false))
                .setRecordQuery(recordQuery.withIsMeLiked(isMeLiked ? 1 : 0))
                .setShareClickListener((v) -> {
                    callbacks.onRecordShareClick(v, recordQuery);
                })
                .setLikeClickListener((v)-> {
                    // The query is read from the clicked view's tag rather than the captured
                    // recordQuery, and its isMeLiked == 1 is passed on; the tag must hold a
                    // RecordQuery or the cast throws.
                    RecordQuery recordQueryItem = (RecordQuery) v.getTag();
                    callbacks.onRecordLikeChanged(recordQueryItem, recordQueryItem.isMeLiked == 1);
                })
                .setCommentClickListener((v)-> {
                    // The stats event is sent before the listener is called.
                    StatsReporter.reportActionEvent(R.string.event_type_record_list, R.string.event_name_record_list_comment);
                    callbacks.onCommentBoxClick(recordQuery);
                }));

        // Shown when there is at least one like or comment; likeList and commentList must both be
        // non-null here.
        models.add(new RecordBottomGroupModel(recordQuery, callbacks, false)
                .show(!(recordQuery.likeList.isEmpty() && recordQuery.commentList.isEmpty())));

        // Always shown; its extra space follows the same rule as the like/comment block's
        // visibility.
        models.add(new RecordDividerModel()
                .id("record_divider")
                .setSpace(!(recordQuery.likeList.isEmpty() && recordQuery.commentList.isEmpty()))
                .show(true));

        return models;
    }

    /**
     * Calendar.MONTH is zero-based, hence +1. Worked example: a record dated the 5th of March of
     * an earlier year gives {year, month label for 3, "5"}; the same date in the current year
     * gives {month label for 3, "5"}; a record from today gives {month label, today label}.
     */
    public static String[] getDateLabels(RecordQuery recordQuery) {
        final Calendar dateCalendar = Calendar.getInstance(Locale.getDefault());
        Calendar todayCalendar = Calendar.getInstance(Locale.getDefault());
        dateCalendar.setTimeInMillis(recordQuery.record.getRecordDate());

        // The today test goes through BabyDateUtils, while the same-year test compares Calendar
        // fields in the default time zone.
        if (BabyDateUtils.isSameDay(System.currentTimeMillis(), recordQuery.record.getRecordDate())) {
            return new String[]{
                    NineteenConfig.getContext().getResources().getString(R.string.lable_x_month, dateCalendar.get(Calendar.MONTH) + 1),
                    NineteenConfig.getContext().getResources().getString(R.string.lable_today)
            };
        } else if (todayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)) {
            return new String[]{
                    NineteenConfig.getContext().getResources().getString(R.string.lable_x_month, dateCalendar.get(Calendar.MONTH) + 1),
                    String.valueOf(dateCalendar.get(Calendar.DAY_OF_MONTH))
            };
        } else {
            return new String[]{
                    String.valueOf(dateCalendar.get(Calendar.YEAR)),
                    NineteenConfig.getContext().getResources().getString(R.string.lable_x_month, dateCalendar.get(Calendar.MONTH) + 1),
                    String.valueOf(dateCalendar.get(Calendar.DAY_OF_MONTH))
            };
        }
    }

    /**
     * If both strings are non-empty and equal, the address is returned once; if they differ, "name
     * · address" is returned. With only an address, the address is returned. Otherwise the name is
     * returned as is, which may be null or empty.
     */
    public static String formatPosition(String locationName, String locationAddress) {
        if (!TextUtils.isEmpty(locationName) && !TextUtils.isEmpty(locationAddress)) {
            if(locationName.equals(locationAddress)){
                return locationAddress;
            }else{
                return String.format("%s · %s", locationName, locationAddress);
            }
        } else if (!TextUtils.isEmpty(locationAddress)) {
            return locationAddress;
        } else {
            return locationName;
        }
    }

    /**
     * Returns false for an empty list, and a null list throws. Only a like whose creator matches
     * the current account ID and whose status is not DELETED counts; the first such match wins.
     */
    public static boolean hasUserLiked(List<RecordLike> likes) {
        for (RecordLike recordLike : likes) {
            if (recordLike.getCreateID() == UserHelper.getAccountId() && recordLike.getStatus() != PostStatusEnum.DELETED.get()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Nine-cell grid adapter for one record's photos; it keeps the record and its photo list so
     * that taps and equality checks can refer to them.
     */
    private static class PhotoGridAdapter extends NineGridItem<RecordFile> {

        RecordQuery query;
        List<RecordFile> photos;
        RecordListListener callbacks;
        /**
         * Held weakly, so the adapter does not keep the fragment reachable.
         */
        WeakReference<Fragment> fragmentRef;

        private int imageWidth;    //图片宽度
        private int imageHeight;   //图片高度

        private RequestOptions glideOptions;

        public PhotoGridAdapter(RecordQuery query, List<RecordFile> photos, RecordListListener callbacks, Fragment fragment) {
            this.query = query;
            this.photos = photos;
            this.callbacks = callbacks;
            this.fragmentRef = new WeakReference<>(fragment);

            imageWidth = DeviceUtils.getScreenHeight();
            imageHeight = DeviceUtils.getScreenWidth();
        }
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, RecordFile imageInfo) {
            // Built lazily on first display and reused for every later cell of this adapter.
            if(glideOptions == null){
                glideOptions = new RequestOptions()
                        .placeholder(R.drawable.ic_gray_light_loading)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
            // A local copy is used when it still exists on disk; otherwise the remote thumbnail
            // URL is loaded.
            String url = FileUtils.isFileExists(imageInfo.getLocalPath())
                    ? imageInfo.getLocalPath()
                    : imageInfo.getPicThumbUrl();

            Glide
                    .with(imageView)
                    .load(url)
                    .apply(glideOptions)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(imageView);

            // With more than nine photos, the ninth cell (index 8) carries an overlay counting the
            // hidden ones: 12 photos show 3. With nine or fewer, every cell's overlay is cleared.
            // indexOf uses equals, so the first equal file decides.
            if(photos.size() > 9){
                if(photos.indexOf(imageInfo) == 8){
                    ((GridImageView)imageView).setOverlayText(true, context.getString(R.string.lable_total_photos, photos.size() - 9));
                }
            }else{
                ((GridImageView)imageView).setOverlayText(false, "");
            }
        }

        @Override
        protected ImageView generateImageView(Context context) {

            // generateImageView must return a GridImageView, because onDisplayImage casts to it in
            // order to set the overlay.
            GridImageView imageView = new GridImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;

        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<RecordFile> list) {
            // The adapter's own full photo list is reported, not the list argument, so the index
            // refers to the sorted copy.
            callbacks.onRecordFilesClick(query, imageView, index, photos);
        }

        @Override
        public boolean matches(Object other) {
            // Two adapters match when they have the same class and equal query and photo lists;
            // the callbacks and the fragment are ignored.
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;

            PhotoGridAdapter that = (PhotoGridAdapter) other;
            if (query != null ? !query.equals(that.query) : that.query != null) return false;
            return photos != null ? photos.equals(that.photos) : that.photos == null;
        }

        @Override
        public int hashCode() {
            // Starts from the superclass hash and mixes in the query and the photos with the usual
            // 31 multiplier.
            int result = super.hashCode();
            result = 31 * result + (query != null ? query.hashCode() : 0);
            result = 31 * result + (photos != null ? photos.hashCode() : 0);
            return result;
        }
    }

    /**
     * Returned under the raw NineGridItem type that the grid model's setter receives.
     */
    private static NineGridItem createPhotoAdapter(RecordQuery query, List<RecordFile> recordFiles, RecordListListener callbacks, Fragment fragment) {
        return new PhotoGridAdapter(query, recordFiles, callbacks, fragment);
    }

    /**
     * Sorts the record's file list in place and returns a copy of it, so the models shown from an
     * earlier build keep a list that a later build (on Epoxy's thread) does not touch.
     */
    public static List<RecordFile> getPhotoFiles(RecordQuery recordQuery) {
        if (recordQuery.record.getPhotoCount() <= 0) {
            return new ArrayList<>();
        }

        // A null comparator means natural ordering, so RecordFile must be Comparable; the sort
        // reorders recordQuery.fileList itself, which the single-photo and video models also read.
        Collections.sort(recordQuery.fileList, null);
        return new ArrayList<>(recordQuery.fileList);
    }

}
