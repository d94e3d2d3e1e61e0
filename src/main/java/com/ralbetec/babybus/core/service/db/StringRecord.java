/*
 * LitePal-persisted row holding one text value, fetched through StringRecordHelper.
 */
package com.ralbetec.babybus.core.service.db;

import org.litepal.crud.DataSupport;

public class StringRecord extends DataSupport {

    private String text;

    public StringRecord(String text) {
        this.text=text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
