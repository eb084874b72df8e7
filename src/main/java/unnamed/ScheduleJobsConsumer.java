package unnamed;

import java.util.function.Consumer;

/**
 * Hands each task of a study to the registry executor, which schedules one job per
 * TaskScheduleConfig.
 */
final class ScheduleJobsConsumer implements Consumer {
    private final StudyRegistry studyRegistry;
    private final Question study;

    public ScheduleJobsConsumer(StudyRegistry studyRegistry, Question study) {
        this.studyRegistry = studyRegistry;
        this.study = study;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.studyRegistry.executor.execute(new ScheduleTaskJobsRunnable(this.studyRegistry, (ScheduleOptions) obj, this.study));
    }
}
