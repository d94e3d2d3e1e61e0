/*
 * Content kinds a player service reports through getContentType, which PlayerStates checks.
 */
package com.ralbetec.babybus.core.service.player;

public enum ContentType {
    DA_QUAN,
    ER_GE,
    YX_ER_GE
}
