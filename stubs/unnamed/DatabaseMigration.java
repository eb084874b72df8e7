package unnamed;

/**
 * Stand-in for the Room runtime's migration: one step of a database's schema from startVersion to
 * endVersion, run when the file on the device is older than the code. Versions of the code
 * override either migrate or its scrambled name a.
 */
public abstract class DatabaseMigration {
    public final int startVersion;
    public final int endVersion;

    public DatabaseMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** Moves the schema and rows of db from startVersion to endVersion. */
    public void migrate(SupportDatabase db) {
        a(db);
    }

    public void a(SupportDatabase db) {
        throw new UnsupportedOperationException(
                "No migration from " + startVersion + " to " + endVersion + " is written");
    }
}
