package com.ralbetec.babybus.core.adapter.entity;

/**
 * An item of a sectioned list: either a section header or a row.
 */
public abstract class SectionEntity {

    public boolean isHeader;

    public SectionEntity(boolean isHeader) {
        this.isHeader = isHeader;
    }
}
