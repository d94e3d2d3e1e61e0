/*
 * Lays out equal square image tiles in rows, separated by a fixed gap. setImagesData picks the
 * column count, grows the tile pool through the adapter, re-adds the needed tiles in order and has
 * the adapter fill each one. onMeasure then sizes every tile to an equal share of the width, and
 * onLayout places the tiles row by row. setImagesData ignores data while no adapter is set, so
 * setAdapter has to come first. setAdapter also empties the pool, so new tiles come from the new
 * adapter.
 */
package com.solderio.time.house.android.widgets.multigrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Square image tiles in a grid: four images in two rows of two, otherwise up to three per row.
 * Tiles are made and filled by the MultiGridAdapter.
 */
public class MultiGridImageView<T> extends ViewGroup {

    /**
     * A gap of 3dp in pixels, used between columns and between rows.
     */
    private final int gap;
    private MultiGridAdapter<T> adapter;
    /**
     * The tile pool survives setImagesData calls and only grows; a shorter list reuses its first
     * tiles.
     */
    private final List<ImageView> tiles = new ArrayList<ImageView>();
    private List<T> imagesData = new ArrayList<T>();
    private int columnCount;
    private int tileSize;

    public MultiGridImageView(Context context) {
        this(context, null);
    }

    public MultiGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(MultiGridAdapter<T> adapter) {
        this.adapter = adapter;
        removeAllViews();
        tiles.clear();
    }

    public void setImagesData(List<T> data) {
        if (adapter == null) {
            return;
        }
        // Null is treated as an empty list, which hides the view.
        imagesData = data == null ? new ArrayList<T>() : data;
        int count = imagesData.size();
        setVisibility(count == 0 ? GONE : VISIBLE);
        // Examples: 4 images give 2 columns (a 2×2 grid); 5 images give 3 columns; 2 give 2; 1
        // gives 1.
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        while (tiles.size() < count) {
            ImageView tile = adapter.createImageView(getContext());
            tiles.add(tile);
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView tile = tiles.get(i);
            addView(tile, generateDefaultLayoutParams());
            adapter.displayImage(getContext(), tile, imagesData.get(i));
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0 || columnCount == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        // The share of the width is halves for columnCount 2 and thirds otherwise, so a single
        // image is one third wide. Example: width 300, no padding, gap 3 → (300 − 6) / 3 = 98.
        int columns = columnCount == 2 ? 2 : 3;
        tileSize = (width - getPaddingLeft() - getPaddingRight() - gap * (columns - 1)) / columns;
        // Ceiling division: 5 images in 3 columns → (5 + 2) / 3 = 2 rows.
        int rows = (count + columnCount - 1) / columnCount;
        int spec = MeasureSpec.makeMeasureSpec(tileSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Example: 2 rows of 98 plus one gap of 3 gives a height of 199, plus vertical padding.
        int height = rows * tileSize + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Placement uses columnCount, so a 2-image row fills halves and a 1-image row takes
            // one third.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + column * (tileSize + gap);
            int top = getPaddingTop() + row * (tileSize + gap);
            child.layout(left, top, left + tileSize, top + tileSize);
        }
    }
}
