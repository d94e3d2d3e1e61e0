/*
 * Builds a new FaceDetectViewModel on each get call. The repository comes from its provider and is
 * passed to the constructor. The new instance then goes through the held members injector before
 * it is returned. create is the static entry that wires the two providers.
 */
package com.solderio.time.house.android.ui.facedetect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.solderio.time.house.android.repository.BabyRepository;

import javax.inject.Provider;

public final class FaceDetectViewModel_Factory implements Factory<FaceDetectViewModel> {
  private final MembersInjector<FaceDetectViewModel> membersInjector;

  private final Provider<BabyRepository> repositoryProvider;

  public FaceDetectViewModel_Factory(
      MembersInjector<FaceDetectViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaceDetectViewModel get() {
    // The repository provider is asked again on every call, so each view model gets whatever
    // instance that provider hands out.
    return MembersInjectors.injectMembers(
        membersInjector, new FaceDetectViewModel(repositoryProvider.get()));
  }

  public static Factory<FaceDetectViewModel> create(
      MembersInjector<FaceDetectViewModel> membersInjector,
      Provider<BabyRepository> repositoryProvider) {
    return new FaceDetectViewModel_Factory(membersInjector, repositoryProvider);
  }
}
