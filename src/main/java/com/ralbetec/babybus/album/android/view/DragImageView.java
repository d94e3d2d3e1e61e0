/*
 * Shows one photo inside a template frame and, in edit mode, lets the user drag it with one finger
 * or resize it with two while keeping the frame covered. bindFrameRect stores the frame and calls
 * loadImage, which downloads and decodes the picture on a background executor, then sizes and
 * places the view on the main thread through FrameLayout margins; unless isDownload is set, it
 * also posts FlaggedPoint events that mark the slot busy and then free. onTouchEvent updates
 * shared gesture state (reference position, pinch distance, pending long press) and reports click,
 * long press and drag phases to the DragImageClickListener. A delayed main-thread message delivers
 * the long press. onDraw scales the bitmap to cover the view and clips it to the frame unless a
 * drag is in progress, or draws an add placeholder when the frame has no picture; the parent must
 * be a FrameLayout, since layout params are cast to FrameLayout.LayoutParams.
 */
package com.ralbetec.babybus.album.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.velravan.android.bus.EventBusHelper;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.album.android.model.FlaggedPoint;
import com.ralbetec.babybus.album.android.bean.BabyPicBean;
import com.ralbetec.babybus.album.android.bean.ImageFrameRectBean;
import com.ralbetec.babybus.album.android.util.AlbumPaths;
import com.ralbetec.babybus.album.android.util.BitmapUtils;
import com.ralbetec.babybus.album.android.util.ImageDownloader;
import com.ralbetec.babybus.album.android.util.BackgroundExecutor;

import java.io.File;

/**
 * 大头贴拓展View,支持拖拽和双指缩放
 */
@SuppressLint("AppCompatCustomView")
public class DragImageView extends View {
    private static final String TAG = "DragImageView";
    /**
     * Message code for the delayed long-press message; the handler acts on it only while
     * longPressPending is still true.
     */
    private final int longPressWhat = 257; //长按事件的标识

    /**
     * Gates moving, resizing, saving the geometry and the drag callbacks; outside edit mode the
     * view only reports clicks and long presses.
     */
    private boolean editMode = false;

    /**
     * Screen position used as the reference for the next move delta. It is reset on down and on
     * each move, and moved to the remaining finger when a pinch drops to one finger.
     */
    private int downRawX;
    private int downRawY;
    /**
     * Decoded picture. It is written from the background task in loadImage and read by onDraw and
     * by the move handling.
     */
    private Bitmap bitmap;
    private int viewCustomId = 0;
    private Paint paint = null;
    private Bitmap addIcon = null;
    private RectF rect = null;

    boolean isScaling = false; //标记是否正在进行缩放
    double pinchDistance = 0; //记录上一次双指的距离
    /**
     * Summed absolute movement since the last down or pointer down; compared with touchSlop to
     * decide that an edit-mode move is a drag.
     */
    float totalDx = 0;
    float totalDy = 0;
    boolean longPressPending = false; //标记是否延迟长按
    private ImageFrameRectBean frameRectBean;
    private DragImageClickListener clickListener;
    /**
     * Set once a drag beyond the slop or a resize happens in the current gesture. While it is
     * true, onDraw skips the frame clip so the whole bitmap is visible.
     */
    private boolean dragged = false;

    /**
     * Bound to the main looper, so both the delayed long-press message and the runnables posted
     * from loadImage's background task run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // The message arrives after the long-press timeout and counts only if no lift, move or
            // second finger has cleared longPressPending in the meantime.
            if (msg != null && msg.what == longPressWhat && longPressPending) {
                notifyLongPress(DragImageView.this);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 设置自定义ID
     */
    public void setViewCustomId(int viewCustomId) {
        // Only the first non-zero id sticks: while the field is still 0 a call can set it, and
        // after that calls are ignored.
        if (this.viewCustomId == 0) {
            this.viewCustomId = viewCustomId;
        }
    }

    public int getViewCustomId() {
        return viewCustomId;
    }

