package com.ralbetec.babybus.core.service.appconfig;

import java.io.Serializable;

/**
 * One ad placement of an ad slot.
 */
public class PlaceAdInfoBean implements Serializable {
}
