/*
 * Shows a grid of picked photos that the user can check and delete. selectedPositions holds the
 * adapter positions of checked photos and is shared by three users: the holders toggle it on
 * click, selectAll and deselectAll rewrite it and redraw the checks through a payload rather than
 * a full rebind, and deleteSelected removes the checked items, notifies the removals and clears
 * it. Each change to the selection reports the new count to the optional CheckListener, and a
 * deletion that leaves the list empty calls the EmptyListener.
 */
package com.solderio.time.house.android.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solderio.time.house.android.widgets.SquareRelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PostPhotoManageAdapter extends RecyclerView.Adapter {

  /**
   * The adapter's own list: the constructor copies the given items into it, and getMediaItems
   * hands out this list itself.
   */
  private ArrayList<MediaItem> mediaItems = new ArrayList<>();
  /**
   * Stores positions, not items, so it matches the list only until the list changes;
   * deleteSelected clears it after removing.
   */
  private List<Integer> selectedPositions = new ArrayList<>();
  private LayoutInflater inflater;
  private RequestOptions options;
  private Context context;
  private CheckListener checkListener;
  private EmptyListener emptyListener;

  class PhotoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_view)   ImageView imageView;
    @BindView(R.id.check_btn)    ImageButton imageButton;
    @BindView(R.id.layout)       SquareRelativeLayout layout;
    @BindView(R.id.shadow_iv)    ImageView shadowIv;

    /**
     * Position from the last bind, used only to draw the check state; clicks use
     * getAdapterPosition instead.
     */
    private int position = -1;

    public PhotoHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(int position) {
      this.position = position;
      Glide.with(context).load(mediaItems.get(position).getPath()).transition(new DrawableTransitionOptions().crossFade()).apply(options).into(imageView);

      // Both branches set the button and the shadow because a recycled holder keeps the state of
      // its previous photo.
      if (selectedPositions.contains(this.position)) {
        imageButton.setImageResource(R.drawable.img_checked);
        shadowIv.setVisibility(View.VISIBLE);
      } else {
        imageButton.setImageResource(R.drawable.img_uncheck);
        shadowIv.setVisibility(View.GONE);
      }
    }

    @OnClick(R.id.layout) public void onCheckBtnClick(ViewGroup v) {
      if (selectedPositions.contains(getAdapterPosition())) {
        // The Integer cast makes remove delete the value rather than the element at that index:
        // with selections [2, 7], clicking position 7 removes the value 7, whereas remove(7) as an
        // int would target index 7.
        selectedPositions.remove((Integer) getAdapterPosition());
        uncheckItem();
      } else {
        selectedPositions.add(getAdapterPosition());
        checkItem();
      }
      notifySelectionChanged(selectedPositions.size());
    }

    public void checkItem() {
      imageButton.setImageResource(R.drawable.img_checked);
      // The shadow is shown only once the image view has a drawable.
      if(imageView.getDrawable()!=null) {
        shadowIv.setVisibility(View.VISIBLE);
      }
    }
    public void uncheckItem() {
      imageButton.setImageResource(R.drawable.img_uncheck);
      if(imageView.getDrawable()!=null) {
        shadowIv.setVisibility(View.GONE);
      }
    }
  }

  public PostPhotoManageAdapter(Context context, List<MediaItem> mediaItems) {
    this.context = context;
    inflater = LayoutInflater.from(this.context);
    // A null list leaves the adapter empty.
    if (null != mediaItems) this.mediaItems.addAll(mediaItems);
    this.selectedPositions.clear();
    options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_gray_light_loading);
  }

  public interface CheckListener {
    public void onSelectionChanged(int count);
  }

  public interface EmptyListener {
    public void onEmpty();
  }

  public void setCheckListener(CheckListener checkListener) {
    this.checkListener = checkListener;
  }

  public void setEmptyListener(EmptyListener emptyListener) {
    this.emptyListener = emptyListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createPhotoHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindPhoto((PhotoHolder) holder, position);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    bindPhoto((PhotoHolder) holder, position, payloads);
  }

  @Override
  public int getItemCount() {
    return mediaItems.size();
  }

  public PhotoHolder createPhotoHolder(ViewGroup viewGroup, int viewType) {
    return new PhotoHolder(inflater.inflate(R.layout.item_post_photo_manage, null));
  }

  public void bindPhoto(PhotoHolder holder, int position) {
    holder.bind(position);
  }

  public void bindPhoto(PhotoHolder holder, int position, List<Object> payloads) {
    // An empty payload means a full bind that reloads the image. A payload from selectAll or
    // deselectAll only redraws the check, and any first payload other than checkAll unchecks.
    if (payloads.isEmpty()) {
      bindPhoto(holder, position);
    } else {

      if (payloads.get(0).equals("checkAll")) {
        holder.checkItem();
      } else {
        holder.uncheckItem();
      }

    }
  }

  private void resetSelection() {
    selectedPositions.clear();
    notifySelectionChanged(selectedPositions.size());
  }

  private void checkEmpty(){
    if(mediaItems.isEmpty()){
      // emptyListener is called without a null check, so it must be set before a deletion can
      // empty the list.
      emptyListener.onEmpty();
    }
  }

  public int getSelectedCount() {
    return selectedPositions.size();
  }

  public ArrayList<MediaItem> getMediaItems() {
    return mediaItems;
  }

  // Removes the checked items on the calling (main) thread, then notifies the removals from the highest
  // position down
  public void deleteSelected() {
    Observable.just(mediaItems)
      .map(list -> removeSelectedItems(list))
      .flatMap(list -> Observable.just(selectedPositions))
      .map(list -> sortDescending(list))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(list -> notifyItemsRemoved(list), throwable -> {

      }, () -> {
        // Runs after all removals have been notified, so the CheckListener hears a count of 0 once
        // the rows are gone.
        resetSelection();
        checkEmpty();
      });
  }

  private ArrayList<MediaItem> removeSelectedItems(ArrayList<MediaItem> list) {
    ArrayList<MediaItem> temp = new ArrayList<>();
    for (Integer i : selectedPositions) {
      // The selected items are collected first and removed afterwards, because removing by index
      // inside the loop would shift the later positions. removeAll drops every element equal to a
      // collected item.
      temp.add(list.get(i));
    }
    list.removeAll(temp);
    return list;
  }

  public void selectAll() {
    selectedPositions.clear();
    for (int i = 0; i < getItemCount(); i++) {
      selectedPositions.add(i);
    }
    // The checkAll payload sends each visible holder to checkItem through the three-argument
    // bindPhoto, so no image is reloaded.
    notifyItemRangeChanged(0, getItemCount(), "checkAll");
    notifySelectionChanged(selectedPositions.size());
  }

  public void deselectAll() {
    selectedPositions.clear();
    notifyItemRangeChanged(0, getItemCount(), "unCheckAll");
    notifySelectionChanged(selectedPositions.size());
  }

  private void notifyItemsRemoved(List<Integer> list) {
    for (Integer i : list) {
      // Positions arrive in descending order so each index is still valid when notified: for [4,
      // 1], removing 4 first leaves 1 unchanged, while removing 1 first would turn the old 4 into
      // 3.
      notifyItemRemoved(i);
    }
  }

  private List<Integer> sortDescending(List<Integer> list) {
    // Sorts in place, largest first; in deleteSelected the list is selectedPositions itself.
    Collections.sort(list, (i1, i2) -> {
      if (i1.intValue() < i2.intValue()) {
        return 1;
      } else if (i1.equals(i2)) {
        return 0;
      } else {
        return -1;
      }
    });
    return list;
  }

  private void notifySelectionChanged(int count) {
    if (null != checkListener) {
      checkListener.onSelectionChanged(count);
    }
  }
}
