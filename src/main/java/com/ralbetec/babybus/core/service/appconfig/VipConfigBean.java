package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * VIP settings of the app config.
 */
public class VipConfigBean implements Serializable {
}
