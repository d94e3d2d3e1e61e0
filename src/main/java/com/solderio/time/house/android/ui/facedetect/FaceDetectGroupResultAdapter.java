/*
 * Shows face groups as cover images with a check mark, tracking per position whether each group is
 * checked. replaceItems rebuilds the checked flags from each group's bound baby before the list is
 * swapped, so a group starts checked only when it is already bound to the current baby. Clicking a
 * cell flips its flag and redraws; getCheckedGroupIds turns the flags into group ids.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.ui.adapter.BaseRecyclerViewAdapter;
import com.solderio.time.house.android.ui.adapter.BaseViewHolder;
import com.solderio.time.house.android.vo.FaceGroup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralbetec.babybus.android.babytime.R;

import java.util.LinkedList;
import java.util.List;

public class FaceDetectGroupResultAdapter
        extends BaseRecyclerViewAdapter<FaceDetectGroupResultAdapter.ViewHolder, FaceGroup> {

    /**
     * Parallel to items: index i holds the flag for items.get(i), so both must keep the same
     * length and order.
     */
    private LinkedList<Boolean> checkedStates = new LinkedList<>();
    RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.glide_place_holder_default);

    private long currentBabyId;

    public FaceDetectGroupResultAdapter(Context context, long currentBabyId) {
        super(context);
        this.currentBabyId = currentBabyId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_face_detect_group_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bindGroup(position, items.get(position));
    }

    @Override
    public void replaceItems(List items) {
        // A null list leaves the old flags in place.
        if (items != null) {
            checkedStates.clear();
            for (FaceGroup group : (List<FaceGroup>) items) {
                // E.g. with currentBabyId 5, groups bound to 5, 0 and 8 start as true, false,
                // false.
                checkedStates.add(group.bindedBabyId == currentBabyId);
            }
        }
        super.replaceItems(items);
    }

    /**
     * Walks the flags by index; flags true, false, true over groups 11, 12, 13 give 11, 13.
     */
    public LinkedList<Integer> getCheckedGroupIds() {
        LinkedList<Integer> ids = new LinkedList<>();
        int size = checkedStates.size();
        for (int i = 0; i < size; i++) {
            if (checkedStates.get(i)) {
                ids.add(items.get(i).groupId);
            }
        }

        return ids;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.check_btn)
        ImageView mCheckBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        protected void bindGroup(int position, FaceGroup group) {
            super.bind(position);
            // The cover is the first face item's image; a group with no items clears the view so a
            // recycled holder does not keep another group's picture.
            if (group.faceItemList != null && !group.faceItemList.isEmpty()) {
                Glide.with(mImageView)
                        .load(group.faceItemList.get(0).getImagePath())
                        .apply(requestOptions).into(mImageView);
            } else {
                Glide.with(mImageView).clear(mImageView);
            }

            // The position is stored on the button so the click handler knows which flag to flip.
            mCheckBtn.setTag(Integer.valueOf(position));

            if (checkedStates.get(position)) {
                mCheckBtn.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the cell layout does not
                // shift when toggled.
                mCheckBtn.setVisibility(View.INVISIBLE);
            }
        }

        @OnClick(R.id.face_detect_group)
        public void onCheckBtnClick(View view) {
            // Reads the position saved by the last bindGroup; the full redraw after flipping
            // refreshes every check mark.
            int pos = (Integer) mCheckBtn.getTag();
            checkedStates.set(pos, !checkedStates.get(pos));
            notifyDataSetChanged();
        }
    }
}
