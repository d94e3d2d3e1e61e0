package com.ralbetec.babybus.android.videocore.exception;

/** A playback failure as the player reports it to its listener, with the player's error code. */
public class PlayerException extends Exception {

    private int errorCode;

    public PlayerException(String message) {
        super(message);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
