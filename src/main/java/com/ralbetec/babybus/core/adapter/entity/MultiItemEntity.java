package com.ralbetec.babybus.core.adapter.entity;

/**
 * An item that names its own view type.
 */
public interface MultiItemEntity {

    int getItemType();
}
