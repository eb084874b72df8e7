package unnamed;

import java.util.function.Function;

/**
 * Maps one entry of a study's getDetails, a provider, to the ScheduleOptions of that task.
 */
final class TaskMapper implements Function {
    static final Function INSTANCE = new TaskMapper();

    private TaskMapper() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return (ScheduleOptions) ((DependencyProvider) obj).a();
    }
}
