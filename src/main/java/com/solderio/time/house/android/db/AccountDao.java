/*
 * Declares the Room data-access contract for Account rows: two batch inserts, from varargs or a
 * List, that replace conflicting rows, and a lookup of one account by accountID.
 */
package com.solderio.time.house.android.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solderio.time.house.android.vo.Account;

import java.util.List;

@Dao
public abstract class AccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAccountList(Account... accounts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAccountList(List<Account> accountList);

    /**
     * Yields null when no row matches, as the implementation below shows.
     */
    @Query("SELECT * FROM Account WHERE accountID = :accountID")
    public abstract Account loadAccountByID(long accountID);

}
