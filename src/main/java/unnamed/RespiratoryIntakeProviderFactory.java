/*
 * Builds a RespiratoryIntakeCardProvider on demand. The database and context are pulled from their
 * providers only when create is called, not at construction, so each provider is built from
 * whatever those providers return at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class RespiratoryIntakeProviderFactory implements CardProviderFactory {
  private final DependencyProvider<RespiratoryStudyDatabase> databaseProvider;
  private final DependencyProvider<Context> contextProvider;

  public RespiratoryIntakeProviderFactory(DependencyProvider<RespiratoryStudyDatabase> selfDatabaseProvider, DependencyProvider<Context> selfContextProvider) {
    this.databaseProvider = selfDatabaseProvider;
    this.contextProvider = selfContextProvider;
  }

  @Override
  public RespiratoryIntakeCardProvider create() {
    return new RespiratoryIntakeCardProvider(databaseProvider.get(), contextProvider.get());
  }
}
