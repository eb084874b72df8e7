/*
 * Builds an AgeMetric from a RespiratoryStudyDatabase and the context, owner, clock and
 * first-launch flag dependencies. Each is supplied by an injected provider and resolved only in
 * get(). Unlike the demographic providers, this one passes no key string.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

/** Produces respiratory age metric. */
public final class RespiratoryFeatureProvider implements DependencyProvider {

  private final DependencyProvider dataSourceContextProvider;
  private final DependencyProvider modelOwnerProvider;
  private final DependencyProvider clockProvider;
  private final DependencyProvider databaseProvider;
  private final DependencyProvider firstLaunchFlagsProvider;

  /**
   * Callers must keep the parameter order context, owner, clock, database, flags, since all
   * parameters share one type.
   */
  public RespiratoryFeatureProvider(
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
   * Resolves the five providers in that order on each call. A wrong type throws ClassCastException
   * at its cast, and each call returns a new AgeMetric.
   */
  @Override
  public Object get() {
    // DataSourceContext
    DataSourceContext dataSourceContext = (DataSourceContext) dataSourceContextProvider.get();
    // ModelOwner
    ModelOwner modelOwner = (ModelOwner) modelOwnerProvider.get();
    // Clock
    Clock clock = (Clock) clockProvider.get();
    // RespiratoryStudyDatabase
    RespiratoryStudyDatabase respiratoryStudyDatabase =
        (RespiratoryStudyDatabase) databaseProvider.get();
    // FirstLaunchFlags
    FirstLaunchFlags firstLaunchFlags = (FirstLaunchFlags) firstLaunchFlagsProvider.get();

    return new AgeMetric(
        dataSourceContext, modelOwner, clock, respiratoryStudyDatabase, firstLaunchFlags);
  }
}
