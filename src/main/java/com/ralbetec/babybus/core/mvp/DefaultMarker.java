/*
 * Concrete Marker with no members of its own.
 */
package com.ralbetec.babybus.core.mvp;

public class DefaultMarker implements Marker {
}
