/*
 * Sets the faceDetector field of a FaceDetectService from a Provider of FaceDetectManager, either
 * through the MembersInjector entry point or through a static helper that takes the provider
 * directly. Both paths call get() at injection time, so the provider's scope decides whether
 * services share one manager.
 */
package com.solderio.time.house.android.service;

import com.solderio.time.house.android.facedetect.FaceDetectManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceDetectServiceMembersInjector implements MembersInjector<FaceDetectService> {
  private final Provider<FaceDetectManager> faceDetectorProvider;

  public FaceDetectServiceMembersInjector(Provider<FaceDetectManager> faceDetectorProvider) {  
    assert faceDetectorProvider != null;
    this.faceDetectorProvider = faceDetectorProvider;
  }

  public static MembersInjector<FaceDetectService> create(Provider<FaceDetectManager> faceDetectorProvider) {  
      return new FaceDetectServiceMembersInjector(faceDetectorProvider);
  }

  @Override
  public void injectMembers(FaceDetectService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.faceDetector = faceDetectorProvider.get();
  }
  
  /**
   * Unlike injectMembers, this has no null check, so a null instance fails on the field write
   * itself.
   */
  public static void injectFaceDetector(FaceDetectService instance, Provider<FaceDetectManager> faceDetectorProvider) {
    instance.faceDetector = faceDetectorProvider.get();
  }
}
