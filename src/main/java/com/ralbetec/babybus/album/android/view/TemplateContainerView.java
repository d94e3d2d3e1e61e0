/*
 * Renders one album template page: a downloaded template image drawn over photo slots and under
 * centered caption labels, with picked photos and edited captions saved to a JSON file per
 * template. loadTemplateImage downloads and scales the template on a background thread. On the
 * main thread it then sizes the container to the bitmap and either builds the child views or
 * rebinds the existing ones to a new frame bean. Each slot's bean rides on its view's tag, and its
 * list index doubles as the view's custom id, which is how event-bus messages keyed by template
 * index and that id find the view to update. The container is subscribed to the bus only while
 * attached to a window; release tears down the children and drops the frame, after which those
 * events are ignored.
 */
package com.ralbetec.babybus.album.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velravan.android.bus.EventBusHelper;
import com.velravan.android.bus.event.CloudAlbumPickedItemEvent;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.album.android.model.FlagHolder;
import com.ralbetec.babybus.album.android.model.FlaggedPoint;
import com.ralbetec.babybus.album.android.model.IntHolder;
import com.ralbetec.babybus.album.android.model.NamedPoint;
import com.ralbetec.babybus.album.android.model.StringListHolder;
import com.ralbetec.babybus.album.android.model.TaggedCountedPoint;
import com.ralbetec.babybus.album.android.bean.BabyPicBean;
import com.ralbetec.babybus.album.android.bean.ImageFrameRectBean;
import com.ralbetec.babybus.album.android.bean.QiniuImageInfo;
import com.ralbetec.babybus.album.android.bean.TemplateFrameBean;
import com.ralbetec.babybus.album.android.bean.TextFrameRectBean;
import com.ralbetec.babybus.album.android.util.AlbumPaths;
import com.ralbetec.babybus.album.android.util.BackgroundExecutor;
import com.ralbetec.babybus.album.android.util.BitmapUtils;
import com.ralbetec.babybus.album.android.util.FileUtil;
import com.ralbetec.babybus.album.android.util.ImageDownloader;
import com.ralbetec.babybus.album.android.util.QiniuInfoFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateContainerView extends FrameLayout {
    private static final String TAG = "TemplateContainerView";

    /**
     * Shared handler on the main looper; background work in this class posts its view changes
     * through it, since views may only be touched on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Bean of the page now shown; setImageFramesAndText or updateFrames replaces it and release
     * nulls it, and the event handlers compare its templateIndex to drop messages meant for other
     * pages.
     */
    private TemplateFrameBean templateFrame;
    private ImageView imageView;

    /**
     * Template bitmap scaled to display size; the touch listener reads its pixels, so it is set
     * before the background image view is built.
     */
    private Bitmap templateBitmap;
    //分页
    private boolean editMode = false;

    /**
     * The three lists run parallel to the bean's frame lists: drag view i and progress bar i both
     * carry custom id i and image rect i, and text view i carries text rect i.
     */
    private List<DragImageView> dragImageViews = new ArrayList<>();
    private List<DragImageProgressBar> progressBars = new ArrayList<>();
    private List<TemplateTextView> textViews = new ArrayList<>();


    public TemplateContainerView(@NonNull Context context) {
        super(context);
        init();
    }

    public TemplateContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TemplateContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * The build order sets the z-order, because later FrameLayout children draw on top and get
     * touches first: photos and their progress bars at the bottom, the template image over them,
     * and captions on top. removeAllViews drops the old children but not the lists, which each add
     * method clears itself.
     */
    private void setImageFramesAndText(TemplateFrameBean templateFrame){
        this.templateFrame = templateFrame;
        removeAllViews();
        addDragImageViews();
        addBackgroundImage();
        addTextViews();
    }

    /**
     * One hidden bar per image rect, with index i as custom id, so onImageProgressMessage can show
     * the bar for the same slot as drag view i; it is called after the drag views are added, so
     * the bars sit above the photos.
     */
    private void addProgressBars(){
        progressBars.clear();
        if (templateFrame.imageFrameRects != null && templateFrame.imageFrameRects.size() > 0) {
            for (int i = 0; i < templateFrame.imageFrameRects.size(); i++) {
                DragImageProgressBar progressBar = new DragImageProgressBar(getContext());
                progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.album_progressbar_dragimage));
                progressBar.setViewCustomId(i);
                progressBar.setVisibility(View.GONE);
                addView(progressBar);
                progressBars.add(progressBar);
                progressBar.setImageFrameRectBean(templateFrame.imageFrameRects.get(i));
            }
        }
    }

    /**
     * 只更新模板中的数据，但是不重新绘制模板
     */
    private void updateFrames(TemplateFrameBean templateFrame){
        // Reuses the existing children and indexes the new bean's lists by the old view counts, so
        // the new bean needs at least as many image and text rects as views built before, or
        // List.get throws. Edit mode is reapplied, and each drag view is rebound with true instead
        // of the false used in a fresh build.
        this.templateFrame = templateFrame;

        if (templateFrame.imageFrameRects != null && templateFrame.imageFrameRects.size() > 0) {
            for (int i = 0; i < dragImageViews.size(); i++) {
                dragImageViews.get(i).setEditMode(editMode);
                dragImageViews.get(i).setTag(templateFrame.imageFrameRects.get(i));
                dragImageViews.get(i).bindFrameRect(templateFrame.imageFrameRects.get(i), true);
            }
        }

        if (templateFrame.textFrameRects != null && templateFrame.textFrameRects.size() > 0) {
            for (int i = 0; i < textViews.size(); i++) {
                TextFrameRectBean textFrameRectBean = templateFrame.textFrameRects.get(i);
                String text = textFrameRectBean.dataStr;
                textViews.get(i).setText(text);
                textViews.get(i).setTag(textFrameRectBean);
                // Re-centered after setText, because layoutTextView measures the current text.
                layoutTextView(textViews.get(i), textFrameRectBean);
            }
        }
    }

    /**
     * Every drag view gets its tag and edit-mode flag before any is bound. Binding runs only after
     * the progress bars are in the hierarchy too.
     */
    private void addDragImageViews(){
        dragImageViews.clear();
        if (templateFrame.imageFrameRects != null && templateFrame.imageFrameRects.size() > 0) {
            for (int i = 0; i < templateFrame.imageFrameRects.size(); i++) {
                DragImageView dragImageView = new DragImageView(getContext());
                dragImageView.setViewCustomId(i);
                dragImageView.setDragImageClickListener(dragImageListener);
                // The tag holds the frame bean object itself, so edits made through the view, as
                // in onCloudAlbumPickedItemEvent, change the same bean that saveFrames writes out.
                dragImageView.setTag(templateFrame.imageFrameRects.get(i));
                dragImageView.setEditMode(editMode);
                dragImageViews.add(dragImageView);
                addView(dragImageView);
            }
            addProgressBars();
            for (int i = 0; i < dragImageViews.size(); i++) {
                // Read back from the tag set above, which holds the same object as
                // imageFrameRects.get(i).
                ImageFrameRectBean imageFrameRectBean = (ImageFrameRectBean) dragImageViews.get(i).getTag();
                dragImageViews.get(i).bindFrameRect(imageFrameRectBean, false);
            }
        }
    }

    /**
     * Posts the tapped caption as a TaggedCountedPoint: template index and view id identify it,
     * count carries the tagged rect's limit, and tag carries the current text.
     * onMessageUpdateTemplateTextEvent matches the same index and id pair when a new text comes
     * in.
     */
    private View.OnClickListener textClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TemplateTextView ttv = (TemplateTextView) v;
            TaggedCountedPoint point = new TaggedCountedPoint(templateFrame.templateIndex, ttv.getViewCustomId());
            TextFrameRectBean textFrameRectBean = (TextFrameRectBean) ttv.getTag();
            if (textFrameRectBean != null){
                point.count = textFrameRectBean.limit;
            }
            point.tag = ttv.getText().toString();
            EventBusHelper.post(point);
        }
    };

    /**
     * One label per text rect, with index i as custom id so caption events can find it.
     */
    private void addTextViews(){
        textViews.clear();
        if (templateFrame.textFrameRects != null && templateFrame.textFrameRects.size() > 0) {
            for (int i = 0; i < templateFrame.textFrameRects.size(); i++) {
                TextFrameRectBean textFrameRectBean = templateFrame.textFrameRects.get(i);
                TemplateTextView ttv = new TemplateTextView(getContext());
                ttv.setViewCustomId(i);
                ttv.setText(textFrameRectBean.dataStr);
                // setTextSize(float) takes scaled pixels, so this is 14sp.
                ttv.setTextSize(14);
                // Color.parseColor throws IllegalArgumentException on an unknown color string, so
                // every text rect needs a valid color such as "#FF0000".
                ttv.setTextColor(Color.parseColor(textFrameRectBean.color));
                ttv.setOnClickListener(textClickListener);
                ttv.setTag(textFrameRectBean);
                textViews.add(ttv);
                addView(ttv);
                // Laid out only after setText, since the layout measures the text to center it.
                layoutTextView(ttv, textFrameRectBean);
            }
        }
    }

    /**
     * Centers the label on the rect's (x, y) point using the glyph bounds that the view's paint
     * measures; for example, x=200 and y=100 with text 80 wide and 20 high give a left margin of
     * 160 and a top margin of 90. The computed corner is written back into the bean's left and
     * top.
     */
    private void layoutTextView(TemplateTextView ttv, TextFrameRectBean textFrameRectBean){
        Rect bounds = new Rect();
        String text = ttv.getText().toString();
        Paint textPaint = ttv.getPaint();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();
        int textWidth = bounds.width();

        // The wrap-content params only seed the margin params built from them; the view keeps the
        // FrameLayout params made from those margins, which have no gravity and so place the label
        // from the container's top-left corner.
        LayoutParams lpSon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ttv.setLayoutParams(lpSon);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ttv.getLayoutParams());
        marginLayoutParams.leftMargin = textFrameRectBean.x - textWidth / 2;   //水平居中的关键
        marginLayoutParams.topMargin = textFrameRectBean.y - textHeight / 2;
        textFrameRectBean.left = marginLayoutParams.leftMargin;
        textFrameRectBean.top = marginLayoutParams.topMargin;
        FrameLayout.LayoutParams layoutParams = new LayoutParams(marginLayoutParams);
        ttv.setLayoutParams(layoutParams);
    }

    /**
     * Full-size overlay that shows the template bitmap.
     */
    private void addBackgroundImage(){
        imageView = new ImageView(getContext());
        addView(imageView);
        // The first params use the current size and are replaced by a copy of the container's own
        // params with zero margins. After loadTemplateImage's main-thread step those are
        // MATCH_PARENT wide and as tall as the bitmap.
        FrameLayout.LayoutParams imagelp = new LayoutParams(getWidth(), getHeight());
        imageView.setLayoutParams(imagelp);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(getLayoutParams());
        marginLayoutParams.leftMargin = 0;
        marginLayoutParams.topMargin = 0;
        imagelp = new LayoutParams(marginLayoutParams);
        imageView.setLayoutParams(imagelp);
        if (templateBitmap != null) {
            imageView.setImageBitmap(templateBitmap);
        }

        // Touches are claimed only on opaque template pixels; see imageTouchListener.
        imageView.setOnTouchListener(imageTouchListener);
    }

    /**
     * Download, decode and scaling run on BackgroundExecutor, and only the view changes are posted
     * to the main thread; reuseFrames picks updateFrames over a full rebuild. If the file is
     * missing after the download or a decode returns null, nothing on screen changes.
     */
    public void loadTemplateImage(final TemplateFrameBean templateFrame, final boolean reuseFrames) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String url = templateFrame.picUrl; //模板路径
                final Bitmap bitmap, scaleBitmap;
                File dir = new File(AlbumPaths.getTemplateImgPath(templateFrame.albumTemplateId));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Cache path is the template directory plus the MD5 of the URL, so each template
                // URL maps to one file; the scaled copy sits beside it with an "_s" suffix.
                String fileName = AlbumPaths.getTemplateImgPath(templateFrame.albumTemplateId) + "/" + ImageDownloader.md5(url);
                ImageDownloader.downloadSync(url, fileName);
                File file = new File(fileName);
                File scaledFile = new File(fileName + "_s");
                if (file.exists()) {
                    // A stored scaled copy is reused as it is, so a later change to displayWidth
                    // or displayHeight does not rescale it.
                    if (scaledFile.exists()) {
                        scaleBitmap = BitmapFactory.decodeFile(scaledFile.getAbsolutePath());
                    } else {
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        if (bitmap == null) {
                            return;
                        }
                        // Scales to display size and saves the result as PNG, so later loads skip
                        // the full decode; the full bitmap is then recycled to free its memory at
                        // once.
                        scaleBitmap = BitmapUtils.scaleBitmap(bitmap, templateFrame.displayWidth, templateFrame.displayHeight);
                        BitmapUtils.saveBitmap(scaleBitmap, scaledFile.getAbsolutePath(), Bitmap.CompressFormat.PNG);
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                            Runtime.getRuntime().gc();
                        }
                    }
                    if (scaleBitmap == null) {
                        return;
                    }

                    final Bitmap displayBitmap = scaleBitmap;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The container takes the parent's width and the bitmap's height, so
                            // it must already have layout params here. templateBitmap is set
                            // before the children are built because addBackgroundImage and the
                            // touch listener read it.
                            ViewGroup.LayoutParams lp = getLayoutParams();
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            lp.height = displayBitmap.getHeight();
                            setLayoutParams(lp);
                            templateBitmap = displayBitmap;
                            if(!reuseFrames) {
                                setImageFramesAndText(templateFrame);
                            } else {
                                updateFrames(templateFrame);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Saves a page's picked photos and caption texts to "<template dir>/<md5 of picUrl>.json".
     * Unless forced is true, an existing file is kept, so a call that is not forced only creates
     * the file. A bean with no image rects writes nothing.
     */
    public static void writeFrameInfo(TemplateFrameBean templateFrameBean, boolean forced){
        if (templateFrameBean == null || templateFrameBean.imageFrameRects == null || templateFrameBean.imageFrameRects.size() <= 0){
            return;
        }

        try {
            String templateJsonPath = AlbumPaths.getTemplateImgPath(templateFrameBean.albumTemplateId) + "/" + ImageDownloader.md5(templateFrameBean.picUrl) + ".json";
            if (forced || !FileUtil.fileExists(templateJsonPath)){
                boolean needSave = false;
                JSONObject jsoRoot = new JSONObject();

                JSONObject jsoImageFrame = new JSONObject();
                JSONObject jsoTextFrame = new JSONObject();

                // Resulting shape: {"ImageFrame": {"frame_<x>_<y>": {...}}, "textFrame":
                // {"text_<x>_<y>": {"data": ...}}}. Entries are keyed by rect position, so a frame
                // at x=10, y=20 becomes "frame_10_20", and two rects at the same position share a
                // key, with the later one overwriting the earlier one.
                jsoRoot.put("ImageFrame", jsoImageFrame);
                jsoRoot.put("textFrame", jsoTextFrame);



                for (int i = 0; i < templateFrameBean.imageFrameRects.size(); i++) {
                    ImageFrameRectBean imageFrameRectBean = templateFrameBean.imageFrameRects.get(i);
                    // Only slots that hold a photo are written, so readFrameInfo with
                    // deleteExtraImages clears the slots missing from the file.
                    if (imageFrameRectBean.babyPicBean != null) {
                        JSONObject jsoImage = new JSONObject();
                        jsoImage.put("x", imageFrameRectBean.babyPicBean.x);
                        jsoImage.put("y", imageFrameRectBean.babyPicBean.y);
                        jsoImage.put("height", imageFrameRectBean.babyPicBean.height);
                        jsoImage.put("width", imageFrameRectBean.babyPicBean.width);
                        jsoImage.put("bb_height", imageFrameRectBean.babyPicBean.bb_height);
                        jsoImage.put("bb_height_s", imageFrameRectBean.babyPicBean.bb_height_s);
                        jsoImage.put("bb_width", imageFrameRectBean.babyPicBean.bb_width);
                        jsoImage.put("bb_width_s", imageFrameRectBean.babyPicBean.bb_width_s);
                        jsoImage.put("bbImageUrl", imageFrameRectBean.babyPicBean.bbImageUrl);
                        jsoImageFrame.put("frame_" + imageFrameRectBean.x + "_" + imageFrameRectBean.y, jsoImage);
                        needSave = true;
                    }
                }

                // Every text rect gets an entry, so any text rect alone is enough to make needSave
                // true.
                for (int i = 0; i < templateFrameBean.textFrameRects.size(); i++) {
                    TextFrameRectBean textFrameRectBean = templateFrameBean.textFrameRects.get(i);
                    JSONObject jsoText = new JSONObject();
                    jsoText.put("data", textFrameRectBean.dataStr);
                    jsoTextFrame.put("text_" + textFrameRectBean.x + "_" + textFrameRectBean.y, jsoText);
                    needSave = true;
                }

                if (needSave) {
                    FileUtil.writeFile(templateJsonPath, jsoRoot.toString(), false);
                }
            }
        } catch (JSONException e) {
            // The error is only printed; nothing is written and the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * Forced save of the current page; after release templateFrame is null and writeFrameInfo
     * returns without writing.
     */
    public void saveFrames(){
        TemplateContainerView.writeFrameInfo(templateFrame, true);
    }

    /**
     * 从配置文件中读取模板信息
     */
    public static void loadFrameInfo(TemplateFrameBean templateFrameBean){
        // Reads without clearing, so slots missing from the file keep any photo they already had.
        readFrameInfo(templateFrameBean, false);
    }

    /**
     * Merges the saved file into the bean by rect position. With deleteExtraImages, slots absent
     * from the file lose their photo, and all slots lose it when the file is missing or empty;
     * without it they keep their photo.
     */
    public static void readFrameInfo(TemplateFrameBean templateFrameBean, boolean deleteExtraImages){
        String config = FileUtil.readFile(AlbumPaths.getTemplateImgPath(templateFrameBean.albumTemplateId) + "/" + ImageDownloader.md5(templateFrameBean.picUrl) + ".json");
        if (TextUtils.isEmpty(config)){
            if (deleteExtraImages && templateFrameBean != null && templateFrameBean.imageFrameRects != null && templateFrameBean.imageFrameRects.size() > 0){
                for (int i = 0; i < templateFrameBean.imageFrameRects.size(); i++) {
                    templateFrameBean.imageFrameRects.get(i).babyPicBean = null;
                }
            }
            return;
        }

        try {
            JSONObject jso = new JSONObject(config);
            JSONObject jsoImageFrame = jso.optJSONObject("ImageFrame");
            if (templateFrameBean != null && templateFrameBean.imageFrameRects != null && templateFrameBean.imageFrameRects.size() > 0){
                for (int i = 0; i < templateFrameBean.imageFrameRects.size(); i++) {
                    ImageFrameRectBean imageFrame = templateFrameBean.imageFrameRects.get(i);
                    JSONObject jsob = jsoImageFrame.optJSONObject("frame_" + imageFrame.x + "_" + imageFrame.y);
                    if (jsob != null) {
                        if (imageFrame.babyPicBean == null){
                            imageFrame.babyPicBean = new BabyPicBean();
                        }

                        // fScale comes from the frame, not the file, because writeFrameInfo does
                        // not store it.
                        imageFrame.babyPicBean.fScale = imageFrame.fScale;
                        imageFrame.babyPicBean.x = jsob.optInt("x");
                        imageFrame.babyPicBean.y = jsob.optInt("y");
                        imageFrame.babyPicBean.height = jsob.optInt("height");
                        imageFrame.babyPicBean.width = jsob.optInt("width");
                        // optInt returns 0 for a missing key, so zero counts as absent and the
                        // photo's current bb_ value is kept.
                        if (jsob.optInt("bb_height") != 0) {
                            imageFrame.babyPicBean.bb_height = jsob.optInt("bb_height");
                        }
                        if (jsob.optInt("bb_height_s") != 0) {
                            imageFrame.babyPicBean.bb_height_s = jsob.optInt("bb_height_s");
                        }
                        if (jsob.optInt("bb_width") != 0) {
                            imageFrame.babyPicBean.bb_width = jsob.optInt("bb_width");
                        }
                        if (jsob.optInt("bb_width_s") != 0) {
                            imageFrame.babyPicBean.bb_width_s = jsob.optInt("bb_width_s");
                        }
                        // optString returns "" when the key is missing.
                        imageFrame.babyPicBean.bbImageUrl = jsob.optString("bbImageUrl");
                    } else if (deleteExtraImages){
                        imageFrame.babyPicBean = null;
                    }
                }
            }
            JSONObject jsoTextFrame = jso.optJSONObject("textFrame");
            if (templateFrameBean != null && templateFrameBean.textFrameRects != null && templateFrameBean.textFrameRects.size() > 0){
                for (int i = 0; i < templateFrameBean.textFrameRects.size(); i++) {
                    TextFrameRectBean textFrameRectBean = templateFrameBean.textFrameRects.get(i);
                    JSONObject jsob = jsoTextFrame.optJSONObject("text_" + textFrameRectBean.x + "_" + textFrameRectBean.y);
                    if (jsob != null) {
                        // Text rects absent from the file keep their current text.
                        textFrameRectBean.dataStr = jsob.optString("data");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hit-tests the template overlay: the touch point is mapped through the inverse of the image
     * matrix into bitmap coordinates, and the touch is consumed only when that pixel's alpha byte
     * is non-zero. Transparent holes return false, so Android passes the touch on to the drag
     * views below; for example, a pixel of 0x00FFFFFF masks to 0 and falls through, while
     * 0x80FFFFFF is consumed.
     */
    private View.OnTouchListener imageTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean ret = false;
            if (imageView == null){
                return ret;
            }
            float x = event.getX();
            float y = event.getY();
            float xy [] = new float[2];
            Matrix inverse = new Matrix();
            Matrix imageMatrix = imageView.getImageMatrix();
            imageMatrix.invert(inverse);
            inverse.mapPoints(xy, new float[]{x, y});
            x = xy[0];
            y = xy[1];
            // Points on row or column 0 and points outside the bitmap also fall through.
            if (x > 0 && y > 0) {
                if (x < templateBitmap.getWidth()
                        && y < templateBitmap.getHeight()) {
                    {
                        ret = (templateBitmap.getPixel((int) x, (int) y) & 0xFF000000) != 0;
                    }
                }
            }
            return ret;
        }
    };

    /**
     * Links the drag views to the overlay: the template fades while a photo is dragged so the
     * whole photo shows through, and a tap opens the cloud album in pick mode.
     */
    private DragImageClickListener dragImageListener = new DragImageClickListener() {
        @Override
        public void onDragStart() {
            // The 0.6 threshold makes the fade a single change per drag; once alpha is 0.5 the
            // check fails and later calls do nothing until onDragEnd restores 1.
            if (imageView != null && imageView.getAlpha() > 0.6f) {
                imageView.setAlpha(0.5f);
            }
        }

        @Override
        public void onDragMove() {
            if (imageView != null && imageView.getAlpha() > 0.6f) {
                imageView.setAlpha(0.5f);
            }
        }

        @Override
        public void onDragEnd() {
            if (imageView != null) {
                imageView.setAlpha(1f);
            }
        }

        @Override
        public void onInvalidate() {
            // postInvalidate may be called from any thread.
            postInvalidate();
        }

        @Override
        public void onReset() {
            init();
        }

        @Override
        public void onIconClick(View dragImageView) {
            // The tag set in addDragImageViews gives the slot's bean; an empty slot sends "" as
            // the current picked item.
            ImageFrameRectBean imageFrameRectBean = (ImageFrameRectBean) dragImageView.getTag();
            String pickedUrl = null;
            if (imageFrameRectBean != null && imageFrameRectBean.babyPicBean != null) {
                pickedUrl = imageFrameRectBean.babyPicBean.bbImageUrl;
            } else {
                pickedUrl = "";
            }
            // The holder is posted on the bus before its items are read and handed on as the
            // current picked list.
            StringListHolder stringListHolder = new StringListHolder();
            // The cloud album activity then opens in pick mode. The template index and this view's
            // custom id go with it, and onCloudAlbumPickedItemEvent matches the returned
            // templateId and customId against them.
            EventBusHelper.post(stringListHolder);

            //启动云相册界面
            ARouter.getInstance().build("/cloud_album/cloud_album_activity")
                    .withLong("BABY_ID", templateFrame.babyId)
                    .withBoolean("CAN_POST", false)
                    .withBoolean("IS_PICK_MODE", true)
                    .withStringArrayList("CURRENT_PICKED_LIST", stringListHolder.items)
                    .withString("CURRENT_PICKED_ITEM", pickedUrl)   //传入某个图片被单击传入的"url"
                    .withInt("TEMPLATE_ID", templateFrame.templateIndex)
                    .withInt("CUSTOMER_ID", ((DragImageView)dragImageView).getViewCustomId())   //传入某个图片被单击传入的"viewCustomId"
                    .navigation();
        }

        @Override
        public void onIconLongClick(View dragImageView){
            Log.e("ablum", "onIconLongClick");
        }
    };


    /**
     * 点击模板修改文本信息后,更新模板中的textView的值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageUpdateTemplateTextEvent(NamedPoint event) {
        // Drops updates for other pages; event.first is the template index, event.second the text
        // view id, and tag the new text.
        if (templateFrame != null && templateFrame.templateIndex != event.first) {
            return;
        }

        if (textViews.size() > 0) {
            for (int i = 0; i < textViews.size(); i++) {
                TemplateTextView templateTextView = textViews.get(i);
                if (templateFrame.templateIndex == event.first
                        && templateTextView.getViewCustomId() == event.second) {   //view的id已经被初始化,"得到"对应的控件,并更新改变的内容
                    templateTextView.setText(event.tag);
                    TextFrameRectBean textFrameRectBean = (TextFrameRectBean) templateTextView.getTag();
                    if (textFrameRectBean != null){
                        textFrameRectBean.dataStr = event.tag;
                    }
                    // Re-centered because the text width changed; FlagHolder(true) is then posted,
                    // as after a photo is applied.
                    layoutTextView(templateTextView, textFrameRectBean);
                    EventBusHelper.post(new FlagHolder(true));
                    // Ids are unique within a page, so the search stops at the first match.
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloudAlbumPickedItemEvent(CloudAlbumPickedItemEvent event){
        Log.e(TAG, "onCloudAlbumPickedItemEvent");
        // Ignores picks for other pages and picks that arrive when no page is loaded.
        if (templateFrame == null || event == null
                || event.templateId != templateFrame.templateIndex){
            return;
        }
        for (int i = 0; i < dragImageViews.size(); i++) {
            final DragImageView dragImageView = dragImageViews.get(i);
            if ( dragImageView.getViewCustomId() == event.customId){

                final ImageFrameRectBean imageFrameRectBean = (ImageFrameRectBean) dragImageView.getTag();
                if (imageFrameRectBean.babyPicBean == null){
                    imageFrameRectBean.babyPicBean = new BabyPicBean();
                }

                // The photo's position and size in the slot are reset to 0 before setScaleRectInfo
                // receives the picked width and height together with the slot's bean.
                imageFrameRectBean.babyPicBean.x = 0;
                imageFrameRectBean.babyPicBean.y = 0;
                imageFrameRectBean.babyPicBean.width = 0;
                imageFrameRectBean.babyPicBean.height = 0;
                Log.e(TAG, "pickedItemWidth=" + event.pickedItemWidth + ";pickedItemHeight=" + event.pickedItemHeight);

                imageFrameRectBean.babyPicBean.setScaleRectInfo(event.pickedItemWidth, event.pickedItemHeight, imageFrameRectBean);
                imageFrameRectBean.babyPicBean.bbImageUrl = event.pickedItemUrl;
                // A URL without "?" first has its real size fetched from Qiniu on a background
                // thread, and that size replaces the picked one only when both dimensions are
                // non-zero. A URL with a query string is applied at once with the picked size.
                if (!imageFrameRectBean.babyPicBean.bbImageUrl.contains("?")) {
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            QiniuImageInfo qiniuImageInfo = QiniuInfoFetcher.getInstance().fetchImageInfo(imageFrameRectBean.babyPicBean.bbImageUrl, imageFrameRectBean.albumTemplateId);
                            if (qiniuImageInfo.width != 0 && qiniuImageInfo.height != 0) {
                                imageFrameRectBean.babyPicBean.setScaleRectInfo(qiniuImageInfo.width, qiniuImageInfo.height, imageFrameRectBean);
                            }

                            // Binding touches views, so it is posted back to the main thread.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    applyDragImage(dragImageView, imageFrameRectBean);
                                }
                            });
                        }
                    });
                } else {
                    applyDragImage(dragImageView, imageFrameRectBean);
                }
                // Only the first view with this id is updated.
                break;
            }
        }
    }


    /**
     * 单图片更新进度条
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageProgressMessage(FlaggedPoint message) {
        // Drops messages for other pages; first is the template index, second the slot id, and
        // checked shows the bar while unchecked hides it.
        if (templateFrame == null || message.first != templateFrame.templateIndex) {
            return;
        }

        for (int i = 0; i < progressBars.size(); i++) {
            if (progressBars.get(i).getViewCustomId() == message.second) {
                progressBars.get(i).setVisibility(message.checked ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Binds the slot, force-saves the page to its JSON file and posts FlagHolder(true).
     */
    private void applyDragImage(DragImageView dragImageView, ImageFrameRectBean imageFrameRectBean){
        if (dragImageView != null) {
            dragImageView.bindFrameRect(imageFrameRectBean, false);

            saveFrames();
            EventBusHelper.post(new FlagHolder(true));

            // IntHolder(1) goes out only on the first applied pick, because the preference is set
            // right after it.
            if (!Prefs.getBoolean("SETTINGS_ALBUM_TEMPLATE_GUIDE", false)) {
                EventBusHelper.post(new IntHolder(1));
                Prefs.putBoolean("SETTINGS_ALBUM_TEMPLATE_GUIDE", true);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribed only while attached, so a page that is off the window gets no bus events; the
        // @Subscribe handlers run on the main thread.
        EventBusHelper.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    /**
     * Releases the drag views, empties the lists, drops the bean so later bus events are ignored,
     * recycles the template bitmap and removes all children. After this, a load with reuseFrames
     * true finds no views to update, so a full rebuild is needed.
     */
    public void release(){
        if (dragImageViews != null){
            for (int i = 0; i < dragImageViews.size(); i++) {
                dragImageViews.get(i).release();
            }
            dragImageViews.clear();
        }
        progressBars.clear();
        if (textViews != null){
            textViews.clear();
        }

        templateFrame = null;
        BitmapUtils.recycleBitmap(templateBitmap);
        removeAllViews();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Stored for drag views built later and pushed to those that already exist.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;

        if (dragImageViews != null) {
            for (int i = 0; i < dragImageViews.size(); i++) {
                dragImageViews.get(i).setEditMode(editMode);
            }
        }
    }
}