    /**
     * 设置点击监听
     */
    public void setDragImageClickListener(DragImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DragImageView(Context context) {
        super(context);
        init();
    }

    /**
     * Platform touch slop in pixels, the edit-mode threshold for treating accumulated movement as
     * a drag.
     */
    int touchSlop;

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#F7F7F7"));
        paint.setAntiAlias(true);
        rect = new RectF();

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Decoded once here and drawn centred over the placeholder when the frame has no picture.
        addIcon = BitmapFactory.decodeResource(getResources(), R.drawable.album_dragview_addicon);
    }

    /**
     * 绑定位置框
     */
    public void bindFrameRect(ImageFrameRectBean frameRect, boolean isDownload) {
        // The frame must be bound before any touch handling or drawing, since isInsideFrame and
        // the move code read it without a null check.
        this.frameRectBean = frameRect;
        loadImage(this.frameRectBean, this.frameRectBean.babyPicBean, isDownload);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer-index bits so multi-touch actions match the ACTION_
        // constants.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a down outside the frame means this view receives none of
                // the rest of that gesture, which is left to the views beneath.
                if (!isInsideFrame(event)) {
                    return false;
                } else {
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    pinchDistance = 0;
                    totalDx = 0;
                    totalDy = 0;
                    // Arms the long press: any earlier pending message is removed, then a new one
                    // is scheduled for the platform long-press timeout.
                    longPressPending = true;
                    handler.removeMessages(longPressWhat);
                    handler.sendEmptyMessageDelayed(longPressWhat, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!isInsideFrame(event)) {
                    return false;
                }

                // A second finger inside the frame starts a pinch and records the starting finger
                // distance. Clearing longPressPending turns the scheduled message into a no-op,
                // and a later lift is then not a click.
                if (!isScaling) {
                    if (event.getPointerCount() > 1) {
                        isScaling = true;
                        pinchDistance = pointerDistance(event); //获取刚开始时的两指之间距离
                    }
                }
                totalDx = 0;
                totalDy = 0;
                longPressPending = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger is left, the pinch ends and dragging continues from that finger.
                if (event.getPointerCount() == 2) {
                    isScaling = false;
                    pinchDistance = 0;
                    // Picks the index of the finger that stays: if pointer 0 is lifting, the other
                    // one is 1, otherwise 0.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    // Converts that finger's view coordinates to screen coordinates using the
                    // offset between getRawX and getX. The next move then measures from where the
                    // remaining finger is, and the view does not jump.
                    downRawX = (int) (event.getX(remaining) + event.getRawX() - event.getX());
                    downRawY = (int) (event.getY(remaining) + event.getRawY() - event.getY());
                }
                break;
            /**
             * 用户手指从屏幕上拿起或触摸被取消
             */
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // In edit mode the final position and size are written back to the picture bean
                // before the gesture state is cleared.
                if (editMode)
                    saveRectToBean();
                isScaling = false;
                pinchDistance = 0;
                dragged = false;
                totalDx = 0;
                totalDy = 0;
                // A click needs a real lift with the long press still pending. A cancel reports
                // nothing, and so does a press that pinched, already long-pressed, or moved
                // (beyond the slop in edit mode).
                boolean clickUp = longPressPending && action == MotionEvent.ACTION_UP;
                handler.removeMessages(longPressWhat);
                if (clickUp) {
                    notifyClick(DragImageView.this);
                }
                // onDragEnd is sent on every lift or cancel in edit mode, even when no drag
                // started.
                if (editMode && clickListener != null) {
                    clickListener.onDragEnd();
                }
                if (action == MotionEvent.ACTION_UP) {
                    invalidate();
                }
                break;
            /**
             * 用户手指在屏幕上拖动
             */
            case MotionEvent.ACTION_MOVE:
                if (!isScaling) { //判断是否可以进行缩放
                    // A second pointer that first shows up on a move still starts the pinch here.
                    if (event.getPointerCount() > 1) {
                        isScaling = true;
                        pinchDistance = pointerDistance(event);
                        longPressPending = false;
                    }
                }
                // Distance from the reference point since the previous event; summed into totalDx
                // and totalDy below.
                int eventX = Math.abs(downRawX - (int) event.getRawX());
                int eventY = Math.abs(downRawY - (int) event.getRawY());
                totalDx += eventX;
                totalDy += eventY;
                // True for any nonzero movement. Outside edit mode that alone cancels the long
                // press and ends handling, so the view never moves there.
                boolean moveOnTouchSlop = totalDx > 0 || totalDy > 0;

                if (moveOnTouchSlop && !editMode) {
                    if (longPressPending) {
                        handler.removeMessages(longPressWhat);
                        longPressPending = false;
                    }
                    break;
                }

                // Without a decoded bitmap there is nothing to move or resize yet.
                if (bitmap == null) {
                    break;
                }

                if (isScaling && editMode) {
                    double pointerDistance = pointerDistance(event);
                    // A negative value means pointerDistance could not measure, so no resize
                    // happens.
                    if (pointerDistance > 0) {
                        // Changes under 5 pixels are ignored. pinchDistance is updated only when a
                        // resize is applied, so a slow pinch accumulates until it passes the
                        // threshold.
                        if (pointerDistance - pinchDistance >= 5 || pointerDistance - pinchDistance <= -5) {
                            // Example: with width 300 and scaleX 1, fingers 30 px further apart
                            // give scale 1.1, so a 300x200 view becomes 330x220.
                            float scale = (float) (getScaleX() + (pointerDistance - pinchDistance) / (float) getWidth());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                            int newWidth = (int) (params.width * scale - 1.0f);
                            int newHeight = (int) (params.height * scale - 1.0f);
                            // The resize is applied only if the result, less one pixel, is still
                            // larger than the frame on both axes, so shrinking stops before the
                            // frame could show gaps.
                            if (newWidth > (frameRectBean.width) && newHeight > (frameRectBean.height)) {
                                params.width = (int) (params.width * scale);
                                params.height = (int) (params.height * scale);
                                setLayoutParams(params);
                                pinchDistance = pointerDistance;
                                // Resizing keeps the margins, so the edges are pushed back until
                                // the view covers the frame again.
                                clampToFrame();
                                if (clickListener != null) {
                                    clickListener.onDragMove();
                                }
                                dragged = true;
                            }
                        }
                    }
                } else {
                    // Proposed new left and top in parent coordinates: the current position plus
                    // the finger's movement since the reference point.
                    int moveX = (int) event.getRawX() - downRawX;
                    int moveY = (int) event.getRawY() - downRawY;
                    int left = moveX + getLeft();
                    int top = moveY + getTop();
                    int right = getWidth() + left;
                    int bottom = getHeight() + top;
                    // A zero means that axis does not move: the step is dropped on any axis where
                    // the view would stop covering the frame. Example: frame x 100 width 200 and
                    // view left 90 width 250; moving 15 right gives left 105 > 100, so the
                    // horizontal step is dropped.
                    if (left > frameRectBean.x || right < (frameRectBean.x + frameRectBean.width)) {
                        left = 0;
                    }

                    if (top > frameRectBean.y || bottom < (frameRectBean.y + frameRectBean.height)) {
                        top = 0;
                    }

                    if (left != 0 || top != 0) {
                        if (editMode) {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
                            if (left != 0) {
                                lp.leftMargin = left;
                            }
                            if (top != 0) {
                                lp.topMargin = top;
                            }
                            setLayoutParams(lp);
                        }
                    }
                    // A drag starts once the summed movement exceeds the slop, and onDragStart is
                    // then called on each later move of the gesture as well.
                    if (editMode && (totalDx > touchSlop || totalDy > touchSlop)) {
                        if (longPressPending) {
                            handler.removeMessages(longPressWhat);
                            longPressPending = false;
                        }
                        if (clickListener != null) {
                            clickListener.onDragStart();
                        }
                        dragged = true;
                    }
                    // The reference point follows the finger, so each move uses only the delta
                    // since the previous event.
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                }
                break;
            default:
                break;
        }
        // Edit mode asks the listener to redraw after every event handled here, including downs
        // and lifts.
        if (editMode) {
            if (clickListener != null) {
                clickListener.onInvalidate();
            }
        }
        // Consuming every event after an accepted down keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    /**
     * Records the view's current parent-relative bounds as the picture's saved placement. The next
     * loadImage reuses it instead of deriving a new size.
     */
    private void saveRectToBean() {
        if (frameRectBean != null && frameRectBean.babyPicBean != null) {
            frameRectBean.babyPicBean.x = getLeft();
            frameRectBean.babyPicBean.y = getTop();
            frameRectBean.babyPicBean.width = getWidth();
            frameRectBean.babyPicBean.height = getHeight();
        }
    }

    /**
     * Moves the margins so the view covers the frame on all sides. A near edge inside the frame
     * moves to the frame edge, and a short far edge shifts the view by the gap plus one pixel.
     * Example: frame y 100 height 200 with top 50 height 240 ends at 290 < 300, so top becomes 50
     * + 10 + 1 = 61.
     */
    private void clampToFrame() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        if (lp.topMargin > frameRectBean.y) {
            lp.topMargin = frameRectBean.y;
        }
        if (lp.topMargin + lp.height < frameRectBean.y + frameRectBean.height) {
            lp.topMargin += (frameRectBean.y + frameRectBean.height - (lp.topMargin + lp.height)) + 1;
        }
        if (lp.leftMargin > frameRectBean.x) {
            lp.leftMargin = frameRectBean.x;
        }
        if (lp.leftMargin + lp.width < frameRectBean.x + frameRectBean.width) {
            lp.leftMargin += (frameRectBean.x + frameRectBean.width - (lp.leftMargin + lp.width)) + 1;
        }
        setLayoutParams(lp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception during drawing is printed and goes no further than onDraw.
        try {
            drawContent(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawContent(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // A recycled bitmap is not drawn.
        if (bitmap != null && !bitmap.isRecycled()) {
            // Drawing into a saved layer lets restoreToCount drop the clip below without affecting
            // later drawing.
            int id = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.MATRIX_SAVE_FLAG
                    | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                    | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                    | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            if (!dragged) {
                // The frame is in parent coordinates, and subtracting the view's position puts it
                // in the view's own coordinates. Only that part of the bitmap is drawn while no
                // drag is in progress.
                int tempLeft = frameRectBean.x - getLeft();
                int tempTop = frameRectBean.y - getTop();
                boolean clipRect = canvas.clipRect(tempLeft, tempTop, tempLeft + frameRectBean.width, tempTop + frameRectBean.height);
                if (!clipRect) {
                    Log.e(TAG, "clipRect失败............");
                }
            }

            Matrix matrix = new Matrix();
            // Applies the uniform scale from calcScale, with the bitmap anchored at the view's
            // top-left corner.
            matrix.postScale(calcScale(bitmap), calcScale(bitmap));
            canvas.drawBitmap(bitmap, matrix, null);
            canvas.restoreToCount(id);
        } else if (frameRectBean != null && frameRectBean.babyPicBean == null) {
            //空白图片
            rect.left = 0;
            rect.top = 0;
            rect.right = getWidth();
            rect.bottom = getHeight();
            canvas.drawRect(rect, paint);
            // The add icon is centred in the view. While a picture is still loading, neither
            // branch draws anything.
            canvas.drawBitmap(addIcon, (getWidth() - addIcon.getWidth()) / 2, (getHeight() - addIcon.getHeight()) / 2, null);
        }
    }

    /**
     * 计算合适的缩放倍数
     */
    private float calcScale(Bitmap bitmap) {
        // Takes the larger ratio so the bitmap covers the whole view and the other axis is
        // cropped. Example: view 200x100 and bitmap 400x400 give ratios 0.5 and 0.25, so at 0.5 it
        // draws 200x200 and the lower half falls outside.
        float widthScale = (getWidth() * 1.0f) / bitmap.getWidth();
        float heightScale = (getHeight() * 1.0f) / bitmap.getHeight();
        return widthScale < heightScale ? heightScale : widthScale;
    }

    /**
     * @return 计算两指之间的距离
     */
    private double pointerDistance(MotionEvent event) {
        // Stays -1 when the distance cannot be computed, including any exception from reading
        // pointer 1; the resize code ignores values that are not positive.
        double distance = -1;
        try {
            if (event != null && event.getPointerCount() >= 1) {
                double x = Math.pow(event.getX(1) - event.getX(0), 2);
                double y = Math.pow(event.getY(1) - event.getY(0), 2);
                distance = Math.sqrt(x + y);
            }
        } catch (Exception e) {

        }
        return distance;
    }

    /**
     * 判断点击在框内
     */
    private boolean isInsideFrame(MotionEvent event) {
        // Converts the frame to view coordinates; points exactly on an edge count as inside.
        int tempLeft = frameRectBean.x - getLeft();
        int tempTop = frameRectBean.y - getTop();
        if (event.getX() < tempLeft || event.getX() > tempLeft + frameRectBean.width) {
            return false;
        }
        if (event.getY() < tempTop || event.getY() > tempTop + frameRectBean.height) {
            return false;
        }
        return true;
    }

    /**
     * 通知外部大头贴被点击
     */
    private void notifyClick(final View view) {
        // Clearing the pending flag and the message means a click and a long press are never both
        // reported for one press.
        longPressPending = false;
        handler.removeMessages(longPressWhat);
        if (clickListener != null) {
            clickListener.onIconClick(view);
        }
    }

    /**
     * 通知外部大头贴被长按
     */
    private void notifyLongPress(final View view) {
        longPressPending = false;
        handler.removeMessages(longPressWhat);
        if (clickListener != null) {
            clickListener.onIconLongClick(view);
        }
    }

    /**
     * 异步加载大头贴
     */
    public void loadImage(final ImageFrameRectBean frameRect, final BabyPicBean babyPicBean, final boolean isDownload) {
        if (babyPicBean == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frameRect.width, frameRect.height);
            setLayoutParams(params);
            // The first setLayoutParams is needed so getLayoutParams returns the frame size to
            // copy before the margins are added; onDraw then shows the placeholder.
            FrameLayout.MarginLayoutParams marginLayoutParams = new FrameLayout.MarginLayoutParams(getLayoutParams());
            marginLayoutParams.leftMargin = frameRect.x;
            marginLayoutParams.topMargin = frameRect.y;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(marginLayoutParams);
            setLayoutParams(lp);
            postInvalidate();
            return;
        }

        // Marks this template slot busy. The unchecked event posted when the load ends
        // clears it.
        if (!isDownload) {
            FlaggedPoint flaggedPoint = new FlaggedPoint(frameRect.templateIndex, viewCustomId);
            flaggedPoint.checked = true;
            EventBusHelper.post(flaggedPoint);
        }

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Appending empty strings turns a null URL into the text "null" instead of
                // throwing at contains.
                final String imageUrl = babyPicBean.bbImageUrl + "" + "";
                String downLoadImageUrl;
                // Chooses the URL to fetch: one containing ?vframe gets /w/ and /h/ sizes
                // appended, one already containing imageView2 or any query is used as is, and a
                // plain URL gets an ?imageView2/2 query with those sizes.
                if (imageUrl.contains("?vframe")) {
                    downLoadImageUrl = babyPicBean.bbImageUrl + "/w/" + babyPicBean.bb_width_s + "/h/" + babyPicBean.bb_height_s;
                } else if (imageUrl.contains("imageView2") || imageUrl.contains("?")) {
                    downLoadImageUrl = babyPicBean.bbImageUrl;
                } else {
                    downLoadImageUrl = babyPicBean.bbImageUrl + "?imageView2/2" + "/w/" + babyPicBean.bb_width_s + "/h/" + babyPicBean.bb_height_s;
                }
                File paperImageDir = new File(AlbumPaths.getBabyImgPath(frameRect.albumTemplateId));
                if (!paperImageDir.exists()) {
                    paperImageDir.mkdirs();
                }
                //本地缓存路径
                final String imgPath = AlbumPaths.getBabyImgPath(frameRect.albumTemplateId) + "/" + ImageDownloader.md5(downLoadImageUrl);
                // Runs synchronously on the background thread; whether the file exists afterwards
                // decides between the success and failure branches.
                ImageDownloader.downloadSync(downLoadImageUrl, imgPath);
                File file = new File(imgPath);
                if (file.exists()) {//本地有图片加载原图
                    final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // The field is set before the post, even when decoding returned null.
                    DragImageView.this.bitmap = bitmap;
                    //显示图片要在UI线程
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clears the busy mark on the UI thread whether or not placement
                            // follows.
                            if (!isDownload) {
                                FlaggedPoint flaggedPoint = new FlaggedPoint(frameRect.templateIndex, viewCustomId);
                                flaggedPoint.checked = false;
                                EventBusHelper.post(flaggedPoint);
                            }

                            // Without a decoded bitmap no placement can be derived, so the view
                            // stays as it was.
                            if (bitmap == null && (babyPicBean.width == 0 || babyPicBean.height == 0)) {
                                return;
                            }

                            // With no saved size, one is derived so the picture covers the frame
                            // while keeping its aspect ratio.
                            if (babyPicBean.width == 0 || babyPicBean.height == 0) {
                                int bitmapWidth;
                                int bitmapHeight;
                                float longSide;
                                float shortSide;
                                float rate;
                                if (bitmap.getWidth() > bitmap.getHeight()) {
                                    longSide = bitmap.getWidth();
                                    shortSide = bitmap.getHeight();
                                } else {
                                    longSide = bitmap.getHeight();
                                    shortSide = bitmap.getWidth();
                                }
                                // rate is the long side over the short side, so it is at least 1.
                                // The picture's short side is matched to the frame: a landscape
                                // picture takes the frame height, a portrait or square one the
                                // frame width.
                                rate = longSide / shortSide;
                                if (bitmap.getWidth() > bitmap.getHeight()) {
                                    bitmapWidth = (int) ((frameRect.height * rate) * 1.0f);
                                    bitmapHeight = (int) (frameRect.height * 1.0f);
                                } else {
                                    bitmapWidth = (int) (frameRect.width * 1.0f);
                                    bitmapHeight = (int) ((frameRect.width * rate) * 1.0f);

                                }

                                // If the derived size still leaves the frame uncovered, it is
                                // scaled up on that axis. Example: bitmap 400x300 in a 300x100
                                // frame gives rate 1.33 and a size of 133x100; since 133 < 300, it
                                // scales by 300/133 to 300x225.
                                if (bitmapWidth < frameRect.width || bitmapHeight < frameRect.height) {
                                    if (bitmapWidth != 0 && bitmapWidth < frameRect.width) {
                                        float rateWidth = frameRect.width / (float) bitmapWidth;
                                        bitmapHeight = (int) (bitmapHeight * rateWidth);
                                        bitmapWidth = frameRect.width;
                                    }
                                    if (bitmapHeight != 0 && bitmapHeight < frameRect.height) {
                                        float rateHeight = frameRect.height / (float) bitmapHeight;
                                        bitmapWidth = (int) (bitmapWidth * rateHeight);
                                        bitmapHeight = frameRect.height;
                                    }
                                }
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmapWidth, bitmapHeight);
                                setLayoutParams(params);

                                FrameLayout.MarginLayoutParams marginLayoutParams = new FrameLayout.MarginLayoutParams(getLayoutParams());
                                marginLayoutParams.leftMargin = frameRect.x;
                                marginLayoutParams.topMargin = frameRect.y;

                                // The derived placement is saved on the bean, so the next load
                                // reuses it through the other branch.
                                babyPicBean.x = frameRect.x;
                                babyPicBean.y = frameRect.y;
                                babyPicBean.width = bitmapWidth;
                                babyPicBean.height = bitmapHeight;

                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(marginLayoutParams);
                                setLayoutParams(lp);
                            } else {
                                // A saved size and position, from an earlier load or from
                                // saveRectToBean, is applied as is.
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(babyPicBean.width, babyPicBean.height);
                                setLayoutParams(params);

                                FrameLayout.MarginLayoutParams marginLayoutParams = new FrameLayout.MarginLayoutParams(getLayoutParams());
                                marginLayoutParams.leftMargin = babyPicBean.x;
                                marginLayoutParams.topMargin = babyPicBean.y;
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(marginLayoutParams);
                                setLayoutParams(lp);
                            }

                            if (clickListener != null) {
                                clickListener.onInvalidate();
                            }
                        }
                    });
                } else if (!isDownload) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            FlaggedPoint flaggedPoint = new FlaggedPoint(frameRect.templateIndex, viewCustomId);
                            flaggedPoint.checked = false;
                            EventBusHelper.post(flaggedPoint);
                        }
                    });
                }
            }
        });
    }

    /**
     * 释放对象
     */
    public void release() {
        // Drops the add icon and the frame and passes the bitmap to BitmapUtils.recycleBitmap. A
        // frame must be bound again before the view handles touches.
        addIcon = null;
        BitmapUtils.recycleBitmap(bitmap);
        frameRectBean = null;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
