/*
 * Reads, inserts and batch-deletes SolnoRexUserPath rows, whose Dao is keyed by String, through
 * the shared SolnoRexDatabaseHelper. SQLException is printed and swallowed, so getAllUserPaths
 * yields null on failure.
 */
package com.solnorex.library.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.solnorex.library.entity.SolnoRexUserPath;
import com.solnorex.library.storage.SolnoRexDatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class UserPathDao {

    private Dao<SolnoRexUserPath, String> userPathDao;

    public UserPathDao(Context context) {
        try {
            userPathDao = SolnoRexDatabaseHelper.getInstance(context).getDao(SolnoRexUserPath.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<SolnoRexUserPath> getAllUserPaths() {
        try {
            return userPathDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void insertUserPath(SolnoRexUserPath userPath) {
        try {
            // create inserts without first looking for an existing row, unlike the createOrUpdate
            // used in SessionInfoDao.
            userPathDao.create(userPath);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteUserPaths(List<SolnoRexUserPath> userPaths) {
        // A null or empty list returns early, so no delete is issued.
        if (userPaths == null || userPaths.size() == 0) return;
        try {
            userPathDao.delete(userPaths);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
