// Stand-in for LitePal 1.x (org.litepal, not served): a query built from where/order, run by find, findFirst or findLast.
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClusterQuery {
    String whereClause;
    String[] whereArgs;
    String orderBy;
    String limit;

    ClusterQuery() {
    }

    /** conditions[0] is the clause with ? marks, the rest its values. */
    public ClusterQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            whereClause = conditions[0];
            whereArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public ClusterQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        ModelInfo info = ModelInfo.of(modelClass);
        SQLiteDatabase db = Connector.getDatabase(info);
        List<T> result = new ArrayList<>();
        Cursor c = db.query(info.table, null, whereClause, whereArgs, null, null, orderBy, limit);
        try {
            while (c.moveToNext()) result.add(info.<T>fromCursor(c));
        } finally {
            c.close();
        }
        return result;
    }

    public <T> T findFirst(Class<T> modelClass) {
        if (orderBy == null) orderBy = "id asc";
        // Unlike LitePal, which restores the limit after findFirst, this stub keeps limit "1", so
        // a later find on the same query gets at most one row.
        limit = "1";
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        if (orderBy == null) {
            orderBy = "id desc";
            limit = "1";
            List<T> list = find(modelClass);
            return list.isEmpty() ? null : list.get(0);
        }
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
