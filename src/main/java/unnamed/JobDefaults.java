/*
 * Builds, once at class initialisation, a default JobConfig that is retained and whose request is
 * neither persisted nor requires charging.
 */
package unnamed;

final class JobDefaults {
  public static final JobConfig DEFAULT_JOB_CONFIG;

  static {
    JobConfigBuilder builder = JobConfig.builder();
    builder.setRetain(true);
    JobRequestBuilder builder2 = JobRequest.builder();
    builder2.setPersisted(false);
    builder2.setRequiresCharging(false);
    builder.request = builder2.build();
    DEFAULT_JOB_CONFIG = builder.build();
  }
}
