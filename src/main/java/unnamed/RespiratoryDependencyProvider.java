/*
 * Builds a new RespiratoryDataSource on every a() call, from the database given by the first
 * provider.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class RespiratoryDependencyProvider implements DependencyProvider {
   private final DependencyProvider databaseProvider;
   private final DependencyProvider dependencyProvider;

   public RespiratoryDependencyProvider(DependencyProvider databaseProvider, DependencyProvider dependencyProvider) {
      this.databaseProvider = databaseProvider;
      this.dependencyProvider = dependencyProvider;
   }

   @Override
   public final Object a() {
      // A result that is not a RespiratoryStudyDatabase fails this cast. Each call asks the
      // provider again rather than keeping the database.
      RespiratoryStudyDatabase database = (RespiratoryStudyDatabase) this.databaseProvider.a();
      // The second dependency is still resolved, but the data source does not use it.
      this.dependencyProvider.a();
      return new RespiratoryDataSource(database);
   }
}
