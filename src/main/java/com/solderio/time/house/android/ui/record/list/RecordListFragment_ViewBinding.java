/*
 * Connects a RecordListFragment's layout to its click handlers. The constructor finds the invite
 * icon and the add-record button and gives each a debouncing click listener that calls the
 * matching fragment method. It keeps both views so that `unbind` can remove the listeners and drop
 * the references.
 */
package com.solderio.time.house.android.ui.record.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class RecordListFragment_ViewBinding implements Unbinder {
  private RecordListFragment target;

  private View inviteView;

  private View addRecordView;

  @UiThread
  public RecordListFragment_ViewBinding(final RecordListFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing from `source`; the description string names
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.imv_record_list_invite, "method 'onInternalInvite'");
    inviteView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call `onInternalInvite` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View v) {
        target.onInternalInvite(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_record, "method 'onAddRecord'");
    addRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View v) {
        target.onAddRecord(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second `unbind` throws, because `target` is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous listeners that capture the fragment, so the
    // views no longer refer to it.
    inviteView.setOnClickListener(null);
    inviteView = null;
    addRecordView.setOnClickListener(null);
    addRecordView = null;
  }
}
