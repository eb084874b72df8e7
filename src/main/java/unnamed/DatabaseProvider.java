/*
 * Builds the RespiratoryStudyDatabase for injection over the file respiratorystudy.db, passing
 * each Migrations2 step to the builder in version order before calling builder.c and builder.a.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

/** DI Provider class for {@link RespiratoryStudyDatabase}. */
public final class DatabaseProvider implements DependencyProvider {
  private final DependencyProvider appContext;
  
  public DatabaseProvider(DependencyProvider appContext) {
    this.appContext = appContext;
  }


  @Override
  public final Object a() {
    // The cast requires appContext to be an ApplicationContextFactory; any other provider throws
    // ClassCastException here.
    az builder =
        ge.i(
            ((ApplicationContextFactory) appContext).a(),
            RespiratoryStudyDatabase.class,
            "respiratorystudy.db");
    // Add migrations here.
    builder.b(Migrations2.MIGRATION_1_2);
    builder.b(Migrations2.MIGRATION_2_3);
    builder.b(Migrations2.MIGRATION_3_4);
    builder.b(Migrations2.MIGRATION_4_5);
    builder.b(Migrations2.MIGRATION_5_6);
    builder.b(Migrations2.MIGRATION_6_7);
    builder.b(Migrations2.MIGRATION_7_8);
    // The 8-to-9 step ends at 9, the number DatabaseCallback hands to its base.
    builder.b(Migrations2.MIGRATION_8_9);
    builder.c();
    RespiratoryStudyDatabase database = (RespiratoryStudyDatabase) builder.a();
    Preconditions.g(database);
    return database;
  }
}
