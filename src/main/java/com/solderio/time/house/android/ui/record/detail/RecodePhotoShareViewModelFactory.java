/*
 * Dagger factory that hands out a fresh RecodePhotoShareViewModel on each get() or
 * createViewModel() call. The stored membersInjector does the field injection, and create() is the
 * static way to wrap a given injector.
 */
package com.solderio.time.house.android.ui.record.detail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Builds RecodePhotoShareViewModel with its no-argument constructor, then passes it with
 * membersInjector to MembersInjectors.injectMembers.
 */
public final class RecodePhotoShareViewModelFactory implements Factory {
  private final MembersInjector<RecodePhotoShareViewModel> membersInjector;

  public RecodePhotoShareViewModelFactory(
      MembersInjector<RecodePhotoShareViewModel> membersInjector) {
    // The assert only runs with assertions enabled; without them, a null injector is accepted
    // here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public RecodePhotoShareViewModel createViewModel() {
    return MembersInjectors.injectMembers(membersInjector, new RecodePhotoShareViewModel());
  }

  public static Factory<RecodePhotoShareViewModel> create(
      MembersInjector<RecodePhotoShareViewModel> membersInjector) {
    return new RecodePhotoShareViewModelFactory(membersInjector);
  }
}
