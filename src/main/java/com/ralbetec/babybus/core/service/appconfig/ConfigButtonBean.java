package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * A button of an update alert.
 */
public class ConfigButtonBean implements Serializable {
}
