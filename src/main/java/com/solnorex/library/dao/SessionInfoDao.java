/*
 * Reads and writes TDStatSessionInfo rows through the ORMLite Dao obtained from the shared
 * SolnoRexDatabaseHelper: list all rows, find rows by session id, insert or update one row, and
 * delete a batch. Every method catches SQLException and only prints it, so the read methods then
 * return null and the writes do nothing. Callers must allow for a null list.
 */
package com.solnorex.library.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.solnorex.library.entity.TDStatSessionInfo;
import com.solnorex.library.storage.SolnoRexDatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class SessionInfoDao {

    private Dao<TDStatSessionInfo, Integer> sessionDao;

    public SessionInfoDao(Context context) {
        try {
            sessionDao = SolnoRexDatabaseHelper.getInstance(context).getDao(TDStatSessionInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<TDStatSessionInfo> getAllSessions() {
        try {
            return sessionDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<TDStatSessionInfo> findSessionsById(String sessionId) {
        try {
            // Matches on the SessionID column, not the generated ID key, so one session id can
            // return several rows.
            return sessionDao.queryBuilder().where().eq("SessionID", sessionId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveSession(TDStatSessionInfo session) {
        try {
            // createOrUpdate decides by the ID field: a new object still holding ID 0 is inserted,
            // while a row loaded from the table is updated in place.
            sessionDao.createOrUpdate(session);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteSessions(List<TDStatSessionInfo> sessions) {
        // A null or empty list returns before touching the database.
        if (sessions == null || sessions.size() == 0) return;
        try {
            sessionDao.delete(sessions);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
