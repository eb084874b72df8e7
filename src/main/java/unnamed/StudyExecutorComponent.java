package unnamed;

import java.util.concurrent.Executor;

/** Holds the study's core application-level reusable thread-dependent objects. */
public interface StudyExecutorComponent {
    AbstractEventLogger getAnalytics();

    Clock getConfig();

    Executor getExecutor();

    ViewModelFactory getRepository();
}
