/*
 * Connects Glide to the app's own Glide module. The constructor creates one BabyTimeGlideModule,
 * and Glide's option, component-registration and manifest-parsing calls are passed straight to
 * that instance. No other modules are excluded, and request managers come from
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solderio.time.house.android.glide.BabyTimeGlideModule;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final BabyTimeGlideModule appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new BabyTimeGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means Glide is asked to skip no module classes.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is returned on each call, so request managers built through it are
    // GlideRequests instances.
    return new GeneratedRequestManagerFactory();
  }
}
