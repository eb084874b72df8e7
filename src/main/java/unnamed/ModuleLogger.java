package unnamed;

/**
 * Shared logger for availability building, tagged with the module's path.
 */
final class ModuleLogger {
  public static final Logger2 logger = Logger2.getLogger("com/google/android/apps/cerebra/dunlin/federatedanalytics/FederatedAnalyticsModule");
}
