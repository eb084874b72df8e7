package unnamed;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

/**
 * Maps a TimedRecord to its startTime, for example to key or sort records by time.
 */
public final class TimestampExtractor implements Function {
    public static final Function INSTANCE = new TimestampExtractor();

    private TimestampExtractor() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((TimedRecord) obj).startTime;
    }

    public final Function compose(Function function) {
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
