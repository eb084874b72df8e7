/*
 * Lazily builds one ServiceComponentManager per service and, in onCreate, copies the executor,
 * clock, data depot and first-launch flags from its component into the CleanupJobService fields
 * before the platform starts any job.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.cerebra.dunlin.datadepot.CleanupJobService;

import java.util.concurrent.ExecutorService;

/**
 * A base {@link android.app.job.JobService} that injects the members of {@link CleanupJobService}
 * from the generated component.
 */
public abstract class InjectingJobService extends JobService implements ComponentProvider {
  // Lazy singleton.
  private volatile ServiceComponentManager componentManager;
  private final Object lock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked creation; the volatile field makes the built manager visible to any thread
    // that reads it.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    Object component = generatedComponent();
    // The cast means this base works only for CleanupJobService.
    CleanupJobService service = (CleanupJobService) this;
    DunlinServiceComponent serviceComponent = (DunlinServiceComponent) component;
    service.executor = (ExecutorService) serviceComponent.dunlinComponent.executorProvider.get();
    service.scheduler = (Clock) serviceComponent.dunlinComponent.clockProvider.get();
    service.dataDepot = (CensusRepository) serviceComponent.dunlinComponent.databaseProvider.get();
    service.appConfig = (FirstLaunchFlags) serviceComponent.dunlinComponent.firstLaunchFlagsProvider.get();
    // Called after injection, so the fields are set before the platform delivers onStartJob.
    super.onCreate();
  }
}
