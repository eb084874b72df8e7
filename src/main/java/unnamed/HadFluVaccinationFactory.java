/*
 * Creates a DemographicStringMetric named "had_flu_vaccination" backed by a
 * RespiratoryStudyDatabase. The constructor stores its five providers without calling them, so
 * values are resolved at each create() call.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class HadFluVaccinationFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider databaseProvider;

  private final DependencyProvider flagsProvider;

  public HadFluVaccinationFactory(
      DependencyProvider contextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider thirdProvider,
      DependencyProvider databaseProvider,
      DependencyProvider flagsProvider
      ) {
    this.contextProvider = contextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.thirdProvider = thirdProvider;
    this.databaseProvider = databaseProvider;
    this.flagsProvider = flagsProvider;
  }

  /**
   * Each call reads all providers, left to right, and builds a fresh DemographicStringMetric.
   * thirdProvider must yield a Clock and databaseProvider a RespiratoryStudyDatabase, or the casts
   * throw ClassCastException.
   */
  @Override
  public final Object create() {
    return new DemographicStringMetric(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (Clock) this.thirdProvider.get(),
      (RespiratoryStudyDatabase) this.databaseProvider.get(),
      "had_flu_vaccination",
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
