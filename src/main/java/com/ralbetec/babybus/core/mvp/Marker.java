/*
 * Tag interface that declares no methods.
 */
package com.ralbetec.babybus.core.mvp;

public interface Marker {
}
