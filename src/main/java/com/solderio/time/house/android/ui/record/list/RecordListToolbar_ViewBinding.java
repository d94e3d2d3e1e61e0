/*
 * Binds the RecordListToolbar's view fields to views found by id, and clears them again on
 * `unbind`. Each field lookup is required, so a layout missing any of these ids fails at bind time
 * instead of leaving a null field. The one-argument constructor uses the toolbar as its own view
 * source.
 */
package com.solderio.time.house.android.ui.record.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class RecordListToolbar_ViewBinding implements Unbinder {
  private RecordListToolbar target;

  @UiThread
  public RecordListToolbar_ViewBinding(RecordListToolbar target) {
    // The toolbar searches inside itself for its children, so it is both the target and the
    // source.
    this(target, target);
  }

  @UiThread
  public RecordListToolbar_ViewBinding(RecordListToolbar target, View source) {
    this.target = target;

    // `findRequiredView` throws when the id is absent. `findRequiredViewAsType`, used below, also
    // casts the view to the given class, so a view of the wrong type fails here.
    target.toolbarLayout = Utils.findRequiredView(source, R.id.rel_record_list_toolbar, "field 'toolbarLayout'");
    target.navigationBackIconView = Utils.findRequiredViewAsType(source, R.id.imv_record_list_back_icon, "field 'navigationBackIconView'", ImageView.class);
    target.navigationBackTextView = Utils.findRequiredViewAsType(source, R.id.txv_record_list_back_text, "field 'navigationBackTextView'", TextView.class);
    target.navigationBackLayout = Utils.findRequiredView(source, R.id.lin_record_list_back, "field 'navigationBackLayout'");
    target.babyNameTitleLayout = Utils.findRequiredView(source, R.id.lin_record_list_title, "field 'babyNameTitleLayout'");
    target.babyNameTitle = Utils.findRequiredViewAsType(source, R.id.txv_record_list_title, "field 'babyNameTitle'", TextView.class);
    target.babyNameSubTitle = Utils.findRequiredViewAsType(source, R.id.txv_record_list_sub_title, "field 'babyNameSubTitle'", TextView.class);
    target.uploadingCountView = Utils.findRequiredViewAsType(source, R.id.txv_record_list_uploading_count, "field 'uploadingCountView'", TextView.class);
    target.uploadingDoingView = Utils.findRequiredViewAsType(source, R.id.imv_record_list_upload_doing, "field 'uploadingDoingView'", ImageView.class);
    target.uploadingMenuLayout = Utils.findRequiredView(source, R.id.lin_record_list_upload_menu, "field 'uploadingMenuLayout'");
    target.bottomShadow = Utils.findRequiredViewAsType(source, R.id.imv_record_list_shadow, "field 'bottomShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used so that `this.target` can be cleared before the fields are nulled.
    RecordListToolbar target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the toolbar's setters would hit null views; `setBaby` is the only one that
    // checks for null.
    target.toolbarLayout = null;
    target.navigationBackIconView = null;
    target.navigationBackTextView = null;
    target.navigationBackLayout = null;
    target.babyNameTitleLayout = null;
    target.babyNameTitle = null;
    target.babyNameSubTitle = null;
    target.uploadingCountView = null;
    target.uploadingDoingView = null;
    target.uploadingMenuLayout = null;
    target.bottomShadow = null;
  }
}
