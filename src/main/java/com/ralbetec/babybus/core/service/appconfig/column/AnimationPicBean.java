package com.ralbetec.babybus.core.service.appconfig.column;

import java.io.Serializable;

/**
 * One frame picture of a column's animation.
 */
public class AnimationPicBean implements Serializable {

}
