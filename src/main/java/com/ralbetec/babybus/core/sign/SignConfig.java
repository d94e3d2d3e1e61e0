package com.ralbetec.babybus.core.sign;

/**
 * How a request is signed: type 0 signs the raw query, a type above 0 signs the URL with the
 * URL-encoded query.
 */
public interface SignConfig {

    int type();
}
