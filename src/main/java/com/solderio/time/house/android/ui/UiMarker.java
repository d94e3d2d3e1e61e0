package com.solderio.time.house.android.ui;

/**
 * Empty marker interface of the ui package.
 */
interface UiMarker {
}
