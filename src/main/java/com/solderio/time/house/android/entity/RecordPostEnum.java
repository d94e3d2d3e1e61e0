/*
 * Names three kinds of post: video, picture and text.
 */
package com.solderio.time.house.android.entity;

public enum RecordPostEnum {

    VIDEO,PIC,TEXT;
}
