package com.ralbetec.babybus.core;

/**
 * Application of the common modules; shares {@link BaseApplication#getContext()}.
 */
public class CommonApplication extends BaseApplication {
}
