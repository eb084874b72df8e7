package unnamed;

import java.util.concurrent.ExecutorService;

/** Allows us to obtain application services. */
public interface AppServices {

    /** Get the study registry associated with this app. */
    StudyRegistry getStudyRegistry();

    /** Get the executor service for this app. */
    ExecutorService getExecutorService();
}
