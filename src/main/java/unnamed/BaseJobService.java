package unnamed;

import android.app.job.JobService;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.CleanupJobService;

import java.util.concurrent.ExecutorService;

/**
 * A base {@link android.app.job.JobService} that injects the members of the study registry's
 * {@link CleanupJobService} from the application's generated component.
 */
public abstract class BaseJobService extends JobService {

  @Override
  public final void onCreate() {
    // Fields are injected before super.onCreate, so they are set before any job callback. This
    // instance must be a CleanupJobService, or the cast throws.
    DunlinAppComponent component =
        (DunlinAppComponent) ((ComponentProvider) getApplication()).getGeneratedComponent();
    CleanupJobService service = (CleanupJobService) this;
    service.repository = (StudyRegistry) component.studyRegistryProvider.get();
    service.studyStore = new ConfigSource(service.repository);
    service.executor = (ExecutorService) component.executorProvider.get();
    service.cleanupHelper = (Clock) component.clockProvider.get();
    super.onCreate();
  }
}
