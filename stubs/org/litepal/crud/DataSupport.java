// Stand-in for LitePal 1.x (org.litepal, not served): the base of the app's models: a model saves itself as one row of its class's
// table (see ModelInfo), is found again by the static queries, and knows its row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DataSupport {

    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    protected void assignBaseObjId(int id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the row, or updates it when the model was saved or found before. False on a database error. */
    public synchronized boolean save() {
        try {
            ModelInfo info = ModelInfo.of(getClass());
            SQLiteDatabase db = Connector.getDatabase(info);
            ContentValues values = info.toValues(this);
            if (isSaved()) {
                int rows = db.update(info.table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
                if (rows > 0) return true;
            }
            long id = db.insertOrThrow(info.table, null, values);
            baseObjId = id;
            info.setId(this, id);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Deletes the row; the number of rows deleted. */
    public synchronized int delete() {
        if (!isSaved()) return 0;
        ModelInfo info = ModelInfo.of(getClass());
        int rows = Connector.getDatabase(info).delete(info.table, "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    /** All rows of the class, or the rows with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        ClusterQuery query = new ClusterQuery();
        if (ids != null && ids.length > 0) {
            StringBuilder clause = new StringBuilder("id in (");
            String[] args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                clause.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            query.whereClause = clause.append(')').toString();
            query.whereArgs = args;
        }
        return query.find(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new ClusterQuery().findLast(modelClass);
    }

    /** Saves each model in one transaction. */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) return;
        ModelInfo info = ModelInfo.of(collection.iterator().next().getClass());
        SQLiteDatabase db = Connector.getDatabase(info);
        db.beginTransaction();
        try {
            for (T model : new ArrayList<>(collection)) {
                if (!model.save()) throw new IllegalStateException("cannot save " + model);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the rows matching the conditions (all rows without them); the number deleted. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        ModelInfo info = ModelInfo.of(modelClass);
        String clause = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return Connector.getDatabase(info).delete(info.table, clause, args);
    }

    /** Sets the values on the rows matching the conditions; the number updated. */
    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        ModelInfo info = ModelInfo.of(modelClass);
        String clause = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        ContentValues lower = new ContentValues();
        for (String key : values.keySet()) {
            Object v = values.get(key);
            String k = key.toLowerCase();
            if (v == null) lower.putNull(k);
            else if (v instanceof Boolean) lower.put(k, ((Boolean) v) ? 1 : 0);
            else if (v instanceof Long || v instanceof Integer || v instanceof Short) lower.put(k, ((Number) v).longValue());
            else if (v instanceof Double || v instanceof Float) lower.put(k, ((Number) v).doubleValue());
            else if (v instanceof byte[]) lower.put(k, (byte[]) v);
            else lower.put(k, v.toString());
        }
        return Connector.getDatabase(info).update(info.table, lower, clause, args);
    }
}
