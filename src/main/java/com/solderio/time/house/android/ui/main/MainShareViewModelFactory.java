/*
 * Supplies MainShareViewModel instances: the constructor keeps a members injector, get() forwards
 * to createInstance(), and the static create method builds the factory the same way as the
 * constructor. No provider is involved because the view model's constructor takes no arguments.
 */
package com.solderio.time.house.android.ui.main;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainShareViewModelFactory implements Factory<MainShareViewModel> {
  /**
   * Always true after the static block runs, so the null check on membersInjector never throws.
   */
  private static final boolean $assertionsOff;

  private final MembersInjector<MainShareViewModel> membersInjector;

  static {
    $assertionsOff = true;
  }

  public MainShareViewModelFactory(MembersInjector<MainShareViewModel> membersInjector) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
  }

  @Override
  public MainShareViewModel get() {
    return createInstance();
  }

  /**
   * Each call passes a new MainShareViewModel with membersInjector to MembersInjectors.injectMembers.
   */
  public MainShareViewModel createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new MainShareViewModel());
  }

  public static Factory<MainShareViewModel> create(
      MembersInjector<MainShareViewModel> membersInjector) {
    return new MainShareViewModelFactory(membersInjector);
  }
}
