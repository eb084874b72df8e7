package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Room runtime's table description: the columns, foreign keys and indexes of one
 * table, either as the entity expects them or as read from the database file.
 */
public final class TableInfo {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    /** Each foreign key as the list [table, onDelete, onUpdate, from columns, to columns]. */
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table's description from the database through SQLite's PRAGMAs. */
    public static TableInfo read(SupportDatabase db, String tableName) {
        Map<String, ColumnInfo> columns = new HashMap<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(columnName, new ColumnInfo(columnName,
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")), 2));
            }
        }
        Map<Integer, List<Object>> keys = new HashMap<>();
        try (Cursor cursor = db.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                List<Object> key = keys.get(id);
                if (key == null) {
                    key = new ArrayList<>(Arrays.asList(
                            cursor.getString(cursor.getColumnIndexOrThrow("table")),
                            cursor.getString(cursor.getColumnIndexOrThrow("on_delete")),
                            cursor.getString(cursor.getColumnIndexOrThrow("on_update")),
                            new ArrayList<String>(), new ArrayList<String>()));
                    keys.put(id, key);
                }
                ((List<String>) key.get(3)).add(cursor.getString(cursor.getColumnIndexOrThrow("from")));
                ((List<String>) key.get(4)).add(cursor.getString(cursor.getColumnIndexOrThrow("to")));
            }
        }
        Set<DatabaseIndex> indices = new HashSet<>();
        List<String[]> indexNames = new ArrayList<>();
        try (Cursor cursor = db.query("PRAGMA index_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                // Only indexes made by CREATE INDEX ("c") are compared, as the entities declare.
                if ("c".equals(cursor.getString(cursor.getColumnIndexOrThrow("origin")))) {
                    indexNames.add(new String[] {cursor.getString(cursor.getColumnIndexOrThrow("name")),
                            cursor.getString(cursor.getColumnIndexOrThrow("unique"))});
                }
            }
        }
        for (String[] index : indexNames) {
            List<String> indexColumns = new ArrayList<>();
            try (Cursor cursor = db.query("PRAGMA index_xinfo(`" + index[0] + "`)")) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("key")) != 0) {
                        indexColumns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                    }
                }
            }
            indices.add(new DatabaseIndex(index[0], "1".equals(index[1]), indexColumns));
        }
        return new TableInfo(tableName, columns, new HashSet<>(keys.values()), indices);
    }

    public static TableInfo a(SupportDatabase db, String tableName) {
        return read(db, tableName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo that = (TableInfo) other;
        // Unlike Room, which skips the index comparison when either side's indices are null, this
        // stub always compares them. A null indices set here therefore throws a
        // NullPointerException or makes the tables unequal, rather than matching.
        return name.equals(that.name) && columns.equals(that.columns)
                && foreignKeys.equals(that.foreignKeys) && indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * name.hashCode() + columns.hashCode()) + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }
}
