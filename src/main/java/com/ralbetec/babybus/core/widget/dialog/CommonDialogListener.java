package com.ralbetec.babybus.core.widget.dialog;

/**
 * Buttons of a {@link CommonDialog}.
 */
public interface CommonDialogListener {

    void onConfirm();

    void onCancel();
}
