/*
 * Holds no state or behavior of its own; it is an empty ViewModel.
 */
package com.solderio.time.house.android.ui.login;

import android.arch.lifecycle.ViewModel;

public class BindPhoneViewModel extends ViewModel {
}
