package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Ad settings of the app config.
 */
public class AdConfigBean implements Serializable {
}
