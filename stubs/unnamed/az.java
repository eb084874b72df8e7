package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Room runtime's database builder (scrambled name az): collects the migrations and
 * settings for one database file, then builds the generated class (the database class's name plus
 * "_Impl") and opens it with them.
 */
public final class az {
    private final Context context;
    private final Class klass;
    private final String name;
    private final List<DatabaseMigration> migrations = new ArrayList<>();
    private boolean destructiveOnDowngrade;

    az(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public az addMigrations(DatabaseMigration... added) {
        migrations.addAll(Arrays.asList(added));
        return this;
    }

    /** A file of a newer version than the code is dropped and built anew instead of refused. */
    public az fallbackToDestructiveMigrationOnDowngrade() {
        destructiveOnDowngrade = true;
        return this;
    }

    public RoomDatabase build() {
        RoomDatabase database;
        try {
            database = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true,
                    klass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
        }
        database.init(new DatabaseConfiguration(context, name, new ArrayList<>(migrations),
                destructiveOnDowngrade));
        return database;
    }

    public RoomDatabase a() {
        return build();
    }

    public az b(DatabaseMigration... added) {
        return addMigrations(added);
    }

    public az c() {
        return fallbackToDestructiveMigrationOnDowngrade();
    }
}
