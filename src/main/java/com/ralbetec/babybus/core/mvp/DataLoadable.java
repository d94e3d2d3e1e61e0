/*
 * Contract for screens that fetch their data through one loadData call.
 */
package com.ralbetec.babybus.core.mvp;

public interface DataLoadable {
    void loadData();
}
