/*
 * Drives a face preview grid with two groups, new and old, each a title row followed by face
 * cells, all kept in one flat list whose itemType picks the row layout. Selection is kept twice
 * per group: a faceId set for quick checks while binding, and an ordered list returned to callers;
 * every change path updates both. setNewItems and setOldItems must be called before
 * selectFromItems or any cell tap, since both read those list sizes. Taps and title toggles change
 * the selection, recompute the all-selected flags, rebind every row and post a message through the
 * app instance.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.vo.FaceItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralbetec.babybus.android.babytime.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FaceDetectPreviewAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes. FaceItem.itemType must hold one of these, because getItemViewType returns
     * it directly and onCreateViewHolder returns null for anything else.
     */
    private static final int FACE_TYPE_NEW_TITLE = 101;
    private static final int FACE_TYPE_NEW = 102;
    private static final int FACE_TYPE_OLD_TITLE = 103;
    private static final int FACE_TYPE_OLD = 104;

    private Context context;
    /**
     * The flat display list, holding title rows and face rows together in display order.
     */
    private List<FaceItem> items = new ArrayList<>();
    /**
     * Baseline captured by selectFromItems, new faces first and then old ones; only
     * isSelectionUnchanged reads it.
     */
    private List<FaceItem> selectedItems = new ArrayList<>();
    /**
     * Mirror of selectedNewItems keyed by faceId; onBindViewHolder checks membership here rather
     * than scanning the list.
     */
    private Set<Integer> selectedNewIds = new HashSet<>();
    private Set<Integer> selectedOldIds = new HashSet<>();
    private List<FaceItem> selectedNewItems = new ArrayList<>();
    private List<FaceItem> selectedOldItems = new ArrayList<>();
    private RequestOptions requestOptions;
    /**
     * These set the title text: true shows the cancel-select-all string, false shows the
     * select-all string.
     */
    private boolean allNewSelected = false;
    private boolean allOldSelected = false;
    /**
     * Only the sizes of these lists are used, to decide whether every face of a group is selected.
     */
    private List<FaceItem> newItems;
    private List<FaceItem> oldItems;

    public FaceDetectPreviewAdapter(Context context) {
        this.context = context;
        // Built once and reused for every cell, so each thumbnail is center-cropped and loaded at
        // 300 by 300.
        this.requestOptions = new RequestOptions().centerCrop().override(300, 300);
    }

    /**
     * Replaces the list reference without any notify call, so the caller has to refresh the grid.
     */
    public void setItems(List<FaceItem> items) {
        this.items = items;
    }

    /**
     * Adds to the per-group selections without clearing them first. The merged new-then-old order
     * in selectedItems is the baseline that isSelectionUnchanged compares against later.
     */
    public void selectFromItems(List<FaceItem> items) {
        // Only the baseline is reset here. Passing the same face in two calls leaves it twice in
        // selectedNewItems, though the id set holds it once.
        selectedItems.clear();
        for (FaceItem item : items) {
            if (item.itemType == FACE_TYPE_NEW) {
                selectedNewItems.add(item);
                selectedNewIds.add(item.faceId);
            }
            if (item.itemType == FACE_TYPE_OLD) {
                selectedOldItems.add(item);
                selectedOldIds.add(item.faceId);
            }
        }
        if (selectedNewItems.size() > 0) {
            selectedItems.addAll(selectedNewItems);
        }
        if (selectedOldItems.size() > 0) {
            selectedItems.addAll(selectedOldItems);
        }

        // Example: newItems holds three faces and all three are passed in, so the sizes match and
        // the title shows cancel-select-all; with two passed in, it shows select-all. If
        // setNewItems was never called, this line throws NullPointerException.
        if (selectedNewItems.size() == newItems.size()) {
            allNewSelected = true;
        } else {
            allNewSelected = false;
        }
        if (selectedOldItems.size() == oldItems.size()) {
            allOldSelected = true;
        } else {
            allOldSelected = false;
        }
    }

    public List<FaceItem> getSelectedNewItems() {
        return selectedNewItems;
    }

    // Compares the current selection with the one captured in selectFromItems
    public boolean isSelectionUnchanged() {
        // Order is ignored. Start from [A, B], untap A and tap it again, and the selection
        // becomes [B, A], which still matches [A, B], so this returns true because the same
        // faces are selected.
        List<FaceItem> target = new ArrayList<>();
        target.addAll(selectedNewItems);
        target.addAll(selectedOldItems);
        // The size check is needed because containsAll alone is one-sided. With baseline [A, B]
        // and current [A], containsAll is true, but 2 != 1 makes the result false.
        return selectedItems.size() == target.size() && selectedItems.containsAll(target);
    }

    public List<FaceItem> getSelectedOldItems() {
        return selectedOldItems;
    }

    public void setNewItems(List<FaceItem> items) {
        this.newItems = items;
    }

    public void setOldItems(List<FaceItem> items) {
        this.oldItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both face groups share one cell layout and holder; only the title rows differ.
        switch (viewType) {
            case FACE_TYPE_NEW_TITLE: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.face_detect_preview_new_title, parent, false);
                return new NewTitleViewHolder(itemView);
            }
            case FACE_TYPE_OLD_TITLE: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.face_detect_preview_old_title, parent, false);
                return new OldTitleViewHolder(itemView);
            }
            case FACE_TYPE_OLD:
            case FACE_TYPE_NEW: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.face_detect_preview_item, parent, false);
                return new ItemViewHolder(itemView);
            }
            default:
                // Any view type not listed here gets no holder.
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row's FaceItem type is the view type, so onCreateViewHolder switches on the same
        // constants.
        return getItem(position).itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FaceItem item = getItem(position);
        switch (getItemViewType(position)) {
            case FACE_TYPE_NEW_TITLE: {
                NewTitleViewHolder h = (NewTitleViewHolder) holder;
                // The text follows the flag as it stood at bind time. After a tap,
                // notifyDataSetChanged rebinds this row with the flipped flag.
                if (allNewSelected) {
                    h.selectAll.setText(context.getResources().getString(R.string.face_detect_preview_cancel_select_all));
                } else {
                    h.selectAll.setText(context.getResources().getString(R.string.face_detect_preview_select_all));
                }
                // The listener is replaced on every bind. It flips the flag before calling select
                // or deselect, and those methods then rebind all rows.
                h.selectAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (allNewSelected) {
                            allNewSelected = false;
                            deselectAllNew();
                        } else {
                            allNewSelected = true;
                            selectAllNew();
                        }
                    }
                });
                break;
            }
            case FACE_TYPE_OLD_TITLE: {
                // Same scheme as the new-group title, using the old-group flag and selection.
                OldTitleViewHolder h = (OldTitleViewHolder) holder;
                if (allOldSelected) {
                    h.selectAll.setText(context.getResources().getString(R.string.face_detect_preview_cancel_select_all));
                } else {
                    h.selectAll.setText(context.getResources().getString(R.string.face_detect_preview_select_all));
                }
                h.selectAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (allOldSelected) {
                            allOldSelected = false;
                            deselectAllOld();
                        } else {
                            allOldSelected = true;
                            selectAllOld();
                        }
                    }
                });
                break;
            }
            case FACE_TYPE_NEW:
            case FACE_TYPE_OLD: {
                ItemViewHolder h = (ItemViewHolder) holder;
                // A face with no image path shows the default placeholder drawable, with the same
                // crop and size.
                if (!TextUtils.isEmpty(item.imagePath)) {
                    Glide.with(context)
                            .load(new File(item.imagePath))
                            .apply(requestOptions)
                            .into(h.img);
                } else {
                    Glide.with(context)
                            .load(R.drawable.glide_place_holder_default)
                            .apply(requestOptions)
                            .into(h.img);
                }
                // A face in its group's id set gets number and bg set to not-selected, and a face
                // outside the set gets them set to selected. The layout's state drawables
                // therefore key off the inverse of membership.
                if (item.itemType == FACE_TYPE_NEW) {
                    if (selectedNewIds.contains(item.faceId)) {
                        h.number.setSelected(false);
                        h.bg.setSelected(false);
                    } else {
                        h.number.setSelected(true);
                        h.bg.setSelected(true);
                    }
                } else if (item.itemType == FACE_TYPE_OLD) {
                    if (selectedOldIds.contains(item.faceId)) {
                        h.number.setSelected(false);
                        h.bg.setSelected(false);
                    } else {
                        h.number.setSelected(true);
                        h.bg.setSelected(true);
                    }
                }
                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.itemType == FACE_TYPE_NEW) {
                            // The id set decides which way the toggle goes, and the list changes
                            // in the same branch so the two stay in step. List.remove(Object)
                            // drops the first element equal to item.
                            if (selectedNewIds.contains(item.faceId)) {
                                selectedNewIds.remove(item.faceId);
                                selectedNewItems.remove(item);
                            } else {
                                selectedNewIds.add(item.faceId);
                                selectedNewItems.add(item);
                            }
                        } else if (item.itemType == FACE_TYPE_OLD) {
                            if (selectedOldIds.contains(item.faceId)) {
                                selectedOldIds.remove(item.faceId);
                                selectedOldItems.remove(item);
                            } else {
                                selectedOldIds.add(item.faceId);
                                selectedOldItems.add(item);
                            }
                        }
                        // Example: with two old faces and one selected, tapping the other makes
                        // both sizes 2, so allOldSelected becomes true and the old title shows
                        // cancel-select-all after the rebind.
                        allNewSelected = (selectedNewItems.size() == newItems.size());
                        allOldSelected = (selectedOldItems.size() == oldItems.size());
                        notifyDataSetChanged();
                        // Single-cell taps post MSG_ACTION_DETECT_PHOTO_CANCEL_CHANGE, while the
                        // select-all and deselect-all paths below post
                        // MSG_ACTION_DETECT_PHOTO_CHECK_CHANGE.
                        BabyApp.getInstance().handleMobEmptyMessage(R.id.MSG_ACTION_DETECT_PHOTO_CANCEL_CHANGE);
                    }
                });
                break;
            }
        }
    }

    /**
     * Rebuilds the old-group selection from scratch by scanning the flat list, so earlier entries
     * and duplicates are dropped and the list ends in display order. The caller has already set
     * allOldSelected.
     */
    private void selectAllOld() {
        selectedOldItems.clear();
        selectedOldIds.clear();
        for (FaceItem item : items) {
            if (item.itemType == FACE_TYPE_OLD) {
                selectedOldItems.add(item);
                selectedOldIds.add(item.faceId);
            }
        }
        notifyDataSetChanged();
        BabyApp.getInstance().handleMobEmptyMessage(R.id.MSG_ACTION_DETECT_PHOTO_CHECK_CHANGE);
    }

    /**
     * Same rebuild as selectAllOld, applied to new faces.
     */
    private void selectAllNew() {
        selectedNewItems.clear();
        selectedNewIds.clear();
        for (FaceItem item : items) {
            if (item.itemType == FACE_TYPE_NEW) {
                selectedNewItems.add(item);
                selectedNewIds.add(item.faceId);
            }
        }
        notifyDataSetChanged();
        BabyApp.getInstance().handleMobEmptyMessage(R.id.MSG_ACTION_DETECT_PHOTO_CHECK_CHANGE);
    }

    /**
     * Empties both the list and the id set of the old group. The caller has already cleared
     * allOldSelected, so the rebind shows select-all.
     */
    private void deselectAllOld() {
        selectedOldItems.clear();
        selectedOldIds.clear();
        notifyDataSetChanged();
        BabyApp.getInstance().handleMobEmptyMessage(R.id.MSG_ACTION_DETECT_PHOTO_CHECK_CHANGE);
    }

    private void deselectAllNew() {
        selectedNewItems.clear();
        selectedNewIds.clear();
        notifyDataSetChanged();
        BabyApp.getInstance().handleMobEmptyMessage(R.id.MSG_ACTION_DETECT_PHOTO_CHECK_CHANGE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public FaceItem getItem(int position) {
        // A null or empty list gives null, but a position past the end of a non-empty list still
        // throws from List.get.
        if (items == null || items.size() == 0) {
            return null;
        }
        return items.get(position);
    }

    /**
     * One face cell; the same holder type serves both groups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gallery_item_img)
        ImageView img;
        @BindView(R.id.gallery_item_number)
        ImageView number;
        @BindView(R.id.gallery_item_bg)
        View bg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Title row of the new group; its selectAll text acts as the group's select-all toggle.
     */
    class NewTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.all)
        TextView selectAll;

        public NewTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Title row of the old group. It uses the same toggle id as the new group but is inflated from
     * a different row layout.
     */
    class OldTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.all)
        TextView selectAll;

        public OldTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
