/*
 * Shows the recognized face photos in a four-column grid where the user picks which ones to keep,
 * then writes the picks back into the application's face data store. onViewCreated pulls the
 * recognized, new and old item lists plus the current and recent groups from that store.
 * setupGallery wraps the preview adapter in a header-capable adapter before applying any earlier
 * selection. When there are no new items, a full-width top view is added as a header, which shifts
 * every adapter position by one. saveResult copies the selected items into the store's per-group
 * map and posts a result message; fromType decides whether only the current group or all recent
 * groups are affected.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.ui.browser.ARecyclerViewWithHeaderFooterAdapter;
import com.solderio.time.house.ui.divider.DividerBuilder;
import com.solderio.time.house.ui.divider.SideDividers;
import com.solderio.time.house.ui.divider.YDividerItemDecoration;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaceDetectGalleryFragment extends BaseFragment {


    /**
     * Set by onCreateView and released in onDestroyView, so it is valid only while the fragment's
     * view exists.
     */
    Unbinder unbinder;
    @BindView(R.id.face_detect_gallery)
    RecyclerView faceDetectGallery;

    /**
     * The full list shown in the grid; the span lookup indexes into it, so it must match what the
     * preview adapter was given.
     */
    private List<FaceItem> faceItems;

    /**
     * Replaced in onViewCreated by the store's lists; whether newItems is empty decides if the top
     * header exists.
     */
    private List<FaceItem> newItems = new ArrayList<>();
    private List<FaceItem> oldItems = new ArrayList<>();


    private FaceDetectPreviewAdapter previewAdapter;
    private GalleryWrapperAdapter wrapperAdapter;
    private List<FaceGroup> groups;
    private FaceGroup group;

    /**
     * 0 means the selection concerns only the current group; any other value spans every recent
     * group, in both updateSelection and saveResult.
     */
    private int fromType = 0;
    /**
     * Read only when fromType is 0, where it decides whether the current group's earlier results
     * are preselected.
     */
    private boolean fromCheck = false;

    /**
     * Both values go into the arguments bundle so they survive fragment re-creation; onCreate
     * reads them back under the same keys.
     */
    public static FaceDetectGalleryFragment newInstance(int fromType, boolean checkItems) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_FROM_TYPE", fromType);
        bundle.putBoolean("KEY_FROM_CHECK", checkItems);
        FaceDetectGalleryFragment fragment = new FaceDetectGalleryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromCheck = getArguments().getBoolean("KEY_FROM_CHECK");
        fromType = getArguments().getInt("KEY_FROM_TYPE");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.face_detect_preview_group_activity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // All five values come from the same store held by the application, so the selection shown
        // here and the results written by saveResult refer to shared state.
        faceItems = ((BabyApp) app).getFaceDataStore().getRecognizedItems();
        group = ((BabyApp) app).getFaceDataStore().getCurrentGroup();
        groups = ((BabyApp) app).getFaceDataStore().getRecentGroups();

        newItems = ((BabyApp) app).getFaceDataStore().getNewItems();
        oldItems = ((BabyApp) app).getFaceDataStore().getOldItems();
        // Must run after the lists are assigned, since the span lookup and the header choice both
        // read newItems and faceItems.
        setupGallery();
    }

    private View createTopView() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.face_detect_preview_top_view, null);
    }

    /**
     * Builds the grid in order: layout manager, divider, wrapper adapter, span rules, optional
     * header, then applies the saved selection.
     */
    protected void setupGallery() {

        previewAdapter = new FaceDetectPreviewAdapter(getContext());
        previewAdapter.setItems(faceItems);
        // Four columns; full-width cells get the span count from the lookup below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        faceDetectGallery.addItemDecoration(new DividerDecoration(getContext()));
        faceDetectGallery.setLayoutManager(layoutManager);
        // The wrapper sits between the RecyclerView and the preview adapter and places header
        // positions ahead of the preview items.
        wrapperAdapter = new GalleryWrapperAdapter(layoutManager, previewAdapter);


        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the top view takes position 0 when nothing is checked
                if (newItems.size() == 0 && position == 0) {
                    return layoutManager.getSpanCount();
                }
                // Maps an adapter position to an index in faceItems: with the header present,
                // position 5 becomes index 4; without it, positions match one to one.
                int realPos = newItems.size() == 0 ? position > 0 ? position - 1 : position : position;
                try {
                    FaceItem item = faceItems.get(realPos);
                    // item types 101 and 103 fill a whole row
                    if (item.itemType == 101 || item.itemType == 103) {
                        return layoutManager.getSpanCount();
                    }
                } catch (Exception e) {
                    // Any lookup failure, such as an index past the end of faceItems, falls back
                    // to a one-column cell.
                    return 1;
                }
                return 1;
            }
        });

        // Uses the same test as the span lookup, so position 0 is a header exactly when the lookup
        // treats it as one.
        if (newItems.size() == 0) {
            wrapperAdapter.addHeaderView(createTopView());
        }

        previewAdapter.setNewItems(newItems);
        previewAdapter.setOldItems(oldItems);
        faceDetectGallery.setAdapter(wrapperAdapter);

        // Runs last so the adapter already holds its items when earlier picks are marked.
        updateSelection();
    }


    /**
     * Delegates to the preview adapter, which holds the selection state.
     */
    public boolean isSelectionUnchanged() {
        return previewAdapter.isSelectionUnchanged();
    }

    /**
     * Redraws through the wrapper so header offsets stay consistent, and refreshes the selected
     * count in the title.
     */
    public void refresh() {
        updateTitle();
        wrapperAdapter.notifyDataSetChanged();

    }

    /**
     * Marks previous results as selected. With fromType 0 and fromCheck set, only the current
     * group's selectResultList is used; otherwise the lists of all recent groups are merged, e.g.
     * groups holding 2 and 3 results give 5 items. Empty lists skip selectFromItems entirely.
     */
    public void updateSelection() {
        if (fromType == 0) {
            if (fromCheck) {
                List<FaceItem> items = group.selectResultList;
                if (items.size() > 0) {
                    previewAdapter.selectFromItems(items);
                }
            }
        } else {
            List<FaceItem> all = new ArrayList<>();
            for (FaceGroup grp : groups) {
                all.addAll(grp.selectResultList);
            }
            if (all.size() > 0) {
                previewAdapter.selectFromItems(all);
            }
        }
        wrapperAdapter.notifyDataSetChanged();
        updateTitle();
    }


    /**
     * Rebuilds the per-group result lists from the current selection: each affected group's list
     * is cleared, or created if absent, then refilled with the selected items whose groupId
     * matches. With fromType 0 only the current group's entry is touched; otherwise every recent
     * group's entry is, and an empty selection leaves each of them empty.
     */
    public void saveResult() {
        final List<FaceItem> items = new ArrayList<>();
        final List<FaceItem> newCheckItems = previewAdapter.getSelectedNewItems();
        final List<FaceItem> oldCheckItems = previewAdapter.getSelectedOldItems();
        items.addAll(newCheckItems);
        items.addAll(oldCheckItems);

        // Existing lists in this map are cleared and refilled in place rather than replaced.
        Map<Integer, List<FaceItem>> tmpResult = ((BabyApp) app).getFaceDataStore().getItemsByGroup();
        if (fromType == 0) {
            List oldResult = tmpResult.get(group.groupId);
            if (oldResult == null) {
                oldResult = new ArrayList();
                tmpResult.put(group.groupId, oldResult);
            } else {
                oldResult.clear();
            }
            if (items.size() > 0) {
                List<FaceItem> result = new ArrayList<>();
                for (FaceItem item : items) {
                    // Selected items from other groups are dropped; e.g. picking items from groups
                    // 4 and 9 while the current group is 4 keeps only group 4's.
                    if (item.groupId == group.groupId) {
                        result.add(item);
                    }
                }
                oldResult.addAll(result);
            }
        } else {
            if (items.size() == 0) {
                for (FaceGroup grp : groups) {
                    List oldResult = tmpResult.get(grp.groupId);
                    if (oldResult == null) {
                        oldResult = new ArrayList<FaceItem>();
                        tmpResult.put(grp.groupId, oldResult);
                    } else {
                        oldResult.clear();
                    }
                }
            } else {
                // Items are matched by groupId, so a selected item whose group is not among the
                // recent groups is not stored anywhere.
                for (FaceGroup grp : groups) {
                    List oldResult = tmpResult.get(grp.groupId);
                    if (oldResult == null) {
                        oldResult = new ArrayList<FaceItem>();
                        tmpResult.put(grp.groupId, oldResult);
                    } else {
                        oldResult.clear();
                    }
                    List<FaceItem> tmpItems = new ArrayList<>();
                    for (FaceItem item : items) {
                        if (item.groupId == grp.groupId) {
                            tmpItems.add(item);
                        }
                    }
                    oldResult.addAll(tmpItems);
                }
            }
        }
        // Posted only after the map is updated, so a handler that reads the store sees the new
        // lists.
        Message msg = Message.obtain();
        msg.what = R.id.MSG_FACE_DETECT_ACTION_PREVIEW_CHECK_RESULT;
        app.handleMobMessage(msg);
    }

    /**
     * The title shows the total of selected new and selected old items, e.g. 3 new plus 2 old puts
     * "5" into the title format.
     */
    private void updateTitle() {
        int count = previewAdapter.getSelectedNewItems().size() + previewAdapter.getSelectedOldItems().size();
        setTitle(getString(R.string.face_detect_preview_title, String.valueOf(count)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Gives every position transparent dividers on its left, right and bottom, so they space the
     * cells without drawing a visible line.
     */
    private class DividerDecoration extends YDividerItemDecoration {
        public DividerDecoration(Context context) {
            super(context);
        }

        @Override
        public SideDividers getDividers(int position) {
            return new DividerBuilder()
                    .setLeft(true, getResources().getColor(R.color.transparent), 1, 0, 0)
                    .setRight(true, getResources().getColor(R.color.transparent), 1, 0, 0)
                    .setBottom(true, getResources().getColor(R.color.transparent), 1, 0, 0).build();
        }


    }


    /**
     * Adds no behaviour of its own; it gives the fragment a concrete subclass of the header/footer
     * adapter used in setupGallery.
     */
    private class GalleryWrapperAdapter extends ARecyclerViewWithHeaderFooterAdapter {


        public GalleryWrapperAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
            super(layoutManager, adapter);
        }

    }
}
