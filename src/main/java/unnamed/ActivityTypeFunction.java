package unnamed;

import java.util.function.Function;

/** Maps a SignalSample to the ActivityType of its code. The single INSTANCE is shared. */
final class ActivityTypeFunction implements Function {
    static final Function INSTANCE = new ActivityTypeFunction();

    private ActivityTypeFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ActivityType.fromCode(((SignalSample) obj).activityType);
    }
}
