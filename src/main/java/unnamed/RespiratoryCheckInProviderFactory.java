/*
 * Builds a RespiratoryCheckInCardProvider on demand. The database and context are fetched from
 * their providers only when create runs, not when the factory is built, so each provider gets
 * whatever those providers return at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class RespiratoryCheckInProviderFactory implements CardProviderFactory {
  private final DependencyProvider<RespiratoryStudyDatabase> databaseProvider;
  private final DependencyProvider<Context> contextProvider;

  public RespiratoryCheckInProviderFactory(DependencyProvider<RespiratoryStudyDatabase> provider, DependencyProvider<Context> provider2) {
    databaseProvider = provider;
    contextProvider = provider2;
  }

  @Override
  public RespiratoryCheckInCardProvider create() {
    return new RespiratoryCheckInCardProvider(databaseProvider.get(), contextProvider.get());
  }
}
