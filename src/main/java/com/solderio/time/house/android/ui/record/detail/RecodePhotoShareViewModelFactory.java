package com.solderio.time.house.android.ui.record.detail;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * Builds RecodePhotoShareViewModel with its no-argument constructor, then passes it with
 * viewModelProvider to j.a.
 */
public final class RecodePhotoShareViewModelFactory implements Factory {
  private final MembersInjector<RecodePhotoShareViewModel> viewModelProvider;

  public RecodePhotoShareViewModelFactory(
      MembersInjector<RecodePhotoShareViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public RecodePhotoShareViewModel createViewModel() {
    return MembersInjectors.injectMembers(viewModelProvider, new RecodePhotoShareViewModel());
  }

  public static Factory<RecodePhotoShareViewModel> create(
      MembersInjector<RecodePhotoShareViewModel> viewModelProvider) {
    return new RecodePhotoShareViewModelFactory(viewModelProvider);
  }
}
