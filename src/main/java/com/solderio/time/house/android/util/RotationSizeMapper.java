/*
 * Maps the strings "270", "360" and "540" to fixed sizes. Any other string returns 0.
 */
package com.solderio.time.house.android.util;

/**
 * 将 270/360/540 映射为对应的尺寸值。
 */
public class RotationSizeMapper {

    /**
     * 根据传入的值返回对应尺寸。
     *
     * @param rotation 如 270/360/540
     * @return 对应的尺寸值；其他值返回 0
     */
    public static double getSizeForRotation(String rotation) {

        // A switch on a String throws NullPointerException when rotation is null.
        switch (rotation) {
            case "270":
                return 37.5;
            case "360":
                return 65.5;
            case "540":
                return 125;

        }

        return 0;
    }
}
