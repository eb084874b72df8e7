/*
 * Provides a job scheduler built on the application context with PackDownloadJobService as its
 * task class.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.dunlin.packsync.PackDownloadJobService;

public final class PackJobInfoFactory implements DependencyProvider {
  private final DependencyProvider contextProvider;

  public PackJobInfoFactory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ApplicationContextFactory) contextProvider).get();
    JobSchedulerBuilder jobSchedulerBuilder = JobSchedulers.builder();
    jobSchedulerBuilder.taskClass = PackDownloadJobService.class;
    jobSchedulerBuilder.context = context;
    // Each get call fills a fresh builder and returns what build yields from it.
    return jobSchedulerBuilder.build();
  }
}
