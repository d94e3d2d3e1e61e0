/*
 * Base adapter that keeps a list of items and provides helpers for Glide image loading, null-safe
 * text, and item click wiring. Every list mutator redraws the whole list. Subclasses must override
 * onCreateViewHolder and onBindViewHolder, since the base versions return null and do nothing. The
 * context and inflater are set in the constructor for subclasses to use.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velravan.android.device.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, V>
        extends RecyclerView.Adapter<VH>
        implements ItemListUpdater<V>{
    /**
     * Shared with subclasses, which read rows from it by position. Change it through the methods
     * below so the view is notified.
     */
    protected List<V> items =new ArrayList<>();
    protected Context context;
    protected LayoutInflater inflater;
    private RecyclerView recyclerView;
    protected ItemClickListener<V> clickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Filled only when a subclass calls this through super. It keeps the first parent seen,
        // which RecyclerView passes as itself.
        if (recyclerView == null) {
            recyclerView = (RecyclerView) parent;
        }
        // A holder is never created here, so subclasses have to override this and return their
        // own.
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void addItem(V item) {
        // Null items are ignored. Each accepted change calls notifyDataSetChanged, which rebinds
        // all rows rather than only the changed one.
        if(item!=null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addItems(List<V> itemList) {
        if(itemList!=null){
            items.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeItem(V item) {
        if(item!=null) {
            // remove matches by equals and drops only the first match. If nothing matches, the
            // list stays the same but the notify still fires.
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public void replaceItems(List<V> itemList) {
        if(itemList!=null){
            // A null list keeps the current items, while an empty list clears them.
            items.clear();
            items.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    protected void loadImage(String url,ImageView imageView){
        loadImage(url,imageView,true,false);
    }

    protected void loadImage(String url,ImageView imageView,boolean isCenterCrop){
        loadImage(url,imageView,isCenterCrop,false);
    }

    protected void loadImage(String url, ImageView imageView, boolean isCenterCrop, boolean isRoundCorners) {
        // An empty url or a null view returns without starting a request, so the view keeps
        // whatever it showed before.
        if(TextUtils.isEmpty(url)||imageView==null){
            return;
        }
        RequestOptions options=null;
        // Of the four flag combinations, rounded corners use a 6 dp radius, and when both flags
        // are set the crop is applied before the rounding.
        if (isRoundCorners&&isCenterCrop) {
            options=new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DeviceUtils.dpToPx(context, 6))));
        }else if(isRoundCorners){
            options=new RequestOptions()
                    .transform(new RoundedCorners(DeviceUtils.dpToPx(context, 6)));
        }else if(isCenterCrop){
            options=new RequestOptions().centerCrop();
        }else{
            options=new RequestOptions();
        }
        Glide.with(context)
                .load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(options)
                .into(imageView);
    }

    protected void setTextOrEmpty(String text, TextView textView) {
        // A null or empty text becomes "". textView itself must not be null.
        textView.setText(TextUtils.isEmpty(text)?"":text);
    }

    protected void setItemClickListener(View v, final int pos){
        // pos is fixed when the listener is set, so the view must be rewired on every bind for the
        // click to report the row actually shown.
        v.setOnClickListener(view -> {
            if(clickListener!=null){
                final V model=items.get(pos);
                clickListener.onItemClick(view,pos,model);
            }
        });
    }

    /**
     * A plain click on v goes to onItemLongClick, and it passes the given object instead of
     * looking the item up in items.
     */
    protected void setItemClickListener(View v, final int pos, final Object object){
        v.setOnClickListener(view -> {
            if(clickListener!=null){
                clickListener.onItemLongClick(view,pos,object);
            }
        });
    }

    /**
     * 设置item点击监听
     */
    public void setClickListener(ItemClickListener<V> clickListener) {
        this.clickListener = clickListener;
    }
}
