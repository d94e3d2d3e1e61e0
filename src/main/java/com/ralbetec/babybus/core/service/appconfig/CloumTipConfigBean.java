package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Column tip settings of the app config.
 */
public class CloumTipConfigBean implements Serializable {
}
