package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

import java.util.concurrent.ExecutorService;

/**
 * Factory for {@link RespiratoryStudyViewModel}.
 */
public final class RespiratoryStudyViewModelProvider
    implements ism {

  private final jnf executorProvider;

  private final jnf databaseProvider;

  public RespiratoryStudyViewModelProvider(
      jnf executorProvider,
      jnf databaseProvider) {
    this.executorProvider = executorProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Builds a new view model on every call, fetching both dependencies again. A provider that
   * yields another type fails at the cast.
   */
  @Override
  public Object a() {
    ExecutorService executor =
        (ExecutorService) executorProvider.a();
    RespiratoryStudyDatabase database =
        (RespiratoryStudyDatabase) databaseProvider.a();
    return new RespiratoryStudyViewModel(executor, database);
  }
}
