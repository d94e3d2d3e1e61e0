package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * Report settings of the app config.
 */
public class ReportConfigBean implements Serializable {
}
