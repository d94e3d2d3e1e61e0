package com.solderio.time.house.android.ui.record.detail;

import b.a.e_2;
import b.a.j;
import b.g_2;

/**
 * Builds RecodePhotoShareViewModel with its no-argument constructor, then passes it with
 * viewModelProvider to j.a.
 */
public final class RecodePhotoShareViewModelFactory implements e_2 {
  private final g_2<RecodePhotoShareViewModel> viewModelProvider;

  public RecodePhotoShareViewModelFactory(
      g_2<RecodePhotoShareViewModel> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Object c() {
    return createViewModel();
  }

  public RecodePhotoShareViewModel createViewModel() {
    return j.a(viewModelProvider, new RecodePhotoShareViewModel());
  }

  public static e_2<RecodePhotoShareViewModel> create(
      g_2<RecodePhotoShareViewModel> viewModelProvider) {
    return new RecodePhotoShareViewModelFactory(viewModelProvider);
  }
}
