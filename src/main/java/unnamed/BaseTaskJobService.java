package unnamed;

import android.app.job.JobService;
import android.content.Context;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.ScheduledTaskJobService;

import java.util.concurrent.ExecutorService;

/**
 * A base {@link android.app.job.JobService} that injects the members of
 * {@link ScheduledTaskJobService} from the application's generated component.
 */
public abstract class BaseTaskJobService extends JobService {

  @Override
  public final void onCreate() {
    // Fields are injected before super.onCreate, so they are set before any job callback. This
    // instance must be a ScheduledTaskJobService, or the cast throws.
    DunlinAppComponent component =
        (DunlinAppComponent) ((ComponentProvider) getApplication()).getGeneratedComponent();
    ScheduledTaskJobService service = (ScheduledTaskJobService) this;
    service.context = (Context) component.contextProvider.get();
    // repository maps the job id to its task, and executor runs the task callbacks.
    service.repository = (StudyRegistry) component.studyRegistryProvider.get();
    service.executor = (ExecutorService) component.executorProvider.get();
    service.taskFactory = (StudyErrorHandler) component.studyErrorHandlerProvider.get();
    super.onCreate();
  }
}
