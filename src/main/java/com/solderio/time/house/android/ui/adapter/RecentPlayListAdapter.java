/*
 * Lists recently played videos with a rounded thumbnail, title and album name, plus a checkbox on
 * each row whose setGone argument follows edit mode. checkedMap records each row's checked state
 * by layout position: convert fills in false for rows it has not seen, setChecked and checkAll
 * write it, and isAllChecked and isAnyChecked scan it. Turning edit mode on clears the map and
 * redraws every row.
 */
package com.solderio.time.house.android.ui.adapter;

import android.widget.ImageView;

import com.solderio.time.house.android.vo.VideoRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

import java.util.HashMap;
import java.util.Map;

public class RecentPlayListAdapter extends BaseQuickAdapter<VideoRecordBean, com.chad.library.adapter.base.BaseViewHolder> {

  private boolean editMode = false;

  public Map<Integer, Boolean> checkedMap = new HashMap<>();

  public RecentPlayListAdapter() {
    super(R.layout.item_recent_play_list);
  }

  @Override protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, VideoRecordBean item) {
    ImageView imageView = helper.getView(R.id.imv_video_list_icon);

    RequestOptions options =
        new RequestOptions().transform(new RoundedCorners(DeviceUtils.dpToPx(mContext, 6)));
    Glide.with(mContext).load(item.getVideoImg()).transition(new DrawableTransitionOptions().crossFade()).apply(options).into(imageView);

    helper.setText(R.id.txv_video_list_title, item.getVideoName());
    helper.setText(R.id.txv_video_list_size, item.getAlbumName());

    final int position = helper.getLayoutPosition();
    // The default false entry means checkedMap holds every row bound so far, even rows the user
    // never touched.
    if (checkedMap.get(position) == null) {
      checkedMap.put(position, false);
    }
    helper.setChecked(R.id.cb_video_list_check, checkedMap.get(position));
    // Registers the checkbox for BaseQuickAdapter's child click handling, so taps reach the
    // adapter's item child click listener; checkedMap changes only through setChecked or checkAll.
    helper.addOnClickListener(R.id.cb_video_list_check);

    if (editMode) {
      helper.setGone(R.id.cb_video_list_check, true);
    } else {
      helper.setGone(R.id.cb_video_list_check, false);
    }
  }

  public void setEditMode(boolean edit) {
    editMode = edit;
    if (editMode) {
      clearChecked();
    }
    notifyDataSetChanged();
  }

  public void clearChecked() {
    checkedMap.clear();
  }

  public boolean isAllChecked() {
    boolean allChecked = true;
    // Only positions present in the map are considered, so an empty map counts as all checked and
    // rows never bound are ignored.
    for (Map.Entry<Integer, Boolean> entry : checkedMap.entrySet()) {
      if (entry.getValue() == false) {
        allChecked = false;
        break;
      }
    }
    return allChecked;
  }

  public boolean isAnyChecked() {
    boolean anyChecked = false;
    // An empty map gives false.
    for (Map.Entry<Integer, Boolean> entry : checkedMap.entrySet()) {
      if (entry.getValue() == true) {
        anyChecked = true;
        break;
      }
    }
    return anyChecked;
  }

  public void setChecked(int position, boolean checked) {
    // Writes the map without redrawing; the row shows the new state at its next bind.
    checkedMap.put(position, checked);
  }

  public void checkAll(boolean checked) {
    // Covers every position below getItemCount, including rows not yet bound, and then redraws all
    // rows.
    for (int i=0;i<getItemCount();i++){
      checkedMap.put(i, checked);
    }
    notifyDataSetChanged();
  }

  public Map<Integer, Boolean> getCheckedMap() {
    return checkedMap;
  }

}
