/*
 * Renders a mixed song page from a list of SongAdapterBean rows, where each row's type picks one
 * of six holders: recommendations, subjects, elite picks, a sung-song header, a sung song or a
 * divider. RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to
 * createHolder and bindHolder. Each holder's bind then reads its own part of the bean at that
 * position and fills views through the inherited loadImage, setTextOrEmpty and
 * setItemClickListener. The subject and elite holders build their child views on demand and reuse
 * them while the count still matches.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solderio.time.house.android.entity.EliteListEntity;
import com.solderio.time.house.android.entity.EliteListItemEntity;
import com.solderio.time.house.android.entity.RecommendListEntity;
import com.solderio.time.house.android.entity.SongAdapterBean;
import com.solderio.time.house.android.entity.SubjectListEntity;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

public class SongRecAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, SongAdapterBean>{
    public SongRecAdapter(Context context) {
        super(context);
    }

    /**
     * Any view type that matches none of the five constants falls through to the divider layout,
     * so a bean with an unknown type shows as a divider instead of failing.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {

        if (viewType == SongAdapterBean.VIEW_TYPE_RECOMMEND) {
            View view = inflater.inflate(R.layout.item_song_main_recommend, parent, false);
            return new RecHolder(view);
        }
        else if (viewType == SongAdapterBean.VIEW_TYPE_SUBJECT) {
            View view = inflater.inflate(R.layout.item_song_main_subject, parent, false);
            return new SubjectHolder(view);
        }
        else if (viewType == SongAdapterBean.VIEW_TYPE_ELITE) {
            View view = inflater.inflate(R.layout.item_song_main_elite, parent, false);
            return new ELiteHolder(view);
        }
        else if (viewType == SongAdapterBean.VIEW_TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_song_main_sing_song_head, parent, false);
            return new singSongHeadHolder(view);
        }
        else if (viewType == SongAdapterBean.VIEW_TYPE_MEDIA) {
            View view = inflater.inflate(R.layout.item_song_main_sing_song, parent, false);
            return new singSongHolder(view);
        }
        View view = inflater.inflate(R.layout.item_song_main_divider, parent, false);
        return new DividerHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Row order and type come straight from the beans, so this position is the same one each
        // holder's bind reads.
        return items.get(position).getType();
    }


    public void bindHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns BaseViewHolder subclasses.
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  createHolder(parent, viewType);
    }


    /**
     * Shows up to two recommendations in image0 and image1; image2 is a fixed entry whose click
     * reports position 2 with a null item, while entity clicks report -1.
     */
    class RecHolder extends BaseViewHolder {
        @BindView(R.id.image0)
        ImageView image0;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;

        RecHolder(View view) {
            super(view);
        }

        @Override
        public void bind(int position) {
            List<RecommendListEntity> entityList = items.get(position).getRecommendListEntity();
            if (entityList != null) {
                if (entityList.size() > 0) {
                    loadImage(entityList.get(0).getImg(), image0);
                    setItemClickListener(image0,-1, entityList.get(0));
                }
                if (entityList.size() > 1) {
                    loadImage(entityList.get(1).getImg(), image1);
                    setItemClickListener(image1, -1, entityList.get(1));
                }
                // This is set for any non-null list, even an empty one, so the fixed third entry
                // stays clickable; a null list leaves all three views without listeners.
                setItemClickListener(image2, 2, null);
            }
        }
    }


    /**
     * Holds one cell per subject; width 0 with weight 1 makes the cells share the width equally,
     * so three subjects get a third each.
     */
    class SubjectHolder extends BaseViewHolder {
        LinearLayout.LayoutParams subjectLayoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        SubjectHolder(View view) {
            super(view);
        }

        @Override
        public void bind(int position) {
            List<SubjectListEntity> entityList = items.get(position).getSubjectListEntity();
            // Cells are rebuilt only when their count differs from the subject count; a recycled
            // row with the same count keeps its cells and only gets new content.
            if (((ViewGroup) itemView).getChildCount() != entityList.size())
                ((ViewGroup) itemView).removeAllViews();
            if (((ViewGroup) itemView).getChildCount() == 0) {
                for (SubjectListEntity entity : entityList) {
                    View subView = inflater.inflate(R.layout.item_song_main_subject_sub, null);
                    // Every cell shares the single layout params instance held by this holder.
                    subView.setLayoutParams(subjectLayoutParams);
                    ((LinearLayout) itemView).addView(subView);
                }
            }
            // After any rebuild the child count equals the list size, so index i is valid in both;
            // an empty list adds no cells and binds nothing.
            for (int i = 0; i < ((ViewGroup) itemView).getChildCount(); i++) {
                loadImage(entityList.get(i).getImg(), (ImageView) ((ViewGroup) itemView).getChildAt(i)
                        .findViewById(R.id.image));
                setTextOrEmpty(entityList.get(i).getName(), (TextView) ((ViewGroup) itemView).getChildAt(i)
                        .findViewById(R.id.tv));
                setItemClickListener(((ViewGroup) itemView).getChildAt(i), -1, entityList.get(i));
            }
        }
    }

    /**
     * Child 0 of the row is kept as the fixed header; every later child is a sub-row that shows a
     * pair of elite items.
     */
    class ELiteHolder extends BaseViewHolder {

        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.more_layout)
        LinearLayout moreLayout;
        private LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        public ELiteHolder(View view) {
            super(view);
        }

        @Override
        public void bind(int position) {
            EliteListEntity elite= items.get(position).getEliteListEntity();
            loadImage(elite.getImg(), imageView, false);
            // The more row is shown and clickable only when hasMore is 1; INVISIBLE keeps its
            // space, so the header does not shift.
            if (elite.getHasMore() == 1) {
                moreLayout.setVisibility(View.VISIBLE);
                setItemClickListener(moreLayout,-1, elite);
            }else{
                moreLayout.setVisibility(View.INVISIBLE);
            }

            List<EliteListItemEntity> itemEntityList= elite.getList();
            // Sub-rows needed = size / 2 with integer division, so 5 items need 2; when the
            // current count differs, every sub-row after the header is dropped.
            if ((((ViewGroup) itemView).getChildCount() - 1) != (itemEntityList.size() / 2))
                ((ViewGroup) itemView).removeViews(1, ((ViewGroup) itemView).getChildCount() - 1);
            if (((ViewGroup) itemView).getChildCount() == 1) {
                // Stepping by 2 while i + 1 is in range adds one sub-row per full pair, which
                // matches size / 2.
                for (int i=0; i + 1 < itemEntityList.size(); i+=2) {
                    View subView = inflater.inflate(R.layout.item_song_main_elite_sub, null);
                    ((LinearLayout)itemView).addView(subView, childLayoutParams);
                }
            }
            // ii counts sub-rows and i is the first item of each pair, so with 5 items the pairs
            // (0,1) and (2,3) go into children 1 and 2, and item 4 is not shown.
            for (int i = 0, ii=0; i + 1 < itemEntityList.size(); i+=2, ii++) {
                View child= ((ViewGroup) itemView).getChildAt(ii+1);
                loadImage(itemEntityList.get(i).getImg(), (ImageView)child.findViewById(R.id.image0),
                        true, true);
                setTextOrEmpty(itemEntityList.get(i).getName(), (TextView)child.findViewById(R.id.tv0));
                setItemClickListener(child.findViewById(R.id.layout0),-1, itemEntityList.get(i));
                loadImage(itemEntityList.get(i+1).getImg(), (ImageView)child.findViewById(R.id.image1),
                        true, true);
                setTextOrEmpty(itemEntityList.get(i+1).getName(), (TextView)child.findViewById(R.id.tv1));
                setItemClickListener(child.findViewById(R.id.layout1),-1, itemEntityList.get(i+1));
            }
        }
    }


    /*
     * 欣赏儿歌区：标题
     */
    class singSongHeadHolder extends BaseViewHolder {

        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.more_layout)
        LinearLayout moreLayout;

        singSongHeadHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(int position) {
            // Loads only the header image; the more row is always hidden, so this header offers no
            // more action.
            SongAdapterBean.SongHead head= items.get(position).getSongHead();
            loadImage(head.getImg(), imageView, false);
            moreLayout.setVisibility(View.INVISIBLE);
        }
    }


    /*
     *  欣赏儿歌区：歌曲
     */
    class singSongHolder extends BaseViewHolder {

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv0)
        TextView tv0;


        singSongHolder(View view) {
            super(view);
        }

        @Override
        protected void bind(int position) {
            loadImage(items.get(position).getMediaRecommendListItemEntity().getImg(), imageView,
                    true, true);
            setTextOrEmpty(items.get(position).getMediaRecommendListItemEntity().getName(), tv0);
            // Only this holder passes its real adapter position to the click listener; the others
            // pass -1 or the fixed 2.
            setItemClickListener(layout, position,
                    items.get(position).getMediaRecommendListItemEntity());
        }
    }

    /*
     * 分割区
     */
    class DividerHolder extends BaseViewHolder {

        /**
         * Has no bind override and no bound fields; it only holds the inflated divider view.
         */
        public DividerHolder(View view) {
            super(view);
        }
    }

}
