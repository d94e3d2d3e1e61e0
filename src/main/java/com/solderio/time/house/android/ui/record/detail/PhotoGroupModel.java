/*
 * Packs up to three record photos into one Epoxy group row, laid out by
 * model_record_detail_photo_group. The constructor builds the three child models through
 * buildItems before the group exists, then takes the group id from the first file, so recordFiles
 * needs at least one entry. Each child gets its file, an index from filePositions and a click
 * handler that forwards to the shared listener, while span decides how many empty slots still
 * show.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelGroup;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.vo.RecordFile;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.RecordDetailPhotoItemModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoGroupModel extends EpoxyModelGroup {
  public PhotoGroupModel(int span, RecordFile[] recordFiles, int[] filePositions, View.OnClickListener
      clickListener) {
    super(R.layout.model_record_detail_photo_group, buildItems(span, recordFiles, filePositions,
        clickListener));
    // Two groups whose first files share a file ID end up with the same id.
    id("photo_group_" + recordFiles[0].getFileID());
  }

  private static List<EpoxyModel<?>> buildItems(int span, RecordFile[] recordFiles,
                                               int[] filePositions, View
                                                   .OnClickListener clickListener) {
    // There are always three slots whatever the array sizes. A missing filePositions entry falls back to
    // 0, 1 or 2.
    List<EpoxyModel<?>> models = new ArrayList<>();
    RecordFile photo1 = recordFiles.length > 0 ? recordFiles[0] : null;
    // The show argument is evaluated before add runs, so models.size() is the slot's own index of
    // 0, 1 or 2, and a slot shows when it has a photo or its index is below span. With span 3 and
    // one photo, all three slots show and the last two are empty; with span 1 only the first
    // shows.
    models.add(new RecordDetailPhotoItemModel()
        .setIdStringCompat("item1")
        .position(filePositions.length > 0 ? filePositions[0] : 0)
        .setRecordFile(photo1)
        .setClickListener(v -> {
          // Clicks on an empty slot are dropped, and a null clickListener is allowed.
          if (photo1 != null && clickListener != null) {
            clickListener.onClick(v);
          }
        })
        .show(photo1 != null || models.size() < span));

    RecordFile photo2 = recordFiles.length > 1 ? recordFiles[1] : null;
    models.add(new RecordDetailPhotoItemModel()
        .setIdStringCompat("item2")
        .position(filePositions.length > 1 ? filePositions[1] : 1)
        .setRecordFile(photo2)
        .setClickListener(v -> {
          if (photo2 != null && clickListener != null) {
            clickListener.onClick(v);
          }
        })
        .show(photo2 != null || models.size() < span));

    RecordFile photo3 = recordFiles.length > 2 ? recordFiles[2] : null;
    models.add(new RecordDetailPhotoItemModel()
        .setIdStringCompat("item3")
        .position(filePositions.length > 2 ? filePositions[2] : 2)
        .setRecordFile(photo3)
        .setClickListener(v -> {
          if (photo3 != null && clickListener != null) {
            clickListener.onClick(v);
          }
        })
        .show(photo3 != null || models.size() < span));

    return models;
  }
}
