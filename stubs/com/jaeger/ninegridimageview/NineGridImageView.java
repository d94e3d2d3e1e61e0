// Stand-in for NineGridImageView (com.jaeger.ninegridimageview, not served): lays out up to nine images in a grid. STYLE_GRID always uses three columns;
// STYLE_FILL uses one column for one image, two for two or four, three otherwise. Cells are square, separated by
// the gap; a single image is shown at most singleImgSize wide.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {

    public static final int STYLE_GRID = 0;
    public static final int STYLE_FILL = 1;

    private int rowCount;
    private int columnCount;
    private int maxImageSize = 9;
    private int showStyle = STYLE_GRID;
    private int gap;
    private int singleImgSize = -1;
    private int gridSize;
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<T> imgDataList;
    private NineGridImageViewAdapter<T> adapter;
    private ItemImageClickListener<T> itemImageClickListener;

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub reads nothing from the attributes: the gap is fixed at 4dp, the style starts
        // as STYLE_GRID, at most nine images show and a single image has no size limit, while the
        // real view takes the gap, style, maximum count and single-image size from its XML
        // attributes.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> lists) {
        if (lists == null || lists.isEmpty()) {
            setVisibility(GONE);
            imgDataList = lists;
            removeAllViews();
            return;
        }
        setVisibility(VISIBLE);
        if (maxImageSize > 0 && lists.size() > maxImageSize) {
            lists = lists.subList(0, maxImageSize);
        }
        int[] gridParam = calculateGridParam(lists.size(), showStyle);
        rowCount = gridParam[0];
        columnCount = gridParam[1];
        if (imgDataList == null) {
            for (int i = 0; i < lists.size(); i++) {
                ImageView iv = getImageView(i);
                if (iv == null) return;
                addView(iv, generateDefaultLayoutParams());
            }
        } else {
            int oldViewCount = imgDataList.size();
            int newViewCount = lists.size();
            if (oldViewCount > newViewCount) {
                removeViews(newViewCount, oldViewCount - newViewCount);
            } else if (oldViewCount < newViewCount) {
                for (int i = oldViewCount; i < newViewCount; i++) {
                    ImageView iv = getImageView(i);
                    if (iv == null) return;
                    addView(iv, generateDefaultLayoutParams());
                }
            }
        }
        imgDataList = lists;
        requestLayout();
    }

    public void setShowStyle(int style) {
        showStyle = style;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        this.itemImageClickListener = listener;
    }

    private ImageView getImageView(final int position) {
        if (position < imageViews.size()) {
            return imageViews.get(position);
        }
        if (adapter == null) return null;
        final ImageView imageView = adapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onItemImageClick(getContext(), imageView, position, imgDataList);
                if (itemImageClickListener != null) {
                    itemImageClickListener.onItemImageClick(getContext(), imageView, position, imgDataList);
                }
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    /** {rows, columns} for the number of images and the style. */
    protected static int[] calculateGridParam(int imagesSize, int showStyle) {
        int columns;
        if (showStyle == STYLE_FILL) {
            // Three images in STYLE_FILL get one row of three columns here, while the real view
            // puts three or four images in a 2 by 2 grid.
            columns = imagesSize < 3 ? imagesSize : imagesSize == 4 ? 2 : 3;
        } else {
            columns = 3;
        }
        columns = Math.max(1, columns);
        int rows = imagesSize / columns + (imagesSize % columns == 0 ? 0 : 1);
        return new int[]{rows, columns};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (imgDataList != null && !imgDataList.isEmpty() && columnCount > 0) {
            if (imgDataList.size() == 1 && singleImgSize > 0) {
                gridSize = Math.min(singleImgSize, totalWidth);
            } else {
                gridSize = (totalWidth - gap * (columnCount - 1)) / columnCount;
            }
            height = gridSize * rowCount + gap * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int childSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imgDataList == null || adapter == null) return;
        int childCount = Math.min(getChildCount(), imgDataList.size());
        for (int i = 0; i < childCount; i++) {
            ImageView childView = (ImageView) getChildAt(i);
            int rowNum = i / columnCount;
            int columnNum = i % columnCount;
            int left = (gridSize + gap) * columnNum + getPaddingLeft();
            int top = (gridSize + gap) * rowNum + getPaddingTop();
            childView.layout(left, top, left + gridSize, top + gridSize);
            adapter.onDisplayImage(getContext(), childView, imgDataList.get(i));
        }
    }
}
