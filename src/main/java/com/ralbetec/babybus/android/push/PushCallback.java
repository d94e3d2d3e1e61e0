/*
 * Callbacks that let download code close the push popup or hide its content.
 */
package com.ralbetec.babybus.android.push;

import android.support.annotation.Keep;

@Keep
public interface PushCallback {

    void finishPushPopupActivity();

    void hidePushPopupContent();
}
