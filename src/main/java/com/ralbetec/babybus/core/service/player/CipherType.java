/*
 * Cipher choices a player service reports, which PlayerStates.isXxteaCipher compares against.
 */
package com.ralbetec.babybus.core.service.player;

public enum CipherType {
    AES,
    XXTEA
}
