package unnamed;

import java.util.function.Function;

/**
 * Maps a study to the stream of its tasks: the ScheduleOptions that each entry of getDetails
 * provides.
 */
final class StudyTaskFlattener implements Function {
    static final Function INSTANCE = new StudyTaskFlattener();

    private StudyTaskFlattener() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Question) obj).getDetails().stream().map(TaskMapper.INSTANCE);
    }
}
