package unnamed;

import java.util.function.Consumer;

/**
 * Hands each task of a study that starts contributing to the registry executor, which starts its
 * immediate work.
 */
final class ImmediateJobsConsumer implements Consumer {
    private final StudyRegistry studyRegistry;
    private final Question study;

    public ImmediateJobsConsumer(StudyRegistry studyRegistry, Question study) {
        this.studyRegistry = studyRegistry;
        this.study = study;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.studyRegistry.executor.execute(new ImmediateTaskRunnable(this.studyRegistry, (ScheduleOptions) obj, this.study));
    }
}
