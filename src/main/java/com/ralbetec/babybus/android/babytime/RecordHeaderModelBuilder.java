/*
 * Declares the chainable configuration calls for a record header item typed to
 * RecordHeaderUserBindingModel. It covers four lifecycle and visibility listeners, the display
 * values playAnim, inviteWhom, showInvite, showGrowup and a Baby, and several click handlers. Each
 * method returns the builder so calls chain.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.solderio.time.house.android.vo.Baby;

/**
 * Unlike the with*-prefixed builders, the methods here are named after the property they set.
 */
public interface RecordHeaderModelBuilder {


  /**
   * Listener types carry the model type, so callbacks get the concrete model and its holder.
   */
  RecordHeaderModelBuilder onBind(OnModelBoundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  RecordHeaderModelBuilder onUnbind(OnModelUnboundListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  RecordHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  RecordHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Takes a boxed Boolean, so null can be passed, while showInvite and showGrowup take primitive
   * booleans.
   */
  RecordHeaderModelBuilder playAnim(Boolean playAnim);

  RecordHeaderModelBuilder inviteWhom(String inviteWhom);

  RecordHeaderModelBuilder showInvite(boolean showInvite);

  RecordHeaderModelBuilder baby(Baby baby);

  /**
   * Each click handler comes in two overloads: a plain View.OnClickListener, or an
   * OnModelClickListener typed to RecordHeaderUserBindingModel and its DataBindingHolder.
   */
  RecordHeaderModelBuilder growlickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder growlickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder headerClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder headerClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder showGrowup(boolean showGrowup);

  RecordHeaderModelBuilder babyVaccineClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder babyVaccineClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder babyGrowthClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder babyGrowthClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder inviteClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder inviteClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder albumClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder albumClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordHeaderModelBuilder relativeGroupClickListener(View.OnClickListener listener);

  RecordHeaderModelBuilder relativeGroupClickListener(OnModelClickListener<RecordHeaderUserBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);
}
