package unnamed;

import java.util.function.Function;

/**
 * Maps a TaskScheduleConfig to its job id.
 */
final class TaskIdMapper implements Function {
    static final Function INSTANCE = new TaskIdMapper();

    private TaskIdMapper() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Integer.valueOf(((TaskScheduleConfig) obj).jobId);
    }
}
