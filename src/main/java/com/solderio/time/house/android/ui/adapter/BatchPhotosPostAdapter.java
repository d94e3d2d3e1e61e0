/*
 * Renders Record items into data-bound rows showing the baby's age at the record date, a yy/MM/dd
 * date, and either a grid of up to four photos or one video thumbnail with its trimmed length.
 * getItemView inflates each row through DataBindingUtil and stores the binding in the root view's
 * tag, and convert reads it back through BatchViewHolder.getBinding. Photo rows get a new
 * PhotoGridAdapter on every bind. Video rows take their thumbnail from the local file, from the
 * remote thumbnail URL, or from a loading placeholder.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.glide.RecordVideoThumbnailTransform;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.widgets.GridImageView;
import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;
import com.solderio.time.house.android.widgets.multigrid.MultiGridImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velravan.android.device.DeviceUtils;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.BR;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;

public class BatchPhotosPostAdapter extends BaseQuickAdapter<Record, BatchPhotosPostAdapter.BatchViewHolder> {

    private long birthday;
    private int screenWidth = 0;

    OnImageClickListener imageClickListener;
    String dateFormat;
    String todayFormat;
    private Fragment fragment;
    /**
     * Used only for remote video thumbnails: a loading placeholder first, then
     * RecordVideoThumbnailTransform built from the fragment's context.
     */
    private RequestOptions glideOptions;

    /**
     * fragment.getContext() is read here to build the transform, so the fragment needs a context
     * when the adapter is created.
     */
    public BatchPhotosPostAdapter(OnImageClickListener imageClickListener, long birthday, Fragment fragment) {
        super(R.layout.item_batch_photos_post);
        this.imageClickListener = imageClickListener;
        this.birthday = birthday;
        dateFormat = NineteenConfig.getContext().getResources().getString(R.string.lable_date_format);
        todayFormat = NineteenConfig.getContext().getResources().getString(R.string.lable_date_format_today);
        this.fragment = fragment;
        screenWidth = DeviceUtils.getScreenWidth();
        glideOptions = new RequestOptions()
                .placeholder(R.drawable.ic_gray_light_loading)
                .transform(new RecordVideoThumbnailTransform(fragment.getContext()));
    }

    @Override
    protected void convert(BatchViewHolder helper, Record item) {
        // Depends on getItemView having stored a binding in the row's tag, so
        // item_batch_photos_post has to be a data binding layout.
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.record, item);
        binding.setVariable(BR.recordDay, BabyDateUtils.getBabyAgeTitle(birthday, item.getRecordDate()));
        binding.setVariable(BR.recordDate, BabyDateUtils.formatTime("yy/MM/dd", item.getRecordDate()));
        // When both counts are positive, photos win over video.
        if (item.getPhotoCount() > 0) {
            // getFileList must be non-null on this branch, because extractPhotoPaths iterates over
            // it.
            ArrayList<String> imageUrls = extractPhotoPaths(item.getFileList());
            MultiGridImageView imageView = helper.getView(R.id.gv_record_images);
            imageView.setVisibility(View.VISIBLE);
            // The adapter keeps the full list so it can count the hidden photos, while the grid
            // receives at most four entries.
            PhotoGridAdapter photoAdapter = new PhotoGridAdapter(imageUrls);
            imageView.setAdapter(photoAdapter);

            // With 6 paths the grid gets the first 4 and the fourth cell's overlay shows 6 - 4 =
            // 2. With 2 paths, two "" entries are appended so the grid always gets four cells.
            if (imageUrls.size() > 4) {
                imageView.setImagesData(imageUrls.subList(0, 4));
            } else if (imageUrls.size() < 4) {
                // The padding goes into the same list object the PhotoGridAdapter holds, so its
                // size becomes exactly 4 and no overlay is shown.
                for (int i = imageUrls.size() ; i< 4; i ++) {
                    imageUrls.add("");
                }
                imageView.setImagesData(imageUrls);
            } else {
                imageView.setImagesData(imageUrls);
            }
        } else if (item.getVideoCount() > 0 && item.getFileList() != null && !item.getFileList().isEmpty()) {
            // Only the first file of a video record is shown.
            RecordFile file = item.getFileList().get(0);
            if (file != null) {
                // Registers the video block with BaseQuickAdapter's child-click callback.
                helper.addOnClickListener(R.id.frl_batch_video_block);
                ImageView videoView = helper.getView(R.id.image_video_view);
                boolean hasCut = file.getHasCut() == 1;
                // The shown length is the trimmed span. For example, left 2000 and right 12000
                // give 10000, which formatDuration turns into text.
                long videoLen = file.getRightProgress() - file.getLeftProgress();
                binding.setVariable(BR.showVideoOverLength, hasCut);
                String durationText = UrlOpener.formatDuration(videoLen);
                helper.setText(R.id.txv_batch_video_length, durationText);
                if (FileUtils.isFileExists(file.getLocalPath())) {
                    // frameOf expects microseconds, so multiplying by 1000 treats the progress as
                    // milliseconds. A negative left progress falls back to 1000.
                    long thumbPos = file.getLeftProgress() >= 0 ? file.getLeftProgress() : 1000;
                    Glide.with(videoView)
                            .load(file.getLocalPath())
                            .apply(RequestOptions.frameOf(thumbPos * 1000))
                            .into(videoView);
                } else if(!TextUtils.isEmpty(file.getMediaUrl())&&file.getMediaUrl().startsWith("http")) {
                    Glide.with(videoView)
                            .load(file.getPicThumbUrl())
                            .apply(glideOptions)
                            .transition(new DrawableTransitionOptions().crossFade())
                            .into(videoView);
                }else {
                    // Used when the file has neither an existing local path nor an http media URL:
                    // the loading drawable fills the view.
                    Glide.with(videoView)
                            .load(Integer.valueOf(R.drawable.ic_gray_light_loading))
                            .transition(new DrawableTransitionOptions().crossFade())
                            .into(videoView);
                }
            }
        }
        // Applies the new variables immediately, so a recycled row does not show the previous
        // record's values for a frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        // DataBindingUtil.inflate returns null for a layout without binding markup. The default
        // inflation then runs, and getBinding will return null for that row.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class BatchViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

        public BatchViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null when the row was built without a binding.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding)itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public interface OnImageClickListener {
        public void onImageClick(Context context, int position, ImageView view, int index, List<String> imgList);
    }

    /**
     * Produces one entry per file in the same order: the local path when that file exists,
     * otherwise the thumbnail URL.
     */
    private static ArrayList<String> extractPhotoPaths(List<RecordFile> list) {
        ArrayList<String> imageList = new ArrayList<>();

        for(RecordFile file : list) {
            if (FileUtils.isFileExists(file.getLocalPath())) {
                imageList.add(file.getLocalPath());
            } else {
                imageList.add(file.getPicThumbUrl());
            }
        }
        return imageList;
    }

    private static class PhotoGridAdapter extends MultiGridAdapter<String> {

        ArrayList<String> photoPaths;

        public PhotoGridAdapter(ArrayList<String> photoPaths) {
            this.photoPaths = photoPaths;
        }

        @Override
        protected void displayImage(Context context, ImageView imageView, String item) {
            Glide.with(context).load(item).into(imageView);
            // With more than four photos, only the cell whose path is at index 3 gets the overlay.
            // For example, 7 photos format lable_total_photos with 3.
            if (photoPaths.size() > 4) {
                if (photoPaths.indexOf(item) == 3) {
                    GridImageView gridImageView = (GridImageView) imageView;
                    gridImageView.setOverlayText(true, String.format(context.getString(R.string.lable_total_photos), (photoPaths.size() - 4)));
                }
            } else {
                // With four or fewer entries, including the "" padding, any overlay is cleared so
                // a reused cell does not keep an old count.
                GridImageView gridImageView = (GridImageView) imageView;
                gridImageView.setOverlayText(false, "");
            }
        }

        @Override
        public boolean isSameAs(Object itemData) {
            return false;
        }

        @Override
        protected ImageView createImageView(Context context) {
            // Every cell is a GridImageView, which is what lets displayImage cast imageView
            // safely.
            GridImageView imageView = new GridImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }
    }
}
