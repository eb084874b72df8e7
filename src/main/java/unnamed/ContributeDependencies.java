package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Contains various services that are used when contributing to a specific study.
 */
public final class ContributeDependencies {
    public final CensusRepository database;
    public final ExecutorService executor;
    public final AbstractEventLogger studyLogger;

    /**
     * All three fields are final and set only here; null arguments are not checked.
     */
    public ContributeDependencies(CensusRepository database, ExecutorService executor, AbstractEventLogger studyLogger) {
        this.database = database;
        this.executor = executor;
        this.studyLogger = studyLogger;
    }
}
