package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Campaign settings of the app config.
 */
public class ActiveConfigBean implements Serializable {
}
