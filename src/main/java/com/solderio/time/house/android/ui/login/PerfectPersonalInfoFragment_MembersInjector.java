/*
 * Gives a PerfectPersonalInfoFragment three dependencies: a view-model factory, AppExecutors and a
 * MediaPicker. Each is read from its own Dagger Provider when injection runs. The constructor and
 * create take the providers in that order, and callers must match it. injectMembers sets all three
 * fields in one pass after a null check, while each static helper sets a single field and does no
 * null check on the fragment.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.util.MediaPicker;

import javax.inject.Provider;

/**
 * Fills the injected fields of PerfectPersonalInfoFragment.
 */
public final class PerfectPersonalInfoFragment_MembersInjector
    implements MembersInjector<PerfectPersonalInfoFragment> {
  @SuppressWarnings("NullableProblems")
  private final Provider<ViewModelProvider.Factory> viewModelFactory;
  @SuppressWarnings("NullableProblems")
  private final Provider<AppExecutors> appExecutors;
  @SuppressWarnings("NullableProblems")
  private final Provider<MediaPicker> mediaPicker;

  public PerfectPersonalInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors,
      Provider<MediaPicker> mediaPicker) {
    // With assertions disabled these checks do nothing, so a null provider is only noticed when
    // its get() is called during injection.
    assert viewModelFactory != null;
    this.viewModelFactory = viewModelFactory;
    assert appExecutors != null;
    this.appExecutors = appExecutors;
    assert mediaPicker != null;
    this.mediaPicker = mediaPicker;
  }

  public static MembersInjector<PerfectPersonalInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors,
      Provider<MediaPicker> mediaPicker) {
    return new PerfectPersonalInfoFragment_MembersInjector(viewModelFactory, appExecutors, mediaPicker);
  }

  @Override
  public void injectMembers(PerfectPersonalInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider's get() throws, the fields after it stay
    // unset while the earlier ones are already assigned.
    instance.viewModelFactory = viewModelFactory.get();
    instance.appExecutors = appExecutors.get();
    instance.mediaPicker = mediaPicker.get();
  }

  public static void injectViewModelFactory(
      PerfectPersonalInfoFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory.get();
  }

  public static void injectAppExecutors(
      PerfectPersonalInfoFragment instance,
      Provider<AppExecutors> appExecutors) {
    instance.appExecutors = appExecutors.get();
  }

  /**
   * Lets a caller inject only the picker, reading the provider once per call.
   */
  public static void injectMediaPicker(
      PerfectPersonalInfoFragment instance,
      Provider<MediaPicker> mediaPicker) {
    instance.mediaPicker = mediaPicker.get();
  }
}
