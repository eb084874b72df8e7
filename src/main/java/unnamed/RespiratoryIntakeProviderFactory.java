package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

/**
 * Every create() builds a new intake provider. It reads the database and context from their
 * providers at call time.
 */
public final class RespiratoryIntakeProviderFactory implements CardProviderFactory {
  private final Provider<RespiratoryStudyDatabase> databaseProvider;
  private final Provider<Context> contextProvider;

  public RespiratoryIntakeProviderFactory(Provider<RespiratoryStudyDatabase> selfDatabaseProvider, Provider<Context> selfContextProvider) {
    this.databaseProvider = selfDatabaseProvider;
    this.contextProvider = selfContextProvider;
  }

  @Override
  public RespiratoryIntakeCardProvider create() {
    return new RespiratoryIntakeCardProvider(databaseProvider.get(), contextProvider.get());
  }
}
