package com.ralbetec.babybus.core.service.util;

/**
 * 存储动态Header信息
 */
public class DynamicHeaderConfig2 {
    /**
     * 动态Header标识
     */
    public static final String DYNAMIC_HEADER_KEY = "dynamic-header:com.ralbetec.babybus.android.header.BusinessXXTeaHeader";

}
