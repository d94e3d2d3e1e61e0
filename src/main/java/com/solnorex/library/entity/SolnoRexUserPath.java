/*
 * Maps one user-path event to a row of an ORMLite table, with scalar values in text columns and
 * the structured parts stored as serialized objects. Rows are filled through the setters or the
 * nested Builder, which forwards each call to the setter on one instance it owns; the class itself
 * exposes no getters. ORMLite creates instances through the implicit no-argument constructor when
 * it loads rows.
 */
package com.solnorex.library.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.HashMap;

/**
 * One user-path event (table SolnoRexUserPath): event code and arguments, session, collection, source/target pages and data, reading data.
 */
@DatabaseTable(tableName = "SolnoRexUserPath")
public class SolnoRexUserPath {

    /**
     * ID is the primary key and is never generated here, so each event needs a caller-supplied ID
     * that differs from every stored row.
     */
    @DatabaseField(columnName = "ID", id = true)
    private String ID;

    @DatabaseField(columnName = "EventCode")
    private String EventCode;

    /**
     * SERIALIZABLE columns keep the whole object as Java-serialized bytes, so the stored types
     * must implement Serializable, and a change to their serialized form can stop older rows from
     * being read back.
     */
    @DatabaseField(columnName = "EventArg", dataType = DataType.SERIALIZABLE)
    private SolnoRexEventArg EventArg;

    @DatabaseField(columnName = "CreateDate")
    private String CreateDate;

    @DatabaseField(columnName = "SessionID")
    private String SessionID;

    @DatabaseField(columnName = "CollID")
    private String CollID;

    @DatabaseField(columnName = "CollCode")
    private String CollCode;

    /**
     * Keyed by SolnoRexSourceType, so the map holds at most two entries, one for Source and one
     * for Target; DataArgs below follows the same rule.
     */
    @DatabaseField(columnName = "PathData", dataType = DataType.SERIALIZABLE)
    private HashMap<SolnoRexSourceType, SolnoRexPathInfo> PathData;

    @DatabaseField(columnName = "DataArgs", dataType = DataType.SERIALIZABLE)
    private HashMap<SolnoRexSourceType, SolnoRexDataArg> DataArgs;

    @DatabaseField(columnName = "ReadData", dataType = DataType.SERIALIZABLE)
    private SolnoRexReadData ReadData;

    public void setID(String iD) {
        this.ID = iD;
    }

    public void setEventCode(String eventCode) {
        this.EventCode = eventCode;
    }

    public void setEventArg(SolnoRexEventArg eventArg) {
        this.EventArg = eventArg;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public void setSessionID(String sessionID) {
        this.SessionID = sessionID;
    }

    public void setCollID(String collID) {
        this.CollID = collID;
    }

    public void setCollCode(String collCode) {
        this.CollCode = collCode;
    }

    public void setPathData(HashMap<SolnoRexSourceType, SolnoRexPathInfo> pathData) {
        this.PathData = pathData;
    }

    public void setDataArgs(HashMap<SolnoRexSourceType, SolnoRexDataArg> dataArgs) {
        this.DataArgs = dataArgs;
    }

    public void setReadData(SolnoRexReadData readData) {
        this.ReadData = readData;
    }

    /**
     * Fills a single instance in place. Each setter returns the builder for chaining.
     */
    public static class Builder {
        /**
         * One Builder always fills the one object made with it; setters called after
         * createSolnoRexUserPath still change that returned object.
         */
        private final SolnoRexUserPath item = new SolnoRexUserPath();

        public Builder setID(String iD) {
            item.setID(iD);
            return this;
        }

        public Builder setEventCode(String eventCode) {
            item.setEventCode(eventCode);
            return this;
        }

        public Builder setEventArg(SolnoRexEventArg eventArg) {
            item.setEventArg(eventArg);
            return this;
        }

        public Builder setCreateDate(String createDate) {
            item.setCreateDate(createDate);
            return this;
        }

        public Builder setSessionID(String sessionID) {
            item.setSessionID(sessionID);
            return this;
        }

        public Builder setCollID(String collID) {
            item.setCollID(collID);
            return this;
        }

        public Builder setCollCode(String collCode) {
            item.setCollCode(collCode);
            return this;
        }

        public Builder setPathData(HashMap<SolnoRexSourceType, SolnoRexPathInfo> pathData) {
            item.setPathData(pathData);
            return this;
        }

        public Builder setDataArgs(HashMap<SolnoRexSourceType, SolnoRexDataArg> dataArgs) {
            item.setDataArgs(dataArgs);
            return this;
        }

        public Builder setReadData(SolnoRexReadData readData) {
            item.setReadData(readData);
            return this;
        }

        /**
         * Returns the same instance each time, without checking that ID or any other field was
         * set.
         */
        public SolnoRexUserPath createSolnoRexUserPath() {
            return item;
        }
    }
}
