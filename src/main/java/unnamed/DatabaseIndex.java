/*
 * Value object for an index's name, uniqueness and column list, with equality relaxed for names
 * that start with "index_".
 */
package unnamed;

import java.util.List;

/**
 * Describes an index in the database.
 */
public final class DatabaseIndex {
  public final String name;
  public final boolean unique;
  public final List columns;

  public DatabaseIndex(String name, boolean unique, List columns) {
    this.name = name;
    this.unique = unique;
    this.columns = columns;
  }

  public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof DatabaseIndex)) return false;

      DatabaseIndex that = (DatabaseIndex) obj;
      if (this.unique != that.unique) return false;
      if (!this.columns.equals(that.columns)) return false;

      // Any two names starting with "index_" count as equal, so "index_a" and "index_b" match when
      // their columns and uniqueness agree; all other names must match exactly.
      if (this.name.startsWith("index_")) {
          return that.name.startsWith("index_");
      } else {
          return this.name.equals(that.name);
      }
  }

  public int hashCode() {
      // Every "index_" name hashes to one fixed constant, which keeps hashCode consistent with
      // equals.
      int result = this.name.startsWith("index_") ? -1184239155 : this.name.hashCode();
      result = 31 * result + (this.unique ? 1 : 0);
      return 31 * result + this.columns.hashCode();
  }

  public String toString() {
      return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + "}";
  }
}
