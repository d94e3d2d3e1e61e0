package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Youku settings of the app config.
 */
public class YoukuConfig implements Serializable {
}
