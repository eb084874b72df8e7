package unnamed;

import com.google.android.apps.cerebra.dunlin.studymanagement.registry.CleanupJobService;

import java.util.function.Function;

/**
 * The study data cleanup of CleanupJobService: once the study registry is ready, clears the data
 * of every data source that no contributing study uses any more.
 */
public final class StudyDataCleanupFunction implements Function {
    private final CleanupJobService service;

    public StudyDataCleanupFunction(CleanupJobService service) {
        this.service = service;
    }

    @Override
    public final Object apply(Object registry) {
        StudyRegistry studyRegistry = (StudyRegistry) registry;
        studyRegistry.dataSourceManager.dataSources.stream()
                .filter(new StudyTaskFilter(studyRegistry.getAllTasks()))
                .forEach(dataSource -> new CleanupRunnable((EventStore) dataSource).run());
        return null;
    }
}
