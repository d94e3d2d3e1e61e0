/*
 * Backs a RecyclerView of detected face groups, one row per group, where the user picks groups and
 * sees how many matched photos each group holds. Selection lives in two id sets: selectedGroupIds
 * holds chosen groups, and deselectedGroupIds holds groups the user explicitly unticked, which
 * syncSelection checks so that a later sync does not reselect them. syncSelection copies each
 * group's matched items from the app's face data store into selectResultList, and each row's badge
 * shows that list's size. Every user selection change is broadcast through the app as a message
 * carrying the id set and the item count. buildDisplayItems flattens groups into a
 * header-plus-items list split into new and old photos, and writes both halves back to the data
 * store.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.content.Context;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralbetec.babybus.android.babytime.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public class FaceDetectRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Orders items newest first by imageCreateDate. For example, dates 200 and 100 give
     * compare(200, 100) = -1, so the 200 item sorts ahead. Equal dates return 0, and because
     * Collections.sort is stable they keep their insertion order.
     */
    public static Comparator<FaceItem> itemDateComparator = new Comparator<FaceItem>() {

        @Override
        public int compare(FaceItem e1, FaceItem e2) {
            return compareByDate(e1, e2);
        }

        public int compareByDate(FaceItem item1, FaceItem item2) {
            if (item1.imageCreateDate > item2.imageCreateDate) {
                return -1;
            }
            if (item1.imageCreateDate == item2.imageCreateDate) {
                return 0;
            }
            return 1;
        }
    };


    /**
     * Ids of the currently chosen groups. This is a HashSet, so its iteration order, and therefore
     * the order of getSelectedGroups, does not follow the groups list.
     */
    private Set<Integer> selectedGroupIds = new HashSet<>();
    /**
     * Ids the user unticked by tapping. syncSelection does not auto-select these unless the group
     * is the data store's current group. The click handlers move an id between the two sets.
     */
    private Set<Integer> deselectedGroupIds = new HashSet<>();
    private List<FaceGroup> groups = new ArrayList<>();

    private Context context;
    private BabyApp app;
    /**
     * One 300 by 300 center-crop setting, reused for every row's icon load.
     */
    private RequestOptions requestOptions;

    /**
     * Compared against FaceDetectFragment's MODE_RECORD, MODE_BABY_CREATE and MODE_BABY_EDIT to
     * pick how rows look and react to taps.
     */
    private int selectMode;

    public FaceDetectRecyclerAdapter(Context context, int selectMode) {
        this.context = context;
        this.app = (BabyApp) BabyApp.getInstance();
        requestOptions = new RequestOptions()
                .centerCrop()
                .override(300, 300);
        this.selectMode = selectMode;
    }

    /**
     * Keeps the caller's list object itself and syncs with first set to true, so no group is newly
     * selected here. It does not call notifyDataSetChanged.
     */
    public void setGroups(List<FaceGroup> groups) {
        this.groups = groups;
        syncSelection(true);
    }

    /**
     * Adds the id without clearing it from deselectedGroupIds, and without redrawing or
     * broadcasting.
     */
    public void selectGroup(Integer groupId) {
        selectedGroupIds.add(groupId);
    }

    /**
     * Walks the ids in set order and matches each one against every group, so the result follows
     * selectedGroupIds order and ids with no matching group are dropped.
     */
    public List<FaceGroup> getSelectedGroups() {
        List<FaceGroup> selectedGroups = new ArrayList<>();
        for (
                Integer groupId : selectedGroupIds) {
            for (
                    FaceGroup group : groups) {
                if (groupId == group.groupId) {
                    selectedGroups.add(group);
                }
            }
        }
        return selectedGroups;
    }

    /**
     * Uses the same matching as getSelectedGroups, then flattens through buildDisplayItems, which
     * also overwrites the data store's new and old lists.
     */
    public List<FaceItem> getSelectedItems() {
        List<FaceGroup> selectedGroups = new ArrayList<>();
        for (
                Integer groupId : selectedGroupIds) {
            for (
                    FaceGroup group : groups) {
                if (groupId == group.groupId) {
                    selectedGroups.add(group);
                }
            }
        }
        return buildDisplayItems(selectedGroups);
    }


    /**
     * For example, a group with recordLastDate 100 and items dated 150, 90 and 120 gives [header
     * 101, 150, 120, header 103, 90], with the items typed 102 and 104. A section header appears
     * only when its section has items.
     */
    private List<FaceItem> buildDisplayItems(List<FaceGroup> selectedGroups) {
        //组图片

        List<FaceItem> result = new ArrayList<FaceItem>();
        List<FaceItem> newItems = new ArrayList<>();
        List<FaceItem> oldItems = new ArrayList<>();


        if (selectedGroups != null && selectedGroups.size() > 0) {
            for (ListIterator<FaceGroup> iterator = selectedGroups.listIterator(); iterator.hasNext(); ) {
                FaceGroup group = iterator.next();
                if (group.faceItemList != null && group.faceItemList.size() > 0) {
                    for (ListIterator<FaceItem> itemIterator = group.faceItemList.listIterator(); itemIterator.hasNext(); ) {
                        FaceItem item = itemIterator.next();
                        // Items dated strictly after recordLastDate count as new; an item dated
                        // exactly recordLastDate is old.
                        if (item.imageCreateDate > group.recordLastDate) {  // new
                            // contains relies on FaceItem equality, so an item found again in
                            // another group is not added twice to the same list.
                            if (!newItems.contains(item)) {
                                // itemType is written on the shared FaceItem object itself, not on
                                // a copy.
                                item.itemType = 102;
                                newItems.add(item);
                            }
                        } else {  // old
                            if (!oldItems.contains(item)) {
                                item.itemType = 104;
                                oldItems.add(item);
                            }
                        }
                    }
                }
            }
        }

        if (newItems.size() > 0) {
            Collections.sort(newItems, itemDateComparator);
            FaceItem item = new FaceItem();
            item.itemType = 101;
            result.add(item);
            result.addAll(newItems);
        }

        if (oldItems.size() > 0) {
            Collections.sort(oldItems, itemDateComparator);
            FaceItem faceItem = new FaceItem();
            faceItem.itemType = 103;
            result.add(faceItem);
            result.addAll(oldItems);
        }
        // Written even when both lists are empty, so a call with no groups clears the store's
        // earlier lists.
        app.getFaceDataStore().setNewItems(newItems);
        app.getFaceDataStore().setOldItems(oldItems);
        return result;
    }

    /**
     * Sums the selectResultList sizes of selected groups without merging duplicates; selected
     * groups holding 3 and 2 items give 5.
     */
    public int getSelectedItemCount() {
        List<FaceItem> selectedItems = new ArrayList<>();
        for (FaceGroup group : getSelectedGroups()) {
            selectedItems.addAll(group.selectResultList);
        }
        return selectedItems.size();
    }

    /**
     * The sync runs first so that the broadcast count and the redrawn badges use the fresh result
     * lists.
     */
    public void refreshSelection() {
        syncSelection(false);
        notifySelectionChanged(getSelectedItemCount());
        notifyDataSetChanged();
    }

    /**
     * Syncs each group's selection state and result list with the detection cache.
     *
     * @param first true on the initial load, when groups are not auto-selected
     */
    public void syncSelection(boolean first) {
        // Keyed by group id. A group with a key takes the store's list; a group without one falls
        // back to its own new items.
        Map<Integer, List<FaceItem>> detectedItemsByGroup = app.getFaceDataStore().getItemsByGroup();
        FaceGroup detectedBaby = app.getFaceDataStore().getCurrentGroup();
        for (
                FaceGroup group : groups) {
            if (detectedItemsByGroup.containsKey(group.groupId)) {
                for (Map.Entry<Integer, List<FaceItem>> entry : detectedItemsByGroup.entrySet()) {
                    if (group.groupId == entry.getKey()) {
                        int groupItemCount = entry.getValue().size();
                        // A non-empty match selects the group only on later syncs; on the first
                        // sync its selection is left as it was.
                        if (groupItemCount > 0) {
                            if (!first) {
                                if (!deselectedGroupIds.contains(group.groupId)) {
                                    selectedGroupIds.add(group.groupId);
                                } else {
                                    // The store's current group is reselected even if the user
                                    // unticked it earlier, though its id stays in
                                    // deselectedGroupIds.
                                    if (detectedBaby != null && detectedBaby.groupId == group.groupId) {
                                        selectedGroupIds.add(group.groupId);
                                    }
                                }
                            }
                        } else {
                            // On an empty match, the first sync removes the id only if the user
                            // had not unticked it; later syncs always remove it.
                            if (first) {
                                if (!deselectedGroupIds.contains(group.groupId)) {
                                    selectedGroupIds.remove(group.groupId);
                                }
                            } else {
                                selectedGroupIds.remove(group.groupId);
                            }
                        }
                        // The group's own list is cleared and refilled, so the row badge becomes
                        // the store's count for that group.
                        group.selectResultList.clear();
                        group.selectResultList.addAll(entry.getValue());
                    }
                }
            } else {
                // With no store entry, for example recordLastDate 100 with items dated 150 and 80
                // keeps only the 150 item, so the row shows 1.
                group.selectResultList.clear();
                for (FaceItem item : group.faceItemList) {
                    if (item.imageCreateDate > group.recordLastDate) {
                        group.selectResultList.add(item);
                    }
                }
            }
        }
    }

    /**
     * Holds one row's views: the ring background, the round icon, the count badge and the
     * checkbox.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        View iconBackground;
        CircleImageView icon;
        TextView numberView;
        CheckBox checkBox;

        public GroupViewHolder(View itemView) {
            super(itemView);
            iconBackground = itemView.findViewById(R.id.icon_bg);
            icon = (CircleImageView) itemView.findViewById(R.id.icon);
            numberView = (TextView) itemView.findViewById(R.id.number);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }


    /**
     * viewType is ignored, so every row uses the same layout.
     */
    public GroupViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.face_detect_result_baby_item, parent, false);
        return new GroupViewHolder(view);
    }

    public void bindItemHolder(final GroupViewHolder holder, final int position) {
        final FaceGroup group = getGroup(position);
        List<FaceItem> datas = group.selectResultList;
        // A null list and an empty list both show "0".
        if (datas != null && datas.size() > 0) {
            holder.numberView.setText(String.valueOf(datas.size()));
        } else {
            holder.numberView.setText("0");
        }
        // MODE_RECORD hides the count; MODE_BABY_CREATE and MODE_BABY_EDIT show it.
        if (selectMode == FaceDetectFragment.MODE_BABY_CREATE || selectMode == FaceDetectFragment.MODE_BABY_EDIT) {
            holder.numberView.setVisibility(View.VISIBLE);
        } else if (selectMode == FaceDetectFragment.MODE_RECORD) {
            holder.numberView.setVisibility(View.GONE);
        }
        // The icon uses the first entry of faceItemList, so every bound group must have at least
        // one item or get throws. For modes other than the three checked above, the badge
        // visibility is left as the recycled view had it.
        FaceItem item = group.faceItemList.get(0);
        if (!TextUtils.isEmpty(item.imagePath)) {
            // Glide loads from the file path with the shared 300 by 300 crop; an empty path loads
            // the placeholder drawable instead.
            Glide.with(context).load(new File(item.getImagePath())).apply(requestOptions).into(holder.icon);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.glide_place_holder_default)).apply(requestOptions).into(holder.icon);
        }
        // Both branches set all three views because holders are recycled and would otherwise keep
        // another group's look.
        if (selectedGroupIds.contains(group.groupId)) {
            holder.numberView.setBackgroundResource(R.drawable.face_detect_number_pressed_shape);
            holder.iconBackground.setBackgroundResource(R.drawable.face_detect_circle_pressed_shape);
            holder.checkBox.setChecked(true);
        } else {
            holder.numberView.setBackgroundResource(R.drawable.face_detect_number_normal_shape);
            holder.iconBackground.setBackgroundResource(R.drawable.face_detect_circle_normal_shape);
            holder.checkBox.setChecked(false);
        }
        
        // The label counts all of faceItemList, while the badge counts only selectResultList.
        holder.checkBox.setText(context.getResources().getString(R.string.face_detect_result_count, String.valueOf(group.faceItemList.size())));
        
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In MODE_RECORD a tap toggles the selection. In other modes it opens the gallery
                // with this group's display items placed in the app cache.
                if (selectMode == FaceDetectFragment.MODE_RECORD) {
                    if (selectedGroupIds.contains(group.groupId)) {
                        selectedGroupIds.remove(group.groupId);
                        deselectedGroupIds.add(group.groupId);
                    } else {
                        selectedGroupIds.add(group.groupId);
                        deselectedGroupIds.remove(group.groupId);
                    }
                    notifyDataSetChanged();
                    notifySelectionChanged(getSelectedItemCount());
                } else {
                    // Builds display items for this group alone, which also overwrites the store's
                    // new and old lists. It then hands those items and the group to the gallery,
                    // along with whether the group is selected.
                    List<FaceGroup> selectedGroups = new ArrayList<>();
                    selectedGroups.add(group);
                    List<FaceItem> items = buildDisplayItems(selectedGroups);
                    app.getFaceDataStore().setRecognizedItems(items);
                    app.getFaceDataStore().setCurrentGroup(group);
                    boolean isSelected = selectedGroupIds.contains(group.groupId);
                    ActivityLauncher.launchFaceDetectGalleryFromContext(app, 0, isSelected);
                }
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox toggles in every mode, moving the id between the two sets so that a
                // later sync keeps it unticked.
                if (selectedGroupIds.contains(group.groupId)) {
                    selectedGroupIds.remove(group.groupId);
                    deselectedGroupIds.add(group.groupId);
                } else {
                    selectedGroupIds.add(group.groupId);
                    deselectedGroupIds.remove(group.groupId);
                }
                notifyDataSetChanged();
                notifySelectionChanged(getSelectedItemCount());

            }
        });

    }


    /**
     * Sends through BabyApp.handleMobMessage with what set to
     * MSG_ACTION_DETECT_PHOTO_CREATE_CHANGE. obj is the adapter's own selectedGroupIds set, not a
     * copy, and arg2 holds the item count.
     */
    private void notifySelectionChanged(int count) {
        BabyApp app = (BabyApp) BabyApp.getInstance();
        // Message.obtain reuses a pooled Message instead of allocating a new one.
        Message msg = Message.obtain();
        msg.obj = selectedGroupIds;
        msg.arg2 = count;
        msg.what = R.id.MSG_ACTION_DETECT_PHOTO_CREATE_CHANGE;
        app.handleMobMessage(msg);
    }

    @Override
    public int getItemCount() {
        // A null groups list counts as empty.
        if (groups == null) return 0;
        return groups.size();
    }

    public List<FaceGroup> getGroups() {
        return groups;
    }

    public FaceGroup getGroup(int position) {
        // Returns null for a null or empty list; any other out-of-range position throws from
        // List.get.
        if (groups == null || groups.size() == 0) return null;
        return groups.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GroupViewHolder instances.
        bindItemHolder((GroupViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
