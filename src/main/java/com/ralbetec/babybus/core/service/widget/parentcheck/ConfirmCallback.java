package com.ralbetec.babybus.core.service.widget.parentcheck;

/**
 * Outcome of the parent check: passed, cancelled, a digit typed, a wrong answer, closed.
 */
public interface ConfirmCallback {

    void onConfirm();

    void onCancel();

    default void onInput() {
    }

    default void onError() {
    }

    default void onDismiss() {
    }
}
