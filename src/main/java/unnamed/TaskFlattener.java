package unnamed;

import java.util.function.Function;

/**
 * Maps a task's ScheduleOptions to the stream of its TaskScheduleConfigs, one per job.
 */
final class TaskFlattener implements Function {
    static final Function INSTANCE = new TaskFlattener();

    private TaskFlattener() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((ScheduleOptions) obj).getTaskConfig().taskScheduleConfigs.stream();
    }
}
