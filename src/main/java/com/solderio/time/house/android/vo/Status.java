/*
 * Lists the states a Resource's status field can take; the shown Resource factories use only
 * SUCCESS, ERROR and LOADING.
 */
package com.solderio.time.house.android.vo;

public enum Status {
    LIST_END,
    SUCCESS,
    ERROR,
    LOADING,
    CONNECT_ERROR,
    SERVER_ERROR,
    MUST_PERFECT_INFO,
    NO_RELATIONSHIP,
    LOGIN,
    REGISTER,
    INPUT_SECRET  // 输入密钥
}
