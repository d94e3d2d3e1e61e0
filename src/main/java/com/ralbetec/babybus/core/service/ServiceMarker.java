package com.ralbetec.babybus.core.service;

/**
 * Empty class with no fields or methods; nothing here depends on its contents.
 */
public class ServiceMarker {

}
