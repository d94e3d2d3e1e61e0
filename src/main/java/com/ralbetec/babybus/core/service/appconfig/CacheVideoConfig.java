package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Video cache settings of the app config.
 */
public class CacheVideoConfig implements Serializable {
}
