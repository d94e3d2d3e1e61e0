/*
 * Single-method callback that hands a dialog's result to its caller.
 */
package com.solderio.time.house.android.ui.dialog;

public interface ResultCallback<T> {
    void onResult(T result);
}
