/*
 * Exposes the executor service, census repository, study registry and data source manager.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface StudyServices {
    ExecutorService getExecutorService();

    CensusRepository getCensusRepository();

    StudyRegistry getStudyRegistry();

    DataSourceManager getDataSourceManager();
}
