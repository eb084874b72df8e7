/*
 * Builds a RespiratoryStudyViewModel from two injected providers, one yielding the ExecutorService
 * and one the RespiratoryStudyDatabase.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

/**
 * Factory for {@link RespiratoryStudyViewModel}.
 */
public final class RespiratoryStudyViewModelProvider
    implements DependencyProvider {

  private final DependencyProvider executorProvider;

  private final DependencyProvider databaseProvider;

  public RespiratoryStudyViewModelProvider(
      DependencyProvider executorProvider,
      DependencyProvider databaseProvider) {
    this.executorProvider = executorProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object a() {
    // Each call to a() asks both providers again and returns a new view model; a provider
    // returning another type fails here with ClassCastException.
    ExecutorService executor =
        (ExecutorService) executorProvider.a();
    RespiratoryStudyDatabase database =
        (RespiratoryStudyDatabase) databaseProvider.a();
    return new RespiratoryStudyViewModel(executor, database);
  }
}
