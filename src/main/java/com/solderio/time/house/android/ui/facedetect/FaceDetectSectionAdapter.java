/*
 * Shows the face items of FaceGroups in a sectioned RecyclerView, with one section per calendar
 * day and newest days first, and tracks which items the user has checked. setFaceGroups replaces
 * all groups and addFaceGroup appends one. Each runs its items through an RxJava pipeline on the
 * io scheduler that drops null items and items deleted for this baby and looks up their upload
 * state. On the main thread it then sorts the items into dateSections and calls
 * notifyDataSetChanged. A check is recorded three ways at once: the item's isChecked flag, the id
 * sets checkedFaceIds and uncheckedFaceIds that outlive a rebuild, and the group's
 * selectResultList.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.facedetect.FileUploadedManager;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.PostStatusEnum;
import com.solderio.time.house.android.widgets.SectionedRecyclerViewAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FaceDetectSectionAdapter extends SectionedRecyclerViewAdapter<FaceDetectSectionAdapter.HeadHolder, FaceDetectSectionAdapter.ItemHolder> {
    private Context context;
    /**
     * Iterators of this list read a snapshot, so countCheckedItems can walk it on the io scheduler
     * while the main thread clears sections or inserts into them.
     */
    private CopyOnWriteArrayList<DateSection> dateSections = new CopyOnWriteArrayList<>();
    /**
     * Groups currently shown; addFaceGroup skips a group that is already present by equals.
     */
    private List<FaceGroup> faceGroups = new ArrayList<>();
    private OnSelectionChangedListener selectionListener;

    /**
     * Re-entry guards. A call made while the previous build is still running is dropped, not
     * queued. Each flag is cleared on both success and error, and when the other method's call
     * disposes its build.
     */
    private boolean isAddingGroup;
    private boolean isSettingGroups;
    /**
     * Built once in the constructor; every DateSection formats its header text with it.
     */
    private SimpleDateFormat dateFormat;
    /**
     * observerDisposables holds the selection recounts and requestDisposables holds the build in
     * flight; each new build clears requestDisposables, which disposes any earlier build.
     */
    private CompositeDisposable observerDisposables = new CompositeDisposable();
    private CompositeDisposable requestDisposables = new CompositeDisposable();

    private FileUploadedManager fileUploadedManager;
    private LayoutInflater inflater;
    private OnPictureClickListener pictureClickListener;
    private RequestOptions placeholderOptions = new RequestOptions()
            .placeholder(R.drawable.glide_place_holder_default)
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    /**
     * Ids the user checked or unchecked by hand; setItemChecked keeps each id in at most one of
     * the two sets, and updatePostState reads them to restore isChecked after a rebuild.
     */
    private Set<Integer> uncheckedFaceIds = new HashSet<>();
    private Set<Integer> checkedFaceIds = new HashSet<>();

    private long babyId;

    /**
     * Reacts only to onChanged, that is notifyDataSetChanged. It counts checked items on io and
     * passes the total to the listener on the main thread; with sections of 3 and 2 items and 4
     * checked, the listener gets onSelectionChanged(faceGroups, 4).
     */
    RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (selectionListener != null) {
                observerDisposables.add(
                        FaceDetectSectionAdapter.this
                                .countCheckedItems()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(checkedCount -> {
                                    selectionListener.onSelectionChanged(faceGroups, checkedCount);
                                })
                );
            }

        }
    };

    /**
     * One calendar day of items. date is the timestamp of the item that opened the section; it is
     * used for ordering and same-day checks, and dateText is its formatted header.
     */
    class DateSection {
        long date;
        String dateText;
        List<FaceItem> items = new ArrayList<>();

        public DateSection(long date, FaceItem item) {
            this.date = date;
            this.dateText = dateFormat.format(date);
            this.addItem(item);
        }

        public void addItem(FaceItem item) {
            this.items.add(item);
        }

        /**
         * Also true for an empty section, whose header then offers select-all.
         */
        public boolean isAllUnchecked() {
            for (FaceItem item : items) {
                if (item.isChecked) {
                    return false;
                }
            }
            return true;
        }

        public List<FaceItem> getItems() {
            return items;
        }

        public void setItems(List<FaceItem> items) {
            this.items = items;
        }

        public String getDateText() {
            return dateText;
        }

        public void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
        HeadHolder headHolder = (HeadHolder) holder;
        bindHeadHolder(headHolder, sectionIndex);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, int itemPosition) {
        ItemHolder itemHolder = (ItemHolder) holder;
        bindItemHolder(itemHolder, sectionIndex, itemPosition);

    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return createHeadHolder(parent, viewType);
    }

    /**
     * Registers dataObserver, so the owner must call release to unregister it.
     */
    public FaceDetectSectionAdapter(Context context,
                                    long babyId,
                                    FileUploadedManager fileUploadedManager
    ) {
        super();
        this.context = context;
        this.babyId = babyId;
        this.fileUploadedManager = fileUploadedManager;
        this.inflater = LayoutInflater.from(this.context);
        // Header pattern: four-digit year, two-digit month and two-digit day, each followed by its
        // Chinese unit character.
        this.dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        this.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Dropped while another addFaceGroup build runs, for a null or empty group, and for a group
     * already in faceGroups.
     */
    public void addFaceGroup(FaceGroup newGroup) {
        if (isAddingGroup) {
            return;
        }
        if (newGroup == null || newGroup.faceItemList == null || newGroup.faceItemList.isEmpty()) {
            return;
        }

        if (faceGroups.contains(newGroup)) {
            return;
        }

        isAddingGroup = true;

        // A copy, so setItemChecked's add and remove leave faceItemList as it is.
        newGroup.selectResultList = new ArrayList<>(newGroup.faceItemList);
        // The group is recorded before its build finishes, so a repeat call with it is rejected
        // even if this build is later disposed.
        faceGroups.add(newGroup);

        // Disposes a running build from either method and clears setFaceGroups' guard, because
        // that build's onResultReady will now never run.
        requestDisposables.clear();
        isSettingGroups = false;

        Observable.just(newGroup).flatMap(new Function<FaceGroup, ObservableSource<FaceItem>>() {
            @Override
            public ObservableSource<FaceItem> apply(FaceGroup grp) throws Exception {
                return Observable.fromIterable(grp.faceItemList);
            }
        })
                .filter(new Predicate<FaceItem>() {
                    @Override
                    public boolean test(FaceItem faceItem) throws Exception {
                        return faceItem != null;
                    }
                })
                .filter(new Predicate<FaceItem>() {
                    @Override
                    public boolean test(FaceItem faceItem) throws Exception {
                        // Hides items marked deleted for this baby. The comma-separated ids are
                        // compared whole, in their String form.
                        return faceItem.deletedForBabyId == null || (!Arrays.asList(faceItem.deletedForBabyId.split(",")).contains(String.valueOf(babyId)));
                    }
                })
                .map(new Function<FaceItem, FaceItem>() {
                    @Override
                    public FaceItem apply(FaceItem faceItem) throws Exception {
                        // New items start checked; updatePostState may overwrite the flag.
                        faceItem.isChecked = true;
                        return faceItem;
                    }
                })
                .map(new Function<FaceItem, FaceItem>() {
                    @Override
                    public FaceItem apply(FaceItem faceItem) throws Exception {
                        updatePostState(faceItem);
                        return faceItem;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new SingleObserver<List<FaceItem>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<FaceItem> faceItems) {
                        onResultReady(faceItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isAddingGroup = false;
                    }

                    private void onResultReady(List<FaceItem> faceItems) {
                        // The shown sections change only here, on the main thread.
                        for (FaceItem faceItem : faceItems) {
                            insertIntoSection(faceItem);
                        }
                        notifyDataSetChanged();
                        isAddingGroup = false;
                    }
                });
    }


    /**
     * Counts items with isChecked across every section when subscribed; Single.create runs the
     * loop on the thread it is subscribed on, which is io here.
     */
    private Single<Integer> countCheckedItems() {
        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                int count = 0;
                for (DateSection section : dateSections) {
                    List<FaceItem> items = section.getItems();
                    for (FaceItem fi : items) {
                        if (fi.isChecked) {
                            count++;
                        }
                    }
                }
                emitter.onSuccess(count);
            }
        });
    }

    /**
     * Returns the live list, so changes made through it change what is shown.
     */
    public List<DateSection> getSections() {
        return dateSections;
    }


    @Override
    protected int getSectionCount() {
        return dateSections.size();
    }

    public List<FaceGroup> getFaceGroups() {
        return faceGroups;
    }

    /**
     * Does not dispose a running build or touch the id sets; a build still in flight fills
     * dateSections again when it finishes.
     */
    public void clearGroups() {
        dateSections.clear();
        faceGroups.clear();
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionItemCount(int section) {
        // Throws for an index past the end, so callers must stay within getSectionCount.
        return dateSections.get(section).getItems().size();
    }

    protected HeadHolder createHeadHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_face_detect_header, parent, false);
        return new HeadHolder(view);
    }

    protected ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_face_detect_content, parent, false);
        return new ItemHolder(view);
    }

    protected void bindHeadHolder(HeadHolder holder, int sectionIndex) {
        holder.bindData(holder, sectionIndex);
    }

    protected void bindItemHolder(ItemHolder holder, int sectionIndex, int itemPosition) {
        holder.bindItem(holder, sectionIndex, itemPosition);
    }


    public void setSelectionListener(OnSelectionChangedListener listener) {
        selectionListener = listener;
    }

    /**
     * Updates all three records of a check. For example, unchecking face 7 moves 7 from
     * checkedFaceIds to uncheckedFaceIds, sets isChecked to false and removes the item from its
     * group's selectResultList.
     */
    private void setItemChecked(FaceItem item, boolean newState) {
        if (item == null) {
            return;
        }
        if (newState) {
            uncheckedFaceIds.remove(item.getFaceId());
            checkedFaceIds.add(item.getFaceId());
        } else {
            uncheckedFaceIds.add(item.getFaceId());
            checkedFaceIds.remove(item.getFaceId());
        }
        FaceGroup group = null;
        for (FaceGroup grp : faceGroups) {
            // The first group with a matching groupId wins; when none matches, only the flag and
            // the id sets change.
            if (grp.groupId == item.groupId) {
                group = grp;
                break;
            }
        }

        item.isChecked = newState;

        if (group == null) {
            return;
        }

        if (newState) {
            // contains and remove match by the item's equals.
            if (!group.selectResultList.contains(item)) {
                group.selectResultList.add(item);
            }
        } else {
            if (group.selectResultList.contains(item)) {
                group.selectResultList.remove(item);
            }
        }
    }

    /**
     * Dropped while a previous setFaceGroups build runs or when groups is null. An empty list
     * still runs the build, which emits an empty list and so clears every section.
     */
    public synchronized void setFaceGroups(List<FaceGroup> groups) {
        if (isSettingGroups) {
            return;
        }
        if (groups == null) {
            return;
        }

        isSettingGroups = true;
        // The shown sections stay until onResultReady replaces them on the main thread.
        faceGroups.clear();
        faceGroups.addAll(groups);

        // As in addFaceGroup, this disposes any running build and resets the other method's guard.
        requestDisposables.clear();
        isAddingGroup = false;

        Observable<FaceGroup> groupsObservable = Observable.fromIterable(faceGroups);
        Observable<FaceItem> itemObservable = groupsObservable
                .flatMap(new Function<FaceGroup, ObservableSource<FaceItem>>() {
                    @Override
                    public ObservableSource<FaceItem> apply(FaceGroup grp) throws Exception {
                        return Observable.fromIterable(grp.faceItemList);
                    }
                });

        itemObservable
                .filter(new Predicate<FaceItem>() {
                    @Override
                    public boolean test(FaceItem faceItem) throws Exception {
                        return faceItem != null;
                    }
                })
                .filter(new Predicate<FaceItem>() {
                    @Override
                    public boolean test(FaceItem faceItem) throws Exception {
                        return faceItem.deletedForBabyId == null || (!Arrays.asList(faceItem.deletedForBabyId.split(",")).contains(String.valueOf(babyId)));
                    }
                })
                .map(new Function<FaceItem, FaceItem>() {
                    @Override
                    public FaceItem apply(FaceItem faceItem) throws Exception {
                        // postedState is reset to -1 before the lookup, the same value the
                        // lookup's error path sets; unlike addFaceGroup, isChecked is not reset
                        // here.
                        faceItem.postedState = -1;
                        return faceItem;
                    }
                })
                .map(new Function<FaceItem, FaceItem>() {
                    @Override
                    public FaceItem apply(FaceItem faceItem) throws Exception {
                        updatePostState(faceItem);
                        return faceItem;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new SingleObserver<List<FaceItem>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<FaceItem> faceItems) {
                        onResultReady(faceItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSettingGroups = false;
                    }

                    private void onResultReady(List<FaceItem> faceItems) {
                        // Old sections are dropped only now, so binding keeps reading valid data
                        // until the rebuilt items are ready.
                        dateSections.clear();
                        for (FaceItem faceItem : faceItems) {
                            insertIntoSection(faceItem);
                        }
                        notifyDataSetChanged();
                        isSettingGroups = false;
                    }
                });
    }

    /**
     * Looks up upload state through fileUploadedManager; the callbacks run on whatever thread
     * getUploadState emits on. On success isChecked becomes true only if the id is in
     * checkedFaceIds, and on error it becomes true unless the id is in uncheckedFaceIds. An item
     * never toggled therefore ends unchecked after a successful lookup and checked after a failed
     * one.
     */
    private void updatePostState(FaceItem faceItem) {
        fileUploadedManager.
                getUploadState(babyId, faceItem.faceImageId, true)
                .subscribe(state -> {
                    Log.i(FaceDetectSectionAdapter.class.getSimpleName(), "addFileState: normal - > sate = " + state);
                    faceItem.postedState = state;
                    faceItem.isChecked = checkedFaceIds.contains(faceItem.getFaceId());
                }, (e) -> {
                    Log.i(FaceDetectSectionAdapter.class.getSimpleName(), "addFileState: erorr - > sate = -1 " + e);
                    faceItem.postedState = -1;
                    faceItem.isChecked = !uncheckedFaceIds.contains(faceItem.getFaceId());
                });
    }

    // Sections are ordered by date descending; joins a same-day section or inserts a new one
    private synchronized void insertIntoSection(FaceItem item) {
        // An empty list simply gets a new section that holds the item.
        if (dateSections.isEmpty()) {
            DateSection section = new DateSection(item.getImageCreateDate(), item);
            dateSections.add(section);
            return;
        }
        // -1 means the item joined an existing section, -2 means a new section is appended at the
        // end, and any other value is the index at which a new section is inserted.
        int insertPos = -1;
        // The walk goes newest first, and the first section older than the item decides where it
        // goes. For example, with sections for the 5th and the 3rd, an item from the 4th fails the
        // test at i=0, passes it at i=1, matches neither day and is inserted at index 1.
        for (int i = 0; i < dateSections.size(); i++) {
            DateSection s = dateSections.get(i);
            if (item.getImageCreateDate() > s.getDate()) {
                boolean isSameDay = BabyDateUtils.isSameDay(item.getImageCreateDate(), s.getDate());
                if (isSameDay) {
                    s.addItem(item);
                } else {
                    if (i == 0) {
                        // Newer than the newest section and on another day, so the item becomes
                        // the new first section.
                        insertPos = i;
                        break;
                    }
                    // The item is older than section i-1, but it may still fall on that section's
                    // day if the item that opened that section came later in the day.
                    isSameDay = BabyDateUtils.isSameDay(item.getImageCreateDate(), dateSections.get(i - 1).getDate());
                    if (isSameDay) {
                        dateSections.get(i - 1).addItem(item);
                    } else {
                        insertPos = i;
                        break;
                    }
                }
                // Every case that reaches this point ends the walk, whether the item joined a
                // section or set insertPos.
                break;
            } else {
                // Older than or equal to every section, so it joins the last section when on the
                // same day, or goes in a new section at the end.
                if (i == dateSections.size() - 1) {
                    if (BabyDateUtils.isSameDay(item.getImageCreateDate(), s.getDate())) {
                        s.addItem(item);
                    } else {
                        insertPos = -2;
                    }
                }
            }
        }

        if (insertPos != -1) {
            DateSection newSection = new DateSection(item.getImageCreateDate(), item);
            if (insertPos == -2) {
                dateSections.add(newSection);
            } else {
                dateSections.add(insertPos, newSection);
            }
        }
    }

    public void setOnPictureClickListener(OnPictureClickListener listener) {
        pictureClickListener = listener;
    }

    /**
     * Disposes pending recounts and builds and unregisters dataObserver, which stays registered
     * until this runs.
     */
    public void release() {
        observerDisposables.clear();
        requestDisposables.clear();
        unregisterAdapterDataObserver(dataObserver);
    }

    /**
     * Header for one section: the date text and a button that checks or unchecks every item in the
     * section.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.cancel_select_btn)
        TextView cancelSelectBtn;

        HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindData(HeadHolder holder, int sectionIndex) {
            if (dateSections == null
                    || sectionIndex < 0
                    || sectionIndex >= dateSections.size()) {
                return;
            }
            DateSection section = dateSections.get(sectionIndex);
            if (section == null) {
                return;
            }
            dateTv.setText(section.getDateText());
            // The click handler reads the section index from this tag, not from the holder.
            cancelSelectBtn.setTag(Integer.valueOf(sectionIndex));

            // The label follows the data: select-all when nothing in the section is checked,
            // cancel-select-all otherwise.
            if (section.isAllUnchecked()) {
                cancelSelectBtn.setText(context.getString(R.string.select_all));
            } else {
                cancelSelectBtn.setText(context.getString(R.string.cancel_select_all));
            }

        }

        /**
         * The current label chooses the action. For example, a section of 3 items with 1 checked
         * shows cancel-select-all, so a click unchecks all 3; notifyDataSetChanged then rebinds
         * the list and triggers a recount through dataObserver.
         */
        @OnClick(R.id.cancel_select_btn)
        public void onCancelSelectBtnClick(TextView btn) {
            int sectionIndex = (int) cancelSelectBtn.getTag();
            if (sectionIndex < 0 || sectionIndex >= dateSections.size()) {
                return;
            }
            DateSection section = dateSections.get(sectionIndex);
            if (section == null) {
                return;
            }

            String btnText = btn.getText().toString();
            if (btnText.equals(context.getString(R.string.cancel_select_all))) {
                for (FaceItem item : section.getItems()) {
                    setItemChecked(item, false);
                }
                btn.setText(context.getString(R.string.select_all));
            } else {
                for (FaceItem item : section.getItems()) {
                    setItemChecked(item, true);
                }
                btn.setText(context.getString(R.string.cancel_select_all));
            }

            notifyDataSetChanged();
        }

    }

    /**
     * One face thumbnail with a check button and two upload-state icons.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        FrameLayout mFrameLayout;
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.check_btn)
        ImageView checkBtn;
        @BindView(R.id.state_btn1)
        ImageView state1;
        @BindView(R.id.state_btn2)
        ImageView state2;

        /**
         * Section and position from the last bind, which onPictureClick uses to find the item's
         * flat index; both are -1 until the first bind.
         */
        private int itemPosition = -1;
        private int sectionIndex = -1;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void bindItem(ItemHolder holder, int sectionIndex, int itemPosition) {
            if (dateSections == null
                    || sectionIndex < 0
                    || sectionIndex >= dateSections.size()) {
                return;
            }
            this.itemPosition = itemPosition;
            this.sectionIndex = sectionIndex;

            DateSection section = dateSections.get(sectionIndex);
            if (section == null) {
                return;
            }
            // The tag holds the section size and the position as text, for example "4 2". It is
            // set before the range check, so it is present even when the position is out of range.
            itemView.setTag(String.valueOf(section.getItems().size()) + " " + String.valueOf(itemPosition));
            if (section.getItems().size() <= itemPosition) {
                return;
            }
            FaceItem item = section.getItems().get(itemPosition);

            Glide.with(mImageView)
                    .load(item.imagePath)
                    .apply(placeholderOptions)
                    .into(mImageView);

            checkBtn.setTag(item);
            if (item.postedState == PostStatusEnum.POSTED.get()) {
                state1.setVisibility(View.VISIBLE);
                state2.setVisibility(View.INVISIBLE);
            }
            else if (item.postedState == PostStatusEnum.UNPOST.get()) {
                state1.setVisibility(View.INVISIBLE);
                state2.setVisibility(View.VISIBLE);
            }
            // 其他情况一律不显示
            else {
                state1.setVisibility(View.INVISIBLE);
                state2.setVisibility(View.INVISIBLE);
            }

            if (item.isChecked) {
                // An ARGB overlay of white with alpha 0x4D, about 30% opaque, marks a checked
                // item.
                mFrameLayout.setForeground(new ColorDrawable(0x4DFFFFFF));
                checkBtn.setImageResource(R.drawable.face_detect_check_pressed);
            } else {
                mFrameLayout.setForeground(null);
                checkBtn.setImageResource(R.drawable.face_detect_check_normal);
            }

        }

        @OnClick(R.id.check_btn)
        public void onCheckBtnClick(View btn) {
            // The item comes from the tag that bindItem set, so the click acts on whatever item
            // this holder showed last.
            FaceItem item = (FaceItem) checkBtn.getTag();
            FaceDetectSectionAdapter.this.setItemChecked(item, !item.isChecked);
            notifyDataSetChanged();
        }

        /**
         * Turns section and position into an index in the flat list from collectAllItems by adding
         * the sizes of all earlier sections. For example, with sections of 3 and 5 items, a click
         * on section 1 position 2 gives 3 + 2 = 5.
         */
        @OnClick(R.id.layout)
        public void onPictureClick(View view) {
            if (pictureClickListener != null) {
                int count = 0;
                int size = dateSections.size();
                for (int i = sectionIndex - 1; i >= 0; i--) {
                    // Indexes past the current end are skipped, so a section list that has shrunk
                    // since the last bind does not throw.
                    if (i < size) {
                        count += dateSections.get(i).getItems().size();
                    }
                }
                int position = count + itemPosition;
                pictureClickListener.onPictureClick(collectAllItems(), position);
            }
        }
    }


    /**
     * Joins all sections in display order into a new list, the same order that onPictureClick's
     * index assumes.
     */
    private ArrayList<FaceItem> collectAllItems() {
        ArrayList<FaceItem> items = new ArrayList<>();
        for (DateSection section : dateSections) {
            if (section.getItems() != null) {
                items.addAll(section.getItems());
            }
        }
        return items;
    }

    public interface OnPictureClickListener {
        void onPictureClick(ArrayList<FaceItem> data, int position);
    }


    /**
     * Gets all groups and the number of checked items across every section; it is called on the
     * main thread after each full data change.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<FaceGroup> groups, int totalSelectedCount);
    }

}
