/*
 * Empty public class declaring no fields, constructors or methods.
 */
package com.ralbetec.babybus.android.videocore;

public class VideoStub {
}
