package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Screen casting settings of the app config.
 */
public class ThrowingScreenConfig implements Serializable {
}
