package unnamed;

/**
 * Stand-in for the Room runtime's open-helper delegate: the schema of one database version, whose
 * hooks the generated database runs when the file is created, dropped or opened.
 */
public abstract class SchemaCallback {
    /** The schema version these hooks create. */
    public final int version;

    public SchemaCallback(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SupportDatabase db);

    public abstract void dropAllTables(SupportDatabase db);

    public abstract void onOpen(SupportDatabase db);

    public abstract void onPreMigrate();

    /** Compares the tables found in the file with the schema the entities expect. */
    public abstract ValidationResult onValidateSchema(SupportDatabase db);

    public abstract void onPostMigrate(SupportDatabase db);
}
