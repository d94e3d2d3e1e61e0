package com.ralbetec.babybus.android.babytime;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;

import java.util.List;

/**
 * Builder for {@link RecordUploadPhotoModel}.
 */
public interface MultiGridModelBuilder {


  MultiGridModelBuilder configureLayout(@LayoutRes int layoutRes);

  MultiGridModelBuilder configureId(long id);

  MultiGridModelBuilder configureIdRange(long idStart, long idEnd);

  MultiGridModelBuilder configureOnBindListener(OnModelBoundListener listener);

  MultiGridModelBuilder configureOnUnbindListener(OnModelUnboundListener listener);

  MultiGridModelBuilder configureOnVisibilityChangedListener(OnModelVisibilityChangedListener listener);

  MultiGridModelBuilder configureOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener);

  MultiGridModelBuilder configureSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  MultiGridModelBuilder configureIdString(@Nullable CharSequence key);

  MultiGridModelBuilder configureIdAndLong(@Nullable CharSequence key, long id);

  MultiGridModelBuilder configureIdStrings(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys);

  MultiGridModelBuilder configureIds(@Nullable Number[] ids);

  MultiGridModelBuilder configureGridImageList(List list);

  MultiGridModelBuilder configureGridImageAdapter(MultiGridAdapter adapter);
}
