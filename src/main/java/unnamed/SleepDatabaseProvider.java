package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.sleep.db.SleepDatabase;

/** Provider of instances of the sleep data room database. */
public final class SleepDatabaseProvider implements DependencyProvider {

  private final DependencyProvider contextProvider;

  public SleepDatabaseProvider(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    // Migrations are added in ascending order, one per schema step, from version 1 up to version
    // 4.
    az builder = ge.i(
        ((ApplicationContextFactory) contextProvider).provide(), SleepDatabase.class, "sleep.db");
    builder.b(SleepDatabaseMigrations.migration1To2);
    builder.b(SleepDatabaseMigrations.migration2To3);
    builder.b(SleepDatabaseMigrations.migration3To4);
    builder.c();
    SleepDatabase sleepDatabase = (SleepDatabase) builder.a();
    Preconditions.g(sleepDatabase);
    return sleepDatabase;
  }
}
