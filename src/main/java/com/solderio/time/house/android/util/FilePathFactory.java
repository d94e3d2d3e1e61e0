/*
 * Dagger factory that builds a MediaPicker from the FilePathDao its provider supplies. create
 * wraps the provider, and each get call goes through newInstance and returns a new MediaPicker,
 * with nothing cached here.
 */
package com.solderio.time.house.android.util;

import com.solderio.time.house.android.db.FilePathDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePathFactory implements Factory<MediaPicker> {
  private static final boolean assertionsDisabled;

  private final Provider<FilePathDao> daoProvider;

  static {
    assertionsDisabled = true;
  }

  public FilePathFactory(Provider<FilePathDao> daoProvider) {
    if (!assertionsDisabled && daoProvider == null) {
      throw new AssertionError();
    }
    this.daoProvider = daoProvider;
  }

  @Override
  public MediaPicker get() {
    return newInstance();
  }

  public static Factory<MediaPicker> create(Provider<FilePathDao> daoProvider) {
    return new FilePathFactory(daoProvider);
  }

  public MediaPicker newInstance() {
    // The DAO is requested on every call, so whether pickers share one DAO depends on the
    // provider's scope.
    return new MediaPicker(daoProvider.get());
  }
}
