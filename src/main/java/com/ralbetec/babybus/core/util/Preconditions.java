/*
 * Throws NullPointerException with the given message on null; otherwise returns the argument so it
 * can be checked inline.
 */
package com.ralbetec.babybus.core.util;

/**
 * Argument checks.
 */
public class Preconditions {

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
