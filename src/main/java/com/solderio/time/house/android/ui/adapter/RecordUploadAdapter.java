/*
 * Fills the uploading-records list. Each row shows the baby's age and the record date, up to four
 * image cells plus a video cover, and a status line with a pause or resume icon. convert binds the
 * header, then calls bindFiles for media and bindState for status. bindState calls bindControl
 * and, for waiting records, bindStateText, whose network, Wi-Fi and progress checks can replace
 * the control icon. setUploadProgress stores the record ID and cloud transcoding progress that the
 * transcoding status text reads, and redraws every row.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.facedetect.RecordUploader;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.solderio.time.house.android.widgets.GridImageView;
import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;
import com.solderio.time.house.android.widgets.multigrid.MultiGridImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 正在上传tab列表
 */
@Deprecated
public class RecordUploadAdapter extends BaseQuickAdapter<RecordQuery, RecordUploadAdapter.RecordListViewHolder> {
    private Baby baby;

    public RecordUploadAdapter(Baby baby) {
        super(R.layout.item_record_upload);
        this.baby = baby;
    }

    @Override
    protected void convert(final RecordListViewHolder helper, final RecordQuery item) {
        // Lets the base adapter route taps on the control area to its child click listener.
        helper.addOnClickListener(R.id.lin_record_upload_control);
        // The title is the baby's age at the record date, worked out from the birthday; the date
        // line uses a two-digit year.
        helper.setText(R.id.txv_record_title_day, BabyDateUtils.getBabyAgeTitle(baby.getBirthday(), item.record.getRecordDate()));
        helper.setText(R.id.txv_record_title_date, BabyDateUtils.formatTime("yy/MM/dd", item.record.getRecordDate()));
        bindFiles(helper, item);
        // Files are bound before state, so the file list that bindStateText reads by index 0 has
        // already been sorted.
        bindState(helper, item);
    }

