package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Full-screen settings of the app config.
 */
public class FullScreenConfigBean implements Serializable {
}
