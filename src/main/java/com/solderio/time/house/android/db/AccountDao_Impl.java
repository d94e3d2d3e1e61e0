/*
 * Implements AccountDao on a RoomDatabase. Both insert overloads run one shared insertion adapter
 * inside a transaction, and the adapter binds each Account's thirteen fields to an INSERT OR
 * REPLACE statement in column order. The lookup borrows a pooled RoomSQLiteQuery and reads at most
 * the first matching row into a new Account. It then closes the cursor and releases the query in a
 * finally block.
 */
package com.solderio.time.house.android.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solderio.time.house.android.vo.Account;

import java.util.List;

public class AccountDao_Impl extends AccountDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by both insert overloads; its statement text comes
     * from createQuery.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAccount;

    public AccountDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
            public String createQuery() {
                // This column order fixes the placeholder indexes used in bind: sex is 1,
                // accountID 2, through cityID 13. Reordering one without the other writes values
                // into the wrong columns. OR REPLACE removes any row that collides on a primary
                // key or unique constraint before inserting.
                return "INSERT OR REPLACE INTO `Account`(`sex`,`accountID`,`email`,`phone`,`userName`,`nickName`,`account`,`sign`,`coverUrl`,`avatarUrl`,`countryID`,`provinceID`,`cityID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Account value) {
                stmt.bindLong(1, value.getSex());
                stmt.bindLong(2, value.getAccountID());
                // The eight String fields may be null and get bindNull, because bindString does
                // not accept null; the int and long fields are bound directly.
                if (value.getEmail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmail());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhone());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserName());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNickName());
                }
                if (value.getAccount() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAccount());
                }
                if (value.getSign() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSign());
                }
                if (value.getCoverUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCoverUrl());
                }
                if (value.getAvatarUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAvatarUrl());
                }
                stmt.bindLong(11, value.getCountryID());
                stmt.bindLong(12, value.getProvinceID());
                stmt.bindLong(13, value.getCityID());
            }
        };
    }

    public void insertAccountList(Account... accounts) {
        // The whole batch shares one transaction. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row already written, so the call is
        // all-or-nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAccount.insert(accounts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing transaction as the varargs overload; an empty list commits without
     * writing anything.
     */
    public void insertAccountList(List<Account> accountList) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAccount.insert(accountList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public Account loadAccountByID(long accountID) {
        // acquire takes a query object from Room's shared pool, sized for one argument; it must go
        // back through release in the finally block, after the cursor is closed.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Account WHERE accountID = ?", 1);
        statement.bindLong(1, accountID);
        Cursor cursor = this.__db.query(statement);
        try {
            // Indexes are looked up by name, so the SELECT * column order does not matter; a
            // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            int _cursorIndexOfSex = cursor.getColumnIndexOrThrow("sex");
            int _cursorIndexOfAccountID = cursor.getColumnIndexOrThrow("accountID");
            int _cursorIndexOfEmail = cursor.getColumnIndexOrThrow("email");
            int _cursorIndexOfPhone = cursor.getColumnIndexOrThrow("phone");
            int _cursorIndexOfUserName = cursor.getColumnIndexOrThrow("userName");
            int _cursorIndexOfNickName = cursor.getColumnIndexOrThrow("nickName");
            int _cursorIndexOfAccount = cursor.getColumnIndexOrThrow("account");
            int _cursorIndexOfSign = cursor.getColumnIndexOrThrow("sign");
            int _cursorIndexOfCoverUrl = cursor.getColumnIndexOrThrow("coverUrl");
            int _cursorIndexOfAvatarUrl = cursor.getColumnIndexOrThrow("avatarUrl");
            int _cursorIndexOfCountryID = cursor.getColumnIndexOrThrow("countryID");
            int _cursorIndexOfProvinceID = cursor.getColumnIndexOrThrow("provinceID");
            int _cursorIndexOfCityID = cursor.getColumnIndexOrThrow("cityID");
            // Stays null when no row matches; if several rows matched, only the first is read.
            Account _result = null;
            if (cursor.moveToFirst()) {
                _result = new Account();
                _result.setSex(cursor.getInt(_cursorIndexOfSex));
                _result.setAccountID(cursor.getLong(_cursorIndexOfAccountID));
                _result.setEmail(cursor.getString(_cursorIndexOfEmail));
                _result.setPhone(cursor.getString(_cursorIndexOfPhone));
                _result.setUserName(cursor.getString(_cursorIndexOfUserName));
                _result.setNickName(cursor.getString(_cursorIndexOfNickName));
                _result.setAccount(cursor.getString(_cursorIndexOfAccount));
                _result.setSign(cursor.getString(_cursorIndexOfSign));
                _result.setCoverUrl(cursor.getString(_cursorIndexOfCoverUrl));
                _result.setAvatarUrl(cursor.getString(_cursorIndexOfAvatarUrl));
                _result.setCountryID(cursor.getLong(_cursorIndexOfCountryID));
                _result.setProvinceID(cursor.getLong(_cursorIndexOfProvinceID));
                _result.setCityID(cursor.getLong(_cursorIndexOfCityID));
            }
            return _result;
        } finally {
            // Runs on every path, including an exception while reading, so the cursor is closed
            // and the query object returned to the pool.
            cursor.close();
            statement.release();
        }
    }
}
