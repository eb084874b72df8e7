package unnamed;

import java.util.Locale;

/**
 * Stand-in for the Room runtime's column description: name, declared type, NOT NULL, position in
 * the primary key (0 when not part of it) and default value. Two columns are equal when their
 * types have the same SQLite affinity and the rest matches.
 */
public final class ColumnInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    /** 1 when the description comes from an entity, 2 when it was read from the database. */
    public final int createdFrom;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition,
            String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    /** The affinity SQLite gives a declared type (section 3.1 of its datatype rules). */
    static String affinity(String type) {
        if (type == null) {
            return "BLOB";
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.isEmpty() || upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo that = (ColumnInfo) other;
        return name.equals(that.name)
                && notNull == that.notNull
                && primaryKeyPosition == that.primaryKeyPosition
                && affinity(type).equals(affinity(that.type))
                && defaultsMatch(that);
    }

    /**
     * A default is checked against the file only where the entity declares one: a column added by
     * a migration needs a default in SQLite that the entity does not name.
     */
    private boolean defaultsMatch(ColumnInfo that) {
        if (createdFrom != that.createdFrom) {
            String declared = createdFrom == 1 ? defaultValue : that.defaultValue;
            return declared == null || java.util.Objects.equals(defaultValue, that.defaultValue);
        }
        return java.util.Objects.equals(defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + affinity(type).hashCode();
        result = 31 * result + (notNull ? 1231 : 1237);
        return 31 * result + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue
                + "'}";
    }
}
