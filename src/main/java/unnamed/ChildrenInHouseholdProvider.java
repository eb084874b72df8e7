/*
 * Builds a DemographicStringMetric keyed "children_in_household" from a study database plus the
 * usual context, owner, clock and flag dependencies. Apart from that key, it is wired the same way
 * as AdultsInHouseholdProvider.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

/** Produces data source for number of children in household. */
public final class ChildrenInHouseholdProvider implements DependencyProvider {
  /**
   * All five providers stay unresolved until get(); nothing else reads them.
   */
  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider databaseProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * Callers must pass the parameters exactly in the order context, owner, clock, database, flags.
   * Every parameter has the same DependencyProvider type, so the compiler cannot catch a swap.
   */
  public ChildrenInHouseholdProvider(
      DependencyProvider dataSourceContextProvider,
      DependencyProvider modelOwnerProvider,
      DependencyProvider clockProvider,
      DependencyProvider databaseProvider,
      DependencyProvider firstLaunchFlagsProvider) {
    this.dataSourceContextProvider = dataSourceContextProvider;
    this.modelOwnerProvider = modelOwnerProvider;
    this.clockProvider = clockProvider;
    this.databaseProvider = databaseProvider;
    this.firstLaunchFlagsProvider = firstLaunchFlagsProvider;
  }

  /**
   * Resolves each provider once per call; a wrong type throws ClassCastException at the matching
   * cast.
   */
  @Override
  public Object get() {
    // DataSourceContext
    DataSourceContext dataSourceContext = (DataSourceContext) this.dataSourceContextProvider.get();
    // ModelOwner
    ModelOwner modelOwner = (ModelOwner) this.modelOwnerProvider.get();
    // Clock
    Clock clock = (Clock) this.clockProvider.get();
    // RespiratoryStudyDatabase
    RespiratoryStudyDatabase respiratoryStudyDatabase =
        (RespiratoryStudyDatabase) this.databaseProvider.get();
    // FirstLaunchFlags
    FirstLaunchFlags firstLaunchFlags = (FirstLaunchFlags) this.firstLaunchFlagsProvider.get();

    return new DemographicStringMetric(
        dataSourceContext,
        modelOwner,
        clock,
        respiratoryStudyDatabase,
        "children_in_household",
        firstLaunchFlags);
  }
}
