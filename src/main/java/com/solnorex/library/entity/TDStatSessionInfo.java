/*
 * ORMLite entity for the TDStatSessionInfo table, which SolnoRexDatabaseHelper creates and
 * SessionInfoDao reads and writes. Each row holds a generated int ID, a session id, a creation
 * date string and a seconds count.
 */
package com.solnorex.library.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TDStatSessionInfo")
public class TDStatSessionInfo {

    /**
     * The database assigns the ID on insert. Until then a new object holds 0, which
     * SessionInfoDao's createOrUpdate treats as a new row.
     */
    @DatabaseField(columnName = "ID", generatedId = true)
    private int ID;

    /**
     * Not declared unique, so findSessionsById may return several rows for one value.
     */
    @DatabaseField(columnName = "SessionID")
    private String SessionID;

    @DatabaseField(columnName = "CreateDate")
    private String CreateDate;

    @DatabaseField(columnName = "Seconds")
    private long Seconds;

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public long getSeconds() {
        return Seconds;
    }

    public void setSeconds(long seconds) {
        Seconds = seconds;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

}
