/*
 * Creates a RespiratoryStudyFeature named "home_state" that reads a RespiratoryStudyDatabase.
 * Unlike the demographic factories it builds a RespiratoryStudyFeature rather than a
 * DemographicStringMetric. Its providers are stored and read only in create().
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

public final class HomeStateFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  private final DependencyProvider modelOwnerProvider;

  private final DependencyProvider thirdProvider;

  private final DependencyProvider databaseProvider;

  private final DependencyProvider flagsProvider;

  public HomeStateFactory(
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
   * Every call reads all five providers in argument order and returns a fresh
   * RespiratoryStudyFeature. thirdProvider must supply a Clock and databaseProvider a
   * RespiratoryStudyDatabase, or the casts throw ClassCastException.
   */
  @Override
  public final Object create() {
    return new RespiratoryStudyFeature(
      (DataSourceContext) this.contextProvider.get(),
      (ModelOwner) this.modelOwnerProvider.get(),
      (Clock) this.thirdProvider.get(),
      (RespiratoryStudyDatabase) this.databaseProvider.get(),
      "home_state",
      (FirstLaunchFlags) this.flagsProvider.get());
  }
}