    private void bindFiles(RecordListViewHolder helper, RecordQuery item) {

        List<RecordFile> files = item.fileList;

        if (files != null) {
            // Sorts the record's own list in place by the natural order of RecordFile.
            Collections.sort(files, null);
        }

        if (files != null && files.size() > 0) {
            ArrayList<String> picList = new ArrayList<>();
            boolean hasVideo = false;
            for (RecordFile f : files) {
                // Type 101 adds an image source and type 102 only flags a video; any other type is
                // skipped.
                switch (f.getFileType()) {
                    case 101: // 图片
                        if (FileUtils.isFileExists(f.getLocalPath())) {
                            // The local file is used while it exists; otherwise the thumbnail URL
                            // is used.
                            picList.add(f.getLocalPath());
                        } else picList.add(f.getPicThumbUrl());
                        break;
                    case 102: // 视频
                        hasVideo = true;
                        break;
                }
            }

            if (picList.size() > 0) {
                MultiGridImageView gridImageView = helper.getView(R.id.gv_record_images);
                gridImageView.setVisibility(View.VISIBLE);
                // The adapter holds this same list object, so the padding below also changes what
                // it sees. With more than four entries it keeps the full list for the overlay
                // count.
                gridImageView.setAdapter(new ImageGridAdapter(picList));
                // The grid always gets four entries: with 6 pictures only the first 4 are passed,
                // and with 2 the list becomes a, b and two empty strings as placeholders.
                if (picList.size() > 4) {
                    //统一要显示4张图片
                    gridImageView.setImagesData(picList.subList(0, 4));
                } else if (picList.size() < 4) {
                    //不足四张，补满，占位
                    for (int i = picList.size(); i < 4; i++) {
                        picList.add("");
                    }
                    gridImageView.setImagesData(picList);
                } else {
                    gridImageView.setImagesData(picList);
                }
            } else {
                MultiGridImageView gridImageView = helper.getView(R.id.gv_record_images);
                gridImageView.setVisibility(View.GONE);
                // A fresh empty adapter drops any images left on the recycled row.
                gridImageView.setAdapter(new ImageGridAdapter(new ArrayList<>()));
            }

            if (hasVideo) {
                helper.setGone(R.id.frl_record_video_cover, true);

                // Takes the first file after sorting as the video.
                RecordFile videoFile = files.get(0);
                //计算显示视频的长度
                long videoDuration = videoFile.getDuration();
                // A trim on either end gives the trimmed length; for example, left 2000 and right
                // 9000 show 7000. With both at zero, the full duration is used.
                if (videoFile.getRightProgress() != 0 || videoFile.getLeftProgress() != 0) {
                    videoDuration = videoFile.getRightProgress() - videoFile.getLeftProgress();
                }
                String durationFormat = UrlOpener.formatDuration(videoDuration);
                helper.setText(R.id.txv_record_upload_video_length, durationFormat);
                //视频封面
                ImageView imageView = helper.getView(R.id.imv_record_video_cover);
                if (FileUtils.isFileExists(videoFile.getLocalPath())) {
                    //本地视频的帧作封面
                    long timeUs = videoFile.getLeftProgress() > 0 ? videoFile.getLeftProgress() : 1000;
                    // The frame time is the left trim if it is positive, else 1000, and is
                    // multiplied by 1000 into the microseconds that frameOf expects.
                    Glide
                            .with(imageView)
                            .load(videoFile.getLocalPath())
                            .apply(RequestOptions.frameOf(timeUs * 1000))
                            .into(imageView);
                } else if (!TextUtils.isEmpty(videoFile.getMediaUrl()) && videoFile.getMediaUrl().startsWith("http")) {
                    //线上的封面
                    RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.ic_gray_light_loading).error(R.drawable.ic_gray_light_loading);
                    // The cover picture URL is loaded only when the media URL is an http address,
                    // with the loading image as both placeholder and error image.
                    Glide.with(imageView)
                            .load(videoFile.getPicUrl())
                            .apply(placeholderOptions)
                            .into(imageView);
                } else {
                    //占位图
                    Glide.with(imageView).clear(imageView);
                    imageView.setImageResource(R.drawable.ic_gray_light_loading);
                }
            } else {
                helper.setGone(R.id.frl_record_video_cover, false);
            }
        } else {

            MultiGridImageView gridImageView = helper.getView(R.id.gv_record_images);
            gridImageView.setVisibility(View.GONE);
            gridImageView.setAdapter(new ImageGridAdapter(new ArrayList<String>()));
            helper.setGone(R.id.frl_record_video_cover, false);
        }
    }

    private void bindStateText(RecordListViewHolder helper, RecordQuery item, TextView txvUploadState) {
        // Network loss is checked before the Wi-Fi wait. Both show the resume icon and return
        // before any progress is computed.
        if (UrlOpener.isNetworkUnavailable()) {
            txvUploadState.setText(R.string.lable_waiting_network);
            txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_waiting_network, 0, 0, 0);
            helper.setImageResource(R.id.imv_record_upload_control, R.drawable.img_upload_controller_resume);
            return;
        }

        if (UrlOpener.isWaitingForWifi()) {
            txvUploadState.setText(R.string.lable_waiting_wifi_upload);
            txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_waiting_wifi, 0, 0, 0);
            helper.setImageResource(R.id.imv_record_upload_control, R.drawable.img_upload_controller_resume);
            return;
        }

        double percent;
        // A record with videos takes the first file's upload progress scaled by 100, so 0.42
        // becomes 42. Otherwise it uses the share of files in POSTED state, so 3 of 4 gives 75.
        if (item.record.getVideoCount() > 0) {
            //正在上传视频，显示视频进度
            percent = item.fileList.get(0).getUploadProgress() * 100;
        } else {
            //显示图片上传进度
            double postedFileCount = 0;
            for (RecordFile recordFile : item.fileList) {
                if (recordFile.getFilePostStatus() == PostStatusEnum.POSTED.get()) {
                    postedFileCount++;
                }
            }
            percent = (postedFileCount + 0.0) / (item.fileList.size() + 0.0) * 100;
        }

        // A record with nothing uploaded yet reads as waiting and keeps the pause icon.
        if (percent <= 0) {
            txvUploadState.setText(R.string.lable_waiting_upload);
            txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_waiting, 0, 0, 0);
            helper.setImageResource(R.id.imv_record_upload_control, R.drawable.img_upload_controller_paused);
            return;
        }

        if (percent == 100) {
            txvUploadState.setText(R.string.lable_finish_upload);
            txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_doing, 0, 0, 0);
            helper.setImageResource(R.id.imv_record_upload_control, R.drawable.img_upload_controller_paused);
            return;
        }

        // Only the record the uploader last posted shows a live percentage, truncated, so 75.9
        // shows 75%. Other partly uploaded records read as waiting.
        if (RecordUploader.lastPostedRecordId == item.record.getRecordID()) {
            txvUploadState.setText(NineteenConfig.getContext().getString(R.string.lable_record_file_uploading, ((int) percent + "%")));
            txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_doing, 0, 0, 0);
            helper.setImageResource(R.id.imv_record_upload_control, R.drawable.img_upload_controller_paused);
        } else {
            txvUploadState.setText(R.string.lable_waiting_upload);
            txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_waiting, 0, 0, 0);
            helper.setImageResource(R.id.imv_record_upload_control, R.drawable.img_upload_controller_paused);
        }

    }

    private void bindState(RecordListViewHolder helper, RecordQuery item) {
        // Status codes are 0 success, 1 waiting, -4 cloud transcoding, -7 paused and -2 failed.
        // Any other value leaves the text and drawable as the recycled row had them.
        int status = item.record.getRecordPostStatus();

        // Runs before the switch so that bindStateText, called for status 1, can override the
        // control icon set here.
        bindControl(helper, item);

        TextView txvUploadState = helper.getView(R.id.txv_record_upload_state);

        switch (status) {
            case 0: // 上传成功
                txvUploadState.setText(R.string.lable_upload_success);
                txvUploadState.setTextColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.black_1));
                txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_doing, 0, 0, 0);
                break;
            case 1:
                //等待上传，进行等待
                bindStateText(helper, item, txvUploadState);
                // bindStateText sets the text and drawable but not the color, so the color is set
                // here.
                txvUploadState.setTextColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.black_1));
                break;
            case -4:
                //视频云转码（正在上传）
                if (uploadingRecordId == item.record.getRecordID() && uploadProgress > 0) {
                    txvUploadState.setText(mContext.getString(R.string.lable_video_traning, String.valueOf(uploadProgress)));
                } else {
                    txvUploadState.setText(R.string.lable_video_traning);
                }
                txvUploadState.setTextColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.black_1));
                txvUploadState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case -7: // 已暂停
                txvUploadState.setText(R.string.lable_pause_upload);
                txvUploadState.setTextColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.black_1));
                txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_paused, 0, 0, 0);
                break;
            case -2: // 上传失败
                txvUploadState.setText(R.string.lable_upload_fail);
                txvUploadState.setTextColor(ContextCompat.getColor(NineteenConfig.getContext(), R.color.red_12));
                txvUploadState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_upload_error, 0, 0, 0);
                break;
        }
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        android.databinding.ViewDataBinding binding = android.databinding.DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    private void bindControl(RecordListViewHolder helper, RecordQuery item) {
        // Errored, editing and paused records show the resume icon; every other status shows
        // pause.
        if (item.record.getRecordPostStatus() == PostStatusEnum.ERROR.get()
                || item.record.getRecordPostStatus() == PostStatusEnum.EDITING.get()
                || item.record.getRecordPostStatus() == PostStatusEnum.PAUSED.get()) {
            helper.setImageResource(R.id.imv_record_upload_control, R.drawable.img_upload_controller_resume);
        } else {
            helper.setImageResource(R.id.imv_record_upload_control, R.drawable.img_upload_controller_paused);
        }
    }

    /**
     * Both default to zero, so transcoding rows show no number until setUploadProgress is called.
     */
    private float uploadProgress;
    private long uploadingRecordId;

    public void setUploadProgress(long uploadingRecordId, float value) {
        this.uploadingRecordId = uploadingRecordId;
        this.uploadProgress = value;
        // Redraws all rows, not just the uploading one.
        notifyDataSetChanged();
    }


    public static class RecordListViewHolder extends BaseViewHolder {

        public RecordListViewHolder(View view) {
            super(view);
        }

        /**
         * Reads back the binding that getItemView stored on the row's root.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Feeds image sources to a MultiGridImageView and draws a remaining-count overlay on the
     * fourth cell when the list has more than four entries.
     */
    private class ImageGridAdapter extends MultiGridAdapter<String> {

        ArrayList<String> images;

        public ImageGridAdapter(ArrayList<String> images) {
            this.images = images;
        }

        /**
         * For 7 images, the cell whose source is found at index 3 shows the total-photos text with
         * 3; lists of four or fewer clear the overlay.
         */
        @Override
        protected void displayImage(Context context, ImageView imageView, String item) {
            Glide.with(context)
                    .load(item)
                    .into(imageView);
            if (images.size() > 4) {
                if (images.indexOf(item) == 3) {
                    ((GridImageView) imageView).setOverlayText(true, String.format(context.getString(R.string.lable_total_photos), images.size() - 4));
                }
            } else {
                ((GridImageView) imageView).setOverlayText(false, "");
            }
        }

        @Override
        protected ImageView createImageView(Context context) {
            // Creates GridImageView cells because displayImage casts each cell to that type to set
            // the overlay.
            GridImageView gridImageView = new GridImageView(context);
            gridImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return gridImageView;
        }

        @Override
        public boolean isSameAs(Object item) {
            return false;
        }
    }
}
