package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Push settings of the app config.
 */
public class PushConfigBean implements Serializable {
}
