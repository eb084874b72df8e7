package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps a CheckInSurveyResponseEvent to its timestamp, for use as a stream key or sort key.
 */
final class TimestampExtractor2 implements Function {
    static final Function INSTANCE = new TimestampExtractor2();

    private TimestampExtractor2() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((CheckInSurveyResponseEvent) obj).timestamp;
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
