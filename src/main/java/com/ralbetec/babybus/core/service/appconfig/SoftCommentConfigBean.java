package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * App rating prompt settings of the app config.
 */
public class SoftCommentConfigBean implements Serializable {
}
