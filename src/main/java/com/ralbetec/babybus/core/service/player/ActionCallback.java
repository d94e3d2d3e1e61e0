/*
 * Single-method callback invoked once an action has finished.
 */
package com.ralbetec.babybus.core.service.player;

public interface ActionCallback {
    void onComplete();
}
