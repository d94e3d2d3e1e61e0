package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Resource settings of the app config.
 */
public class ResourceConfigBean implements Serializable {
}
