package unnamed;

import java.util.Map;
import java.util.function.Function;

/** A day's average ILI activity level (a Float) as the feature's one value. */
final class ActivityLevelValueFunction implements Function {
    @Override
    public final Object apply(Object entry) {
        return ImmutableList.of((Float) ((Map.Entry) entry).getValue());
    }
}
