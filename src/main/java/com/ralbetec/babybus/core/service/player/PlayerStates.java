/*
 * Boolean shortcuts over the manager's current content and cipher types. Each returns false while
 * no delegate is set, because a null type equals no enum constant.
 */
package com.ralbetec.babybus.core.service.player;

public class PlayerStates {

    public static boolean isErGe(){
        return PlayerServiceManager.getInstance().getContentType() == ContentType.ER_GE;
    }

    public static boolean isDaQuan(){
        return PlayerServiceManager.getInstance().getContentType() == ContentType.DA_QUAN;
    }

    public static boolean isXxteaCipher(){
        return PlayerServiceManager.getInstance().getCipherType() == CipherType.XXTEA;
    }
}
