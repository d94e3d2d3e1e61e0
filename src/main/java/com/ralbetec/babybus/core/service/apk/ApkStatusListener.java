/*
 * Callback interface that reports a boolean open result and, separately, that the work has
 * finished.
 */
package com.ralbetec.babybus.core.service.apk;

public interface ApkStatusListener {
    void onResult(boolean isOpen);

    void onFinished();
}
