package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Room runtime's database configuration: what the builder (az) hands a generated
 * database when it is opened: its file, the helper factory, the migrations, and whether a
 * file of a newer version is built anew.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportOpenHelper.Factory openHelperFactory = new SupportOpenHelper.Factory();
    /** The helper factory, context and file name under the names other versions read. */
    public final SupportOpenHelper.Factory sqliteOpenHelperFactory = openHelperFactory;
    public final SupportOpenHelper.Factory a = openHelperFactory;
    public final Context b;
    public final String c;
    public final List<DatabaseMigration> migrations;
    /** Whether a file of a newer version than the code is dropped and built anew. */
    public final boolean destructiveOnDowngrade;

    public DatabaseConfiguration(Context context, String name, List<DatabaseMigration> migrations,
            boolean destructiveOnDowngrade) {
        this.context = context;
        this.name = name;
        this.b = context;
        this.c = name;
        this.migrations = migrations;
        this.destructiveOnDowngrade = destructiveOnDowngrade;
    }

    /**
     * The migrations that lead from one version up to another, each step taking the furthest jump
     * that does not pass the target; null when no such chain exists.
     */
    public static List<DatabaseMigration> findMigrationPath(
            List<DatabaseMigration> migrations, int from, int to) {
        List<DatabaseMigration> path = new ArrayList<>();
        while (from < to) {
            DatabaseMigration next = null;
            for (DatabaseMigration migration : migrations) {
                if (migration.startVersion == from && migration.endVersion <= to
                        && (next == null || migration.endVersion > next.endVersion)) {
                    next = migration;
                }
            }
            if (next == null) {
                return null;
            }
            path.add(next);
            from = next.endVersion;
        }
        return from == to ? path : null;
    }
}
