/*
 * Holds the logger that QueryAvailabilityBuilder uses to list the contributing studies.
 */
package unnamed;

final class ModuleLogger {
  public static final Logger logger = Logger.getLogger("com/google/android/apps/cerebra/dunlin/federatedanalytics/FederatedAnalyticsModule");
}
