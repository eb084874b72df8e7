/*
 * Creates, migrates and verifies a Room database file through the generated schema callback,
 * recording the identity hash in room_master_table.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

/**
 * Stand-in for the Room runtime's open-helper callback: creates the schema of a new file, runs the
 * configured migrations on an older one (a newer one is built anew only if the builder allowed
 * it), and on each open checks that the file holds the schema the code was generated for.
 */
public final class RoomOpenHelper {
    public final int version;
    private final DatabaseConfiguration configuration;
    private final SchemaCallback delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, SchemaCallback delegate,
            String identityHash, String legacyHash) {
        this.version = delegate.version;
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    void onCreate(SupportDatabase db) {
        delegate.createAllTables(db);
        updateIdentity(db);
        // The creation hook: the generated code tells its callbacks here.
        delegate.onPreMigrate();
    }

    void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
        List<DatabaseMigration> path = DatabaseConfiguration.findMigrationPath(
                configuration.migrations, oldVersion, newVersion);
        // Unlike Room, where a builder that allows destructive migration drops and rebuilds the
        // tables when no upgrade path exists, this stub always throws here, because rebuild
        // refuses whenever the old version is lower.
        if (path == null) {
            rebuild(db, oldVersion, newVersion);
            return;
        }
        // Room calls the delegate's onPreMigrate before running the migrations; this stub does
        // not.
        for (DatabaseMigration migration : path) {
            migration.migrate(db);
        }
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException(
                    "Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        delegate.onPostMigrate(db);
        updateIdentity(db);
    }

    void onDowngrade(SupportDatabase db, int oldVersion, int newVersion) {
        rebuild(db, oldVersion, newVersion);
    }

    /** Drops and recreates the tables where the builder allows it, else refuses to open. */
    private void rebuild(SupportDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion || !configuration.destructiveOnDowngrade) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path.");
        }
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
        updateIdentity(db);
    }

    void onOpen(SupportDatabase db) {
        String found = null;
        boolean hasMasterTable;
        try (Cursor cursor = db.query(
                "SELECT count(*) FROM sqlite_master WHERE name = 'room_master_table'")) {
            hasMasterTable = cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
        if (hasMasterTable) {
            try (Cursor cursor = db.query(
                    "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like"
                        + " you've changed schema but forgot to update the version number.");
            }
        } else {
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException(
                        "Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            updateIdentity(db);
        }
        delegate.onOpen(db);
    }

    private void updateIdentity(SupportDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                new Object[] {identityHash});
    }
}
