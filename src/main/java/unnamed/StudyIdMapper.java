package unnamed;

import java.util.function.Function;

/**
 * Maps a task's ScheduleOptions to the id of the study it belongs to (getSubtitle).
 */
final class StudyIdMapper implements Function {
    static final Function INSTANCE = new StudyIdMapper();

    private StudyIdMapper() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((ScheduleOptions) obj).getSubtitle();
    }
}
