/*
 * Plain mutable holder for one string key and its value.
 */
package com.ralbetec.babybus.core.network;

/**
 * 键值对封装
 */

public class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
