/*
 * Callback that reports a selected integer index to its listener.
 */
package com.solderio.time.house.android.j;

public interface IndexListener {
    void onIndexSelected(int index);
}
