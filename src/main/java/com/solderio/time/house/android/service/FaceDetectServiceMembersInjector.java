package com.solderio.time.house.android.service;

import com.solderio.time.house.android.facedetect.FaceDetectManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets faceDetector on a FaceDetectService from its provider.
 */
public final class FaceDetectServiceMembersInjector implements MembersInjector<FaceDetectService> {
  private final Provider<FaceDetectManager> provider;

  public FaceDetectServiceMembersInjector(Provider<FaceDetectManager> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<FaceDetectService> create(Provider<FaceDetectManager> provider) {  
      return new FaceDetectServiceMembersInjector(provider);
  }

  @Override
  public void injectMembers(FaceDetectService instance) {
    // Injecting into a null instance fails at once instead of part-way through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.faceDetector = provider.get();
  }
  
  /**
   * Sets the field directly, with no null check on the instance.
   */
  public static void injectProvider(FaceDetectService instance, Provider<FaceDetectManager> provider) {
    instance.faceDetector = provider.get();
  }
}
