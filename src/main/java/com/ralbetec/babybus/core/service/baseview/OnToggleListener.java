/*
 * Callback that carries a single on/off state when something is toggled.
 */
package com.ralbetec.babybus.core.service.baseview;

public interface OnToggleListener {
    void onToggled(boolean isOn);
}
