package com.solderio.time.house.android.util.color;

/**
 * Colours from float components in the range 0..1 (values outside are clamped), packed as ARGB
 * ints the way android.graphics.Color does.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int argb(float alpha, float red, float green, float blue) {
        return (toByte(alpha) << 24) | (toByte(red) << 16) | (toByte(green) << 8) | toByte(blue);
    }

    /**
     * Fully opaque colour.
     */
    public static int rgb(float red, float green, float blue) {
        return argb(1.0f, red, green, blue);
    }

    private static int toByte(float component) {
        float clamped = Math.max(0f, Math.min(1f, component));
        return (int) (clamped * 255.0f + 0.5f);
    }
}
