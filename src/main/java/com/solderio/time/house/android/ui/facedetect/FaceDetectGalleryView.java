/*
 * A self-contained grid of face photos in which tapping a cell toggles it into or out of an
 * unselected set. The caller hands in the list with setFaceItemList and later reads
 * getUnSelectedItemList; the view keeps the caller's list reference instead of copying it. Each
 * toggle redraws the grid, marking unselected cells with a visible badge and a selected
 * background, and posts an application message.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.vo.FaceItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralbetec.babybus.android.babytime.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FaceDetectGalleryView extends FrameLayout implements AdapterView.OnItemClickListener {

    /**
     * Null until setFaceItemList is called; until then the adapter reports zero cells.
     */
    private List<FaceItem> faceItems;
    private FaceItemAdapter itemAdapter;
    private RequestOptions requestOptions;

    /**
     * Items the user tapped out; starts empty and is returned by reference, so callers see later
     * toggles.
     */
    private List<FaceItem> unSelectedItems = new ArrayList<>();

    public FaceDetectGalleryView(Context context) {
        this(context, null);
    }

    public FaceDetectGalleryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the grid and adapter exist before any setter can run.
     */
    public FaceDetectGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void setFaceItemList(List<FaceItem> items) {
        this.faceItems = items;
        itemAdapter.notifyDataSetChanged();
    }

    public List<FaceItem> getUnSelectedItemList() {
        return unSelectedItems;
    }

    private void initView() {
        GridView itemsView = new GridView(getContext());
        addView(itemsView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        itemAdapter = new FaceItemAdapter();
        itemsView.setAdapter(itemAdapter);

        // The same dimension serves as padding on all four sides and as horizontal spacing, so
        // edge gaps equal column gaps.
        int margin = getResources().getDimensionPixelOffset(R.dimen.face_gallery_horizontal_spacing);
        itemsView.setHorizontalSpacing(getResources().getDimensionPixelOffset(R.dimen.face_gallery_horizontal_spacing));
        itemsView.setVerticalSpacing(getResources().getDimensionPixelOffset(R.dimen.face_gallery_vertical_spacing));
        itemsView.setNumColumns(4);
        itemsView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        itemsView.setOnItemClickListener(this);
        itemsView.setVerticalScrollBarEnabled(false);

        itemsView.setPadding(margin, margin, margin, margin);
        // Images are requested at a fixed 200 by 200 size and center-cropped, so large photos are
        // not loaded at full resolution.
        requestOptions = new RequestOptions().centerCrop().override(200, 200);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FaceItem item = itemAdapter.getFaceItem(position);
        toggleItem(item);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * contains and remove compare with FaceItem.equals, so equal items count as one entry. A
     * message is posted on every toggle, in either direction.
     */
    private void toggleItem(FaceItem item) {
        if (unSelectedItems.contains(item)) {
            unSelectedItems.remove(item);
        } else {
            unSelectedItems.add(item);
        }
        BabyApp.getInstance().handleMobEmptyMessage(R.id.MSG_ACTION_DETECT_PHOTO_CANCEL_CHANGE);
    }

    private class FaceItemAdapter extends BaseAdapter {


        @Override
        public Object getItem(int i) {
            return getFaceItem(i);
        }

        @Override
        public int getCount() {
            return faceItems == null ? 0 : faceItems.size();
        }

        /**
         * Returns null for a null or empty list; otherwise the index must be in range or get
         * throws.
         */
        public FaceItem getFaceItem(int i) {
            return (faceItems == null || faceItems.size() == 0) ? null : faceItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses the recycled cell's holder from its tag, so findViewById runs only when a cell is
         * first inflated.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ItemHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.face_detect_preview_item, viewGroup, false);
                holder = new ItemHolder();
                holder.image = view.findViewById(R.id.gallery_item_img);
                holder.numberBadge = view.findViewById(R.id.gallery_item_number);
                holder.background = view.findViewById(R.id.gallery_item_bg);
                view.setTag(holder);
            } else {
                holder = (ItemHolder) view.getTag();
            }
            FaceItem faceItem = getFaceItem(i);
            Glide.with(getContext())
                    .load(new File(faceItem.getImagePath()))
                    .apply(requestOptions)
                    .into(holder.image);
            // Both branches set every state, so a recycled cell never keeps the previous item's
            // badge or background.
            if (unSelectedItems.contains(faceItem)) {
                holder.numberBadge.setSelected(true);
                holder.background.setSelected(true);
                holder.numberBadge.setVisibility(VISIBLE);
            } else {
                holder.background.setSelected(false);
                holder.numberBadge.setSelected(false);
                holder.numberBadge.setVisibility(GONE);
            }
            return view;
        }
    }


    /**
     * Caches the three child views of a cell; stored as the cell view's tag.
     */
    private final static class ItemHolder {
        ImageView image;
        ImageView numberBadge;
        View background;
    }

}
