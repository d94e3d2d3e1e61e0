// Stand-in for LitePal 1.x (org.litepal, not served): opens the one SQLite database and makes each model's table (adding columns a
// model gained) the first time the model is used.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePal;
import org.litepal.crud.ModelInfo;

import java.util.HashSet;
import java.util.Set;

public final class Connector {
    private static SQLiteOpenHelper helper;
    private static Context helperContext;
    private static final Set<Class<?>> made = new HashSet<>();

    private Connector() {
    }

    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePal.getContext();
        if (helper == null || helperContext != context) {
            // another application (a new process or test) gets its own helper and makes its tables anew
            made.clear();
            helperContext = context;
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** The database with the model's table in place. */
    public static synchronized SQLiteDatabase getDatabase(ModelInfo info) {
        SQLiteDatabase db = getDatabase();
        if (made.add(info.type)) {
            db.execSQL(info.createTableSql());
            Set<String> existing = new HashSet<>();
            Cursor c = db.rawQuery("PRAGMA table_info(" + info.table + ")", null);
            try {
                while (c.moveToNext()) existing.add(c.getString(c.getColumnIndex("name")).toLowerCase());
            } finally {
                c.close();
            }
            for (String sql : info.addColumnSqls(existing)) db.execSQL(sql);
        }
        return db;
    }
}
