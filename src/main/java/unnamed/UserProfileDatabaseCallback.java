/*
 * Creates, checks, opens and drops a two-table user profile database holding BirthYearEntity and
 * SexEntity rows. createAllTables and dropAllTables run fixed SQL. validateSchema compares each
 * table's columns and index with what is on disk. onOpen hands the opened database to
 * UserProfileDatabase_Impl before notifying its registered callbacks.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.userprofile.db.UserProfileDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class UserProfileDatabaseCallback extends SchemaCallback {
    final UserProfileDatabase_Impl database;

    public UserProfileDatabaseCallback(UserProfileDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public final void onPreMigrate() {
        List<CursorUtil> list = this.database.callbacks;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Registered callbacks take no action here.
                CursorUtil callback = (CursorUtil) this.database.callbacks.get(i);
            }
        }
    }

    @Override
    public final void createAllTables(SupportDatabase supportDatabase) {
        // IF NOT EXISTS makes each statement do nothing when the table or index is already there.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BirthYearEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL)");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_BirthYearEntity_id` ON `BirthYearEntity` (`id`)");
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SexEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sex` INTEGER)");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_SexEntity_id` ON `SexEntity` (`id`)");
        // room_master_table keeps one row, id 42, holding the schema identity hash; INSERT OR
        // REPLACE overwrites that row rather than adding a second one.
        supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd94a096997fb349fe43b8e1ea657fcf2')");
    }

    @Override
    public final void onOpen(SupportDatabase supportDatabase) {
        UserProfileDatabase_Impl userProfileDatabase_Impl = this.database;
        // The field is set first, so it already holds the opened database when internalInit and
        // the callbacks run.
        userProfileDatabase_Impl.supportDatabase = supportDatabase;
        userProfileDatabase_Impl.internalInit(supportDatabase);
        // With a null list, no callback is notified.
        List<CursorUtil> list = this.database.callbacks;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((CursorUtil) this.database.callbacks.get(i)).onOpen(supportDatabase);
            }
        }
    }

    /**
     * Checks BirthYearEntity first and SexEntity only if the first matches. It returns at the
     * first mismatch with the expected and found table descriptions, or returns success with a
     * null message.
     */
    @Override
    public final ValidationResult validateSchema(SupportDatabase supportDatabase) {
        HashMap hashMap = new HashMap(2);
        // The third argument is true for the NOT NULL columns id and year and false for the sex
        // column, matching createAllTables.
        hashMap.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        hashMap.put("year", new ColumnInfo("year", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        List asList = Arrays.asList(new String[]{"id"});
        // The expected index set holds the id index that createAllTables creates.
        hashSet2.add(new DatabaseIndex("index_BirthYearEntity_id", false, asList));
        TableInfo tableInfo = new TableInfo("BirthYearEntity", hashMap, hashSet, hashSet2);
        // TableInfo.read takes the table's actual description from the database, and equality with
        // the expected description decides the result.
        TableInfo read = TableInfo.read(supportDatabase, "BirthYearEntity");
        if (tableInfo.equals(read)) {
            HashMap hashMap2 = new HashMap(2);
            hashMap2.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
            hashMap2.put("sex", new ColumnInfo("sex", "INTEGER", false, 0, null, 1));
            HashSet hashSet3 = new HashSet(0);
            HashSet hashSet4 = new HashSet(1);
            hashSet4.add(new DatabaseIndex("index_SexEntity_id", false, Arrays.asList(new String[]{"id"})));
            TableInfo tableInfo2 = new TableInfo("SexEntity", hashMap2, hashSet3, hashSet4);
            TableInfo read2 = TableInfo.read(supportDatabase, "SexEntity");
            if (tableInfo2.equals(read2)) {
                return new ValidationResult(true, null);
            }
            String valueOf = String.valueOf(tableInfo2);
            String valueOf2 = String.valueOf(read2);
            // The added constant is a capacity estimate for the fixed message text; StringBuilder
            // grows if the estimate is short.
            StringBuilder sb = new StringBuilder(valueOf.length() + 96 + valueOf2.length());
            sb.append("SexEntity(com.google.android.apps.cerebra.dunlin.userprofile.db.SexEntity).\n Expected:\n");
            sb.append(valueOf);
            sb.append("\n Found:\n");
            sb.append(valueOf2);
            return new ValidationResult(false, sb.toString());
        }
        String valueOf3 = String.valueOf(tableInfo);
        String valueOf4 = String.valueOf(read);
        StringBuilder sb2 = new StringBuilder(valueOf3.length() + 108 + valueOf4.length());
        sb2.append("BirthYearEntity(com.google.android.apps.cerebra.dunlin.userprofile.db.BirthYearEntity).\n Expected:\n");
        sb2.append(valueOf3);
        sb2.append("\n Found:\n");
        sb2.append(valueOf4);
        return new ValidationResult(false, sb2.toString());
    }

    @Override
    public final void dropAllTables(SupportDatabase supportDatabase) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        supportDatabase.execSQL("DROP TABLE IF EXISTS `BirthYearEntity`");
        supportDatabase.execSQL("DROP TABLE IF EXISTS `SexEntity`");
        List<CursorUtil> list = this.database.callbacks;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Registered callbacks take no action here.
                CursorUtil callback = (CursorUtil) this.database.callbacks.get(i);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportDatabase supportDatabase) {
        // Post-migration work is handed to MultiDexHelper.dropFtsSyncTriggers with the migrated
        // database.
        MultiDexHelper.dropFtsSyncTriggers(supportDatabase);
    }
}
