package com.solderio.time.house.android.ui.main;

import b.g_2;

import b.a.e_2;
import b.a.j;

public final class MainShareViewModelFactory implements e_2 {
  private static final boolean $assertionsOff;

  private final g_2<MainShareViewModel> membersInjector;

  static {
    // Fixed to true, so the constructor's null check never throws.
    $assertionsOff = true;
  }

  public MainShareViewModelFactory(g_2<MainShareViewModel> membersInjector) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
  }

  @Override
  public Object c() {
    return createInstance();
  }

  /**
   * Each call passes a new MainShareViewModel with membersInjector to j.a.
   */
  public MainShareViewModel createInstance() {
    return j.a(membersInjector, new MainShareViewModel());
  }

  public static e_2<MainShareViewModel> create(
      g_2<MainShareViewModel> membersInjector) {
    return new MainShareViewModelFactory(membersInjector);
  }
}
