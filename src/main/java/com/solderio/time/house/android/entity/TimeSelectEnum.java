/*
 * Lists three time choices, SHOT, CURRENT and CUSTOM, in that ordinal order.
 */
package com.solderio.time.house.android.entity;

public enum TimeSelectEnum {
    SHOT, CURRENT,CUSTOM;
}
