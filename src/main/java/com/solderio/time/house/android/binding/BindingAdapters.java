/*
 * Static data binding adapters that turn bound values into view state: Glide image loads, photo
 * grids, visibility, upload status and baby profile text. The record media adapters pick a source
 * the same way: an existing local file first, then the thumbnail URL, then the full picture URL.
 * That source goes to Glide with a loading placeholder and a thumbnail transform. The date
 * adapters take epoch milliseconds, treat 0 as no value, and derive age, formatted date, lunar
 * date, zodiac sign and birth time through the utility classes. Many adapters return early on null
 * or empty input, which leaves whatever the view showed before in place.
 */
package com.solderio.time.house.android.binding;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hadcn.keyboard.ChatTextView;

import com.solderio.time.house.android.glide.RecordDetailThumbnailTransform;
import com.solderio.time.house.android.glide.RecordSingleThumbnailTransform;
import com.solderio.time.house.android.ui.adapter.NineGridItem;
import com.solderio.time.house.android.ui.record.list.upload.UploadState;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.LunarCalendar;
import com.solderio.time.house.android.util.RelationshipPermission;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.solderio.time.house.android.widgets.ExpandTextView;
import com.solderio.time.house.android.widgets.PraiseListView;
import com.solderio.time.house.android.widgets.TimelineViewEx;
import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;
import com.solderio.time.house.android.widgets.multigrid.MultiGridImageView;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class BindingAdapters {

    /**
     * Lets an int resource id bound to android:src be applied with setImageResource.
     */
    @BindingAdapter("android:src")
    public static void setImageResourceId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Plain Glide load with no options; Glide.with(view) ties the request to the lifecycle of
     * whatever hosts the view.
     */
    @BindingAdapter("imageUrlSrc")
    public static void loadImageUrl(ImageView view, String url) {
        Glide.with(view)
                .load(url)
                .into(view);
    }

    @BindingAdapter("layoutHeight")
    public static void setLayoutHeight(View view, int height) {
        // The view must already have layout params, as it does after inflation, or this fails on
        // null; the height is in pixels, and setting the params again makes the view request a new
        // layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    @BindingAdapter("contentClickListener")
    public static void setContentClickListener(ExpandTextView view, View.OnClickListener listener) {
        view.setContentTextClickListener(listener);
    }

    @BindingAdapter("recordContent")
    public static void setRecordContent(ExpandTextView view, String text) {
        view.setText(text);
    }

    @BindingAdapter("recordPhotosAdapter")
    public static void setRecordPhotosAdapter(NineGridImageView nineGridImageView, NineGridItem adapter) {
        nineGridImageView.setAdapter(adapter);
    }

    @BindingAdapter("recordPhotos")
    public static void setRecordPhotos(NineGridImageView nineGridImageView, List<RecordFile> recordFiles) {
        if (recordFiles == null) {
            return;
        }
        // Exactly three files pick show style 0 and every other count picks style 1; the count is
        // taken before the nine-item cap below.
        if (recordFiles.size() == 3) {
            nineGridImageView.setShowStyle(0);
        } else {
            nineGridImageView.setShowStyle(1);
        }
        // Caps the list grid at nine, so twelve files show only the first nine; subList is a view
        // backed by the bound list, not a copy.
        nineGridImageView.setImagesData(recordFiles.size() > 9 ? recordFiles.subList(0, 9) : recordFiles);
    }

    @BindingAdapter("recordPhotosDetail")
    public static void setRecordPhotosDetail(final NineGridImageView nineGridImageView, List<RecordFile> recordFiles) {
        if (recordFiles == null) {
            return;
        }
        if (recordFiles.size() == 3) {
            nineGridImageView.setShowStyle(0);
        } else {
            nineGridImageView.setShowStyle(1);
        }
        // The detail grid passes every file through with no cap, unlike the list version above.
        nineGridImageView.setImagesData(recordFiles);
    }

    @BindingAdapter("recordDetailPhoto")
    public static void setRecordDetailPhoto(final ImageView view, RecordFile recordFile) {
        // INVISIBLE rather than GONE keeps the view's space in the layout when there is no file.
        if (recordFile == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        String url = null;
        if (recordFile != null) {
            // Source order is the local path when that file exists on disk, else the thumbnail
            // URL, else the full picture URL; with a null record the url stays null and the load
            // below still runs.
            if (FileUtils.isFileExists(recordFile.getLocalPath())) {
                url = recordFile.getLocalPath();
            } else {
                if (TextUtils.isEmpty(recordFile.getPicThumbUrl())) {
                    url = recordFile.getPicUrl();
                } else {
                    url = recordFile.getPicThumbUrl();
                }
            }
        }
        // The loading drawable shows until the image arrives, and the detail thumbnail transform
        // is applied together with center crop.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_gray_light_loading)
                .transform(new RecordDetailThumbnailTransform(view.getContext()))
                .centerCrop();

        Glide
                .with(view)
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(options)
                .into(view);
    }

    @BindingAdapter("recordStatus")
    public static void setRecordStatus(final TextView view, UploadState state) {
        // Without a positive icon id and non-empty text the adapter does nothing, so the view
        // keeps its previous status.
        if (state == null || state.getIcon() <= 0 || TextUtils.isEmpty(state.getText())) {
            return;
        }
        // Colors are resource ids resolved through the application context from NineteenConfig;
        // only a failed state turns the text red.
        int color = R.color.black_1;
        if (state.isFailed()) {
            color = R.color.red_12;
        }
        view.setText(state.getText());
        view.setTextColor(ContextCompat.getColor(NineteenConfig.getContext(), color));
        // The status icon goes on the left at its intrinsic size, with no other compound
        // drawables.
        view.setCompoundDrawablesWithIntrinsicBounds(state.getIcon(), 0, 0, 0);
    }

    @BindingAdapter({"gridImageAdapter", "gridImageList"})
    public static void setGridImages(MultiGridImageView multiGridImageView, MultiGridAdapter adapter, List<RecordFile> recordFiles) {
        // Both attributes must be bound and the list non-empty, or the grid keeps its old adapter
        // and data.
        if (adapter == null || recordFiles == null || recordFiles.isEmpty()) {
            return;
        }
        multiGridImageView.setAdapter(adapter);
        int size = recordFiles.size();
        // Once past the check above, the grid always receives exactly four items: longer lists are
        // cut to the first four and shorter ones are padded.
        if (size > 4) {
            multiGridImageView.setImagesData(recordFiles.subList(0, 4));
        } else if (size < 4) {
            // fill the grid up to four items with placeholders
            for (int i = size; i < 4; i++) {
                // The placeholders are appended to the bound list itself, so a list of two files
                // grows to four with new entries of file order 2 and 3, and a later bind with the
                // same list already sees four items.
                recordFiles.add(new RecordFile().withFileOrder(i));
            }
            multiGridImageView.setImagesData(recordFiles);
        } else {
            multiGridImageView.setImagesData(recordFiles);
        }
    }

    @BindingAdapter("recordVideo")
    public static void setRecordVideo(ImageView view, RecordFile recordFile) {
        if (recordFile == null) {
            return;
        }
        // Sources are tried in order: an existing local file gives a video frame, an existing file
        // at the media URL gives its first frame, and a remote media URL gives the still picture.
        // Anything else shows the loading drawable.
        if (FileUtils.isFileExists(recordFile.getLocalPath())) {
            // Frame time in milliseconds defaults to 1000 and takes getLeftProgress when that is
            // positive; for example 2500 ms becomes frameOf(2500000) microseconds below.
            long frameTimeMs = 1000;
            if (recordFile.getLeftProgress() > 0) {
                frameTimeMs = recordFile.getLeftProgress();
            }
            //从本地视频取frame，加载到ImageView，单位为毫秒
            Glide
                    .with(view)
                    .load(recordFile.getLocalPath())
                    .apply(RequestOptions.frameOf(frameTimeMs * 1000)) //单位转换为微妙
                    .into(view);
        } else if (FileUtils.isFileExists(recordFile.getMediaUrl())) {
            //取本地视频开始帧，加载到ImageView
            Glide
                    .with(view)
                    .load(recordFile.getMediaUrl())
                    .apply(RequestOptions.frameOf(0))
                    .into(view);
        } else if (!TextUtils.isEmpty(recordFile.getMediaUrl()) && recordFile.getMediaUrl().startsWith("http")) {
            //通过传图片url加载静态图片
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_gray_light_loading)
                    .error(R.drawable.ic_gray_light_loading);
            // Loads getPicUrl with the loading drawable as both placeholder and error image.
            Glide
                    .with(view)
                    .load(recordFile.getPicUrl())
                    .apply(options)
                    .into(view);
        } else {
            view.setImageResource(R.drawable.ic_gray_light_loading);
        }
    }

    @BindingAdapter({"recordImage", "padding", "detailpage"})
    public static void setRecordImage(final ImageView view, RecordFile recordFile, int padding, boolean detailPage) {
        if (recordFile == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_gray_light_loading);
        // List rows use the single-thumbnail transform and the detail page uses the detail
        // transform; both keep the loading placeholder.
        if (!detailPage) {
            options = options.transform(new RecordSingleThumbnailTransform(view.getContext()));
        } else {
            options = options.transform(new RecordDetailThumbnailTransform(view.getContext()));
        }
        String url = null;
        // Same source order as the detail photo adapter: existing local file, then thumbnail URL,
        // then full picture URL.
        if (FileUtils.isFileExists(recordFile.getLocalPath())) {
            url = recordFile.getLocalPath();
        } else {
            if (TextUtils.isEmpty(recordFile.getPicThumbUrl())) {
                url = recordFile.getPicUrl();
            } else {
                url = recordFile.getPicThumbUrl();
            }
        }
        Glide
                .with(view)
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // resize the view to the loaded image
                        if (view.getHeight() != 0 && view.getHeight() != resource.getIntrinsicHeight()) {
                            // The cast requires the view's parent to be a FrameLayout; any other
                            // parent gives a ClassCastException here.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                            params.width = resource.getIntrinsicWidth();
                            params.height = resource.getIntrinsicHeight();
                            view.setLayoutParams(params);
                        }
                        // Returning false still lets Glide set the drawable on the view with the
                        // cross-fade.
                        return false;
                    }
                })
                .into(view);
    }

    /**
     * Returns true only when the bitmap exists, has non-zero width and height, and its height
     * exceeds viewHeight; for example, a 300x800 bitmap against 600 gives true.
     */
    private static boolean isBitmapTallerThan(Bitmap bitmap, int viewHeight) {
        if (bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width == 0 || height == 0) {
            return false;
        } else {
            return height > viewHeight;
        }
    }

    @BindingAdapter("aiBabyAvatar")
    public static void setAiBabyAvatar(final ImageView view, String url) {
        // An empty URL sets the default avatar directly and starts no request.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.baby_avatar_default);
            return;
        }
        // Corners are rounded with radius 4 and animation is off; the default avatar shows while
        // loading and on failure.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new RoundedCorners(4))
                .placeholder(R.drawable.baby_avatar_default)
                .error(R.drawable.baby_avatar_default);
        Glide
                .with(view)
                .load(url)
                .apply(options)
                .into(view);
    }

    @BindingAdapter({"recordImageAvatar", "recordPlaceHolder", "recordError"})
    public static void setRecordAvatar(final CircleImageView view, String url, Drawable placeHolder, Drawable error) {
        // An empty URL shows the fixed default avatar, not the bound placeholder drawable.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.baby_avatar_default);
            return;
        }
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(placeHolder)
                .error(error);
        Glide
                .with(view)
                .load(url)
                .apply(options)
                .into(view);
    }

    @BindingAdapter("babyCover")
    public static void setBabyCover(final ImageView view, String url) {
        // There is no null check, so any url, null included, goes to Glide with the default cover
        // as placeholder.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_babycover_default)
                .centerCrop();
        Glide
                .with(view)
                .load(url)
                .apply(options)
                .into(view);
    }

    @BindingAdapter("babyCoverAnim")
    public static void setBabyCoverAnimation(final ImageView view, boolean showAnim) {
        if (showAnim) {
            // The animation is loaded anew on each bind with the application context; the linear
            // interpolator keeps it at constant speed.
            Animation animation = AnimationUtils.loadAnimation(NineteenConfig.getContext(), R.anim.anim_process_loading);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation);
        } else {
            // Hiding also clears the animation, so a gone view does not keep animating.
            view.setVisibility(View.GONE);
            view.clearAnimation();
        }
    }

    @BindingAdapter("aiFaceImage")
    public static void setAiFaceImage(final ImageView view, FaceImage faceImage) {
        if (faceImage == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .transform(new RoundedCorners(4))
                .dontAnimate();
        // Loads from the local file at faceImage.path rather than from a URL.
        Glide
                .with(view)
                .load(new File(faceImage.path))
                .apply(options)
                .into(view);
    }

    @BindingAdapter("recordAiRemindImages")
    public static void setRecordAiRemindImages(final ImageView view, List<String> images) {
        if (images == null || images.isEmpty()) {

            return;
        }
        // Only the first image of the list is shown.
        Glide
                .with(view)
                .load(images.get(0))
                .into(view);
    }

    @BindingAdapter("recordComment")
    public static void setRecordComment(final ChatTextView view, String comments) {
        if (TextUtils.isEmpty(comments)) {
            return;
        }

        // API 24 and later use the flags overload with 0; older versions only have the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setText(Html.fromHtml(comments, 0));
        } else {
            view.setText(Html.fromHtml(comments));
        }

    }

    @BindingAdapter("recordLikes")
    public static void setRecordLikes(PraiseListView view, List praiseList) {
        // The list is passed through as is, null included.
        view.setDatas(praiseList);

    }

    @BindingAdapter("onLongClick")
    public static void setOnLongClick(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    @BindingAdapter("timeLineMarker")
    public static void setTimelineMarker(final TimelineViewEx view, int marker) {
        view.setMarker(marker);
    }

    @BindingAdapter("visibleGone")
    public static void setVisibleGone(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("birthday")
    public static void setBirthday(TextView view, Baby baby) {
        if (baby == null) {
            return;
        }
        // Age text is measured against the current clock, so it only changes when the binding runs
        // again.
        String birthdayStr = BabyDateUtils.getBabyAgeDesc(baby.getBirthday(), System.currentTimeMillis());
        view.setText(birthdayStr);
    }

    @BindingAdapter("birthday2")
    public static void setBirthdayText(TextView view, long time) {
        // Zero means no birthday and leaves the text unchanged.
        if (time == 0) {
            return;
        }
        // The sentinel is checked before formatting, so it never reaches the date formatter.
        if(time == -2524550400000l){
            //1890-01-01 00:00（东八区），代表未设置
            view.setText("未设置");
            return;
        }
        // The date pattern comes from string resources, so the format follows the app's localized
        // string.
        String birthdayStr = BabyDateUtils.formatTime(view.getResources()
                        .getString(R.string.lable_date_format2),
                time);

        view.setText(birthdayStr);
    }

    @BindingAdapter("birthdayLunar")
    public static void setBirthdayLunar(TextView view, long time) {
        if (time == 0) {
            return;
        }
        // Uses the device time zone; Calendar.MONTH is zero-based, so March gives 2 and becomes 3
        // before the lunar conversion.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        LunarCalendar.SolarDate solar = new LunarCalendar.SolarDate();
        solar.year = year;
        solar.month = month;
        solar.day = day;
        LunarCalendar.LunarDate lunarDate = LunarCalendar.toLunar(solar);
        // The lunar date text is inserted into a prefixed resource string.
        view.setText(view.getResources().getString(R.string.lable_lunar_prefix, lunarDate.toString()));
    }

    @BindingAdapter("birthdayStar")
    public static void setBirthdayStar(TextView view, long time) {
        if (time == 0) {
            return;
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The month is shifted to 1..12, as in the lunar adapter, before the sign lookup.
        String baby_sign = BabyDateUtils.getZodiacSign(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        view.setText(baby_sign);
    }

    @BindingAdapter("birthdayTime")
    public static void setBirthdayTime(TextView view, long time) {
        // Zero means no time and shows the not-set string.
        if (time == 0) {
            view.setText(NineteenConfig.getContext().getResources().getString(R.string.lable_no_setting));
            return;
        }

        String dateType = "HH:mm:ss";
        String formattedTime = BabyDateUtils.formatTime(dateType, time);
        // Exact midnight is also treated as not set, so a birth at 00:00:00 shows the not-set
        // string.
        if (formattedTime.equals("00:00:00")) {
            view.setText(NineteenConfig.getContext().getResources().getString(R.string.lable_no_setting));
            return;
        }
        // Seconds are dropped, so 08:30:15 becomes 08:30.
        view.setText(formattedTime.substring(0, 5));
    }

    @BindingAdapter("blood")
    public static void setBloodType(TextView view, int blood) {
        // Values 1 to 4 map to A, B, AB and O; any other value, 0 included, stays unknown.
        String blood_type = "未知";
        switch (blood) {
            case 1:
                blood_type = "A型";
                break;
            case 2:
                blood_type = "B型";
                break;
            case 3:
                blood_type = "AB型";
                break;
            case 4:
                blood_type = "O型";
                break;
        }
        view.setText(blood_type);
    }

    @BindingAdapter("sex")
    public static void setSex(TextView view, int sex) {
        // A value of 1 shows male and 2 shows female; 0 and any other value show unknown.
        String sex_type = "未知";
        switch (sex) {
            case 0:
                sex_type = "未知";
                break;
            case 1:
                sex_type = "男";
                break;
            case 2:
                sex_type = "女";
                break;
            default:
                sex_type = "未知";
                break;
        }
        view.setText(sex_type);
    }

    @BindingAdapter("power")
    public static void setPowerText(TextView view, int type) {
        int resId = 0;
        switch (type) {
            case RelationshipPermission.POWER_NONE:
                resId = R.string.lable_powwer_find;
                break;
            case RelationshipPermission.POWER_LOW:
                resId = R.string.lable_powwer_add_record;
                break;
            case RelationshipPermission.POWER_HIGH:
                resId = R.string.lable_powwer_admin;
                break;
            default:
                break;
        }
        // Any type outside the three permission constants leaves resId at 0 and shows empty text,
        // because setText with resource id 0 would fail the resource lookup.
        if (resId == 0) {
            view.setText("");
        } else {
            view.setText(resId);
        }
    }

}
