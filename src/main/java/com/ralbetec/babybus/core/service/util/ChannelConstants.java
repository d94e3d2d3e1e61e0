/*
 * Pairs each numeric channel id with a string key of the form channel_id_<id>, for example 614
 * with channel_id_614, across six channels.
 */
package com.ralbetec.babybus.core.service.util;

/**
 * 渠道常量
 */

public class ChannelConstants {

    /**
     * Each id matches the number inside its key string, so change both together.
     */
    public static final int channel614Id = 614;
    public static final String channel614Key = "channel_id_614";

    public static final int channel615Id = 615;
    public static final String channel615Key = "channel_id_615";

    public static final int channel616Id = 616;
    public static final String channel616Key = "channel_id_616";

    public static final int channel617Id = 617;
    public static final String channel617Key = "channel_id_617";

    public static final int channel618Id = 618;
    public static final String channel618Key = "channel_id_618";


    public static final int channel100Id = 100;
    public static final String channel100Key = "channel_id_100";
}
