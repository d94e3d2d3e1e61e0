package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Host settings of the app config.
 */
public class HostConfigBean implements Serializable {
}
