// Stand-in for LitePal 1.x (org.litepal, not served): how a model class maps to its table: the class's simple name is the table, each
// plain field (number, boolean, char, String, Date, byte[]; not static, transient or ignored) a column; a field
// named "id" holds the row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> cache = new HashMap<>();

    public final Class<?> type;
    public final String table;
    final List<Field> columns = new ArrayList<>();
    Field idField;

    private ModelInfo(Class<?> type) {
        this.type = type;
        this.table = type.getSimpleName().toLowerCase();
        for (Class<?> c = type; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                Column column = f.getAnnotation(Column.class);
                if (column != null && column.ignore()) continue;
                // Fields of any other type are skipped here, including other model classes and
                // collections; LitePal maps those as associations, with foreign-key columns or
                // join tables.
                if (sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                // Only a field named id, in any case, becomes the row id here; LitePal also takes
                // a field named _id as the id.
                if (f.getName().equalsIgnoreCase("id") && (f.getType() == long.class || f.getType() == int.class
                        || f.getType() == Long.class || f.getType() == Integer.class)) {
                    idField = f;
                } else {
                    columns.add(f);
                }
            }
        }
    }

    public static synchronized ModelInfo of(Class<?> type) {
        ModelInfo info = cache.get(type);
        if (info == null) {
            info = new ModelInfo(type);
            cache.put(type, info);
        }
        return info;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == String.class || t == char.class || t == Character.class) return "text";
        if (t == byte[].class) return "blob";
        return null;
    }

    private static String columnDef(Field f) {
        StringBuilder sb = new StringBuilder(f.getName().toLowerCase()).append(' ').append(sqlType(f.getType()));
        Column column = f.getAnnotation(Column.class);
        if (column != null) {
            if (!column.nullable()) sb.append(" not null");
            if (column.unique()) sb.append(" unique");
            if (!column.defaultValue().isEmpty()) {
                String v = column.defaultValue();
                sb.append(" default ").append("text".equals(sqlType(f.getType())) ? "'" + v.replace("'", "''") + "'" : v);
            }
        }
        return sb.toString();
    }

    public String createTableSql() {
        StringBuilder sb = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field f : columns) sb.append(", ").append(columnDef(f));
        return sb.append(')').toString();
    }

    /**
     * Only columns that are missing get added; on a version upgrade, LitePal also drops the
     * columns whose fields are gone.
     */
    public List<String> addColumnSqls(Set<String> existing) {
        List<String> sqls = new ArrayList<>();
        for (Field f : columns) {
            if (!existing.contains(f.getName().toLowerCase())) {
                sqls.add("alter table " + table + " add column " + columnDef(f));
            }
        }
        return sqls;
    }

    ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns) {
                String name = f.getName().toLowerCase();
                Object v = f.get(model);
                if (v == null) values.putNull(name);
                else if (v instanceof Boolean) values.put(name, ((Boolean) v) ? 1 : 0);
                else if (v instanceof Date) values.put(name, ((Date) v).getTime());
                else if (v instanceof Character) values.put(name, String.valueOf(v));
                else if (v instanceof byte[]) values.put(name, (byte[]) v);
                else if (v instanceof Double || v instanceof Float) values.put(name, ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(name, ((Number) v).longValue());
                else values.put(name, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    <T> T fromCursor(Cursor c) {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked")
            T model = (T) constructor.newInstance();
            for (Field f : columns) {
                int i = c.getColumnIndex(f.getName().toLowerCase());
                if (i < 0) continue;
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) f.set(model, null);
                    continue;
                }
                if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                else if (t == short.class || t == Short.class) f.set(model, c.getShort(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                else if (t == Date.class) f.set(model, new Date(c.getLong(i)));
                else if (t == char.class || t == Character.class) {
                    String s = c.getString(i);
                    if (s != null && !s.isEmpty()) f.set(model, s.charAt(0));
                } else if (t == byte[].class) f.set(model, c.getBlob(i));
                else f.set(model, c.getString(i));
            }
            long id = c.getLong(c.getColumnIndex("id"));
            if (model instanceof DataSupport) ((DataSupport) model).baseObjId = id;
            setId(model, id);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + type.getName(), e);
        }
    }

    void setId(Object model, long id) {
        if (idField == null) return;
        try {
            if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(model, (int) id);
            else idField.set(model, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
