package unnamed;

import java.util.function.Function;

/**
 * Maps a study to the stream of its signals (getButtons).
 */
final class TaskStreamMapper implements Function {
    static final Function INSTANCE = new TaskStreamMapper();

    private TaskStreamMapper() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Question) obj).getButtons().stream();
    }
}
