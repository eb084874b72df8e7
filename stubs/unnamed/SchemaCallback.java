package unnamed;

/**
 * Stand-in for the Room runtime's open-helper delegate: the schema of one database version, whose
 * hooks the generated database runs when the file is created, dropped or opened. Versions of the
 * code override either the readable hooks or their scrambled names (a onPreMigrate, b
 * dropAllTables, c createAllTables, d onOpen, e onValidateSchema, f onPostMigrate).
 */
public abstract class SchemaCallback {
    /** The schema version these hooks create. */
    public final int version;

    public SchemaCallback(int version) {
        this.version = version;
    }

    public void createAllTables(SupportDatabase db) {
        c(db);
    }

    public void dropAllTables(SupportDatabase db) {
        b(db);
    }

    public void onOpen(SupportDatabase db) {
        d(db);
    }

    public void onPreMigrate() {
        a();
    }

    /** Compares the tables found in the file with the schema the entities expect. */
    public ValidationResult onValidateSchema(SupportDatabase db) {
        return validateMigration(db);
    }

    /** onValidateSchema under the names that other versions of the code override. */
    public ValidationResult validateMigration(SupportDatabase db) {
        return validateSchema(db);
    }

    public ValidationResult validateSchema(SupportDatabase db) {
        return e(db);
    }

    public void onPostMigrate(SupportDatabase db) {
        f(db);
    }

    public void a() {
    }

    public void b(SupportDatabase db) {
    }

    public void c(SupportDatabase db) {
    }

    public void d(SupportDatabase db) {
    }

    public ValidationResult e(SupportDatabase db) {
        return new ValidationResult(true, null);
    }

    public void f(SupportDatabase db) {
    }
}
